/*
 * Three string constants, each holding its own name as its value.
 */
package com.strings;

public class StringKeys
{
    public static final String BRANCH_UID_SEPARATOR = "BRANCH_UID_SEPARATOR";
    public static final String COMB_DESCRIBE_PREFIX = "COMB_DESCRIBE_PREFIX";
    public static final String MUTATION_HUMIDITY_LABEL = "MUTATION_HUMIDITY_LABEL";
}
