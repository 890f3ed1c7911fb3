/*
 * Holds a single prefix constant whose value is its own name.
 */
package com.strings;

public class BeeMutationDescribeStrings
{
    public static final String MUTATION_DESCRIBE_PREFIX = "MUTATION_DESCRIBE_PREFIX";
}
