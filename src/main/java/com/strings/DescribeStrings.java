/*
 * One description prefix, its value equal to its own name.
 */
package com.strings;

public class DescribeStrings
{
    public static final String DESCRIBE_PREFIX = "DESCRIBE_PREFIX";
}
