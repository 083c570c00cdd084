// Stand-in for Minecraft's Attribute: a named value kind with a default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Stores no syncable flag and returns itself unchanged, unlike Minecraft, which records the
	 * flag.
	 */
	public Attribute setSyncable(boolean syncable) {
		return this;
	}

	public double sanitizeValue(double value) {
		return value;
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}
