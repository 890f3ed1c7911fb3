/*
 * One removal prefix constant, its string equal to its name.
 */
package com.strings;

public class ProteinStrings
{
    public static final String PROTEIN_REMOVE_PREFIX = "PROTEIN_REMOVE_PREFIX";
}
