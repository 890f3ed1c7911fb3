/*
 * A prefix, a suffix and a label, each holding its own name as its value.
 */
package com.strings;

public class SuffixStrings
{
    public static final String BEE_REMOVE_PREFIX = "BEE_REMOVE_PREFIX";
    public static final String BRANCH_DUP_SUFFIX = "BRANCH_DUP_SUFFIX";
    public static final String HUMIDITY_LABEL = "HUMIDITY_LABEL";
}
