/*
 * ALLELES_FIELD names the AlleleRegistry multimap, keyed by chromosome type, that BeeRegistryTest
 * reads by reflection.
 */
package com.strings;

public class ValueMapper
{
    public static final String ALLELES_FIELD = "allelesByType";
    public static final String MUTATION_JOIN = "MUTATION_JOIN";
    public static final String TEMPERATURE_ERR_PREFIX = "TEMPERATURE_ERR_PREFIX";
}
