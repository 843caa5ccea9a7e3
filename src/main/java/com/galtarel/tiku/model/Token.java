package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * An option of a question.
 */
public class Token implements Serializable {

    private String value;        // key

    public Token() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
