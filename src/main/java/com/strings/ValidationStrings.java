/*
 * One suffix constant, stored as a string equal to its name.
 */
package com.strings;

public class ValidationStrings
{
    public static final String NOT_POSITIVE_SUFFIX = "NOT_POSITIVE_SUFFIX";
}
