/*
 * Describes one home operation entry: type, integer image reference, title and description, plus
 * optional flags and strings defaulting to false or empty.
 */
package com.dalvano.cleaninguptool.module_home.bean

data class HomeMoreOperationItemBean(
    var type: Int,
    var imgPath: Int,
    var title: String,
    var describe: String,
    var strengthening: Boolean = false,
    var isShowAnim: Boolean = false,
    var waterText: String = "",
    var waterTitle: String = "",
    var imgUrl: String = ""
)
