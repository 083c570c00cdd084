// Stand-in for Minecraft's RangedAttribute: an attribute whose values are clamped to [min, max].
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class RangedAttribute extends Attribute {
	private final double minValue;
	private final double maxValue;

	public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
		super(descriptionId, defaultValue);
		this.minValue = minValue;
		this.maxValue = maxValue;
		if (minValue > maxValue || defaultValue < minValue || defaultValue > maxValue)
			throw new IllegalArgumentException("Bad range for " + descriptionId);
	}

	@Override
	public double sanitizeValue(double value) {
		return Double.isNaN(value) ? minValue : Mth.clamp(value, minValue, maxValue);
	}
}
