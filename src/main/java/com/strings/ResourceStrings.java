/*
 * One add prefix, holding a string equal to its name.
 */
package com.strings;

public class ResourceStrings
{
    public static final String DNA_ADD_PREFIX = "DNA_ADD_PREFIX";
}
