/*
 * SPECIES_UID_PREFIX goes before a bare script uid to form a species allele uid.
 */
package com.strings;

public class StringConstants
{
    public static final String MUTATION_UNDO_PREFIX = "MUTATION_UNDO_PREFIX";
    public static final String SPECIES_UID_PREFIX = "SPECIES_UID_PREFIX";
}
