// Stand-in for Minecraft's LayerDefinitions: the vanilla layers the mod bakes, plus the ones mods register.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> MODDED = new LinkedHashMap<>();

	// Stand-in hook for what EntityRenderersEvent.RegisterLayerDefinitions collects.
	public static void registerModded(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		MODDED.put(location, definition);
	}

	/**
	 * Minecraft adds every vanilla layer; this stub adds only the spider.
	 */
	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.SPIDER, SpiderModel.createSpiderBodyLayer());
		MODDED.forEach((location, definition) -> roots.put(location, definition.get()));
		return roots;
	}
}
