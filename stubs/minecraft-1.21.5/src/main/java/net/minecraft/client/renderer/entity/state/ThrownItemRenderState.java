// Stand-in for Minecraft 1.21.5's ThrownItemRenderState: the stand-in keeps the supplied item stack itself.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderState extends EntityRenderState {
	public ItemStack item = ItemStack.EMPTY;
}
