/*
 * Keeps custom drops by id, each with a name and a range. As BeeCustomProductsTest checks, a
 * repeated id leaves the first drop in place and undo frees the id.
 */
package com.strings;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom honey drops that scripts register, by numeric id.
 */
public class HoneyDrops
{
    public static final Map<Integer, HoneyDropInfo> dropsById = new HashMap<>();

    public static class HoneyDropInfo
    {
        public final String name;
        public final int min;
        public final int max;

        public HoneyDropInfo(String name, int min, int max)
        {
            this.name = name;
            this.min = min;
            this.max = max;
        }
    }
}
