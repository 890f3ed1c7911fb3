/*
 * Holds one prefix constant, its value equal to its own name.
 */
package com.strings;

public class KeyProvider
{
    public static final String PROTEIN_ADD_PREFIX = "PROTEIN_ADD_PREFIX";
}
