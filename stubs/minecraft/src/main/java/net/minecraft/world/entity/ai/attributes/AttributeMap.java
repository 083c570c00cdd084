// Stand-in for Minecraft's AttributeMap: an entity's attribute instances, made from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

	/**
	 * Copies every supplier instance up front, while Minecraft creates an instance lazily on first
	 * lookup.
	 */
	public AttributeMap(AttributeSupplier supplier) {
		for (AttributeInstance template : supplier.instances().values())
			attributes.put(template.getAttribute().value(), new AttributeInstance(template.getAttribute(), template.getBaseValue()));
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return attributes.get(attribute.value());
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.containsKey(attribute.value());
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute.value());
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value());
		return instance.getValue();
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute.value());
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value());
		return instance.getBaseValue();
	}
}
