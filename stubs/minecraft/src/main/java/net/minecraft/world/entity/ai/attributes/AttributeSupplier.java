// Stand-in for Minecraft's AttributeSupplier: the attributes (with base values) an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Attribute, AttributeInstance> instances;

	AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		this.instances = Collections.unmodifiableMap(new LinkedHashMap<>(instances));
	}

	public static Builder builder() {
		return new Builder();
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		AttributeInstance instance = instances.get(attribute.value());
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value());
		return instance.getBaseValue();
	}

	Map<Attribute, AttributeInstance> instances() {
		return instances;
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

		public Builder() {
		}

		public Builder(AttributeSupplier from) {
			builder.putAll(from.instances);
		}

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double baseValue) {
			builder.put(attribute.value(), new AttributeInstance(attribute, baseValue));
			return this;
		}

		public boolean hasAttribute(Holder<Attribute> attribute) {
			return builder.containsKey(attribute.value());
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(builder);
		}
	}
}
