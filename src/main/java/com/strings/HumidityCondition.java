package com.strings;

import forestry.api.core.EnumHumidity;

/**
 * A mutation condition: the mutation only happens where the humidity matches.
 */
public class HumidityCondition
{
    public final EnumHumidity humidity;

    public HumidityCondition(EnumHumidity humidity)
    {
        this.humidity = humidity;
    }
}
