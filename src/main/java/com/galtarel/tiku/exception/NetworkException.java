/*
 * Its message is fixed Chinese text, and getErrorMessage returns it unchanged for display.
 */
package com.galtarel.tiku.exception;

/**
 * Thrown before a request when the device has no network connection.
 */
public class NetworkException extends Exception {

    public NetworkException() {
        super("网络不可用，请检查网络");
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
