/*
 * On the client only, binds ModelCustomModel's layer location to its createBodyLayer method, so
 * the model parts exist before any renderer using that layer is built.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.client.model.ModelCustomModel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ReplicatorFirstTypeModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
	}
}
