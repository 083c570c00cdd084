/*
 * Sets up a newly spawned replicator-type entity from the nearest suitable parent in a one-block
 * cube around its spawn point. It copies the parent's attribute values into the child's base
 * values, then gives many of them a small, independent chance to step to a nearby value. The
 * join-event handler and the public execute overload both lead into the private execute. That
 * method runs up to four branches, chosen by the child's class and by which kinds of entity stand
 * near the point, and each branch finds its parent through findEntityInWorldRange. Slime and
 * mushroom children go through FOrmulaProcedure or FOrmula2Procedure after their genes are set,
 * and they raise a flag that enables the closing health reset. Queen children copy from a nearby
 * hunter and then from a nearby queen, and they never raise that flag.
 */
package net.mcreator.replicatorfirsttype.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.replicatorfirsttype.entity.MushroomReplicatorEntity;
import net.mcreator.replicatorfirsttype.entity.ReplicatorSlimeEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderHunterEntity;
import net.mcreator.replicatorfirsttype.entity.SpiderQueenEntity;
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
 * This annotation lets NeoForge find the static handler below and register it without creating an
 * instance. Every method in the class is static, so no per-instance state exists between calls.
 * The only state shared inside a call is the local inherited flag and the world itself.
 */
@EventBusSubscriber
public class ReplicatorSlimePriObnovlieniiTikaSushchnosti2Procedure {
	/**
	 * The handler receives every entity of any type that joins a level, so execute has to filter
	 * by class itself. An entity that is not one of the replicator classes fails the test of every
	 * branch and leaves with its attributes and health unchanged, because the inherited flag stays
	 * false.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// An entity loaded with its chunk already holds its genes; only new ones inherit.
		if (event.loadedFromDisk())
			return;
		// The search point is the joining entity's own position. Every cube lookup below is
		// therefore centred on the newcomer, and a parent is found only if its bounding box
		// reaches within half a block of that point on each axis.
		execute(event, event.getLevel(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It behaves like the event path for a new entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Unlike the event path, this overload does no loadedFromDisk check, so the caller decides
		// when inheritance applies. If it is called on an entity that already exists and a
		// matching parent stands nearby, the entity's genes are overwritten from that parent as if
		// it had just been born.
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs the slime, hunter, queen and mushroom branches in that fixed order. The branches are
	 * not exclusive: a SpiderQueenEntity can pass both the hunter test and the queen test, and the
	 * later branch then overwrites GENERATION. The coordinates are used only as the centre of each
	 * neighbour search. The branch is chosen by the entity's class and by what the cube holds.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world query. The public overload does not check
		// for null itself, so this guard also covers its callers.
		if (entity == null)
			return;
		// Only the slime branch and the two mushroom branches set this flag, and only after a pass
		// gets past its self check. A queen whose genes were copied from a hunter or a queen still
		// keeps its spawn health, because neither queen branch sets it.
		boolean inherited = false;
		// The slime branch needs the child to be a ReplicatorSlimeEntity and at least one slime in
		// the 1×1×1 cube around the point. AABB.ofSize takes full side lengths, so the cube
		// reaches 0.5 blocks each way. getEntitiesOfClass counts any entity whose bounding box
		// overlaps it, so a large slime standing beside the point counts too.
		if ((entity instanceof ReplicatorSlimeEntity) && !world.getEntitiesOfClass(ReplicatorSlimeEntity.class, AABB.ofSize(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
			// _center equals the search point and serves only as the origin for sorting the loop's
			// list by distance.
			Vec3 _center = new Vec3(x, y, z);
			// The loop visits every entity of any class in the same cube (0.5 * 2 = 1 block per
			// side), nearest first, and each pass works on the joining entity. With three entities
			// in the cube, the parent is looked up, the genes copied and the mutations drawn three
			// times. Each pass recopies every value first, so the copied genes left at the end
			// come from the last pass that ran. FOrmulaProcedure runs once per pass.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(_center, 0.5 * 2d, 0.5 * 2d, 0.5 * 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				// If the nearest slime to the point is the child itself, this pass has no other
				// slime to inherit from and does nothing, so inherited stays false unless another
				// pass or branch sets it. Each read below repeats this lookup rather than keeping
				// its result, and every call searches the same cube with the same sort.
				if (entity == findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1))
					continue;
				// The child's GENERATION becomes the parent's value plus one. The parent's value
				// is read with getValue, so its modifiers are included, and it is written as the
				// child's base value. A parent at 4 gives a child at 5. A parent without the
				// attribute counts as 0, which gives 1. A child without the attribute is left
				// alone.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
							.setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
									? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue()
									: 0) + 1);
				// A is copied from the parent's full value into the child's base value, and 0 is
				// used when the parent lacks the attribute. Writing the base value means any
				// modifiers on the parent become a permanent part of the child's gene. For
				// example, a parent with base 0 and a +1 modifier passes on a base of 1.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue() : 0);
				// B through H are copied by the same rule. Each of them is later open to its own
				// 1% toggle between 0 and 1, which reads the parent again rather than the child.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue() : 0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.C)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue() : 0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.D)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue() : 0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.E)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue() : 0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue() : 0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue() : 0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.H)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue() : 0);
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0);
				// J is copied here. Its mutation further down redraws it among -1, 0 and 1,
				// depending on the parent's value.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0);
				// K is copied here. Its mutation further down moves it one step within the range 0
				// to 3.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue() : 0);
				// M is copied here. Its mutation further down walks it one step within the range 0
				// to 4.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0);
				// The three vanilla attributes are inherited as the parent's full values. A
				// temporary boost to the parent's attack damage at the moment of birth therefore
				// becomes part of the child's base.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livEnt.getAttribute(Attributes.ATTACK_DAMAGE)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _parLivEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue() : 0);
				// MOVEMENT_SPEED is copied, but this branch has no mutation step for it. It
				// therefore passes down a slime line unchanged, apart from any parent modifiers
				// that getValue folds in.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livEnt.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _parLivEnt.getAttribute(Attributes.MOVEMENT_SPEED).getValue() : 0);
				// JUMP_STRENGTH is copied here and may later drift by a small symmetric offset.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
					_livEnt.getAttribute(Attributes.JUMP_STRENGTH)
							.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH) ? _parLivEnt.getAttribute(Attributes.JUMP_STRENGTH).getValue() : 0);
				// Each mutation check draws its own Math.random, so the fourteen checks in a pass
				// are independent and each fires with probability 0.01. The chance that none fires
				// in a pass is 0.99^14, about 0.87. For A through H the step is a toggle read from
				// the parent: 0 becomes 1 and 1 becomes 0. Any other parent value leaves the
				// copied value in place.
				if (Math.random() < 0.01) {
					// The comparison is exact equality on doubles from getValue. A parent A of 1
					// with a modifier that lifts it to 1.5 matches neither case, so the child
					// keeps the copied 1.5.
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
							: 0) == 0) {
						// Overwrites the copied 0 with 1. The check on the child's attribute means
						// a child without A is skipped silently.
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(0);
					}
				}
				// Same toggle for B. For example, a parent with B = 1 and a draw of 0.004 gives a
				// child with B = 0, and a draw of 0.3 leaves the copied 1.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(0);
					}
				}
				// Same toggle for C, with its own independent draw. A mutation here has no effect
				// on the chance of any other gene mutating in the same pass.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.C))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.C).setBaseValue(0);
					}
				}
				// Same toggle for D. A parent value of 2 matches neither case, so D stays at the
				// copied 2 even when this draw succeeds.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.D))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.D).setBaseValue(0);
					}
				}
				// Same toggle for E, built from the parent's value.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.E))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.E).setBaseValue(0);
					}
				}
				// Same toggle for F, built from the parent's value.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(0);
					}
				}
				// Same toggle for G, built from the parent's value.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(0);
					}
				}
				// Same toggle for H. This is the last of the eight two-state letter genes in this
				// branch.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.H))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.H).setBaseValue(0);
					}
				}
				if (Math.random() < 0.01) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I)
								.setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
										? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
										: 0) + Mth.nextDouble(RandomSource.create(), -1, 1));
				}
				// The attack damage drift is skewed upward. The offset lies in [-1.5, 3), so the
				// value rises by 0.75 on average when this check fires. A parent with damage 2
				// gives a child between 0.5 and 5.
				if (Math.random() < 0.01) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_livEnt.getAttribute(Attributes.ATTACK_DAMAGE)
								.setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
										? _parLivEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue()
										: 0) + Mth.nextDouble(RandomSource.create(), -1.5, 3));
				}
				// The jump offset lies in [-0.2, 0.2) and is symmetric, so jump strength wanders
				// with no trend. A parent at 0.5 gives a child between 0.3 and 0.7.
				if (Math.random() < 0.01) {
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
						_livEnt.getAttribute(Attributes.JUMP_STRENGTH)
								.setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
										? _parLivEnt.getAttribute(Attributes.JUMP_STRENGTH).getValue()
										: 0) + Mth.nextDouble(RandomSource.create(), -0.2, 0.2));
				}
				// J has three states. A parent at 0 moves to 1 or -1 with even odds. A parent at 1
				// gets Mth.nextInt(0, 1), which includes both ends, so 0 or 1. A parent at -1 gets
				// -1 or 0. A parent at ±1 therefore keeps its value half the time even when this
				// check fires.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
							: 0) == 0) {
						// Math.random() < 0.5 splits the outcome evenly between the two neighbours
						// of 0.
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(1);
						} else {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(-1);
						}
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
							: 0) == 1) {
						// Mth.nextInt returns min + nextInt(max - min + 1), so here each of 0 and
						// 1 has probability one half.
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), 0, 1));
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
							: 0) == -1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), -1, 0));
					}
				}
				// K walks one step along 0 to 3. A parent at 0 always goes to 1 and a parent at 3
				// always goes to 2, while 1 and 2 go up or down with even odds. A parent at 2
				// gives 1 or 3. Any value outside 0 to 3 is left as copied.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
							: 0) == 1) {
						// A parent K of 1 gives 0 or 2 with even odds, so the end of the range at
						// 0 is reached only from 1.
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(0);
						} else {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(2);
						}
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
							: 0) == 2) {
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(1);
						} else {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(3);
						}
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).getValue()
							: 0) == 3) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.K))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.K).setBaseValue(2);
					}
				}
				// M uses the same walk over the range 0 to 4, but a parent at 4 has no case and
				// keeps 4. A parent at 3 gives 2 or 4, so this step can take M up to 4 but never
				// above it.
				if (Math.random() < 0.01) {
					if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
							: 0) == 1) {
						// A parent M of 1 gives 0 or 2 with even odds.
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(0);
						} else {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(2);
						}
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
							: 0) == 2) {
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(1);
						} else {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(3);
						}
					} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
							: 0) == 3) {
						// A parent M of 3 gives 2 or 4, and 4 is the highest value this walk
						// produces.
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(2);
						} else {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(4);
						}
					}
				}
				// FOrmulaProcedure receives the child only after every copy and mutation of the
				// pass, so it sees that pass's final genes. Moving the call above the mutations
				// would hand it values that could still change.
				FOrmulaProcedure.execute(entity);
				// Set inside the loop, so it becomes true only when some pass got past the self
				// check. Without it, the health reset at the end would not run for a slime that
				// did inherit.
				inherited = true;
			}
		}
		// The hunter branch applies when a SpiderQueenEntity child has a SpiderHunterEntity in the
		// cube, and it takes the nearest hunter as parent. It calls no formula procedure and sets
		// no inherited flag. The queen's health is therefore left as spawned, since neither queen
		// branch sets the flag.
		if ((entity instanceof SpiderQueenEntity) && !world.getEntitiesOfClass(SpiderHunterEntity.class, AABB.ofSize(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
			Vec3 _center = new Vec3(x, y, z);
			// As in the slime branch, the body runs once for each entity of any class in the cube
			// and always acts on the joining queen. Each pass recopies before it mutates, so the
			// last completed pass decides the final values.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(_center, 0.5 * 2d, 0.5 * 2d, 0.5 * 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				// Skips the pass when the nearest hunter is the joining entity itself.
				if (entity == findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1))
					continue;
				// Unlike the slime branch, GENERATION is copied here without adding one. A hunter
				// at generation 4 gives a queen at 4.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
							.setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() : 0);
				// G is copied from the hunter. Its toggle below fires at 6.5%, well above the 1%
				// rate used for slimes.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G)
							.setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue() : 0);
				// MAX_HUNTER is copied as it is. Its later step adds or subtracts 1 from the
				// parent's value, and the step itself applies no bound.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
							.setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue() : 0);
				// HS is copied here. Its mutation below walks it one step within the range 0 to 2.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS)
							.setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue() : 0);
				// PO is copied here. Its mutation below toggles it between 0 and 1.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.PO)
							.setBaseValue(findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue() : 0);
				// With a 7.5% chance, MAX_HUNTER becomes the parent's value plus or minus one,
				// with even odds. A parent at 3 gives 4 or 2. The new value is built from the
				// parent, so it replaces the copied value rather than stepping it a second time.
				// The chance that none of the four checks in this branch fires is 0.925 × 0.935³,
				// about 0.76.
				if (Math.random() < 0.075) {
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
									.setBaseValue((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
											? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
											: 0) + 1);
					} else {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
									.setBaseValue((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER)
											? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.MAX_HUNTER).getValue()
											: 0) - 1);
					}
				}
				// PO toggle with a 6.5% chance. A parent at 0 gives 1 and a parent at 1 gives 0,
				// and any other parent value is kept.
				if (Math.random() < 0.065) {
					if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.PO).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.PO))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.PO).setBaseValue(0);
					}
				}
				// G toggle with a 6.5% chance, by the same rule as PO.
				if (Math.random() < 0.065) {
					if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).getValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.G))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.G).setBaseValue(0);
					}
				}
				// HS walks within 0 to 2 with a 6.5% chance. A parent at 0 goes to 1, a parent at
				// 1 goes to 0 or 2 with even odds, and a parent at 2 goes to 1. A parent at 3 or
				// above is left as copied.
				if (Math.random() < 0.065) {
					if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
					} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
							: 0) == 1) {
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(0);
						} else {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(2);
						}
					} else if ((findEntityInWorldRange(world, SpiderHunterEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS)
							? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).getValue()
							: 0) == 2) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.HS))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.HS).setBaseValue(1);
					}
				}
			}
		}
		// The queen branch runs after the hunter branch and is not exclusive with it. A queen
		// child near both a hunter and another queen first takes the hunter's genes, then has
		// GENERATION overwritten from the nearest queen. With a hunter at 5 and a queen at 3, the
		// child ends at 3, while G, MAX_HUNTER, HS and PO keep the values derived from the hunter.
		if ((entity instanceof SpiderQueenEntity) && !world.getEntitiesOfClass(SpiderQueenEntity.class, AABB.ofSize(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
			Vec3 _center = new Vec3(x, y, z);
			// The body again runs once per entity of any class in the cube, centred on the joining
			// queen.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(_center, 0.5 * 2d, 0.5 * 2d, 0.5 * 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				// The child is itself a queen, so this check decides the branch. When the nearest
				// queen found is the newcomer, the pass copies nothing.
				if (entity == findEntityInWorldRange(world, SpiderQueenEntity.class, x, y, z, 1))
					continue;
				// GENERATION is copied from the parent queen without adding one, the same as on
				// the hunter path.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
							.setBaseValue(findEntityInWorldRange(world, SpiderQueenEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue() : 0);
				// TI passes only between queens. No branch in this code mutates it, so it stays
				// constant along a queen line apart from parent modifiers that getValue folds in.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.TI))
					_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.TI)
							.setBaseValue(findEntityInWorldRange(world, SpiderQueenEntity.class, x, y, z, 1)
									instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.TI) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.TI).getValue() : 0);
			}
		}
		// A mushroom child chooses its parent by what stands in the cube. The slime path needs at
		// least one slime and no mushroom replicator at all. Any mushroom replicator in the cube
		// sends control to the else-if path, even when slimes are present too. With neither kind
		// present, nothing is copied and no health reset happens.
		if ((entity instanceof MushroomReplicatorEntity)) {
			// With one slime and no mushroom replicator in the cube, the slime path is taken.
			// Adding a single mushroom replicator to the same cube switches to the else-if path.
			if (!world.getEntitiesOfClass(ReplicatorSlimeEntity.class, AABB.ofSize(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()
					&& world.getEntitiesOfClass(MushroomReplicatorEntity.class, AABB.ofSize(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
				Vec3 _center = new Vec3(x, y, z);
				// Runs once per entity of any class in the cube, nearest first, and each pass acts
				// on the mushroom child.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(_center, 0.5 * 2d, 0.5 * 2d, 0.5 * 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					if (entity == findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1))
						continue;
					// No GENERATION is set on this path, so a mushroom born from a slime keeps its
					// own starting generation. Only A, B, F, I, J and M carry over, and the child
					// keeps its defaults for the others.
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A)
								.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B)
								.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F)
								.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I)
								.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J)
								.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M)
								.setBaseValue(findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0);
					// This path mutates the same six genes it copies. A, B and F use the 1% toggle
					// between 0 and 1 seen in the slime branch, read from the slime parent.
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(1);
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(0);
						}
					}
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(1);
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(0);
						}
					}
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(1);
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(0);
						}
					}
					if (Math.random() < 0.01) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I)
									.setBaseValue((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
											? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
											: 0) + Mth.nextDouble(RandomSource.create(), -1, 1));
					}
					// J uses the three-state rule seen before. A parent at 0 goes to ±1, a parent
					// at 1 to 0 or 1, and a parent at -1 to -1 or 0.
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0) == 0) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(1);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(-1);
							}
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), 0, 1));
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0) == -1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), -1, 0));
						}
					}
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
								: 0) == 0) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(1);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(-1);
							}
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(Mth.nextInt(RandomSource.create(), 0, 1));
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
								: 0) == -1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(Mth.nextInt(RandomSource.create(), -1, 0));
						}
					}
					// M walks downward on this path. 0 goes to -1, -1 to 0 or -2, -2 to -1 or -3,
					// and -3 to -2 or -4. A parent at -4 or at any positive value is left as
					// copied, so a slime parent with M = 2 passes 2 on unchanged even when this
					// check fires.
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-1);
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == -1) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(0);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-2);
							}
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == -2) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-1);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-3);
							}
						} else if ((findEntityInWorldRange(world, ReplicatorSlimeEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == -3) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-2);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-4);
							}
						}
					}
					// Mushroom children go through FOrmula2Procedure instead of FOrmulaProcedure.
					// It is called once per pass, after that pass's genes are final.
					FOrmula2Procedure.execute(entity);
					// Raising the flag here lets the closing health reset cover mushrooms born
					// from slimes.
					inherited = true;
				}
			} else if (!world.getEntitiesOfClass(MushroomReplicatorEntity.class, AABB.ofSize(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
				Vec3 _center = new Vec3(x, y, z);
				// Same per-entity loop as the other branches, centred on the mushroom child.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(_center, 0.5 * 2d, 0.5 * 2d, 0.5 * 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					// The child is itself a mushroom replicator. If the nearest one found is the
					// newcomer, the pass is skipped and nothing is inherited.
					if (entity == findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1))
						continue;
					// Mushroom-to-mushroom inheritance adds one to GENERATION, as slime-to-slime
					// does. A parent at 0, or one lacking the attribute, gives 1.
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
								.setBaseValue((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.GENERATION)
										? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.GENERATION).getValue()
										: 0) + 1);
					// The same six genes as on the slime path are copied, now from the mushroom
					// parent.
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A)
								.setBaseValue(findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B)
								.setBaseValue(findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F)
								.setBaseValue(findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I)
								.setBaseValue(findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J)
								.setBaseValue(findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue() : 0);
					if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
						_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M)
								.setBaseValue(findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1)
										instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M) ? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue() : 0);
					// The mutation set matches the slime-parent path but reads the mushroom
					// parent: toggles for A, B and F, drift and a three-state step for I, a
					// three-state J, and a downward walk for M.
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(1);
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.A))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.A).setBaseValue(0);
						}
					}
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(1);
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.B))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.B).setBaseValue(0);
						}
					}
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(1);
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.F))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.F).setBaseValue(0);
						}
					}
					if (Math.random() < 0.01) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
							_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I)
									.setBaseValue((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
											? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
											: 0) + Mth.nextDouble(RandomSource.create(), -1, 1));
					}
					// Three-state J step, with a parent at 0 moving to 1 or -1 at even odds.
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0) == 0) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(1);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(-1);
							}
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), 0, 1));
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).getValue()
								: 0) == -1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.J))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.J).setBaseValue(Mth.nextInt(RandomSource.create(), -1, 0));
						}
					}
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
								: 0) == 0) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(1);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(-1);
							}
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
								: 0) == 1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(Mth.nextInt(RandomSource.create(), 0, 1));
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).getValue()
								: 0) == -1) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.I))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.I).setBaseValue(Mth.nextInt(RandomSource.create(), -1, 0));
						}
					}
					// M walks downward over 0 to -4, as on the slime path. A parent at -3 gives -2
					// or -4, and -4 itself is kept.
					if (Math.random() < 0.01) {
						if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == 0) {
							if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
								_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-1);
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == -1) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(0);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-2);
							}
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == -2) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-1);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-3);
							}
						} else if ((findEntityInWorldRange(world, MushroomReplicatorEntity.class, x, y, z, 1) instanceof LivingEntity _parLivEnt && _parLivEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M)
								? _parLivEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).getValue()
								: 0) == -3) {
							if (Math.random() < 0.5) {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-2);
							} else {
								if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(ReplicatorFirstTypeModAttributes.M))
									_livEnt.getAttribute(ReplicatorFirstTypeModAttributes.M).setBaseValue(-4);
							}
						}
					}
					// FOrmula2Procedure receives the mushroom child after all of the pass's copies
					// and mutations.
					FOrmula2Procedure.execute(entity);
					// Marks the child for the health reset. Without this, a mushroom could keep
					// spawn health below a MAX_HEALTH that was raised through inheritance.
					inherited = true;
				}
			}
		}
		// Only an entity that inherited above is healed, to the final MAX_HEALTH after the
		// inherited changes; any other joining entity keeps its health.
		if (inherited && entity instanceof LivingEntity _entity) {
			// LivingEntity.setHealth clamps its argument to between 0 and the entity's current max
			// health. When MAX_HEALTH is present the child ends at exactly full health. When it is
			// absent, the argument is 0.
			_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) ? _livEnt7.getAttribute(Attributes.MAX_HEALTH).getValue() : 0));
		}
	}

	// Nearest entity of the given class inside a cube of side "range" centred on the point, or null.
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// AABB.ofSize takes full side lengths, so a range of 1 reaches 0.5 blocks each way from
		// the point. getEntitiesOfClass matches by bounding-box overlap, while the sort uses
		// squared distance from each entity's position to the point, so a wide entity whose
		// position lies outside the cube can still be returned. The sort on an ordered stream is
		// stable, so equal distances keep the order the list came in.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
