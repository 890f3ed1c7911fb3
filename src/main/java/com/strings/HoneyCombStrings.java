/*
 * One prefix constant, stored as a string of its name.
 */
package com.strings;

public class HoneyCombStrings
{
    public static final String COMB_EXISTS_PREFIX = "COMB_EXISTS_PREFIX";
}
