/*
 * Builds SpannableStrings that colour, resize, restyle, indent or make clickable ranges of text,
 * and puts them on TextViews. The clickable helpers set LinkMovementMethod so taps reach
 * ClickableSpan.onClick. getUrlText finds links with the shared regex and makes each one call
 * copyStrToClipBoard, which copies the text and shows a toast. Each rich-text helper returns a new
 * SpannableString, so spans from separate calls don't stack.
 */
package com.android.common_base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.android.common_base.CommonBaseApp
import com.android.common_base.R
import com.android.common_base.kotlin.ext.dp2px
import com.android.common_base.kotlin.ext.sp2px
import com.android.common_base.ui.widget.CustomVerticalCenterSpan
import java.util.regex.Pattern

/**
 * Span, link and clipboard helpers for the text of a TextView.
 */
object StringUtil {
    private val regex = "https?://(?:[-\\w.]|(?:%[\\da-fA-F]{2}))+[^\\u4e00-\\u9fa5\\s]+[\\w-_/?&=#%:]{0}"
    /**
     * 添加span
     */
    fun addSpannableSetSpan(spannableString: SpannableString, start: Int, end: Int, colorId: Int, block: () -> (Unit)) {
        // A reversed range is ignored silently; start equal to end still sets an empty span.
        if (start > end) {
            return
        }

        // Mutates the given string in place; onClick only fires if the TextView showing it has a
        // LinkMovementMethod, which this method doesn't set.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                block()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // colorId is applied as a colour int, not resolved as a resource id.
                ds.color = colorId
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 改变textview中部分文本颜色
     */
    fun changePortionTextColor(tv: TextView?, start: Int, end: Int, color: Int, block: () -> (Unit)) {
        // A null view or empty text leaves the view unchanged.
        if (tv == null || TextUtils.isEmpty(tv.text.toString())) {
            return
        }
        // Going through toString drops any spans already on the view, so earlier styling is
        // replaced.
        val content = tv.text.toString()
        val spanStr = SpannableString(content)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                block()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Only the colour is overridden, so the default link underline stays, unlike in
                // addSpannableSetSpan.
                ds.color = color
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spanStr
        // Without this movement method the ClickableSpan would never receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()

    }

    fun copyStrToClipBoard(context: Context, copyStrText: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Label", copyStrText)
        clipboard.setPrimaryClip(clip)
        // The toast shows after every copy, including taps on links made by getUrlText.
        ToastUtils.showShort("复制成功")
    }

    /**
     * 设置首行缩进
     */
    fun getFirstLineIndentation(context: Context?, textView: TextView, str: String?, mPx: Int) {
        val ss = SpannableString(str)
        // mPx is in dp and converted with the app context: mPx 24 indents the first line by 24dp
        // and later lines by 0.
        ss.setSpan(LeadingMarginSpan.Standard(dp2px(CommonBaseApp.CONTEXT, mPx), 0), 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = ss
    }

    /**
     * 文字变色
     */
    fun getRichColorText(context: Context, text: String?, start: Int, end: Int, color: Int): SpannableString {
        val ss = SpannableString(text)
        // color is a colour resource id resolved here, unlike addSpannableSetSpan which takes a
        // colour int.
        ss.setSpan(ForegroundColorSpan(context.resources.getColor(color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * 文字调整大小
     */
    fun getRichSizeText(context: Context?, text: String?, start: Int, end: Int, fontSize: Int): SpannableString {
        val ss = SpannableString(text)
        // fontSize is in sp and converted to pixels before sizing.
        ss.setSpan(AbsoluteSizeSpan(sp2px(CommonBaseApp.CONTEXT, fontSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * 文字调整样式
     */
    fun getRichStyleText(context: Context?, text: String?, start: Int, end: Int, fontStyle: Int): SpannableString {
        val ss = SpannableString(text)
        // fontStyle is a Typeface style constant such as Typeface.BOLD.
        ss.setSpan(StyleSpan(fontStyle), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * 文字变色、大小、样式
     */
    fun getRichText(context: Context, text: String?, start: Int, end: Int, color: Int, fontSize: Int, fontStyle: Int, isVerticalCenter: Boolean): SpannableString? {
        val ss = SpannableString(text)
        // -1 in color, fontStyle or fontSize skips that span.
        if (color != -1) {
            ss.setSpan(ForegroundColorSpan(context.resources.getColor(color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (fontStyle != -1) {
            ss.setSpan(StyleSpan(fontStyle), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (fontSize != -1) {
            // The true flag makes AbsoluteSizeSpan read fontSize as dp, whereas getRichSizeText
            // converts from sp.
            ss.setSpan(AbsoluteSizeSpan(fontSize, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (isVerticalCenter) {
            // With color -1 the centred text keeps the text's own colour.
            ss.setSpan(CustomVerticalCenterSpan(sp2px(CommonBaseApp.CONTEXT, fontSize), if (color != -1) context.resources.getColor(color) else null), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    fun getUrlText(context: Context, textView: TextView?) {
        if (textView == null || TextUtils.isEmpty(textView.text.toString())) {
            return
        }
        val content = textView.text.toString()
        // The pattern is compiled again on each call.
        val urlPattern = Pattern.compile(regex)
        val m = urlPattern.matcher(content)
        // Spans go on a plain copy of the text, so existing spans on the view are dropped.
        val ss = SpannableString(textView.text.toString())
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            // Skips empty matches, which would give zero-length spans.
            if (start >= 0 && end > start) {
                val click = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        copyStrToClipBoard(context, content.substring(start, end))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Link colour comes from the color_32 resource.
                        ds.color = context.resources.getColor(R.color.color_32)
                    }
                }
                ss.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 判断文本是否整体为网址链接
     */
    fun isContainsUrl(text: String?): Boolean {
        val urlPattern = Pattern.compile(regex)
        val m = urlPattern.matcher(text)
        // matches needs the whole text to be one link; a link with text around it returns false.
        return m.matches()
    }

    fun isParentheses(text: String): Boolean {
        // True only when the whole text is digits in parentheses, such as "(12)"; "()" or "(12) "
        // give false.
        val pattern = Pattern.compile("\\([0-9]+\\)")
        val m = pattern.matcher(text)
        return m.matches()
    }

}
