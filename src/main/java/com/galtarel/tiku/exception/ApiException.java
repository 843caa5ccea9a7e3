/*
 * Carries a server error. Code "E" and message "bad id" give the exception message "E: bad id",
 * while getDetail returns only "bad id".
 */
package com.galtarel.tiku.exception;

/**
 * An error reply of the quiz server: response_error_code and response_error_message.
 */
public class ApiException extends Exception {

    private final String detail;

    public ApiException(String code, String message) {
        super(code + ": " + message);
        this.detail = message;
    }

    /** The server's error message, shown to the user. */
    public String getDetail() {
        return detail;
    }
}
