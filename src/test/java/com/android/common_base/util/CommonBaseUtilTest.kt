/*
 * Robolectric tests that check how NumberUtil.numberConversion rounds near one hundred million,
 * and how StringUtil's link and rich-text helpers work on a real TextView.
 */
package com.android.common_base.util

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonBaseUtilTest {

    @Test
    fun numberConversionAtAHundredMillion() {
        assertEquals("1.0bn", NumberUtil.numberConversion(100_000_000.0))
        // Just below the threshold, the expected string is the same, so rounding carries the value
        // over into the larger unit.
        assertEquals("1.0bn", NumberUtil.numberConversion(99_999_999.0))
    }

    /** A link at the start gets its span, up to the space after it; colour -1 keeps the text's colour. */
    @Test
    fun linksAndCentredText() {
        val context = RuntimeEnvironment.getApplication()
        val view = TextView(context).apply { text = "https://example.com/a and more" }
        StringUtil.getUrlText(context, view)
        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The link is 21 characters long, so the single span covers 0 to 21 and leaves out the
        // rest of the text.
        assertEquals(listOf(0 to 21), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) })

        // Nothing is asserted here: the call only has to finish without throwing.
        StringUtil.getRichText(context, "50%", 2, 3, -1, 12, -1, true)
    }
}
