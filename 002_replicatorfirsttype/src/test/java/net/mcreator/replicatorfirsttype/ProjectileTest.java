/*
 * Drives the mod's throwable items through a stub server level. A player uses the item, launch
 * finds the single projectile it made, and shootDown ticks the level until that shot is removed.
 * Each test then reads what the level recorded: explosions, placed blocks, particles, sounds, or
 * the motion and frozen ticks of spider hunters nearby. The field and hunter helpers set the
 * scene; shootDown stands the player on a block centre looking straight down so the hit point is
 * known.
 */
package net.mcreator.replicatorfirsttype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

// The hit procedures are this part's, run by both parts (the projectile entities are part 001's); job 5 is tested in part 001.
class ProjectileTest {
	// A solid bonemealable block other than grass and moss, as nylium is.
	private static class Nylium extends Block implements BonemealableBlock {
		Nylium() {
			super(BlockBehaviour.Properties.of());
		}
	}

	/**
	 * Yaw 30 and pitch -20 give a look vector off every axis. A shot that ignored any component of
	 * the look would fail the velocity check.
	 */
	@Test
	void itemsLaunchTheirProjectileAlongTheLook() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		Map<Item, EntityType<?>> launches = Map.of(ReplicatorFirstTypeModItems.METEORITE.get(), ReplicatorFirstTypeModEntities.METEORITES.get(), ReplicatorFirstTypeModItems.METEORITE_2.get(),
				ReplicatorFirstTypeModEntities.METEORITES_2.get(), ReplicatorFirstTypeModItems.METEORITE_3.get(), ReplicatorFirstTypeModEntities.METEORITES_3.get(),
				ReplicatorFirstTypeModItems.METEORITE_SECRET.get(), ReplicatorFirstTypeModEntities.METEORITES_4.get(), ReplicatorFirstTypeModItems.TORNADO.get(),
				ReplicatorFirstTypeModEntities.TORNADOS.get());
		// A fresh level and player per item, so launch never counts a shot left over from an
		// earlier item.
		launches.forEach((item, type) -> {
			ServerLevel level = new ServerLevel();
			ServerPlayer player = new ServerPlayer(level);
			player.moveTo(0.5, 1, 0.5, 30, -20);
			Entity shot = launch(level, player, item);
			assertSame(type, shot.getType());
			assertSame(player, ((Projectile) shot).getOwner());
			// A squared distance under 1e-12 keeps each velocity component within about 1e-6 of
			// twice the look vector.
			assertTrue(shot.getDeltaMovement().distanceToSqr(player.getViewVector(1).scale(2)) < 1.0E-12);
			assertEquals(player.getEyeY() - 0.1, shot.getY(), 1.0E-6);
		});
	}

	@Test
	void eachMeteoriteExplodesAsItsProcedureAsks() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		// Each entry reads "(x,y,z) radius interaction", with coordinates and radius cast to int.
		// The secret meteorite must give six blasts in this order: two of radius 30, at the impact
		// and 8 along +x, then four of radius 15, at 8 along +z, -x, -z and -y.
		Map<Item, List<String>> blasts = Map.of(ReplicatorFirstTypeModItems.METEORITE.get(), List.of("(0,0,0) 1 NONE"), ReplicatorFirstTypeModItems.METEORITE_2.get(),
				List.of("(0,0,0) 3 TNT"), ReplicatorFirstTypeModItems.METEORITE_3.get(), List.of("(0,0,0) 5 TNT"), ReplicatorFirstTypeModItems.METEORITE_SECRET.get(),
				List.of("(0,0,0) 30 TNT", "(8,0,0) 30 TNT", "(0,0,8) 15 TNT", "(-8,0,0) 15 TNT", "(0,0,-8) 15 TNT", "(0,-8,0) 15 TNT"));
		blasts.forEach((item, expected) -> {
			// A fresh stone field per item keeps level.explosions holding only this shot's blasts.
			ServerLevel level = field(Blocks.STONE);
			shootDown(level, 0, 0, item);
			// The (int) casts truncate toward zero, so a blast at x 0.5 reads as 0.
			assertEquals(expected, level.explosions.stream().map(e -> "(" + (int) e.pos().x + "," + (int) e.pos().y + "," + (int) e.pos().z + ") " + (int) e.radius() + " " + e.interaction()).toList());
		});
	}

	/**
	 * Three shots in one level: launch still finds exactly one projectile each time, because
	 * shootDown asserts the previous shot was removed.
	 */
	@Test
	void meteoriteSetsFireOnAirAndNylium() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = field(Blocks.STONE);
		Block nylium = new Nylium();
		level.setBlock(new BlockPos(0, 0, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		level.setBlock(new BlockPos(0, 0, 8), Blocks.MOSS_BLOCK.defaultBlockState(), 3);
		level.setBlock(new BlockPos(8, 0, 0), nylium.defaultBlockState(), 3);
		for (BlockPos hit : List.of(new BlockPos(0, 0, 0), new BlockPos(0, 0, 8), new BlockPos(8, 0, 0)))
			shootDown(level, hit.getX(), hit.getZ(), ReplicatorFirstTypeModItems.METEORITE.get());
		assertSame(Blocks.GRASS_BLOCK, level.getBlockState(new BlockPos(0, 0, 0)).getBlock());
		assertSame(Blocks.MOSS_BLOCK, level.getBlockState(new BlockPos(0, 0, 8)).getBlock());
		assertSame(Blocks.FIRE, level.getBlockState(new BlockPos(8, 0, 0)).getBlock());
		for (BlockPos hit : List.of(new BlockPos(0, 1, 0), new BlockPos(0, 1, 8), new BlockPos(8, 1, 0)))
			assertSame(Blocks.FIRE, level.getBlockState(hit).getBlock());
		// Counts stone over the whole 33x33 field and y 0 to 2, while checking that any fire sits
		// at y 1 or replaced the nylium.
		int stone = 0;
		for (int x = -16; x <= 16; x++)
			for (int y = 0; y <= 2; y++)
				for (int z = -16; z <= 16; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					stone += level.getBlockState(pos).is(Blocks.STONE) ? 1 : 0;
					if (level.getBlockState(pos).is(Blocks.FIRE))
						assertTrue(y == 1 || pos.equals(new BlockPos(8, 0, 0)), pos.toString());
				}
		// 33 * 33 = 1089 field blocks minus the three replaced by grass, moss and nylium gives
		// 1086. So the radius-1 blasts broke no stone.
		assertEquals(33 * 33 - 3, stone);
	}

	@Test
	void tornadoPushesWhatIsNearAndSoundsTheWind() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = field(Blocks.STONE);
		// The near hunter stands 2 blocks from the impact and the far one 8, both with AI off.
		SpiderHunterEntity near = hunter(level, 2), far = hunter(level, 8);
		shootDown(level, 0, 0, ReplicatorFirstTypeModItems.TORNADO.get());
		// Subtracting the far hunter's motion removes whatever both receive, such as gravity,
		// leaving the tornado's push on the near one.
		Vec3 pushed = near.getDeltaMovement().subtract(far.getDeltaMovement());
		assertTrue(pushed.y >= 1 && pushed.y <= 2 && Math.abs(pushed.x) <= 2 && Math.abs(pushed.z) <= 2, pushed.toString());
		List<Level.ParticleRecord> booms = level.particles.stream().filter(p -> p.type() == ParticleTypes.SONIC_BOOM).toList();
		assertEquals(6, booms.size());
		// All six sonic-boom particles sit at y 1, within 1.5 of the impact column on x and z.
		booms.forEach(p -> assertTrue(p.pos().y == 1 && Math.abs(p.pos().x) <= 1.5 && Math.abs(p.pos().z) <= 1.5, p.toString()));
		// Five wind-burst sounds in this order of volume/pitch: two at 2/1, one at 1/1 and two at
		// 1/0.5.
		assertEquals(List.of("2.0/1.0", "2.0/1.0", "1.0/1.0", "1.0/0.5", "1.0/0.5"),
				level.sounds.stream().filter(s -> s.sound().getPath().equals("entity.wind_charge.wind_burst")).map(s -> s.volume() + "/" + s.pitch()).toList());
	}

	@Test
	void snowSetsTheFrozenTicksOfWhatItHits() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = new ServerLevel();
		// The hunter stands at x 2 with 100 frozen ticks. The snowball starts at x 0 moving 1.5
		// per tick along x, so one tick brings it to the hunter.
		SpiderHunterEntity target = hunter(level, 2);
		target.setTicksFrozen(100);
		ReplicatorFirstTypeModEntities.SNOW.get().spawn(level, new BlockPos(0, 1, 0), MobSpawnType.MOB_SUMMONED).setDeltaMovement(1.5, 0, 0);
		level.tick();
		assertEquals(200, target.getTicksFrozen());
	}

	/**
	 * AI off keeps the hunter where it spawned, so any motion it shows comes from outside.
	 */
	private static SpiderHunterEntity hunter(ServerLevel level, int x) {
		SpiderHunterEntity hunter = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(level, new BlockPos(x, 1, 0), MobSpawnType.MOB_SUMMONED);
		hunter.setNoAi(true);
		return hunter;
	}

	/**
	 * The player is added to the level before use. The search covers a 100-block cube around the
	 * origin and keeps only Projectiles, so the player never counts; exactly one shot must be
	 * found.
	 */
	private static Entity launch(ServerLevel level, ServerPlayer player, Item item) {
		level.addFreshEntity(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
		List<Entity> shots = level.getEntitiesOfClass(Entity.class, new AABB(-50, -50, -50, 50, 50, 50), e -> e instanceof Projectile);
		assertEquals(1, shots.size());
		return shots.get(0);
	}

	/**
	 * One layer of the block at y 0, from -16 to 16 on x and z: 33 by 33 blocks.
	 */
	private static ServerLevel field(Block block) {
		ServerLevel level = new ServerLevel();
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.setBlock(new BlockPos(x, 0, z), block.defaultBlockState(), 3);
		return level;
	}

	// The player stands on (x, 0, z) and shoots straight down at it; the level ticks until the shot is gone.
	private static void shootDown(ServerLevel level, int x, int z, Item item) {
		ServerPlayer player = new ServerPlayer(level);
		// The +0.5 centres the player on the block, and pitch 90 looks straight down.
		player.moveTo(x + 0.5, 1, z + 0.5, 0, 90);
		Entity shot = launch(level, player, item);
		// At most five ticks; the assert after the loop makes a shot that hasn't hit the ground by
		// then fail the test.
		for (int i = 0; i < 5 && !shot.isRemoved(); i++)
			level.tick();
		assertTrue(shot.isRemoved());
	}
}
