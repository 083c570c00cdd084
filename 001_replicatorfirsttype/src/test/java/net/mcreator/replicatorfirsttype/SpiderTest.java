/*
 * Checks the spider hunter in a grass level with random ticks off. It covers stats set by HS and
 * PO, laying an egg once the hunt count reaches its limit, guarding the egg and dying 7000 ticks
 * later, dying of age at 22000 ticks, and turning into a queen at MAX_HUNTER 25. It also checks
 * that eggs hatch into hunters carrying, and sometimes mutating, the traits stored in the egg.
 * Hunters spawn without AI so they stay put unless woken, and hatching tests raise the random tick
 * speed themselves.
 */
package net.mcreator.replicatorfirsttype;

import static net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderQueenEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModEntities;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModItems;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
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
		// After one tick the defaults are MAX_HUNTER 2 and a width of 1.4.
		assertEquals(2, h.getAttribute(MAX_HUNTER).getBaseValue());
		assertEquals(1.4f, h.getBbWidth(), 1e-6);
		set(h, HS, 1);
		set(h, PO, 1);
		level.tick();
		// HS 1 with PO 1 gives speed 0.35, damage 3.7 and maximum health 9, and the health must
		// equal it.
		assertEquals(List.of(0.35, 3.7, 9.0), List.of(get(h, Attributes.MOVEMENT_SPEED), get(h, Attributes.ATTACK_DAMAGE), get(h, Attributes.MAX_HEALTH)));
		assertEquals(9, h.getHealth());
		set(h, HS, 2);
		level.tick();
		// HS 2 trades damage for speed, 2.4 for 0.45, and leaves the width at 1.4.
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
		// HUNTER 2 meets the default MAX_HUNTER of 2, so one tick lays the egg under the hunter,
		// lifts the hunter to y 2, and copies hunt, HS, PO, G and generation into the egg's data.
		level.tick();
		BlockPos egg = new BlockPos(0, 1, 0);
		assertSame(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get(), level.getBlockState(egg).getBlock());
		assertEquals(2, h.getY());
		CompoundTag data = level.getBlockEntity(egg).getPersistentData();
		assertEquals(List.of(2.0, 2.0, 1.0, 1.0, 3.0), Stream.of("hunt", "hs", "po", "g", "gen").map(data::getDouble).toList());
		level.tick();
		assertEquals(20, h.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		// Off its egg it targets an egg breaker within 2 blocks, then walks back onto the egg.
		h.setNoAi(false);
		h.teleportTo(4.5, 1, 0.5);
		ReplicatorSlimeEntity breaker = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(6, 1, 0), MobSpawnType.MOB_SUMMONED);
		breaker.setNoAi(true);
		breaker.addEffect(new MobEffectInstance(ReplicatorFirstTypeModMobEffects.EGG_BREAK, 100, 0));
		level.tick();
		assertSame(breaker, h.getTarget());
		breaker.discard();
		ticks(level, 60);
		assertSame(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get(), level.getBlockState(h.getOnPos()).getBlock());
		Vec3 onEgg = h.position();
		// The egg-laying, slowdown and targeting ticks plus 60 walking ticks make 63; 6936 more
		// bring the count to 6999 without the hunter moving, and tick 7000 kills it.
		ticks(level, 7000 - 63 - 1);
		assertEquals(onEgg, h.position());
		assertFalse(h.isDeadOrDying());
		level.tick();
		assertTrue(h.isDeadOrDying());
	}

	@Test
	void hunterDiesAt22000Ticks() {
		ServerLevel level = level();
		SpiderHunterEntity h = hunter(level, 0, 0);
		// Alive after 21999 ticks; tick 22000 kills it.
		ticks(level, 21999);
		assertFalse(h.isDeadOrDying());
		level.tick();
		assertTrue(h.isDeadOrDying());
	}

	@Test
	void hunterAtMaxHunter25BecomesAQueenThatInherits() {
		ServerLevel level = level();
		// Eight hunters of generation 11 with MAX_HUNTER 25 all die on one tick, and ecolition is
		// the last sound.
		List<SpiderHunterEntity> hunters = hunters(level, 8, 11, MAX_HUNTER, 25);
		level.tick();
		assertTrue(hunters.stream().allMatch(LivingEntity::isDeadOrDying));
		assertEquals("replicator_first_type:ecolition", level.sounds.get(level.sounds.size() - 1).sound().toString());
		// Each queen copies its hunter, then HS, PO and G may each roll one step and MAX_HUNTER one either way.
		boolean exact = false;
		SpiderQueenEntity q = null;
		for (SpiderHunterEntity h : hunters) {
			BlockPos at = h.blockPosition().above();
			// Each queen is found in the block just above its hunter; q keeps the last one for the
			// TI check.
			SpiderQueenEntity queen = q = level.getEntitiesOfClass(SpiderQueenEntity.class, new AABB(at), e -> true).get(0);
			assertEquals(at, queen.blockPosition());
			// The queen keeps generation 11 without adding one, and its MAX_HUNTER stays within 1
			// of 25.
			assertEquals(11, get(queen, GENERATION));
			assertEquals(25, get(queen, MAX_HUNTER), 1);
			assertTrue(get(queen, HS) >= 1, "HS " + get(queen, HS));
			exact |= List.of(2.0, 1.0, 1.0).equals(Stream.of(HS, PO, G).map(a -> get(queen, a)).toList());
		}
		assertTrue(exact, "no queen kept HS 2, PO 1 and G 1");
		// A queen joining at a queen takes its TI; the hitbox follows TI.
		set(q, TI, 2);
		SpiderQueenEntity q2 = ReplicatorFirstTypeModEntities.SPIDER_QUEEN.get().spawn(level, q.blockPosition(), MobSpawnType.MOB_SUMMONED);
		level.tick();
		assertEquals(2, get(q2, TI));
		// TI 2 gives a width of 1.4 × 2 × 1.45, about 4.06.
		assertEquals(1.4f * 2 * 1.45f, q2.getBbWidth(), 1e-5);
		// A hunter turns into one queen: the ticks of its death make no more.
		ticks(level, 25);
		// The eight queens from the hunters plus q2 make 9.
		assertEquals(9, level.getEntitiesOfClass(SpiderQueenEntity.class, new AABB(-64, -64, -64, 64, 64, 64), e -> true).size());
	}

	@Test
	void eggsHatchIntoHuntersCarryingTheEggsTraits() {
		ServerLevel level = level();
		// Ten hunters of generation 3 with a full hunt lay their eggs on the first tick; at random
		// tick speed 4096 the second tick hatches every egg.
		List<SpiderHunterEntity> parents = hunters(level, 10, 3, HUNTER, 2);
		level.tick();
		level.randomTickSpeed = 4096;
		level.tick();
		int[] kept = new int[3];
		for (SpiderHunterEntity parent : parents) {
			// The egg sits at y 1, under the spot its parent was lifted from.
			BlockPos egg = BlockPos.containing(parent.getX(), 1, parent.getZ());
			assertTrue(level.getBlockState(egg).isAir());
			assertNull(level.getBlockEntity(egg));
			List<SpiderHunterEntity> young = level.getEntitiesOfClass(SpiderHunterEntity.class, new AABB(egg), e -> true);
			// Each egg yields two hunters in its block; the first has generation 4, one more than
			// its parent.
			assertEquals(2, young.size());
			SpiderHunterEntity first = young.get(0);
			assertEquals(4, get(first, GENERATION));
			assertEquals(2, get(first, MAX_HUNTER), 1);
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
		// 289 eggs, 17 along each side, hatch on the next tick, and the first hatchling of each is
		// checked.
		List<BlockPos> eggs = eggs(level);
		level.tick();
		int hunt = 0, hs = 0;
		for (BlockPos egg : eggs) {
			SpiderHunterEntity first = level.getEntitiesOfClass(SpiderHunterEntity.class, new AABB(egg), e -> true).get(0);
			// MAX_HUNTER may move at most one from the egg's 2.
			assertEquals(2, get(first, MAX_HUNTER), 1);
			hunt += get(first, MAX_HUNTER) != 2 ? 1 : 0;
			hs += get(first, HS) != 1 ? 1 : 0;
		}
		// MAX_HUNTER moves with a 7.5% roll and an HS of 1 with 6.5%, so of 289 eggs some move each.
		assertTrue(hunt > 0 && hs > 0, "moved " + hunt + " and " + hs);
	}

	@Test
	void walkingOnAnEggLiftsOnlyGeneF() {
		ServerLevel level = level();
		level.setBlock(new BlockPos(2, 1, 0), ReplicatorFirstTypeModBlocks.SPIDER_EGG.get().defaultBlockState(), 3);
		level.setBlock(new BlockPos(6, 1, 0), ReplicatorFirstTypeModBlocks.SPIDER_EGG.get().defaultBlockState(), 3);
		ReplicatorSlimeEntity f = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(2, 2, 0), MobSpawnType.MOB_SUMMONED);
		ReplicatorSlimeEntity other = ReplicatorFirstTypeModEntities.REPLICATOR_SLIME.get().spawn(level, new BlockPos(6, 2, 0), MobSpawnType.MOB_SUMMONED);
		set(f, F, 1);
		ticks(level, 3);
		// After 3 ticks the F slime still stands at (2, 2, 0) on its egg, while the other slime
		// has left (6, 2, 0).
		assertEquals(new Vec3(2, 2, 0), f.position());
		assertNotEquals(new Vec3(6, 2, 0), other.position());
	}

	@Test
	void eggAndCloudInventoriesAreItemHandlers() {
		ServerLevel level = level();
		List<Block> blocks = List.of(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get(), ReplicatorFirstTypeModBlocks.SNOW_CLOUD.get(), ReplicatorFirstTypeModBlocks.QEEN_SPIDER_EGG.get());
		for (int i = 0; i < blocks.size(); i++) {
			BlockPos pos = new BlockPos(i, 1, 0);
			level.setBlock(pos, blocks.get(i).defaultBlockState(), 3);
			// The capability is taken from the up side, and inserting the item must leave no
			// remainder.
			IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP);
			assertTrue(items.insertItem(0, new ItemStack(ReplicatorFirstTypeModItems.GEN_CHEKER.get()), false).isEmpty());
			// The inserted item must land in slot 0 of the block entity's container.
			assertSame(ReplicatorFirstTypeModItems.GEN_CHEKER.get(), ((Container) level.getBlockEntity(pos)).getItem(0).getItem());
		}
	}

	private static ServerLevel level() {
		ModLoader.load(ReplicatorFirstTypeMod.class);
		ServerLevel level = new ServerLevel();
		// Eggs cannot hatch until a test raises the random tick speed; grass covers x -16 to 16
		// and z -8 to 8 at y 0.
		level.randomTickSpeed = 0;
		for (int x = -16; x <= 16; x++)
			for (int z = -8; z <= 8; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		return level;
	}

	// A row of n hunters 3 blocks apart with HS 2, PO 1, G 1, the given generation, and a at v.
	private static List<SpiderHunterEntity> hunters(ServerLevel level, int n, double generation, Holder<Attribute> a, double v) {
		List<SpiderHunterEntity> row = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			// x runs -12, -9 and so on, up to 15 for ten hunters.
			SpiderHunterEntity h = hunter(level, -12 + 3 * i, 0);
			set(h, HS, 2);
			set(h, PO, 1);
			set(h, G, 1);
			set(h, GENERATION, generation);
			set(h, a, v);
			row.add(h);
		}
		return row;
	}

	// 17 x 17 eggs 2 blocks apart, each storing hunt 2 and HS 1.
	private static List<BlockPos> eggs(ServerLevel level) {
		List<BlockPos> eggs = new ArrayList<>();
		// x and z each step by 2 from -16 to 16, giving 17 values each.
		for (int x = -16; x <= 16; x += 2)
			for (int z = -16; z <= 16; z += 2) {
				BlockPos egg = new BlockPos(x, 1, z);
				level.setBlock(egg, ReplicatorFirstTypeModBlocks.SPIDER_EGG.get().defaultBlockState(), 3);
				level.getBlockEntity(egg).getPersistentData().putDouble("hunt", 2);
				level.getBlockEntity(egg).getPersistentData().putDouble("hs", 1);
				eggs.add(egg);
			}
		return eggs;
	}

	private static SpiderHunterEntity hunter(ServerLevel level, int x, int z) {
		SpiderHunterEntity h = ReplicatorFirstTypeModEntities.SPIDER_HUNTER.get().spawn(level, new BlockPos(x, 1, z), MobSpawnType.MOB_SUMMONED);
		h.setNoAi(true);
		return h;
	}

	private static void ticks(ServerLevel level, int n) {
		for (int i = 0; i < n; i++)
			level.tick();
	}

	private static void set(LivingEntity e, Holder<Attribute> a, double v) {
		// Writes the base value, while get reads the value with modifiers applied.
		e.getAttribute(a).setBaseValue(v);
	}

	private static double get(LivingEntity e, Holder<Attribute> a) {
		return e.getAttribute(a).getValue();
	}
}
