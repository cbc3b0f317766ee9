/*
 * Maps country codes read from the current locale to numeric language ids, and reports whether a
 * Context is running in a Chinese or English locale. The string fields hold the codes that
 * getLangId, isChinese, isEnglish and isTraditionChinese compare against. The integer fields are
 * the ids that getLangId returns. Each locale check reads the country of the Context's resources
 * configuration through getLanguage, so its result follows the Context passed in.
 * setSystemLanguage works apart from the rest: it writes a locale into the activity manager's
 * global configuration by reflection.
 */
package com.android.common_base.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class LanguageUtil {

    /**
     * These codes are mutable vars, so reassigning one changes what every matching method below
     * recognises.
     */
    var LANG_SIMPLE_CN: String = "CN" // 简中
    var LANG_TRADITIONAL_TW: String = "TW" // 繁中
    var LANG_TRADITIONAL_HK: String = "HK" // 香港
    var LANG_US_ENGLISH: String = "US"
    /**
     * isEnglish compares this value exactly, and case-sensitively, against the locale's country
     * string.
     */
    var LANG_ENGLISH: String = "en"

    /**
     * These are numeric ids; getLangId only ever produces 1, 2 or 14.
     */
    val LANGUAGE_CHINESE = 1

    /**
     * 英语
     */
    val LANGUAGE_ENGLISH = 2

    /**
     * 俄语
     */
    val LANGUAGE_RUSSIAN = 3

    /**
     * 法语
     */
    val LANGUAGE_FRENCH = 4

    /**
     * 日语
     */
    val LANGUAGE_JAPANESE = 5

    /**
     * 德语
     */
    val LANGUAGE_GERMAN = 6

    /**
     * 西班牙语
     */
    val LANGUAGE_SPANISH = 7

    /**
     * 葡萄牙语
     */
    val LANGUAGE_PORTUGUESE = 8

    /**
     * 波兰语
     */
    val LANGUAGE_POLISH = 9

    /**
     * 阿拉伯语
     */
    val LANGUAGE_ARABIC = 10

    /**
     * 波斯尼亚语
     */
    val LANGUAGE_BOSNIAN = 11

    /**
     * 保加利亚语
     */
    val LANGUAGE_BULGARIAN = 12

    /**
     * 加泰隆语
     */
    val LANGUAGE_CATALAN = 13

    /**
     * 中文-繁体
     */
    val LANGUAGE_CHINESE_TRADITIONAL = 14

    /**
     * 克罗地亚语
     */
    val LANGUAGE_CROATIAN = 15

    /**
     * 捷克
     */
    val LANGUAGE_CZECH = 16

    /**
     * 丹麦语
     */
    val LANGUAGE_DENISH = 17

    /**
     * 荷兰语
     */
    val LANGUAGE_DUTCH = 18

    /**
     * 爱沙尼亚
     */
    val LANGUAGE_ESTONIAN = 19

    /**
     * 波斯语
     */
    val LANGUAGE_FARSI = 20

    /**
     * 菲律宾语
     */
    val LANGUAGE_FILIPINO = 21

    /**
     * 芬兰语
     */
    val LANGUAGE_FINNISH = 22

    /**
     * 希腊语
     */
    val LANGUAGE_GREEK = 23

    /**
     * 希伯来语
     */
    val LANGUAGE_HEBREW = 24

    /**
     * 匈牙利语
     */
    val LANGUAGE_HUNGARIAN = 25

    /**
     * 意大利语
     */
    val LANGUAGE_ITALIAN = 26

    /**
     * 韩国语
     */
    val LANGUAGE_KOREAN = 27

    /**
     * 拉脱维亚语
     */
    val LANGUAGE_LATVIAN = 28

    /**
     * 立陶宛语
     */
    val LANGUAGE_LITHUANIAN = 29

    /**
     * 罗马尼亚语
     */
    val LANGUAGE_ROMANIAN = 30

    /**
     * 塞尔维亚语
     */
    val LANGUAGE_SERBIAN = 31

    /**
     * 斯洛伐克语
     */
    val LANGUAGE_SLOVAKIAN = 32

    /**
     * 斯洛文尼亚语
     */
    val LANGUAGE_SLOVENIAN = 33

    /**
     * 瑞典
     */
    val LANGUAGE_SWEDISH = 34

    /**
     * 泰语
     */
    val LANGUAGE_THAI = 35

    /**
     * 土耳其
     */
    val LANGUAGE_TURKISH = 36

    /**
     * 乌克兰
     */
    val LANGUAGE_UKRAINIAN = 37

    /**
     * 越南语
     */
    val LANGUAGE_VIETNAMESE = 38

    /**
     * Matching ignores case, so "cn" or "Cn" gives 1, "tw" or "hk" gives 14 and "us" gives 2; null
     * or any other code, such as "GB", falls back to 1.
     */
    fun getLangId(langName: String?): Int {
        return when {
            LANG_SIMPLE_CN.equals(langName, true) -> LANGUAGE_CHINESE
            LANG_US_ENGLISH.equals(langName, true) -> LANGUAGE_ENGLISH
            // 香港 || 台湾
            LANG_TRADITIONAL_TW.equals(langName, true) ||
                    LANG_TRADITIONAL_HK.equals(langName, true) -> LANGUAGE_CHINESE_TRADITIONAL
            else -> LANGUAGE_CHINESE
        }
    }

    /**
     * @return CN/HK/TW/US
     */
    fun getLanguage(context: Context): String {
        // This returns the country part of the locale, not the language, so zh_TW yields "TW".
        return context.resources.configuration.locale.country
    }

    fun isChinese(context: Context): Boolean {
        val language = getLanguage(context)
        // Unlike getLangId, this comparison is case-sensitive, so only the exact upper-case codes
        // match.
        return LANG_SIMPLE_CN == language
                || LANG_TRADITIONAL_TW == language
                || LANG_TRADITIONAL_HK == language
    }

    fun isEnglish(context: Context): Boolean {
        val language = getLanguage(context)
        // A locale such as en_GB has country "GB" and therefore gives false here.
        return LANG_US_ENGLISH == language || LANG_ENGLISH == language
    }

    fun isTraditionChinese(context: Context): Boolean {
        val language = getLanguage(context)
        // A simplified locale such as zh_CN gives false; only the "TW" and "HK" countries count.
        return LANG_TRADITIONAL_TW == language || LANG_TRADITIONAL_HK == language
    }

    /**
     * 更改系统语言
     */

    fun setSystemLanguage(locale: Locale?) {
        // The code fetches the global configuration through ActivityManagerNative.getDefault, sets
        // its locale and its userSetLocale flag, then passes it back through updateConfiguration.
        try {
            val c = Class.forName("android.app.ActivityManagerNative")
            val IActivityManager = c.getMethod("getDefault").invoke(c)
            val config = IActivityManager.javaClass.getMethod("getConfiguration").invoke(IActivityManager)
            val setLocaleField = config.javaClass.getDeclaredField("locale")
            setLocaleField.set(config, locale)
            val userSetLocaleField = config.javaClass.getDeclaredField("userSetLocale")
            userSetLocaleField.setBoolean(config, true)
            IActivityManager.javaClass.getMethod("updateConfiguration", Configuration::class.java).invoke(IActivityManager, config)
        } catch (e: Exception) {
            // Any reflection or invocation failure is only printed, so callers get no signal that
            // the locale was left unchanged.
            e.printStackTrace()
        }

    }

}
