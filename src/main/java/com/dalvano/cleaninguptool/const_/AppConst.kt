/*
 * Holds the key and type strings for agreement screens, the addresses of the user and privacy
 * agreement pages, and an array of two-letter country codes.
 */
package com.dalvano.cleaninguptool.const_

object AppConst {
    /**
     * These are plain val rather than const val, so each read goes through the object's getter
     * instead of being inlined at compile time.
     */
    val EXTRA_AGREEMENT_TYPE = "EXTRA_AGREEMENT_TYPE"
    val TYPE_AGREEMENT_USER = "AGREEMENT_USER"
    val TYPE_AGREEMENT_PRIVACY = "AGREEMENT_PRIVACY"
    val URL_AGREEMENT_USER = "http://res.app-host.example/Service.html"
    val URL_AGREEMENT_PRIVACY = "http://res.app-host.example/PrivacyPolicy.html"

    /**
     * Forty-three codes; the array itself is mutable, so any code that writes an element changes
     * it for every reader in the process.
     */
    val COUNTRY_ARRAY = arrayOf(
        "CY",
        "HK",
        "IL",
        "JP",
        "KR",
        "MO",
        "SG",
        "TW",
        "AD",
        "AT",
        "BE",
        "CZ",
        "DK",
        "EE",
        "FI",
        "FR",
        "DE",
        "GR",
        "IS",
        "IE",
        "IT",
        "LV",
        "LI",
        "LT",
        "LU",
        "MT",
        "MC",
        "NL",
        "NO",
        "PT",
        "SM",
        "SK",
        "SI",
        "ES",
        "SE",
        "CH",
        "GB",
        "BM",
        "CA",
        "PR",
        "US",
        "AU",
        "NZ"
    )
}
