/*
 * Two message fragments, each stored as a string equal to its name.
 */
package com.strings;

public class ConstantPool
{
    public static final String ALREADY_EXISTS_SUFFIX = "ALREADY_EXISTS_SUFFIX";
    public static final String MISSING_KEY_WARN = "MISSING_KEY_WARN";
}
