/*
 * Mutable name and value pair, used for query strings and JSON bodies.
 */
package com.belrenex.network;

public class KeyValuePair
{

    public KeyValuePair(String s, String s1)
    {
        name = s;
        value = s1;
    }

    public String name;
    public String value;
}
