/*
 * Holds ARouter path strings for the home module's provider and home fragment.
 */
package com.android.module_router.path

object HomeModuleRouter {
    /**
     * home模块
     */
    const val HOME_PROVIDER = "/module_home/homeprovider"

    /**
     * 首页
     */
    const val HOME_MAIN_FRAGMENT = "/module_home/HomeFragment"
}
