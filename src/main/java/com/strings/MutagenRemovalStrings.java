/*
 * One removal prefix whose string value is its own name.
 */
package com.strings;

public class MutagenRemovalStrings
{
    public static final String MUTAGEN_REMOVE_PREFIX = "MUTAGEN_REMOVE_PREFIX";
}
