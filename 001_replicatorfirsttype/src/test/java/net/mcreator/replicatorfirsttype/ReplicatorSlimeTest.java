/*
 * Exercises the replicator slime on a sunny grass field. It covers gene inheritance and mutation
 * when a child joins beside a slime, solar charge from daylight, splitting and aging, gene
 * effects, the virus held in persistent data, right-click readouts, hunter kill counts, and the
 * gene checks on AI goals. Each test gets its own level and one sleeping slime at the origin from
 * the instance fields. The helpers spawn the other actors, set attributes by base value and read
 * them back with modifiers applied.
 */
package net.mcreator.replicatorfirsttype;

import static net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes.*;
import static net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities.*;
import static net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import org.junit.jupiter.api.Test;

class ReplicatorSlimeTest {
	/**
	 * JUnit makes a new instance per test, so every test starts with a fresh level and slime.
	 */
	private final ServerLevel level = level();
	private final ReplicatorSlimeEntity slime = slime(level, 0, 0);

	@Test
	void childInheritsGenesAndGenerationPlusOne() {
		set(slime, GENERATION, 4, A, 1, I, 2, K, 3, M, 3);
		// The parent has K 3 and M 3; a child's K and M must not drop below 2, and 231 to 299 of
		// the 300 children must match the parent in all twelve genes.
		int same = 0;
		for (int n = 0; n < 300; n++) {
			// Spawned at the parent's spot, each child must show generation 5 from the parent's 4
			// and start at full health.
			ReplicatorSlimeEntity child = slime(level, 0, 0);
			List<Double> g = genes(child);
			assertEquals(5, get(child, GENERATION));
			assertEquals(child.getMaxHealth(), child.getHealth());
			assertTrue(g.get(10) >= 2 && g.get(11) >= 2, g.toString());
			same += g.equals(genes(slime)) ? 1 : 0;
			// Discarding the child leaves the parent as the only other slime at the spot for the
			// next child.
			child.discard();
		}
		assertTrue(same > 230 && same < 300, same + " of 300 unmutated");
		// Joining beside it without being born there changes nothing: a hurt player, a slime loaded with its chunk.
		ServerPlayer player = new ServerPlayer(level);
		player.setHealth(5);
		player.setPos(0.5, 1, 0.5);
		level.addFreshEntity(player);
		assertEquals(List.of(5.0f, 20.0f), List.of(player.getHealth(), player.getMaxHealth()));
		ReplicatorSlimeEntity loaded = REPLICATOR_SLIME.get().create(level);
		loaded.setPos(0.5, 1, 0.5);
		set(loaded, GENERATION, 9);
		loaded.setHealth(3);
		// Posted by hand with the third argument true; generation 9 and health 3 must come through
		// unchanged.
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(loaded, level, true));
		assertEquals(List.of(9.0, 3.0), List.of(get(loaded, GENERATION), (double) loaded.getHealth()));
	}

	@Test
	void solarEnergyChargesInDaylightAndDrainsInTheDark() {
		set(slime, SOLARENERGY, 5);
		// 45 sunny ticks lift the energy from 5 to 6; 200 dark ticks then take it back to 5.
		tick(level, 45);
		assertEquals(6, get(slime, SOLARENERGY));
		level.setDay(false);
		tick(level, 200);
		assertEquals(5, get(slime, SOLARENERGY));
		level.setDay(true);
		// Stone two blocks above the slime's head shades it in daylight, and 200 ticks drain one
		// step as the dark did.
		level.setBlock(new BlockPos(0, 3, 0), Blocks.STONE.defaultBlockState(), 3);
		tick(level, 200);
		assertEquals(4, get(slime, SOLARENERGY));
		// K 3 drains 0.8 of each sunny tick's 1: the charge steps past the thresholds in fifths.
		level.removeBlock(new BlockPos(0, 3, 0), false);
		set(slime, K, 3);
		// At a net 0.2 per tick, 230 sunny ticks add 46 to the charge, one step from 4 to 5; 210
		// dark ticks take it back one step.
		tick(level, 230);
		assertEquals(5, get(slime, SOLARENERGY));
		level.setDay(false);
		tick(level, 210);
		assertEquals(4, get(slime, SOLARENERGY));
	}

	@Test
	void splitsAfter6000TicksAndDiesAt20000() {
		set(slime, GENERATION, 2, SOLARENERGY, 19);
		// re at 5999 puts the slime at the split age; only one child exists after both ticks, so
		// the tick at energy 19 made none, and the split at 20 leaves the parent 5 and the child
		// generation 3.
		slime.getPersistentData().putDouble("re", 5999);
		level.tick();
		set(slime, SOLARENERGY, 20);
		level.tick();
		List<ReplicatorSlimeEntity> all = all(ReplicatorSlimeEntity.class);
		assertEquals(2, all.size());
		assertEquals(5, get(slime, SOLARENERGY));
		assertEquals(3, get(all.get(1), GENERATION));
		// One more tick brings dead to the 20000 at which the slime dies.
		slime.getPersistentData().putDouble("dead", 19999);
		level.tick();
		assertFalse(slime.isAlive());
	}

	@Test
	void genesGiveEffectsAndGeneISetsSizeHealthSpeed() {
		set(slime, SOLARENERGY, 5, J, 1, C, 1, M, 2, I, 2);
		level.tick();
		assertTrue(slime.hasEffect(MobEffects.FIRE_RESISTANCE) && slime.hasEffect(MobEffects.SLOW_FALLING));
		assertEquals(1, slime.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(1249 / 99.0, slime.getMaxHealth(), 1e-4);
		assertEquals(0.2 - 0.1 * Math.log10(2), slime.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
		assertEquals(1.2, slime.getBbWidth(), 1e-6);
		// log10 needs I above 0: at 0 or below the speed stays as it was, on the slime and on a child.
		for (double i : new double[] { 0, -1 }) {
			set(slime, I, i);
			level.tick();
			assertEquals(0.2 - 0.1 * Math.log10(2), slime.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
			assertTrue(Double.isFinite(slime(level, 0, 0).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()));
		}
	}

	@Test
	void zeroEnergySlowsAndRefundsAfter400Ticks() {
		// Flickering daylight holds the charge at 0..1, so the energy stays 0.
		for (int i = 0; i < 401; i++) {
			level.setDay(i % 2 == 0);
			level.tick();
		}
		// After 401 ticks the slowdown must reach amplifier 20, and the persistent solar_energy
		// must hold 17, written as 1 + 8 + 8.
		assertEquals(20, slime.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(1 + 8 + 8, slime.getPersistentData().getDouble("solar_energy"));
	}

	@Test
	void geneM4TurnsTheSlimeIntoAMushroomReplicator() {
		set(slime, SOLARENERGY, 5, M, 4);
		level.tick();
		// One tick lowers M from 4 to 3 and spawns one mushroom replicator with the ecolition
		// sound; the slime lives through the next tick and is gone after the one after that.
		assertEquals(3, get(slime, M));
		assertEquals(1, all(MushroomReplicatorEntity.class).size());
		assertTrue(heard("replicator_first_type:ecolition"));
		level.tick();
		assertTrue(slime.isAlive());
		level.tick();
		assertFalse(slime.isAlive());
	}

	@Test
	void virusInfectsProgressesAndClears() {
		CompoundTag data = slime.getPersistentData();
		ItemStack viruses = new ItemStack(SLIME_VIRUS_26.get(), 3);
		// The click uses up one of the three viruses and sets vir 1 and uv 0.1; the next tick
		// makes virs 10 plus uv divided by 2.8.
		click(player(level, 3, 3), slime, viruses);
		assertEquals(2, viruses.getCount());
		assertEquals(List.of(1.0, 0.1), List.of(data.getDouble("vir"), data.getDouble("uv")));
		level.tick();
		assertEquals(10 + 0.1 / 2.8, data.getDouble("virs"), 1e-9);
		set(slime, K, 3);
		// With K 3 the slime stays infected for six ticks, and the seventh tick clears vir, virs
		// and uv to 0.
		tick(level, 6);
		assertEquals(1, data.getDouble("vir"));
		level.tick();
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(data.getDouble("vir"), data.getDouble("virs"), data.getDouble("uv")));
	}

	@Test
	void virusKillsAndSpreadsToNearbySlimesOnly() {
		ReplicatorSlimeEntity carrier = slime(level, 5, 0), near = slime(level, 6, 0);
		// Progress 50 with uv 1500 kills within one tick, with the endermite hurt sound and glow
		// particles.
		infect(slime, 50, 1500);
		level.tick();
		assertFalse(slime.isAlive());
		assertTrue(heard("minecraft:entity.endermite.hurt"));
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.GLOW));
		ServerPlayer player = player(level, 5, 1);
		// The carrier is one block from both near and the player; near, with B, C, E and J at 1,
		// still catches the virus within 10000 ticks, and the player never does.
		infect(carrier, 100, 0);
		set(carrier, SOLARENERGY, 60);
		set(near, SOLARENERGY, 60, B, 1, C, 1, E, 1, J, 1);
		for (int i = 0; i < 10000 && near.getPersistentData().getDouble("vir") == 0; i++)
			level.tick();
		assertEquals(1, near.getPersistentData().getDouble("vir"));
		assertEquals(0, player.getPersistentData().getDouble("vir"));
	}

	@Test
	void rightClickReadouts() {
		ServerPlayer player = player(level, 3, 3);
		set(slime, GENERATION, 3, A, 1, M, 2, SOLARENERGY, 7);
		assertEquals("Generation:3 A:1 B:0 C:0 D:0 E:0 F:0 G:0 H:0 I:1.0 K:0 M:2 J:0.0 AT:2 JS:0.42 MS:0.2 MH:8.0    solar energy:7/100", click(player, slime, new ItemStack(GEN_CHEKER.get())));
		// Uninfected, uv = un = 0 gives 0/0; the NaN rounds to 0.
		assertEquals("Virus:0 infection:0%/100% speed:0.0 mortality:0%", click(player, slime, new ItemStack(VIRUS_TEST.get())));
		click(player, slime, new ItemStack(SLIME_VIRUS_26.get()));
		assertEquals("Virus:1 infection:0%/100% speed:1.0 mortality:88%", click(player, slime, new ItemStack(VIRUS_TEST.get())));
		int said = player.messages.size();
		click(player, slime, ItemStack.EMPTY);
		click(player, slime, new ItemStack(LIGHTNING.get()));
		// An empty hand and the lightning item add no message.
		assertEquals(said, player.messages.size());
	}

	@Test
	void deathByAHunterAddsToItsHunterCount() {
		LivingEntity hunter = hunter(level, 8);
		ReplicatorSlimeEntity byPlayer = slime(level, 2, 2), byNobody = slime(level, -2, -2);
		// Only the kill by the hunter counts; the player's kill and the generic kill leave HUNTER
		// at 1.
		slime.hurt(level.damageSources().mobAttack(hunter), 100);
		byPlayer.hurt(level.damageSources().mobAttack(player(level, 4, 4)), 100);
		byNobody.hurt(level.damageSources().genericKill(), 100);
		assertFalse(slime.isAlive() || byPlayer.isAlive() || byNobody.isAlive());
		assertEquals(1, get(hunter, HUNTER));
	}

	@Test
	void goalsStartOnlyWhenTheirGeneCheckPasses() {
		// Each call passes a setup that puts a goal's target or trigger in place, then the gene,
		// its off and on values, and the priority of the goal expected to start.
		gated((level, slime) -> hunter(level, 4), F, 0, 1, 1);
		gated((level, slime) -> player(level, 4, 0), G, 0, 1, 3);
		gated((level, slime) -> player(level, 3, 0), D, 0, 1, 5);
		gated((level, slime) -> hunter(level, 3), H, 0, 1, 7);
		BiConsumer<ServerLevel, ReplicatorSlimeEntity> hurt = (level, slime) -> slime.hurt(level.damageSources().mobAttack(player(level, 3, 0)), 1);
		gated(hurt, A, 0, 1, 11);
		gated(hurt, B, 0, 1, 12);
		BlockPos egg = new BlockPos(3, 1, 0);
		ServerLevel eggs = gated((level, slime) -> {
			level.randomTickSpeed = 0;
			level.setBlock(egg, ReplicatorFirstTypeModBlocks.SPIDER_EGG.get().defaultBlockState(), 3);
		}, F, 0, 1, 13);
		// Random ticks are off in this level, and 200 ticks after the goal starts the egg block
		// must be air.
		tick(eggs, 200);
		assertTrue(eggs.getBlockState(egg).isAir());
		// Air runs low as after a dive; the way-out goal starts only below 55 energy.
		gated((level, slime) -> slime.setAirSupply(0), SOLARENERGY, 60, 0, 14);
		gated((level, slime) -> slime(level, 8, 0), E, 0, 1, 15);
		// The player stands on the stone above the slime, and G is set to 1 too, before C is
		// switched.
		gated((level, slime) -> {
			level.setBlock(new BlockPos(0, 3, 0), Blocks.STONE.defaultBlockState(), 3);
			player(level, 0, 0).setPos(0.5, 4, 0.5);
			set(slime, G, 1);
		}, C, 0, 1, 16);
		gated((level, slime) -> {
			// i from 0 to 49 fills a 5 by 5 square around the slime, from -2 to 2 on x and z, two
			// layers high at y 1 and 2; here J's on value is -1.
			for (int i = 0; i < 50; i++)
				level.setBlock(new BlockPos(i % 5 - 2, i / 25 + 1, i / 5 % 5 - 2), Blocks.POWDER_SNOW.defaultBlockState(), 3);
		}, J, 0, -1, 20);
	}

	// A woken slime with energy 60: its goal stays off 10 ticks with the gene off, then starts.
	private static ServerLevel gated(BiConsumer<ServerLevel, ReplicatorSlimeEntity> setup, Holder<Attribute> gene, double off, double on, int priority) {
		ServerLevel level = level();
		ReplicatorSlimeEntity slime = slime(level, 0, 0);
		slime.setNoAi(false);
		set(slime, SOLARENERGY, 60);
		setup.accept(level, slime);
		set(slime, gene, off);
		for (int i = 0; i < 10; i++) {
			level.tick();
			assertFalse(running(slime, priority), "gene off, goal " + priority);
		}
		set(slime, gene, on);
		// The goal gets up to 100 ticks to start once the gene is on.
		for (int i = 0; i < 100 && !running(slime, priority); i++)
			level.tick();
		assertTrue(running(slime, priority), "goal " + priority);
		return level;
	}

	private boolean heard(String sound) {
		// Compares each recorded sound's id as text, such as replicator_first_type:ecolition.
		return level.sounds.stream().anyMatch(s -> s.sound().toString().equals(sound));
	}

	private <T extends Entity> List<T> all(Class<T> type) {
		return level.getEntitiesOfClass(type, new AABB(-9, 0, -9, 9, 9, 9), e -> true);
	}

	private static boolean running(Mob slime, int priority) {
		// A running goal with that priority in either selector counts.
		return Stream.concat(slime.goalSelector.getRunningGoals(), slime.targetSelector.getRunningGoals()).anyMatch(g -> g.getPriority() == priority);
	}

	// The loaded mod and a sunny 41x41 grass field.
	private static ServerLevel level() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = new ServerLevel();
		// Grass at y 0 puts every spawn at y 1.
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		return level;
	}

	// A slime that stays where it spawns unless a test wakes it.
	private static ReplicatorSlimeEntity slime(ServerLevel level, int x, int z) {
		ReplicatorSlimeEntity slime = REPLICATOR_SLIME.get().spawn(level, new BlockPos(x, 1, z), MobSpawnType.MOB_SUMMONED);
		slime.setNoAi(true);
		return slime;
	}

	private static Mob hunter(ServerLevel level, int x) {
		Mob hunter = SPIDER_HUNTER.get().spawn(level, new BlockPos(x, 1, 0), MobSpawnType.MOB_SUMMONED);
		// Without AI the hunter holds its place as a target or a killer.
		hunter.setNoAi(true);
		return hunter;
	}

	private static ServerPlayer player(ServerLevel level, int x, int z) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x + 0.5, 1, z + 0.5);
		level.addFreshEntity(player);
		return player;
	}

	// Right-clicks with the item; returns the last message the player got.
	private static String click(ServerPlayer player, LivingEntity slime, ItemStack held) {
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		player.interactOn(slime, InteractionHand.MAIN_HAND);
		// Returns null when the player has not received any message.
		return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1).getString();
	}

	private static void infect(LivingEntity slime, double progress, double uv) {
		slime.getPersistentData().putDouble("vir", 1);
		slime.getPersistentData().putDouble("virs", progress);
		slime.getPersistentData().putDouble("uv", uv);
	}

	private static List<Double> genes(LivingEntity slime) {
		// Genes in this order; index 10 is K and index 11 is M, as the inheritance test reads
		// them.
		return Stream.of(A, B, C, D, E, F, G, H, I, J, K, M).map(a -> get(slime, a)).toList();
	}

	// Base values: attribute, value, ...
	private static void set(LivingEntity entity, Object... pairs) {
		// pairs must alternate attribute holder and number, with an even length.
		for (int i = 0; i < pairs.length; i += 2)
			entity.getAttribute((Holder<Attribute>) pairs[i]).setBaseValue(((Number) pairs[i + 1]).doubleValue());
	}

	private static double get(LivingEntity entity, Holder<Attribute> attribute) {
		// Reads the value with modifiers applied, while set writes only the base value.
		return entity.getAttribute(attribute).getValue();
	}

	private static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}
}
