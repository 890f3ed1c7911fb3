/*
 * Two message fragments, each holding a string equal to its name.
 */
package com.strings;

public class MessageStrings
{
    public static final String ADD_DESCRIPTION_PREFIX = "ADD_DESCRIPTION_PREFIX";
    public static final String NOT_FOUND_SUFFIX = "NOT_FOUND_SUFFIX";
}
