package com.dalvano.cleaninguptool.common_business.bean

/**
 * One push card on the result pages: type is the function it opens (CommonConst / HomeConst
 * TYPE_*), background and icon are drawable resource ids.
 * All fields are var and feed equals/hashCode; mutating breaks hashed lookups.
 */
data class OperationPushBean(
    var type: Int,
    var background: Int,
    var icon: Int,
    var title: String,
    var content: String
)
