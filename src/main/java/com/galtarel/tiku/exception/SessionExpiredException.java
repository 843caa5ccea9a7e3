/*
 * Its message joins code and text as "code: text"; unlike ApiException, it keeps no separate
 * detail.
 */
package com.galtarel.tiku.exception;

/**
 * The server's error 10033: the session is no longer valid (the user signed in elsewhere).
 * Not an ApiException: callers catch the two apart.
 */
public class SessionExpiredException extends Exception {

    public SessionExpiredException(String code, String message) {
        super(code + ": " + message);
    }
}
