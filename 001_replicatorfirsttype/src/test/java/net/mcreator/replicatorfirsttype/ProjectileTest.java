/*
 * Checks that each of five launching items, used from a player's main hand, puts exactly one
 * projectile of its matching entity type into a fresh level, owned by that player. The projectile
 * must move along the look vector at twice its length and start 0.1 below eye height. A second
 * check creates each projectile type, the snow one included, and expects it to hand back the item
 * tied to it. Both tests take their item-to-type pairs from launches, which loads the mod first.
 */
package net.mcreator.replicatorfirsttype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

// The hit procedures are part 002's, run by both parts; their tests are in part 002's ProjectileTest.
class ProjectileTest {
	/**
	 * Each get() resolves a registered item or entity type, so the mod must be loaded first;
	 * Map.of rejects duplicate keys, so the five items must stay distinct.
	 */
	private static Map<Item, EntityType<?>> launches() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		return Map.of(ReplicatorFirstTypeModItems.METEORITE.get(), ReplicatorFirstTypeModEntities.METEORITES.get(), ReplicatorFirstTypeModItems.METEORITE_2.get(),
				ReplicatorFirstTypeModEntities.METEORITES_2.get(), ReplicatorFirstTypeModItems.METEORITE_3.get(), ReplicatorFirstTypeModEntities.METEORITES_3.get(),
				ReplicatorFirstTypeModItems.METEORITE_SECRET.get(), ReplicatorFirstTypeModEntities.METEORITES_4.get(), ReplicatorFirstTypeModItems.TORNADO.get(),
				ReplicatorFirstTypeModEntities.TORNADOS.get());
	}

	@Test
	void itemsLaunchTheirProjectileAlongTheLook() {
		launches().forEach((item, type) -> {
			// A new level per item keeps earlier shots out of the count of one.
			ServerLevel level = new ServerLevel();
			ServerPlayer player = new ServerPlayer(level);
			player.moveTo(0.5, 1, 0.5, 30, -20);
			level.addFreshEntity(player);
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
			player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
			List<Entity> shots = level.getEntitiesOfClass(Entity.class, new AABB(-50, -50, -50, 50, 50, 50), e -> e instanceof Projectile);
			assertEquals(1, shots.size());
			assertSame(type, shots.get(0).getType());
			assertSame(player, ((Projectile) shots.get(0)).getOwner());
			// A squared distance under 1e-12 means the velocity matches the doubled view vector to
			// within 1e-6; yaw 30 with pitch -20 gives a vector with no zero component.
			assertTrue(shots.get(0).getDeltaMovement().distanceToSqr(player.getViewVector(1).scale(2)) < 1.0E-12);
			assertEquals(player.getEyeY() - 0.1, shots.get(0).getY(), 1.0E-6);
		});
	}

	@Test
	void eachProjectileShowsTheItemThatLaunchesIt() {
		Map<Item, EntityType<?>> shown = new HashMap<>(launches());
		// SNOW is added only here because SNOWI is not one of the launchers in launches.
		shown.put(ReplicatorFirstTypeModItems.SNOWI.get(), ReplicatorFirstTypeModEntities.SNOW.get());
		shown.forEach((item, type) -> assertSame(item, ((ItemSupplier) type.create(new ServerLevel())).getItem().getItem(), type.toString()));
	}
}
