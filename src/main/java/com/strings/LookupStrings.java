/*
 * A single separator constant whose value is its name.
 */
package com.strings;

public class LookupStrings
{
    public static final String MID_SEPARATOR = "MID_SEPARATOR";
}
