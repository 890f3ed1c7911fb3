/*
 * One warning prefix constant, its value equal to its name.
 */
package com.strings;

public class BranchStrings
{
    public static final String BRANCH_WARN_PREFIX = "BRANCH_WARN_PREFIX";
}
