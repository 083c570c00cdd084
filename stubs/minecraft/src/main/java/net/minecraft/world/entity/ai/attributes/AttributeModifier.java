// Stand-in for Minecraft's AttributeModifier: a change to an attribute's value, kept under an id.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	public enum Operation {
		ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL
	}
}
