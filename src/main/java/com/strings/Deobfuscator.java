/*
 * TYPES_FIELD names the AlleleRegistry field that BeeRegistryTest reads by reflection.
 */
package com.strings;

public class Deobfuscator
{
    public static final String TYPES_FIELD = "typesByAllele";
}
