/*
 * Callbacks for an ad's load, close and error events; the error message and code may both be null.
 */
package com.dalvano.module_advertising.base

abstract class BaseAdListener {
    abstract fun loadedAd()

    abstract fun closed()

    abstract fun errorAd(msg: String?, code: Int?)
}
