/*
 * A single undo description prefix, stored as a string equal to its name.
 */
package com.strings;

public class BranchUndoStrings
{
    public static final String DESCRIBE_UNDO_PREFIX = "DESCRIBE_UNDO_PREFIX";
}
