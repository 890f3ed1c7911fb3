package com.strings;

import forestry.api.core.EnumTemperature;

/**
 * A mutation condition: the mutation only happens where the temperature matches.
 */
public class TemperatureCondition
{
    public final EnumTemperature temperature;

    public TemperatureCondition(EnumTemperature temperature)
    {
        this.temperature = temperature;
    }
}
