package com.dalvano.cleaninguptool.module_home.bean

/**
 * All fields are var and feed equals/hashCode; mutating breaks hashed lookups.
 */
data class OperationCompleteBean(
    var type: Int,
    var background: Int,
    var icon: Int,
    var title: String,
    var content: String
)
