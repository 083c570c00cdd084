/*
 * Binds a renderer to each of eleven entity types when the client's renderer registration event
 * fires. The class subscribes only on the client dist, so no renderer classes are touched on a
 * dedicated server. Each renderer is passed as a constructor reference, and the game builds it
 * later from its context.
 */
package net.mcreator.replicatorfirsttype.init;

import net.mcreator.replicatorfirsttype.client.renderer.AntiReplicatorRenderer;
import net.mcreator.replicatorfirsttype.client.renderer.MushroomReplicatorRenderer;
import net.mcreator.replicatorfirsttype.client.renderer.ReplicatorSlimeRenderer;
import net.mcreator.replicatorfirsttype.client.renderer.SpiderHunterRenderer;
import net.mcreator.replicatorfirsttype.client.renderer.SpiderQueenRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ReplicatorFirstTypeModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() reads a holder from ReplicatorFirstTypeModEntities, and that holder must
		// already be registered when this event fires.
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get(), ReplicatorSlimeRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get(), SpiderHunterRenderer::new);
		// ThrownItemRenderer draws the entity as a flat sprite of its item, so these six entity
		// types must each supply an item to show.
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES_2.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES_3.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.METEORITES_4.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.SNOW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.TORNADOS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get(), SpiderQueenRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.ANTI_REPLICATOR.get(), AntiReplicatorRenderer::new);
		event.registerEntityRenderer(ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get(), MushroomReplicatorRenderer::new);
	}
}
