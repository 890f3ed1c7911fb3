/*
 * Holds one undo prefix whose value is its own name.
 */
package com.strings;

public class TextCodec
{
    public static final String REMOVE_UNDO_PREFIX = "REMOVE_UNDO_PREFIX";
}
