/*
 * Gives an entity that has just joined a level traits copied from a replicator slime or a spider
 * hunter overlapping a one-block cube around where it appeared, then randomly mutates some of
 * them. The event handler drops entities loaded from disk and passes the entity's own position to
 * the shared private routine; a public overload reaches the same routine without an event. The
 * routine finds the parent through a nearest-entity lookup, repeated for every attribute it reads,
 * and writes the parent's values into the new entity's base attribute values. Each trait then gets
 * its own independent chance roll. Only the replicator slime branch calls the formula procedure
 * and then sets health to max health.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModAttributes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * The annotation registers the static handler below on the event bus, so nothing else has to
 * subscribe it.
 */
@EventBusSubscriber
public class ReplicatorSlimePriObnovlieniiTikaSushchnosti2Procedure {
	/**
	 * The handler fires for every entity joining any level, whatever its type, so the type and
	 * parent checks inside the routine decide whether anything is written.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// An entity loaded with its chunk already holds its traits; only new ones inherit.
		if (event.loadedFromDisk())
			return;
		// The entity's position at join time becomes the centre of every parent search, so a
		// parent counts only if it overlaps a cube reaching half a block each way from the new
		// entity's feet.
		execute(event, event.getLevel(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * No disk-load check happens on this path, so calling it on an entity that already has traits
	 * copies and mutates them again from whatever parent overlaps the given point. Callers must
	 * pass the point where the entity appeared, because parents are searched around those
	 * coordinates and not around the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// This entry point takes no event, for callers outside the event bus. The behaviour is the
		// same as the event path for a new entity.
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs two parent checks in a fixed order, replicator slime first and spider hunter second,
	 * and then the health step. Each attribute write is guarded so that a joining entity without
	 * that attribute is skipped silently. Whenever the parent lookup finds nothing or the parent
	 * lacks the attribute, the value read is 0.0.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no attributes to write and no position to search around, so nothing
		// happens.
		if (entity == null)
			return;
		// The flag records whether the slime branch ran and gates the health step at the end. The
		// slime condition needs the joining entity to be a replicator slime and another replicator
		// slime in the box x±0.5, y±0.5, z±0.5. That box is the same one findEntityInWorldRange
		// builds with range 1, so once the check passes, the lookups below search the same region.
		boolean inherited = false;
		// A new replicator slime spawned at a replicator slime inherits its traits, each with a small chance to mutate
		if (entity instanceof ReplicatorSlimeEntity && !world.getEntitiesOfClass(ReplicatorSlimeEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(0.5), e -> true).isEmpty()) {
			// Generation is the parent's generation plus one: a parent at 3 gives 4, and a parent
			// without the attribute gives 0.0 + 1 = 1. This is the only trait in this branch that
			// is not copied unchanged.
			if (entity instanceof LivingEntity _livEnt51 && _livEnt51.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)) {
				_livEnt51.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt54 && _livEnt54.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
						? _livEnt54.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue()
						: 0.0) + 1);
			}
			// getValue returns the parent's final value with its modifiers applied, and that
			// number becomes the child's base value. For example, a parent with base 2 and a +1
			// modifier gives the child a base of 3, with no modifier of its own. The same copy
			// rule is applied in turn to A through K and to the three vanilla attributes below.
			if (entity instanceof LivingEntity _livEnt59 && _livEnt59.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)) {
				_livEnt59.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt62 && _livEnt62.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
						? _livEnt62.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt67 && _livEnt67.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)) {
				_livEnt67.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt70 && _livEnt70.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
						? _livEnt70.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt75 && _livEnt75.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)) {
				_livEnt75.getAttribute(ReplicatorFirstTypeModAttributes.C).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt78 && _livEnt78.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)
						? _livEnt78.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt83 && _livEnt83.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)) {
				_livEnt83.getAttribute(ReplicatorFirstTypeModAttributes.D).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt86 && _livEnt86.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)
						? _livEnt86.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt91 && _livEnt91.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)) {
				_livEnt91.getAttribute(ReplicatorFirstTypeModAttributes.E).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt94 && _livEnt94.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)
						? _livEnt94.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt99 && _livEnt99.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)) {
				_livEnt99.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt102 && _livEnt102.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
						? _livEnt102.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt107 && _livEnt107.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
				_livEnt107.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt110 && _livEnt110.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
						? _livEnt110.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt115 && _livEnt115.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)) {
				_livEnt115.getAttribute(ReplicatorFirstTypeModAttributes.H).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt118 && _livEnt118.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)
						? _livEnt118.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt123 && _livEnt123.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)) {
				_livEnt123.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt126 && _livEnt126.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
						? _livEnt126.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt131 && _livEnt131.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)) {
				_livEnt131.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt134 && _livEnt134.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
						? _livEnt134.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
						: 0.0);
			}
			// K is copied here before its own mutation roll further down, so when that roll fails
			// the child keeps exactly the parent's K.
			if (entity instanceof LivingEntity _livEnt135 && _livEnt135.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) {
				_livEnt135.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt136 && _livEnt136.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
						? _livEnt136.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
						: 0.0);
			}
			// Attack damage, movement speed and jump strength are inherited the same way. Of
			// these, only attack damage and jump strength get a mutation roll later, so movement
			// speed always passes down unchanged.
			if (entity instanceof LivingEntity _livEnt139 && _livEnt139.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
				_livEnt139.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt142 && _livEnt142.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
						? _livEnt142.getAttribute(Attributes.ATTACK_DAMAGE).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt147 && _livEnt147.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
				_livEnt147.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt150 && _livEnt150.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
						? _livEnt150.getAttribute(Attributes.MOVEMENT_SPEED).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt155 && _livEnt155.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
				_livEnt155.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt158 && _livEnt158.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
						? _livEnt158.getAttribute(Attributes.JUMP_STRENGTH).getValue()
						: 0.0);
			}
			// Each mutation has its own 1% roll, drawn independently of the others. This branch
			// makes 13 rolls, so a child leaves with no mutation about 0.99^13 ≈ 88% of the time.
			// For A through H a hit flips a parent value of 0 to 1 and 1 to 0.
			if (Math.random() < 0.01) {
				// The comparisons are exact, so a parent value that is neither 0 nor 1, such as
				// 0.5 or 2, matches no branch. The child then keeps the copied value even when the
				// roll succeeds.
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt165 && _livEnt165.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
						? _livEnt165.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
						: 0.0) == 0) {
					// The mutated value is written over the base value copied above, which is why
					// the copy has to come before the roll.
					if (entity instanceof LivingEntity _livEnt167 && _livEnt167.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)) {
						_livEnt167.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt170 && _livEnt170.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
								? _livEnt170.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt172 && _livEnt172.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)) {
						_livEnt172.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(0);
					}
				}
			}
			// Same toggle for B, with the same exact-match rule on the parent's value.
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt180 && _livEnt180.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
						? _livEnt180.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt182 && _livEnt182.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)) {
						_livEnt182.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt185 && _livEnt185.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
								? _livEnt185.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt187 && _livEnt187.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)) {
						_livEnt187.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(0);
					}
				}
			}
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt195 && _livEnt195.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)
						? _livEnt195.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt197 && _livEnt197.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)) {
						_livEnt197.getAttribute(ReplicatorFirstTypeModAttributes.C).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt200 && _livEnt200.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)
								? _livEnt200.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt202 && _livEnt202.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)) {
						_livEnt202.getAttribute(ReplicatorFirstTypeModAttributes.C).setBaseValue(0);
					}
				}
			}
			// Same toggle for D. Every roll reads the parent afresh through a new lookup rather
			// than reusing the value copied earlier.
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt210 && _livEnt210.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)
						? _livEnt210.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt212 && _livEnt212.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)) {
						_livEnt212.getAttribute(ReplicatorFirstTypeModAttributes.D).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt215 && _livEnt215.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)
								? _livEnt215.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt217 && _livEnt217.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)) {
						_livEnt217.getAttribute(ReplicatorFirstTypeModAttributes.D).setBaseValue(0);
					}
				}
			}
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt225 && _livEnt225.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)
						? _livEnt225.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt227 && _livEnt227.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)) {
						_livEnt227.getAttribute(ReplicatorFirstTypeModAttributes.E).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt230 && _livEnt230.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)
								? _livEnt230.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt232 && _livEnt232.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)) {
						_livEnt232.getAttribute(ReplicatorFirstTypeModAttributes.E).setBaseValue(0);
					}
				}
			}
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt240 && _livEnt240.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
						? _livEnt240.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt242 && _livEnt242.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)) {
						_livEnt242.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt245 && _livEnt245.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
								? _livEnt245.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt247 && _livEnt247.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)) {
						_livEnt247.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(0);
					}
				}
			}
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt255 && _livEnt255.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
						? _livEnt255.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt257 && _livEnt257.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
						_livEnt257.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt260 && _livEnt260.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
								? _livEnt260.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt262 && _livEnt262.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
						_livEnt262.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(0);
					}
				}
			}
			// H is the last of the eight plain 0/1 toggles. The traits after it mutate by random
			// offsets or by multi-state steps.
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt270 && _livEnt270.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)
						? _livEnt270.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt272 && _livEnt272.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)) {
						_livEnt272.getAttribute(ReplicatorFirstTypeModAttributes.H).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt275 && _livEnt275.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)
								? _livEnt275.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt277 && _livEnt277.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)) {
						_livEnt277.getAttribute(ReplicatorFirstTypeModAttributes.H).setBaseValue(0);
					}
				}
			}
			if (Math.random() < 0.01) {
				if (entity instanceof LivingEntity _livEnt285 && _livEnt285.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)) {
					_livEnt285.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt288 && _livEnt288.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
							? _livEnt288.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
							: 0.0) + Mth.nextDouble(RandomSource.create(), -1, 1));
				}
			}
			// The offset for attack damage is drawn from [-1.5, 3), which leans upward with a mean
			// of +0.75. A parent at 1 can still produce a child value as low as -0.5 before
			// anything the attribute itself applies.
			if (Math.random() < 0.01) {
				if (entity instanceof LivingEntity _livEnt293 && _livEnt293.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
					_livEnt293.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt296 && _livEnt296.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
							? _livEnt296.getAttribute(Attributes.ATTACK_DAMAGE).getValue()
							: 0.0) + Mth.nextDouble(RandomSource.create(), -1.5, 3));
				}
			}
			// Jump strength moves by at most ±0.2 from the parent's value, symmetric around no
			// change.
			if (Math.random() < 0.01) {
				if (entity instanceof LivingEntity _livEnt301 && _livEnt301.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
					_livEnt301.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt304 && _livEnt304.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
							? _livEnt304.getAttribute(Attributes.JUMP_STRENGTH).getValue()
							: 0.0) + Mth.nextDouble(RandomSource.create(), -0.2, 0.2));
				}
			}
			// J has three states: -1, 0 and 1. A parent at 0 sends the child to 1 or -1 with even
			// odds. A parent at ±1 can only stay or fall back to 0, so a single mutation never
			// jumps directly between 1 and -1.
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt311 && _livEnt311.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
						? _livEnt311.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
						: 0.0) == 0) {
					// A fresh Math.random draw picks the direction, separate from the 1% roll that
					// let this block run.
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity _livEnt314 && _livEnt314.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)) {
							_livEnt314.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(1);
						}
					} else {
						if (entity instanceof LivingEntity _livEnt317 && _livEnt317.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)) {
							_livEnt317.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(-1);
						}
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt320 && _livEnt320.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _livEnt320.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt322 && _livEnt322.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)) {
						// Mth.nextInt includes both bounds, so the result is 0 or 1 with equal
						// odds. The child of a parent at 1 therefore stays at 1 half the time even
						// after a successful roll.
						_livEnt322.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), 0, 1));
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt325 && _livEnt325.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _livEnt325.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0.0) == -1) {
					if (entity instanceof LivingEntity _livEnt327 && _livEnt327.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)) {
						// By the same inclusive rule, a parent at -1 gives -1 or 0.
						_livEnt327.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), -1, 0));
					}
				}
			}
			// K steps along 0 to 3 by one at a time: 0 goes to 1, 1 to 0 or 2, 2 to 1 or 3, and 3
			// to 2. A parent at 2 that hits the 1% roll gives 1 or 3 with even odds. Values
			// outside 0 to 3 keep the copied value.
			if (Math.random() < 0.01) {
				if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt335 && _livEnt335.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
						? _livEnt335.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt337 && _livEnt337.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) {
						_livEnt337.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt340 && _livEnt340.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
								? _livEnt340.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
								: 0.0) == 1) {
					// At the interior states the 50% draw picks the direction. At the ends, 0 and
					// 3, the only neighbour is taken without a draw.
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity _livEnt344 && _livEnt344.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) {
							_livEnt344.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(0);
						}
					} else {
						if (entity instanceof LivingEntity _livEnt346 && _livEnt346.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) {
							_livEnt346.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(2);
						}
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt349 && _livEnt349.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
								? _livEnt349.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
								: 0.0) == 2) {
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity _livEnt353 && _livEnt353.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) {
							_livEnt353.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(1);
						}
					} else {
						if (entity instanceof LivingEntity _livEnt355 && _livEnt355.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) {
							_livEnt355.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(3);
						}
					}
				} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt358 && _livEnt358.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
								? _livEnt358.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
								: 0.0) == 3) {
					if (entity instanceof LivingEntity _livEnt362 && _livEnt362.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)) {
						_livEnt362.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(2);
					}
				}
			}
			// The formula procedure runs only after every inherited and mutated value in this
			// branch has been written, so whatever it reads from the entity reflects the final
			// values.
			FOrmulaProcedure.execute(entity);
			// Only this branch sets the flag, so the health step at the end applies only to slimes
			// that inherited from a slime.
			inherited = true;
		}
		// Same inheritance for entities spawned at a spider hunter
		if (!world.getEntitiesOfClass(SpiderHunterEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(0.5), e -> true).isEmpty()) {
			// The condition at the previous line uses the same half-block box as the slime check
			// but does not check the joining entity's type. Any entity that appears overlapping a
			// spider hunter and has these attributes inherits from it. Generation is copied
			// without the +1 used in the slime branch. A replicator slime overlapping both parents
			// goes through both blocks, and this one runs second, so its GENERATION and G writes
			// replace the slime branch's values.
			if (entity instanceof LivingEntity _livEnt370 && _livEnt370.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)) {
				_livEnt370.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt373 && _livEnt373.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
						? _livEnt373.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt378 && _livEnt378.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
				_livEnt378.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt381 && _livEnt381.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
						? _livEnt381.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
						: 0.0);
			}
			// MAX_HUNTER, HS and PO are copied here before their rolls below, so a failed roll
			// leaves the parent's value in place.
			if (entity instanceof LivingEntity _livEnt386 && _livEnt386.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)) {
				_livEnt386.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt389 && _livEnt389.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
						? _livEnt389.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt394 && _livEnt394.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
				_livEnt394.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt397 && _livEnt397.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
						? _livEnt397.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
						: 0.0);
			}
			if (entity instanceof LivingEntity _livEnt402 && _livEnt402.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)) {
				_livEnt402.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt405 && _livEnt405.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
						? _livEnt405.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
						: 0.0);
			}
			// A single 7.5% roll, then an even split, moves MAX_HUNTER one step from the parent's
			// value, so each direction has a 3.75% chance. A parent at 4 gives 3 or 5. No floor is
			// applied, so a parent at 0 can give -1.
			if (Math.random() < 0.075) {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity _livEnt412 && _livEnt412.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)) {
						_livEnt412.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt415 && _livEnt415.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
								? _livEnt415.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
								: 0.0) + 1);
					}
				} else {
					// The decrement also reads the parent again, so it is measured from the parent
					// and not from the child's already copied value.
					if (entity instanceof LivingEntity _livEnt420 && _livEnt420.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)) {
						_livEnt420.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).setBaseValue((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt423 && _livEnt423.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
								? _livEnt423.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
								: 0.0) - 1);
					}
				}
			}
			// The rolls in this branch are 6.5% or 7.5%, far higher than the 1% used for slimes,
			// so traits here change much more often per generation. PO toggles between 0 and 1
			// under the same exact-match rule as the slime toggles.
			if (Math.random() < 0.065) {
				if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt429 && _livEnt429.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
						? _livEnt429.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt431 && _livEnt431.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)) {
						_livEnt431.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt434 && _livEnt434.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
								? _livEnt434.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt436 && _livEnt436.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)) {
						_livEnt436.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(0);
					}
				}
			}
			// This G roll reads the spider hunter's G. For an entity that also went through the
			// slime branch, the value it writes replaces any G mutation made there.
			if (Math.random() < 0.065) {
				if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt444 && _livEnt444.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
						? _livEnt444.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt446 && _livEnt446.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
						_livEnt446.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt449 && _livEnt449.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
								? _livEnt449.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
								: 0.0) == 1) {
					if (entity instanceof LivingEntity _livEnt451 && _livEnt451.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)) {
						_livEnt451.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(0);
					}
				}
			}
			// HS steps along 0 to 2: 0 goes to 1, 1 to 0 or 2 with even odds, and 2 back to 1.
			// Other parent values keep the copied value.
			if (Math.random() < 0.065) {
				if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt459 && _livEnt459.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
						? _livEnt459.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
						: 0.0) == 0) {
					if (entity instanceof LivingEntity _livEnt461 && _livEnt461.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
						_livEnt461.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
					}
				} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt464 && _livEnt464.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
								? _livEnt464.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
								: 0.0) == 1) {
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity _livEnt468 && _livEnt468.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
							_livEnt468.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(0);
						}
					} else {
						if (entity instanceof LivingEntity _livEnt470 && _livEnt470.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
							_livEnt470.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(2);
						}
					}
				} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _livEnt473 && _livEnt473.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
								? _livEnt473.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
								: 0.0) == 2) {
					// From the top state, 2, the only neighbour is 1, so no extra draw is needed.
					if (entity instanceof LivingEntity _livEnt475 && _livEnt475.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)) {
						_livEnt475.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
					}
				}
			}
		}
		// Only a slime spawned at a slime, whose max health the formula call has just set, starts
		// with health equal to that max health; any other joining entity keeps its health. It sits
		// after both inheritance blocks so it reads max health only after every attribute change
		// above and the formula call have been applied.
		if (inherited && entity instanceof LivingEntity _entity)
			_entity.setHealth((float) (entity instanceof LivingEntity _livEnt480 && _livEnt480.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt480.getAttribute(Attributes.MAX_HEALTH).getValue() : 0.0));
	}

	/**
	 * Builds a cube of side `range` centred on the point, so range 1 reaches 0.5 each way. It
	 * keeps entities of the given class whose boxes meet that cube and returns the one whose
	 * position is closest by squared distance, or null if there is none. With slimes at 0.1 and
	 * 0.3 blocks, the 0.1 one is returned. An entity whose box touches the cube counts even if its
	 * position lies outside it.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// The stream sort is stable, so on equal distances the entity listed first by the level
		// wins. Callers turn a null result into 0.0 through their instanceof fallback.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst()
				.orElse(null);
	}
}
