package com.dalvano.cleaninguptool.common_business.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A VPN node as the node API lists it (Gson maps the JSON names onto these fields) plus the local
 * state the VPN pages keep on it. Id 0 is the "Auto" entry. The server's keys b01, b02 and b04 are
 * kept by @SerializedName, also in the node saved as JSON in the preferences.
 *
 * Every constructor parameter has a default, so Gson builds it through the no-argument constructor
 * and keys missing from the JSON keep these defaults.
 */
class VPNNodeInfoBean(
    // 节点id
    @SerializedName("b01")
    var id: Long = 0L,
    // 节点名称
    @SerializedName("b02")
    var name: String = "",
    // 节点图标地址
    @SerializedName("b04")
    var logo: String = ""
) : Parcelable {

    // 节点地址，用于测延迟
    var ipAddr: String = ""

    // 延迟(ms)，0 表示未测出
    var delay: Int = 0

    // 列表中是否选中
    var isCheck: Boolean = false

    // 是否已连接
    var isConnect: Boolean = false

    // 连接成功的时间
    var connectTime: Long = 0L

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        ipAddr = parcel.readString() ?: ""
        delay = parcel.readInt()
        isCheck = parcel.readInt() != 0
        isConnect = parcel.readInt() != 0
        connectTime = parcel.readLong()
    }

    /**
     * Field order here must match the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(ipAddr)
        parcel.writeInt(delay)
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeInt(if (isConnect) 1 else 0)
        parcel.writeLong(connectTime)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "VPNNodeInfoBean(id=$id, name=$name, logo=$logo, ipAddr=$ipAddr, delay=$delay, " +
            "isCheck=$isCheck, isConnect=$isConnect, connectTime=$connectTime)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VPNNodeInfoBean> = object : Parcelable.Creator<VPNNodeInfoBean> {
            override fun createFromParcel(parcel: Parcel): VPNNodeInfoBean = VPNNodeInfoBean(parcel)

            override fun newArray(size: Int): Array<VPNNodeInfoBean?> = arrayOfNulls(size)
        }
    }
}
