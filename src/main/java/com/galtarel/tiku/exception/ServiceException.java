/*
 * A checked exception whose caller-given message getErrorMessage returns unchanged, ready to show
 * to the user.
 */
package com.galtarel.tiku.exception;

/**
 * A service step failed, e.g. the offline catalog data carried an error reply.
 */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
