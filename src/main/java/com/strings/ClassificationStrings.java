/*
 * Three constants; CLASSIFICATION_FIELD alone holds a value other than its name.
 */
package com.strings;

public class ClassificationStrings
{
    public static final String BRANCH_DESCRIBE_PREFIX = "BRANCH_DESCRIBE_PREFIX";
    public static final String CLASSIFICATION_FIELD = "classificationMap";
    public static final String INVALID_SUFFIX = "INVALID_SUFFIX";
}
