/*
 * A single removal prefix whose string equals its name.
 */
package com.strings;

public class DnaStrings
{
    public static final String DNA_REMOVE_PREFIX = "DNA_REMOVE_PREFIX";
}
