/*
 * Serializable bean that holds one option key of a question, set after construction.
 */
package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * An option of a question.
 */
public class Token implements Serializable {

    private String key;  // key

    public Token() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
