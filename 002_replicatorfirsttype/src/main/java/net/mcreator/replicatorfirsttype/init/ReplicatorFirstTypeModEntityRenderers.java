/*
 * Registers entity renderers on the client only, so server builds never load renderer classes. The
 * two mobs get their own renderer classes, while the meteorite, snow and tornado entities share
 * ThrownItemRenderer, which draws each entity as a flat item sprite.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.client.renderer.ReplicatorSlimeRenderer;
import net.mcreator.replicatorfirsttype.client.renderer.SpiderHunterRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ReplicatorFirstTypeModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), ReplicatorSlimeRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), SpiderHunterRenderer::new);
		// ThrownItemRenderer takes the item to draw from the entity itself, so these projectile
		// types need no model of their own.
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES_2.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES_3.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES_4.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.SNOW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.TORNADOS.get(), ThrownItemRenderer::new);
	}
}
