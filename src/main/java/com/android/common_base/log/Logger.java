/*
 * Offers static level-named entry points (v, d, i, w, e), each of which asks isLoggable about a
 * level constant from android.util.Log for the shared tag. debug() is a separate switch that does
 * not consult that tag at all.
 */
package com.android.common_base.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logger facade. Log output is disabled; the methods only query whether
 * the level is loggable for {@link #LOGTAG}.
 */
public class Logger {
    /**
     * A private constructor keeps this a static-only utility, so no instance is ever created.
     */
    private Logger() {
        // Prevent instantiation
    }

    /**
     * Every level check passes this tag to Log.isLoggable, so the level configured for this one
     * tag governs all methods here.
     */
    public static final String LOGTAG = "TuringCat";

    public static void v(String msg) {
        if (isLoggable(Log.VERBOSE)) {
        }
    }

    public static void v(String caller, String msg) {
        if (isLoggable(Log.VERBOSE)) {
        }
    }

    public static void i(String msg) {
        if (isLoggable(Log.INFO)) {
        }
    }

    public static void i(String caller, String msg) {
        if (isLoggable(Log.INFO)) {
        }
    }

    public static void d(String msg) {
        if (isLoggable(Log.DEBUG)) {
        }
    }

    public static void d(String caller, String msg) {
        if (isLoggable(Log.DEBUG)) {
        }
    }

    public static void w(String msg) {
        if (isLoggable(Log.WARN)) {
        }
    }

    public static void w(String caller, String msg) {
        if (isLoggable(Log.WARN)) {
        }
    }

    public static void e(String msg) {
        if (isLoggable(Log.ERROR)) {
        }
    }

    public static void e(String tag, String msg) {
        if (isLoggable(Log.DEBUG)) {
            TextUtils.isEmpty(msg);
        }
    }

    public static void e(String tag, Throwable e) {
        if (isLoggable(Log.ERROR)) {
        }
    }

    public static void e(Throwable e) {
        if (isLoggable(Log.ERROR)) {
        	e.toString();
        }
    }

    public static void v(String msg, Throwable e) {
        if (isLoggable(Log.VERBOSE)) {
        }
    }

    public static void d(String msg, Throwable e) {
        if (isLoggable(Log.DEBUG)) {
        }
    }

    public static void i(String msg, Throwable e) {
        if (isLoggable(Log.INFO)) {
        }
    }

    public static void w(String msg, Throwable e) {
        if (isLoggable(Log.WARN)) {
        }
    }

    /** @return always true. */
    public static boolean debug() {
        // Because this returns a constant rather than querying LOGTAG, work guarded by debug()
        // runs whatever level the tag is set to.
        return true;
    }

    /**
     * Convenience method. Same as {@link Log#isLoggable(String, int)
     * Log.isLoggable(LOGTAG, level)}.
     * 
     * @return whether or not the specified level is loggable
     */
    public static boolean isLoggable(int level) {
        // "TuringCat" has 9 characters, which is within the 23-character tag limit that older
        // Android versions enforce in this call.
        return Log.isLoggable(LOGTAG, level);
    }

}
