/*
 * Three string constants, each holding its own name as its value.
 */
package com.strings;

public class ConfigStrings
{
    public static final String ALLELE_TYPE_SEPARATOR = "ALLELE_TYPE_SEPARATOR";
    public static final String ALLELE_TYPE_SUFFIX = "ALLELE_TYPE_SUFFIX";
    public static final String DUPLICATE_SUFFIX = "DUPLICATE_SUFFIX";
}
