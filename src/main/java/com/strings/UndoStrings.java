/*
 * Two prefix constants whose string values repeat their names.
 */
package com.strings;

public class UndoStrings
{
    public static final String COMB_UNDO_PREFIX = "COMB_UNDO_PREFIX";
    public static final String TEMPLATE_REMOVE_PREFIX = "TEMPLATE_REMOVE_PREFIX";
}
