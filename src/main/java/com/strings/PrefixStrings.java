/*
 * Branch classifications are found under genus. plus the uid, while the test finds apidae under
 * family.
 */
package com.strings;

public class PrefixStrings
{
    public static final String BRANCH_NAME_PREFIX = "family.";
    public static final String BRANCH_UID_PREFIX = "genus.";
    public static final String ID_SEPARATOR = "ID_SEPARATOR";
}
