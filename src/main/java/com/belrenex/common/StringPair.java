package com.belrenex.common;

/**
 * A pair of strings, e.g. a city of a region group: first = id, second = name.
 */
public class StringPair {
    public String first;
    public String second;
}
