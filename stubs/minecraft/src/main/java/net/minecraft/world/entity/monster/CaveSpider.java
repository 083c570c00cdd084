// Stand-in for Minecraft's CaveSpider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's, this CaveSpider poisons nothing on hit.
 */
public class CaveSpider extends Spider {
	public CaveSpider(EntityType<? extends CaveSpider> type, Level level) {
		super(type, level);
	}
}
