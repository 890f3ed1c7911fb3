/*
 * Holds one suffix constant whose value is its own name.
 */
package com.strings;

public class MutationStrings
{
    public static final String NOT_SPECIES_SUFFIX = "NOT_SPECIES_SUFFIX";
}
