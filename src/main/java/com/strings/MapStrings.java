/*
 * ALLELE_MAP_FIELD holds alleleMap; ERROR_SUFFIX holds its own name.
 */
package com.strings;

public class MapStrings
{
    public static final String ALLELE_MAP_FIELD = "alleleMap";
    public static final String ERROR_SUFFIX = "ERROR_SUFFIX";
}
