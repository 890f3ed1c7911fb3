/*
 * An add prefix constant, its value equal to its name.
 */
package com.strings;

public class MutagenStrings
{
    public static final String MUTAGEN_ADD_PREFIX = "MUTAGEN_ADD_PREFIX";
}
