/*
 * Maps each custom comb id to its name and amount range. BeeCustomProductsTest expects a taken id
 * to keep its first entry until undo removes the key.
 */
package com.strings;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom honey combs that scripts register, by numeric id.
 */
public class HoneyCombs
{
    public static final Map<Integer, HoneyCombInfo> combsById = new HashMap<>();

    public static class HoneyCombInfo
    {
        public final String name;
        public final int min;
        public final int max;

        public HoneyCombInfo(String name, int min, int max)
        {
            this.name = name;
            this.min = min;
            this.max = max;
        }
    }
}
