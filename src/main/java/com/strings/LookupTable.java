/*
 * Two constants, a suffix and a separator, each holding its own name.
 */
package com.strings;

public class LookupTable
{
    public static final String BRANCH_NOT_FOUND_SUFFIX = "BRANCH_NOT_FOUND_SUFFIX";
    public static final String PARENT_SEPARATOR = "PARENT_SEPARATOR";
}
