/*
 * Four warning and undo text constants, each stored as a string equal to its own name.
 */
package com.strings;

public class WarningStrings
{
    public static final String BRANCH_PARENT_MISSING = "BRANCH_PARENT_MISSING";
    public static final String DROP_EXISTS_PREFIX = "DROP_EXISTS_PREFIX";
    public static final String MUTATION_WARN_PREFIX = "MUTATION_WARN_PREFIX";
    public static final String SPECIES_UNDO_PREFIX = "SPECIES_UNDO_PREFIX";
}
