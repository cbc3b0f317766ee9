/*
 * Declares an empty singleton object that has no members.
 */
package com.android.common_base.util

object LocaleUtil
