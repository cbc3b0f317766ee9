// Stand-in for the VPN library's VpnProfile (com.freetech.vpn.data), a VPN device that is not served:
// the connection settings handed to VpnStateService in a Bundle (Serializable under "profile").
package com.freetech.vpn.data;

import java.io.Serializable;

public class VpnProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    private long mId;
    private String mName;
    private String mGateway;
    private String mUsername;
    private String mPassword;
    private Integer mMtu;
    private VpnType mVpnType = VpnType.IKEV2_EAP;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getGateway() {
        return mGateway;
    }

    public void setGateway(String gateway) {
        mGateway = gateway;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    /** Null means the device's default MTU. */
    public Integer getMtu() {
        return mMtu;
    }

    public void setMtu(Integer mtu) {
        mMtu = mtu;
    }

    public VpnType getVpnType() {
        return mVpnType;
    }

    public void setVpnType(VpnType vpnType) {
        mVpnType = vpnType;
    }

    @Override
    public String toString() {
        return "VpnProfile{id=" + mId + ", name=" + mName + ", gateway=" + mGateway + ", type=" + mVpnType + "}";
    }
}
