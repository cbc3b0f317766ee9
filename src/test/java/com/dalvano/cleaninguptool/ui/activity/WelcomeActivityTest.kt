/*
 * Checks the welcome screen's consent flow and agreement links. Once loading ends, the start
 * layout shows. Start refuses until the consent box is ticked, and then opens MainActivity. A
 * later launch must go straight to MainActivity. The second test checks that the agreement text
 * holds exactly two links, Privacy Policy then Terms of Service, each opening AgreementActivity
 * with the matching title and URL.
 */
package com.dalvano.cleaninguptool.ui.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.const_.AppConst
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.model.AppRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Before
    fun setUp() = Host.install()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun splashAsksConsentOnceThenGoesStraightOn() {
        val welcome = Host.launch(WelcomeActivity::class.java)
        val binding = welcome.mBinding
        // The main thread is busy all through the loading, so only the last posted value reaches it.
        Thread.sleep(7_000)
        Host.pump()
        assertTrue(binding.clStartLayout.isShown)
        assertFalse(binding.clLoadingLayout.isShown)

        Host.tap(R.id.btn_start)
        // Without the tick, Start only shows the error tip: consent stays false and the welcome
        // screen stays in front.
        assertTrue(binding.tvStartErrorTips.isShown)
        assertFalse(AppRepository.isAgreeProtocol)
        assertSame(welcome, Host.front())

        Host.tap(R.id.cb_start_choose)
        Host.tap(R.id.btn_start)
        assertTrue(AppRepository.isAgreeProtocol)
        assertTrue(Host.front() is MainActivity)

        // The relaunch is expected to reach MainActivity, so the consent given above has to
        // outlive Host.reset.
        Host.reset()
        val again = Host.launch(WelcomeActivity::class.java)
        // The wait ends on whichever screen comes first within the limit; its result is ignored,
        // and the next line decides which one was reached.
        Host.until(15_000) { again.mBinding.clStartLayout.isShown || Host.front() is MainActivity }
        assertTrue(Host.front() is MainActivity)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val tips = Host.launch(WelcomeActivity::class.java).mBinding.tvStartAgreementTips
        val text = tips.text as Spanned
        // The spans are sorted by their start so they pair with pages in the order they appear in
        // the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val pages = listOf(
            Triple("Privacy Policy", R.string.app_agreement_privacy_title, AppConst.URL_AGREEMENT_PRIVACY),
            Triple("Terms of Service", R.string.app_agreement_user_title, AppConst.URL_AGREEMENT_USER)
        )
        assertEquals(pages.size, links.size)
        links.zip(pages).forEach { (link, page) ->
            assertEquals(page.first, text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
            // The span's onClick is called directly with the TextView, skipping touch handling.
            link.onClick(tips)
            Host.pump()
            val agreement = Host.front() as AgreementActivity
            assertEquals(agreement.getString(page.second), agreement.mBinding.viewTitleLayout.tvTitle.text.toString())
            // Robolectric's WebView shadow records the last URL loaded, which must be the page's
            // constant.
            assertEquals(page.third, shadowOf(agreement.mBinding.wvAgreement).lastLoadedUrl)
            // Going back returns to the welcome screen, so the next link is opened from there.
            Host.back()
        }
    }
}
