/*
 * Immutable holder of two strings, first and second, set once in the constructor and read back
 * through getters only.
 */
package com.galtarel.tiku.model;

/**
 * Two strings: an id and its label.
 */
public class Pair {

    private final String first;
    private final String second;

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
