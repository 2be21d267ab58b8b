/*
 * Stand-in for com.king.logx.LogX (com.github.jenly1314:logx, not served here). camera-scan 1.2.0
 * logs through it; only the static methods camera-scan calls are given. Messages go to
 * android.util.Log under the simple name of the calling class.
 */
package com.king.logx;

import android.util.Log;

public final class LogX {

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(tag(), format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(tag(), t);
    }

    public static void e(Throwable t) {
        Log.e(tag(), String.valueOf(t), t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(tag(), format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    /** The first stack frame outside this class names the caller. */
    private static String tag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogX.class.getName())) {
                String simple = className.substring(className.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogX";
    }
}
