/*
 * Four separator constants, each holding its own name as its string value.
 */
package com.strings;

public class ByteCodec
{
    public static final String AMOUNT_SEPARATOR = "AMOUNT_SEPARATOR";
    public static final String SEPARATOR_A = "SEPARATOR_A";
    public static final String SEPARATOR_B = "SEPARATOR_B";
    public static final String SEPARATOR_C = "SEPARATOR_C";
}
