/*
 * Checks the My tab of MainActivity: the day count in its subtitle, and the About and agreement
 * pages opened from its rows. openMyTab() starts through WelcomeActivity before MainActivity and
 * selects tab 2. Host is installed before each test and reset after.
 */
package com.dalvano.cleaninguptool.module_my

import com.dalvano.cleaninguptool.common_business.repository.CommonRepository
import com.dalvano.cleaninguptool.const_.AppConst
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.module_my.ui.activity.AboutAppActivity
import com.dalvano.cleaninguptool.ui.activity.AgreementActivity
import com.dalvano.cleaninguptool.ui.activity.MainActivity
import com.dalvano.cleaninguptool.ui.activity.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    @Before
    fun setUp() = Host.install()

    @After
    fun tearDown() = Host.reset()

    /** A start of the app (the splash records the first use), then the My tab. */
    private fun openMyTab(): MainActivity {
        Host.launch(WelcomeActivity::class.java)
        val main = Host.launch(MainActivity::class.java)
        // Tab 2 is My, and clicking the tab's view selects it as a user tap would.
        main.mBinding.tlMainTab.getTabAt(2)!!.view.performClick()
        Host.pump()
        return main
    }

    @Test
    fun myTabCountsDaysAndOpensAboutAndAgreements() {
        var main = openMyTab()
        // A first start gives a count of 1.
        assertEquals(main.getString(R.string.my_main_sub_title, 1), main.myFragment.mBinding.tvSubTitle.text.toString())
        // The reset clears the first start. firstUsedAppTime is set only after it, and the
        // expected 3 means the splash keeps an already stored first-use time, here exactly 72
        // hours back.
        Host.reset()

        CommonRepository.firstUsedAppTime = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L
        main = openMyTab()
        assertEquals(main.getString(R.string.my_main_sub_title, 3), main.myFragment.mBinding.tvSubTitle.text.toString())

        Host.tap(R.id.cl_about_app_layout)
        val about = Host.front() as AboutAppActivity
        assertEquals(about.getString(com.dalvano.cleaninguptool.R.string.app_name), about.mBinding.tvAppName.text.toString())
        // The expected version is read from the package manager, so no version is fixed in the
        // test.
        val versionName = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertEquals("Version : $versionName", about.mBinding.tvAppVersion.text.toString())
        Host.back()

        listOf(
            Triple(R.id.cl_terms_layout, com.dalvano.cleaninguptool.R.string.app_agreement_user_title, AppConst.URL_AGREEMENT_USER),
            Triple(R.id.cl_privacy_layout, com.dalvano.cleaninguptool.R.string.app_agreement_privacy_title, AppConst.URL_AGREEMENT_PRIVACY)
        ).forEach { (row, title, url) ->
            Host.tap(row)
            val agreement = Host.front() as AgreementActivity
            assertEquals(agreement.getString(title), agreement.mBinding.viewTitleLayout.tvTitle.text.toString())
            assertEquals(url, shadowOf(agreement.mBinding.wvAgreement).lastLoadedUrl)
            Host.back()
        }
    }
}
