/*
 * Robolectric tests that start the Application from the manifest and check what its onCreate left
 * behind: the shared context, the ads SDK's context and a working router. They also check that the
 * router's provider paths resolve to their real implementation classes.
 */
package com.dalvano.cleaninguptool

import com.alibaba.android.arouter.launcher.ARouter
import com.android.common_base.CommonBaseApp
import com.android.module_router.RouterCenter
import com.dalvano.cleaninguptool.module_home.model.HomeProviderImpl
import com.dalvano.cleaninguptool.module_vpn.model.VPNProviderImpl
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun manifestApplicationRunsThroughOnCreate() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // After startup, CommonBaseApp.CONTEXT must be the app's own application context.
        assertSame(app.applicationContext, CommonBaseApp.CONTEXT)
        // Reads the ads SDK's private static field by reflection to check that it holds this app.
        // The test fails if that field is absent.
        val adsContext = MobileAds::class.java.getDeclaredField("sAppContext").apply { isAccessible = true }
        assertSame(app, adsContext.get(null))
        // Throws until ARouter.init has run.
        ARouter.getInstance()
    }

    @Test
    fun routerReachesTheRealProviders() {
        // Each path must resolve to the concrete provider class, not just to any object.
        assertTrue(RouterCenter.navigate("/module_home/homeprovider") is HomeProviderImpl)
        assertTrue(RouterCenter.navigate("/module_vpn/vpnprovider") is VPNProviderImpl)
    }
}
