// Stand-in for Minecraft's ModelLayerLocation: names one layer of one model.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
	public ResourceLocation getModel() {
		return model;
	}

	public String getLayer() {
		return layer;
	}

	@Override
	public String toString() {
		return model + "#" + layer;
	}
}
