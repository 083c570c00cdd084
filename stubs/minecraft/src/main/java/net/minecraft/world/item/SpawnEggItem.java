// Stand-in for Minecraft's SpawnEggItem, with the 1.21.1 (type, colours, properties) and 1.21.5 (type, properties) constructors.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	private final EntityType<?> defaultType;

	/**
	 * The two colours are ignored in this stub, while Minecraft's 1.21.1 spawn egg keeps them to
	 * tint its icon.
	 */
	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		this(defaultType, properties);
	}

	public SpawnEggItem(EntityType<? extends Mob> defaultType, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
	}

	protected EntityType<?> getDefaultType() {
		return defaultType;
	}

	public EntityType<?> getType(ItemStack stack) {
		return getDefaultType();
	}

	/**
	 * A click on a mob spawner still spawns a mob here, while Minecraft sets the spawner's mob
	 * instead.
	 */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (!(level instanceof ServerLevel serverLevel))
			return InteractionResult.SUCCESS;
		ItemStack stack = context.getItemInHand();
		BlockPos clicked = context.getClickedPos();
		Direction face = context.getClickedFace();
		BlockPos spawnPos = !level.getBlockState(clicked).blocksMotion() ? clicked : clicked.relative(face);
		Entity entity = getType(stack).spawn(serverLevel, spawnPos, MobSpawnType.SPAWN_EGG);
		if (entity != null) {
			Player player = context.getPlayer();
			if (player == null || !player.getAbilities().instabuild)
				stack.shrink(1);
		}
		return InteractionResult.CONSUME;
	}
}
