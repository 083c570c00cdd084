// Stand-in for NeoForge's EntityAttributeModificationEvent: adds attributes to entity types' defaults.
package net.neoforged.neoforge.event.entity;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders;

	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders) {
		this.builders = builders;
	}

	public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute, double value) {
		AttributeSupplier.Builder builder = builders.get(entityType);
		if (builder == null)
			throw new IllegalStateException("No default attributes for " + entityType);
		builder.add(attribute, value);
	}

	public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute) {
		add(entityType, attribute, attribute.value().getDefaultValue());
	}
}
