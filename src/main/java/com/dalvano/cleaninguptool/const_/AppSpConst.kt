/*
 * Key names under which AppRepository's delegated preference flags are stored.
 */
package com.dalvano.cleaninguptool.const_

object AppSpConst {
    const val IS_AGREE_PROTOCOL = "IS_AGREE_PROTOCOL"
    const val IS_LOAD_GUIDE_PAGE = "IS_LOAD_GUIDE_PAGE"
}
