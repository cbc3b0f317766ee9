/*
 * Pairs a page type code with an optional Bundle of extras to pass to that page.
 */
package com.dalvano.cleaninguptool.module_home.bean

import android.os.Bundle

data class StartActivityBean(
    val pageType: Int,
    var bundle: Bundle?
)
