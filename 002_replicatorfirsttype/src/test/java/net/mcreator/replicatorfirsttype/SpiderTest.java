/*
 * Drives the spider hunter's life cycle in a fresh server level per test and asserts the results:
 * stats that follow HS and PO, laying and guarding an egg, its two death timers, hatching with
 * inherited and mutated traits, hunting slimes up to its limit, the gene checker's message and the
 * item handlers of two block entities. Each test starts from level(), spawns mobs through hunter()
 * or slime() with their AI off unless the test turns it on, and sets or reads traits as attributes
 * through set() and get(). Time moves one level.tick() per game tick, so the tick counts in the
 * assertions are exact.
 */
package net.mcreator.replicatorfirsttype;

import static net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class SpiderTest {
	@Test
	void hunterStatsFollowHsAndPo() {
		ServerLevel level = level();
		SpiderHunterEntity h = hunter(level, 0, 0);
		level.tick();
		// Before any trait is set, one tick leaves the hunter 1.4 blocks wide, and the end of the
		// test checks that HS does not change this.
		assertEquals(1.4f, h.getBbWidth(), 1e-6);
		set(h, HS, 1);
		set(h, PO, 1);
		level.tick();
		// With HS 1 and PO 1, one tick gives speed 0.35, attack damage 3.7 and max health 9; get()
		// reads current values, so these come from the entity's own update.
		assertEquals(List.of(0.35, 3.7, 9.0), List.of(get(h, Attributes.MOVEMENT_SPEED), get(h, Attributes.ATTACK_DAMAGE), get(h, Attributes.MAX_HEALTH)));
		// Health is brought to match the new maximum of 9.
		assertEquals(9, h.getHealth());
		set(h, HS, 2);
		level.tick();
		// Raising HS from 1 to 2 adds 0.1 to speed (0.35 to 0.45) and takes 1.3 off damage (3.7 to
		// 2.4).
		assertEquals(List.of(0.45, 2.4), List.of(get(h, Attributes.MOVEMENT_SPEED), get(h, Attributes.ATTACK_DAMAGE)));
		assertEquals(1.4f, h.getBbWidth(), 1e-6);
	}

	@Test
	void hunterLaysEggWhenHuntIsFullThenGuardsItAndDies7000TicksLater() {
		ServerLevel level = level();
		SpiderHunterEntity h = hunter(level, 0, 0);
		set(h, HUNTER, 2);
		set(h, HS, 2);
		set(h, PO, 1);
		set(h, G, 1);
		set(h, GENERATION, 3);
		// HUNTER 2 against the default hunt limit of 2 makes this tick lay an egg in the hunter's
		// own block, (0, 1, 0).
		level.tick();
		BlockPos egg = new BlockPos(0, 1, 0);
		assertSame(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get(), level.getBlockState(egg).getBlock());
		// The hunter ends one block higher, standing on the egg.
		assertEquals(2, h.getY());
		CompoundTag data = level.getBlockEntity(egg).getPersistentData();
		// The egg's block entity keeps the parent's HUNTER, HS, PO, G and GENERATION under these
		// keys; a missing key reads as 0 and fails the match.
		assertEquals(List.of(2.0, 2.0, 1.0, 1.0, 3.0), Stream.of("hunt", "hs", "po", "g", "gen").map(k -> data.getDoubleOr(k, 0)).toList());
		level.tick();
		// From the next tick the guarding hunter carries slowness with amplifier 20.
		assertEquals(20, h.getEffect(MobEffects.SLOWNESS).getAmplifier());
		// Off its egg it targets an egg breaker within 2 blocks, then walks back onto the egg.
		h.setNoAi(false);
		// AI is switched on so it can target and walk, and x 4.5 puts it four blocks from the egg
		// column.
		h.teleportTo(4.5, 1, 0.5);
		ReplicatorSlimeEntity breaker = slime(level, 6);
		breaker.addEffect(new MobEffectInstance(ReplicatorFirstTypeModMobEffects.EGG_BREAK, 100, 0));
		level.tick();
		assertSame(breaker, h.getTarget());
		// With the breaker gone, the next 60 ticks test only the walk back onto the egg.
		breaker.discard();
		ticks(level, 60);
		assertSame(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get(), level.getBlockState(h.getOnPos()).getBlock());
		Vec3 onEgg = h.position();
		// Ticks so far are 1 + 1 + 1 + 60 = 63, so this brings the count to 6999 and the single
		// tick below is the 7000th.
		ticks(level, 7000 - 63 - 1);
		// While guarding, the hunter stays on its spot on the egg.
		assertEquals(onEgg, h.position());
		assertFalse(h.isDeadOrDying());
		level.tick();
		assertTrue(h.isDeadOrDying());
	}

	@Test
	void hunterDiesAt22000Ticks() {
		ServerLevel level = level();
		SpiderHunterEntity h = hunter(level, 0, 0);
		// The hunter was spawned before any tick, so it survives 21999 ticks and dies on the
		// 22000th.
		ticks(level, 21999);
		assertFalse(h.isDeadOrDying());
		level.tick();
		assertTrue(h.isDeadOrDying());
	}

	@Test
	void eggsHatchIntoHuntersCarryingTheEggsTraits() {
		ServerLevel level = level();
		List<SpiderHunterEntity> parents = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			// Parents stand 3 blocks apart along x, from -12 to 15, so each one-block box around
			// an egg holds only that egg's hatchlings.
			SpiderHunterEntity h = hunter(level, -12 + 3 * i, 0);
			set(h, HUNTER, 2);
			set(h, HS, 2);
			set(h, PO, 1);
			set(h, G, 1);
			set(h, GENERATION, 3);
			parents.add(h);
		}
		// With random ticks still at 0, this tick lays the eggs without hatching them.
		level.tick();
		// Raised so the next tick hatches every egg, which the loop then checks egg by egg.
		level.randomTickSpeed = 4096;
		level.tick();
		int[] kept = new int[3];
		for (SpiderHunterEntity parent : parents) {
			// AI is off, so each parent still stands over the egg it laid at y 1.
			BlockPos egg = BlockPos.containing(parent.getX(), 1, parent.getZ());
			// Hatching removes both the egg block and its block entity.
			assertTrue(level.getBlockState(egg).isAir());
			assertNull(level.getBlockEntity(egg));
			List<SpiderHunterEntity> young = level.getEntitiesOfClass(SpiderHunterEntity.class, new AABB(egg), e -> true);
			assertEquals(2, young.size());
			SpiderHunterEntity first = young.get(0);
			// Generation rises by one from the egg's stored 3, and the hunt limit may move by one
			// from 2, so 1 to 3 passes.
			assertEquals(4, get(first, GENERATION));
			assertEquals(2, get(first, MAX_HUNTER), 1);
			// Only the first hatchling of each egg is counted for the three traits.
			kept[0] += get(first, HS) == 2 ? 1 : 0;
			kept[1] += get(first, PO) == 1 ? 1 : 0;
			kept[2] += get(first, G) == 1 ? 1 : 0;
		}
		// Each of HS, PO, G mutates with 6.5% chance, so most hatchlings keep the egg's value.
		for (int k : kept)
			assertTrue(k > 5, "kept " + k + " of 10");
	}

	@Test
	void hatchlingsCanMutateTheirHuntLimitAndHs() {
		ServerLevel level = level();
		level.randomTickSpeed = 4096;
		// Random ticks are already high, so the single tick below hatches all 289 eggs.
		List<BlockPos> eggs = eggs(level);
		level.tick();
		int hunt = 0, hs = 0;
		for (BlockPos egg : eggs) {
			SpiderHunterEntity first = level.getEntitiesOfClass(SpiderHunterEntity.class, new AABB(egg), e -> true).get(0);
			assertEquals(2, get(first, MAX_HUNTER), 1);
			hunt += get(first, MAX_HUNTER) != 2 ? 1 : 0;
			hs += get(first, HS) != 1 ? 1 : 0;
		}
		// MAX_HUNTER moves with a 7.5% roll and an HS of 1 with 6.5%, so of 289 eggs some move each.
		assertTrue(hunt > 0 && hs > 0, "moved " + hunt + " and " + hs);
	}

	@Test
	void huntsSlimesWhileHuntsAreLeftAndCountsItsKills() {
		ServerLevel level = level();
		SpiderHunterEntity h = hunter(level, 0, 0);
		// AI is on here, so the hunter chases and attacks the slime itself.
		h.setNoAi(false);
		set(h, MAX_HUNTER, 1);
		ReplicatorSlimeEntity prey = slime(level, 3);
		// Up to 400 ticks are allowed for the kill; the loop stops as soon as the prey is dead.
		for (int i = 0; i < 400 && prey.isAlive(); i++)
			level.tick();
		assertTrue(prey.isDeadOrDying());
		// The kill raises HUNTER to 1, which now equals the hunt limit of 1.
		assertEquals(1, get(h, HUNTER));
		// A second slime 2 blocks from where the hunter ended is in reach, yet with no hunts left
		// it is neither targeted nor hurt over 60 ticks.
		ReplicatorSlimeEntity spared = slime(level, h.blockPosition().getX() + 2);
		ticks(level, 60);
		assertNotSame(spared, h.getTarget());
		assertEquals(spared.getMaxHealth(), spared.getHealth());
	}

	@Test
	void geneCheckerReadsTheHuntersTraits() {
		ServerLevel level = level();
		SpiderHunterEntity h = hunter(level, 0, 0);
		set(h, GENERATION, 4);
		set(h, HS, 1);
		set(h, PO, 1);
		set(h, HUNTER, 1);
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(2.5, 1, 0.5);
		level.addFreshEntity(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.VIRUS_TEST.get()));
		player.interactOn(h, InteractionHand.MAIN_HAND);
		// The other test item sends this player no message.
		assertTrue(player.messages.isEmpty());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()));
		player.interactOn(h, InteractionHand.MAIN_HAND);
		// G was never set and reads 0, the default hunt limit shows as 2, and the exact spacing
		// before Hunter is part of the expected text.
		assertEquals("Generation:4 HS:1 PO:1 G:0   Hunter:1/2", player.messages.get(0).getString());
	}

	@Test
	void eggAndCloudInventoriesAreItemHandlers() {
		ServerLevel level = level();
		List<Block> blocks = List.of(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get(), ReplicatorFirstTypeModBlocks.SNOW_CLOUD.get());
		for (int i = 0; i < blocks.size(); i++) {
			BlockPos pos = new BlockPos(i, 1, 0);
			level.setBlock(pos, blocks.get(i).defaultBlockState(), 3);
			// The handler is asked for the top face of each block.
			IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP);
			// The last argument false makes this a real insert, and an empty remainder means slot
			// 0 took the whole stack.
			assertTrue(items.insertItem(0, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()), false).isEmpty());
			// The item appears in the block entity's own container slot 0, so the handler writes
			// through to that inventory.
			assertSame(ReplicatorFirstTypeModItems.GEN_CHEKER.get(), ((Container) level.getBlockEntity(pos)).getItem(0).getItem());
		}
	}

	private static ServerLevel level() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = new ServerLevel();
		// Random ticks are off by default so eggs do not hatch on their own; tests that need
		// hatching raise this.
		level.randomTickSpeed = 0;
		// Grass floor at y 0 from x -16 to 16 and z -8 to 8; mobs and eggs are placed at y 1 above
		// it.
		for (int x = -16; x <= 16; x++)
			for (int z = -8; z <= 8; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		return level;
	}

	// 17 x 17 eggs 2 blocks apart, each storing hunt 2 and HS 1.
	private static List<BlockPos> eggs(ServerLevel level) {
		List<BlockPos> eggs = new ArrayList<>();
		for (int x = -16; x <= 16; x += 2)
			for (int z = -16; z <= 16; z += 2) {
				BlockPos egg = new BlockPos(x, 1, z);
				level.setBlock(egg, ReplicatorFirstTypeModBlocks.SPIDER_EGG.get().defaultBlockState(), 3);
				// Only hunt and hs are stored, so every other key is left unset on these eggs.
				level.getBlockEntity(egg).getPersistentData().putDouble("hunt", 2);
				level.getBlockEntity(egg).getPersistentData().putDouble("hs", 1);
				eggs.add(egg);
			}
		return eggs;
	}

	private static SpiderHunterEntity hunter(ServerLevel level, int x, int z) {
		// Spawned at block (x, 1, z) with AI off, so it only moves when a test turns AI back on.
		SpiderHunterEntity h = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(level, new BlockPos(x, 1, z), EntitySpawnReason.MOB_SUMMONED);
		h.setNoAi(true);
		return h;
	}

	private static ReplicatorSlimeEntity slime(ServerLevel level, int x) {
		ReplicatorSlimeEntity slime = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(x, 1, 0), EntitySpawnReason.MOB_SUMMONED);
		slime.setNoAi(true);
		return slime;
	}

	private static void ticks(ServerLevel level, int n) {
		for (int i = 0; i < n; i++)
			level.tick();
	}

	private static void set(LivingEntity e, Holder<Attribute> a, double v) {
		// Sets the base value, while get() reads getValue(), which also counts any modifiers on
		// the attribute.
		e.getAttribute(a).setBaseValue(v);
	}

	private static double get(LivingEntity e, Holder<Attribute> a) {
		return e.getAttribute(a).getValue();
	}
}
