/*
 * Draws the spider-queen entity with the vanilla spider model and one fixed texture, resizing the
 * model every frame by a factor computed from the entity itself.
 */
package net.mcreator.replicatorfirsttype.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.replicatorfirsttype.entity.SpiderQueenEntity;
import net.mcreator.replicatorfirsttype.procedures.GenTiProcedure;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiderQueenRenderer extends MobRenderer<SpiderQueenEntity, SpiderModel<SpiderQueenEntity>> {
   /**
    * Parsed once per renderer instance and then reused for every spider queen drawn.
    */
   private final ResourceLocation entityTexture = ResourceLocation.parse("replicator_first_type:textures/entities/s2.png");

   public SpiderQueenRenderer(EntityRendererProvider.Context context) {
      // The model is baked from the vanilla spider layer, and 0.5F is the shadow radius before any
      // scaling.
      super(context, new SpiderModel(context.bakeLayer(ModelLayers.SPIDER)), 0.5F);
   }

   protected void scale(SpiderQueenEntity entity, PoseStack poseStack, float partialTickTime) {
      // The factor is applied uniformly on all three axes, so 1.0 keeps vanilla spider size and
      // 2.0 doubles it.
      float scale = (float)GenTiProcedure.execute(entity);
      poseStack.scale(scale, scale, scale);
   }

   /**
    * Returns the same texture whatever state the entity is in.
    */
   public ResourceLocation getTextureLocation(SpiderQueenEntity entity) {
      return this.entityTexture;
   }
}
