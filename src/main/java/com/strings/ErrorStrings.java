/*
 * SUB_GROUPS_FIELD names the Classification field that BeeRegistryTest reads. PART_SEPARATOR comes
 * before the uid named in warnings for refused mutations.
 */
package com.strings;

public class ErrorStrings
{
    public static final String PART_SEPARATOR = "PART_SEPARATOR";
    public static final String SPECIES_DESCRIBE_PREFIX = "SPECIES_DESCRIBE_PREFIX";
    public static final String SPECIES_WARN_PREFIX = "SPECIES_WARN_PREFIX";
    public static final String SUB_GROUPS_FIELD = "groups";
    public static final String TEMP_PREFIX = "TEMP_PREFIX";
}
