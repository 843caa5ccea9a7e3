/*
 * A checked exception that carries only a message and adds no fields.
 */
package com.galtarel.tiku.exception;

/**
 * Data to parse is missing or empty.
 */
public class DataException extends Exception {

    public DataException(String message) {
        super(message);
    }
}
