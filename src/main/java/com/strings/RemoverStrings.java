/*
 * Holds a single description prefix whose value is its name.
 */
package com.strings;

public class RemoverStrings
{
    public static final String REMOVE_DESCRIPTION_PREFIX = "REMOVE_DESCRIPTION_PREFIX";
}
