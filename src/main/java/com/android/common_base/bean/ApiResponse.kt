/*
 * Generic response wrapper whose data is read from the JSON key result or list.
 */
package com.android.common_base.bean

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
    var message: String? = "",
    var code: Int = 0,
    @field:SerializedName(alternate = ["list"], value = "result")
    var data: T? = null
) {
    /**
     * True only when code equals 2000.
     */
    val isOk: Boolean
        get() = code == 2000

}
