package com.android.common_base.sp

import android.content.Context
import android.content.SharedPreferences
import com.android.common_base.CommonBaseApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate over SharedPreferences. The stored type follows the default value: Int, Long,
 * String, Boolean or Float; e.g. `var time by DefaultPreference("KEY", 0L)` reads 0 until written.
 */
class DefaultPreference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        /**
         * Every preference of the app lives in this one file.
         */
        const val SP_NAME = "cleaning_up_tool_sp"

        // Looked up on each access; the platform caches the instance, and CONTEXT may change
        // between application instances.
        @JvmStatic
        fun getSharedPreferences(): SharedPreferences {
            return CommonBaseApp.CONTEXT.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(name, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findPreference(name: String, default: T): T = with(getSharedPreferences()) {
        val res: Any? = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        }
        res as T
    }

    private fun putPreference(name: String, value: T) = with(getSharedPreferences().edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        }.apply()
    }
}
