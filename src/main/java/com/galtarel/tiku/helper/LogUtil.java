/*
 * Forwards each call to Logger and returns its int result. logException maps to
 * Logger.logThrowable; debug, info and error keep their own names.
 */
package com.galtarel.tiku.helper;

/**
 * The same log calls as Logger, under the name most classes use.
 */
public final class LogUtil {

    public static int debug(String tag, String msg) {
        return Logger.debug(tag, msg);
    }

    public static int info(String tag, String msg) {
        return Logger.info(tag, msg);
    }

    public static int error(String tag, String msg) {
        return Logger.error(tag, msg);
    }

    public static int logException(String tag, String msg, Throwable throwable) {
        return Logger.logThrowable(tag, msg, throwable);
    }
}
