/*
 * JUnit tests for the mushroom replicator on flat 25 by 25 grass fields, each test building its
 * own level through field(), which also loads the mod. They cover how a slime at M 4 leaves a
 * growing mushroom and how energy comes from daylight, biome, rain, gene M and carrion. They also
 * cover reproduction at energy 100, the life rules, auras on nearby mobs, gene messages, size and
 * the anti-replicator's egg. Entities are mostly held still with setNoAi, and the world is
 * advanced one tick at a time, with attributes read and set through the get and set helpers.
 */
package net.mcreator.replicatorfirsttype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.replicatorfirsttype.entity.AntiReplicatorEntity;
import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class MushroomReplicatorTest {
	/**
	 * Standing spot one block above the grass floor at the origin, where most mushrooms are
	 * placed.
	 */
	private static final BlockPos AT = new BlockPos(0, 1, 0);

	@Test
	void slimeAtM4MarksItsMushroomGrowing() {
		ServerLevel level = field();
		// A mushroom already present four blocks away, to show that the slime marks only the one
		// it leaves.
		MushroomReplicatorEntity far = ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get().spawn(level, new BlockPos(4, 1, 0), MobSpawnType.MOB_SUMMONED);
		far.setNoAi(true);
		ReplicatorSlimeEntity slime = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, AT, MobSpawnType.MOB_SUMMONED);
		slime.setNoAi(true);
		set(slime, ReplicatorFirstTypeModAttributes.M, 4);
		level.tick();
		List<MushroomReplicatorEntity> all = mushrooms(level);
		assertEquals(2, all.size());
		// Index 1 relies on the list giving the earlier-spawned mushroom first.
		MushroomReplicatorEntity made = all.get(1);
		assertEquals(AT, made.blockPosition());
		assertEquals(1, get(made, ReplicatorFirstTypeModAttributes.GROWING));
		// It inherits the slime's M, set back to 3 before the spawn; no mutation moves an M above 0.
		assertEquals(3, get(made, ReplicatorFirstTypeModAttributes.M));
		assertEquals(0, get(far, ReplicatorFirstTypeModAttributes.GROWING));
	}

	@Test
	void growingMushroomBesideCarrionMakesAnotherAtEnergy100() {
		ServerLevel level = field();
		level.setBlock(AT.offset(1, 0, 0), ReplicatorFirstTypeModBlocks.CARRION_1.get().defaultBlockState(), 3);
		MushroomReplicatorEntity parent = growing(level);
		set(parent, ReplicatorFirstTypeModAttributes.GENERATION, 3);
		set(parent, ReplicatorFirstTypeModAttributes.M, 2); // above 0: no energy, no mutation
		int ticks = 0;
		// Capped at 2000 ticks; at 0.06 a tick, energy is 99.96 after 1666 ticks and passes 100 on
		// tick 1667.
		while (mushrooms(level).size() < 2 && ticks < 2000) {
			level.tick();
			ticks++;
		}
		assertEquals(1667, ticks); // 0.06 a tick from the carrion, clamped at 100
		// Reproduction resets the parent's energy to 0.
		assertEquals(0, get(parent, ReplicatorFirstTypeModAttributes.SOLARENERGY));
		MushroomReplicatorEntity child = mushrooms(level).get(1);
		assertEquals(AT, child.blockPosition());
		// The child's generation is the parent's plus one, 3 to 4; it keeps M 2 and starts
		// ungrown.
		assertEquals(4, get(child, ReplicatorFirstTypeModAttributes.GENERATION));
		assertEquals(2, get(child, ReplicatorFirstTypeModAttributes.M));
		assertEquals(0, get(child, ReplicatorFirstTypeModAttributes.GROWING));
	}

	@Test
	void energySourcesAsTheTickReadsThem() {
		ServerLevel level = field();
		MushroomReplicatorEntity m = growing(level);
		// Daylight on plain grass with no other source gives nothing.
		assertEquals(0, gain(level, m), 1e-9);
		level.setDay(false);
		assertEquals(0.01, gain(level, m), 1e-9);
		level.setDay(true);
		// By day each of these seven wet biomes gives 0.02, and the biome's name labels any
		// failure.
		for (var wet : List.of(Biomes.SWAMP, Biomes.MANGROVE_SWAMP, Biomes.JUNGLE, Biomes.SPARSE_JUNGLE, Biomes.RIVER, Biomes.WARM_OCEAN, Biomes.BAMBOO_JUNGLE)) {
			level.setBiome(wet);
			assertEquals(0.02, gain(level, m), 1e-9, wet.toString());
		}
		level.setBiome(Biomes.DESERT);
		assertEquals(0, gain(level, m), 1e-9);
		level.setRaining(true);
		level.setDay(false);
		assertEquals(0.03, gain(level, m), 1e-9);
		level.setRaining(false);
		level.setDay(true);
		// tiers[k] is the expected daytime gain with gene M set to -k: 0.005 at -1, 0.025 at -2,
		// 0.04 at -3 and -4; index 0 is unused.
		double[] tiers = { 0, 0.005, 0.025, 0.04, 0.04 };
		for (int M = 1; M <= 4; M++) {
			set(m, ReplicatorFirstTypeModAttributes.M, -M);
			assertEquals(tiers[M], gain(level, m), 1e-9, "M -" + M);
		}
		// M is still -4 here, yet the roofed mushroom gets only 0.01, the same as at night.
		level.setBlock(AT.above(3), Blocks.STONE.defaultBlockState(), 3);
		assertEquals(0.01, gain(level, m), 1e-9); // roofed: dark, and no sky for M
	}

	@Test
	void carrionPlacedBesideIsFound() {
		ServerLevel level = field();
		MushroomReplicatorEntity m = growing(level);
		ServerPlayer player = player(level);
		// Four side blocks, the mushroom's own block and one diagonal; only the first five count
		// as beside.
		List<BlockPos> beside = List.of(AT.offset(0, 0, 1), AT.offset(-1, 0, 0), AT.offset(0, 0, -1), AT.offset(1, 0, 0), AT, AT.offset(1, 0, 1));
		for (int i = 0; i < beside.size(); i++) {
			// The three carrion blocks are cycled, so each kind is placed twice over the six
			// spots.
			Block carrion = List.of(ReplicatorFirstTypeModBlocks.CARRION_1, ReplicatorFirstTypeModBlocks.CARRION_2, ReplicatorFirstTypeModBlocks.CARRION_3).get(i % 3).get();
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(carrion.asItem()));
			// Clicking the top face of the block below puts the carrion exactly at the tested
			// spot.
			BlockPos below = beside.get(i).below();
			player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(below), Direction.UP, below, false)));
			assertSame(carrion.defaultBlockState(), level.getBlockState(beside.get(i)));
			// 0.06 for the first five spots, 0 for the diagonal at AT +1,0,+1.
			assertEquals(i < 5 ? 0.06 : 0, gain(level, m), 1e-9, beside.get(i).toString());
			// Removed before the next round, so only one carrion is ever present.
			level.removeBlock(beside.get(i), false);
		}
	}

	@Test
	void lifeRulesForEveryMushroom() {
		ServerLevel level = field();
		MushroomReplicatorEntity m = ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get().spawn(level, AT, MobSpawnType.MOB_SUMMONED);
		m.setNoAi(true);
		set(m, ReplicatorFirstTypeModAttributes.I, 2);
		set(m, ReplicatorFirstTypeModAttributes.J, 1);
		// With the dead counter at 29998 the mushroom survives one more tick and dies on the
		// second.
		m.getPersistentData().putDouble("dead", 29998);
		level.tick();
		// With I 2 and J 1 the expected maximum health works out to 1249 / 99 / 1.5, about 8.41.
		assertEquals((-20 * 4 + 517 * 2 + 295) / 99.0 / 1.5, m.getMaxHealth(), 1e-5);
		assertEquals(1, m.getEffect(MobEffects.FIRE_RESISTANCE).getAmplifier());
		assertTrue(m.isAlive());
		level.tick();
		assertFalse(m.isAlive());
	}

	@Test
	void aurasActOnOthersWithinHalfI() {
		ServerLevel level = field();
		MushroomReplicatorEntity m = growing(level);
		set(m, ReplicatorFirstTypeModAttributes.I, 4);
		set(m, ReplicatorFirstTypeModAttributes.F, 1);
		AntiReplicatorEntity near = anti(level, AT.offset(1, 0, 0));
		AntiReplicatorEntity far = anti(level, AT.offset(4, 0, 0));
		MushroomReplicatorEntity kin = ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get().spawn(level, AT.offset(-1, 0, 0), MobSpawnType.MOB_SUMMONED);
		kin.setNoAi(true);
		float farHealth = far.getHealth();
		level.tick();
		// F 1 takes exactly one health point from the near one and records the mushroom as its
		// attacker; the far one and the kin mushroom are untouched.
		assertEquals(near.getMaxHealth() - 1, near.getHealth());
		assertSame(m, near.getLastHurtByMob());
		assertEquals(farHealth, far.getHealth());
		assertEquals(kin.getMaxHealth(), kin.getHealth());
		set(m, ReplicatorFirstTypeModAttributes.F, 0);
		set(m, ReplicatorFirstTypeModAttributes.L, 1);
		// L 1 gives speed to the near one only.
		level.tick();
		assertNotNull(near.getEffect(MobEffects.MOVEMENT_SPEED));
		assertFalse(far.hasEffect(MobEffects.MOVEMENT_SPEED));
		set(m, ReplicatorFirstTypeModAttributes.L, -1);
		// L -1 gives jump boost and sets upward velocity 1 on the near one, while the kin mushroom
		// stays still.
		level.tick();
		assertNotNull(near.getEffect(MobEffects.JUMP));
		assertEquals(1, near.getDeltaMovement().y, 1e-9);
		assertEquals(0, kin.getDeltaMovement().y, 1e-9);
	}

	@Test
	void rightClickAnswersWithTheMushroomsGenes() {
		ServerLevel level = field();
		MushroomReplicatorEntity m = growing(level);
		set(m, ReplicatorFirstTypeModAttributes.B, 1);
		set(m, ReplicatorFirstTypeModAttributes.M, -2);
		ServerPlayer player = player(level);
		click(player, m, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()));
		// The gene checker's reply lists generation, genes, maximum health and energy out of 100
		// in one line.
		assertEquals("Generation:0 A:0 B:1 F:0 I:1.0 M:-2 J:0.0 MH:8.0 Energy:0/100", last(level));
		click(player, m, new ItemStack(ReplicatorFirstTypeModItems.SLIME_VIRUS_26.get()));
		// The virus item sets the persistent key vir to 1 and plays the bad omen sound.
		assertEquals(1, m.getPersistentData().getDouble("vir"));
		assertEquals("minecraft:event.mob_effect.bad_omen", level.sounds.get(level.sounds.size() - 1).sound().toString());
		click(player, m, new ItemStack(ReplicatorFirstTypeModItems.VIRUS_TEST.get()));
		// The virus test reply reflects that vir value together with infection, speed and
		// mortality figures.
		assertEquals("Virus:1 infection:0%/100% speed:1.0 mortality:88%", last(level));
	}

	@Test
	void sizeIsATenthUntilGrowingThenI() {
		ServerLevel level = field();
		MushroomReplicatorEntity m = ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get().spawn(level, AT, MobSpawnType.MOB_SUMMONED);
		m.setNoAi(true);
		level.tick();
		// Ungrown, the width is a tenth of the registered 0.6, which is 0.06.
		assertEquals(0.06, m.getBbWidth(), 1e-6);
		set(m, ReplicatorFirstTypeModAttributes.GROWING, 1);
		set(m, ReplicatorFirstTypeModAttributes.I, 2.5);
		level.tick();
		// Growing, the width is 0.6 times I: 0.6 × 2.5 = 1.5.
		assertEquals(1.5, m.getBbWidth(), 1e-6);
	}

	@Test
	void antiReplicatorFromItsEggIsAvoidedBySlimesWithGeneD() {
		ServerLevel level = field();
		ServerPlayer player = player(level);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.ANTI_REPLICATOR_SPAWN_EGG.get()));
		BlockPos ground = new BlockPos(0, 0, 0);
		// The anti-replicator comes from its spawn egg, used on the top of the origin block.
		player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(ground), Direction.UP, ground, false)));
		AntiReplicatorEntity anti = level.getEntitiesOfClass(AntiReplicatorEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> true).get(0);
		anti.setNoAi(true);
		ReplicatorSlimeEntity plain = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(-3, 1, 0), MobSpawnType.MOB_SUMMONED);
		ReplicatorSlimeEntity wary = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(3, 1, 0), MobSpawnType.MOB_SUMMONED);
		set(wary, ReplicatorFirstTypeModAttributes.D, 1);
		// Energy above 0 spares it the starvation slowness, which would hold it still.
		set(wary, ReplicatorFirstTypeModAttributes.SOLARENERGY, 50);
		level.tick();
		assertTrue(avoidingAnti(wary));
		assertFalse(avoidingAnti(plain));
		for (int i = 0; i < 40; i++)
			level.tick();
		// After 40 more ticks the wary slime is over 5 blocks away, a squared distance above 25.
		assertTrue(wary.distanceToSqr(anti) > 25);
	}

	private static boolean avoidingAnti(Mob slime) {
		// Picks out the running AvoidEntityGoal by its priority, 6.
		return slime.goalSelector.getRunningGoals().anyMatch(g -> g.getGoal() instanceof AvoidEntityGoal && g.getPriority() == 6);
	}

	private static ServerLevel field() {
		// Loads the mod for every test, so each test can run on its own.
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = new ServerLevel();
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		return level;
	}

	/** A mushroom as a slime at M 4 leaves it: marked GROWING (the slime's side is tested with the slime). */
	private static MushroomReplicatorEntity growing(ServerLevel level) {
		MushroomReplicatorEntity m = ReplicatorFirstTypeModEntities.MUSHROOM_REPLICATOR.get().spawn(level, AT, MobSpawnType.MOB_SUMMONED);
		m.setNoAi(true);
		set(m, ReplicatorFirstTypeModAttributes.GROWING, 1);
		return m;
	}

	private static AntiReplicatorEntity anti(ServerLevel level, BlockPos pos) {
		AntiReplicatorEntity anti = ReplicatorFirstTypeModEntities.ANTI_REPLICATOR.get().spawn(level, pos, MobSpawnType.MOB_SUMMONED);
		anti.setNoAi(true);
		return anti;
	}

	private static ServerPlayer player(ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level);
		// The player stands at -6.5, 1, -6.5, away from the spots the tests use.
		player.setPos(-6.5, 1, -6.5);
		level.addFreshEntity(player);
		return player;
	}

	private static void click(ServerPlayer player, MushroomReplicatorEntity m, ItemStack held) {
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		player.interactOn(m, InteractionHand.MAIN_HAND);
	}

	private static double gain(ServerLevel level, LivingEntity m) {
		double before = get(m, ReplicatorFirstTypeModAttributes.SOLARENERGY);
		level.tick();
		// Energy change over exactly one tick; callers set the conditions before calling.
		return get(m, ReplicatorFirstTypeModAttributes.SOLARENERGY) - before;
	}

	private static List<MushroomReplicatorEntity> mushrooms(ServerLevel level) {
		return level.getEntitiesOfClass(MushroomReplicatorEntity.class, new AABB(-64, -64, -64, 64, 64, 64), e -> true);
	}

	private static String last(ServerLevel level) {
		// Newest chat message, which is the reply to the last click.
		return level.messages.get(level.messages.size() - 1).getString();
	}

	private static double get(LivingEntity e, Holder<Attribute> a) {
		return e.getAttribute(a).getValue();
	}

	private static void set(LivingEntity e, Holder<Attribute> a, double v) {
		e.getAttribute(a).setBaseValue(v);
	}
}
