/*
 * TEMPLATE_KEY is the custom allele map key that names a base template species.
 */
package com.strings;

public class MiscStrings
{
    public static final String TEMPLATE_KEY = "TEMPLATE_KEY";
    public static final String UNDO_PREFIX = "UNDO_PREFIX";
}
