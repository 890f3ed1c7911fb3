/*
 * Two string constants, each equal to its own name.
 */
package com.strings;

public class FormatStrings
{
    public static final String BRANCH_MISSING_PREFIX = "BRANCH_MISSING_PREFIX";
    public static final String MUTATION_SEP = "MUTATION_SEP";
}
