/*
 * Three text constants whose values simply repeat their names.
 */
package com.strings;

public class ConnectorStrings
{
    public static final String END_TEXT = "END_TEXT";
    public static final String MIDDLE_TEXT = "MIDDLE_TEXT";
    public static final String MUTATION_TEXT = "MUTATION_TEXT";
}
