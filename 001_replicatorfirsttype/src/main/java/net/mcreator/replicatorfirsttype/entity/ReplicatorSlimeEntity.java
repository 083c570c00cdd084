/*
 * Defines a persistent slime-sounding mob whose behaviour is mostly switched on and off by
 * procedures. Almost every AI goal is an anonymous subclass that ANDs the vanilla start check with
 * a procedure taking this entity, so the same vanilla goal can be enabled or disabled at run time.
 * Each tick, the vanilla base tick runs first, then a per-tick procedure, then a dimension refresh
 * that re-reads the size factor in getDefaultDimensions. Death, right-click and attribute setup
 * each hand off to their own procedure or builder.
 */
package net.mcreator.replicatorfirsttype.entity;

import net.mcreator.replicatorfirsttype.init.ReplicatorFirstTypeModBlocks;
import net.mcreator.replicatorfirsttype.procedures.GenAProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenBProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenCProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenDProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenEProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenFProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenGProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenHProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenIProcedure;
import net.mcreator.replicatorfirsttype.procedures.GenJ2Procedure;
import net.mcreator.replicatorfirsttype.procedures.ReplicatorSlimePriGibieliOtEtoiSushchnostiDrughoiProcedure;
import net.mcreator.replicatorfirsttype.procedures.ReplicatorSlimePriObnovlieniiTikaSushchnostiProcedure;
import net.mcreator.replicatorfirsttype.procedures.ReplicatorSlimePriShchielchkiePKMPoSushchnostiProcedure;
import net.mcreator.replicatorfirsttype.procedures.SolarpahtProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreathAirGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RemoveBlockGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class ReplicatorSlimeEntity extends PathfinderMob {
   public ReplicatorSlimeEntity(EntityType<ReplicatorSlimeEntity> type, Level world) {
      super(type, world);
      // Zero experience is dropped when it is killed.
      this.xpReward = 0;
      this.setNoAi(false);
      // Together with removeWhenFarAway returning false, this keeps the mob from despawning.
      this.setPersistenceRequired();
   }

   protected void registerGoals() {
      super.registerGoals();
      // The two false flags mean a target is picked without needing line of sight and without
      // needing a reachable path.
      this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<SpiderHunterEntity>(this, SpiderHunterEntity.class, false, false) {
         public boolean canUse() {
            // super.canUse is evaluated first, so the procedure is only consulted once a candidate
            // target exists.
            return super.canUse() && GenFProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<SpiderQueenEntity>(this, SpiderQueenEntity.class, false, false) {
         public boolean canUse() {
            return super.canUse() && GenFProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false) {
         public boolean canUse() {
            return super.canUse() && GenGProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      // Chases at 1.2 times base speed, and false stops it from pursuing a target it can no longer
      // see.
      this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.2, false) {
         protected boolean canPerformAttack(LivingEntity entity) {
            // The reach test compares squared distance with this mob's width squared plus the
            // target's plain width. For example, a width of 1.0 against a 0.6-wide target gives a
            // threshold of 1.6, so it hits only within about 1.26 blocks, and only with line of
            // sight and the attack cooldown elapsed.
            return this.isTimeToAttack()
               && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
               && this.mob.getSensing().hasLineOfSight(entity);
         }
      });
      // It flees from entities within 6 blocks at walking speed 1.0, switching to 1.2 once the
      // threat is within 7 blocks.
      this.goalSelector.addGoal(5, new AvoidEntityGoal<Player>(this, Player.class, 6.0F, 1.0, 1.2) {
         public boolean canUse() {
            return super.canUse() && GenDProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.goalSelector.addGoal(6, new AvoidEntityGoal<AntiReplicatorEntity>(this, AntiReplicatorEntity.class, 6.0F, 1.0, 1.2) {
         public boolean canUse() {
            return super.canUse() && GenDProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.goalSelector.addGoal(7, new AvoidEntityGoal<SpiderHunterEntity>(this, SpiderHunterEntity.class, 6.0F, 1.0, 1.2) {
         public boolean canUse() {
            return super.canUse() && GenHProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.goalSelector.addGoal(8, new AvoidEntityGoal<SpiderQueenEntity>(this, SpiderQueenEntity.class, 6.0F, 1.0, 1.2) {
         public boolean canUse() {
            return super.canUse() && GenHProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.goalSelector.addGoal(9, new AvoidEntityGoal<Spider>(this, Spider.class, 6.0F, 1.0, 1.2) {
         public boolean canUse() {
            return super.canUse() && GenHProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.goalSelector.addGoal(10, new AvoidEntityGoal<CaveSpider>(this, CaveSpider.class, 6.0F, 1.0, 1.2) {
         public boolean canUse() {
            return super.canUse() && GenHProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      // HurtByTargetGoal given no attacker types to ignore lets any damager become the target
      // when the check allows it.
      this.targetSelector.addGoal(11, new HurtByTargetGoal(this) {
         public boolean canUse() {
            return super.canUse() && GenAProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      this.goalSelector.addGoal(12, new PanicGoal(this, 1.2) {
         public boolean canUse() {
            return super.canUse() && GenBProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      // Walks at speed 1.0 to a nearby spider egg block, searching 3 blocks vertically, and breaks
      // it.
      this.goalSelector.addGoal(13, new RemoveBlockGoal(ReplicatorFirstTypeModBlocks.SPIDER_EGG.get(), this, 1.0, 3) {
         public boolean canUse() {
            return super.canUse() && GenFProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      // When the check allows it, the mob surfaces for air while underwater.
      this.goalSelector.addGoal(14, new BreathAirGoal(this) {
         public boolean canUse() {
            return super.canUse() && SolarpahtProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      // Follows other nearby mobs at speed 1.0, with 10.0F as the stop distance and 5.0F as the
      // search area size.
      this.goalSelector.addGoal(15, new FollowMobGoal(this, 1.0, 10.0F, 5.0F) {
         public boolean canUse() {
            return super.canUse() && GenEProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      // 0.5F is the upward velocity of the leap toward its current target.
      this.goalSelector.addGoal(16, new LeapAtTargetGoal(this, 0.5F) {
         public boolean canUse() {
            return super.canUse() && GenCProcedure.execute(ReplicatorSlimeEntity.this);
         }
      });
      // The stroll, look-around and float goals carry no procedure check, so they stay available
      // whatever the procedures return.
      this.goalSelector.addGoal(17, new RandomStrollGoal(this, 1.0));
      this.goalSelector.addGoal(18, new RandomLookAroundGoal(this));
      this.goalSelector.addGoal(19, new FloatGoal(this));
      this.goalSelector.addGoal(20, new ClimbOnTopOfPowderSnowGoal(this, this.level()) {
         public boolean canUse() {
            return super.canUse() && GenJ2Procedure.execute(ReplicatorSlimeEntity.this);
         }
      });
   }

   /**
    * Distance to players never causes a despawn.
    */
   public boolean removeWhenFarAway(double distanceToClosestPlayer) {
      return false;
   }

   /**
    * Uses the vanilla slime block step sound at volume 0.15 and normal pitch.
    */
   public void playStepSound(BlockPos pos, BlockState blockIn) {
      this.playSound(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.slime_block.step")), 0.15F, 1.0F);
   }

   public SoundEvent getHurtSound(DamageSource ds) {
      return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.slime.hurt"));
   }

   public SoundEvent getDeathSound() {
      return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.slime.death"));
   }

   /**
    * Vanilla death handling runs first. The procedure receives the killing entity, which is null
    * when the death had no entity cause, such as falling or lava.
    */
   public void die(DamageSource source) {
      super.die(source);
      ReplicatorSlimePriGibieliOtEtoiSushchnostiDrughoiProcedure.execute(source.getEntity());
   }

   /**
    * The result is fixed before the vanilla interaction runs, and the vanilla result is discarded.
    * Every right-click therefore reports success on the client and consume on the server, whatever
    * the procedure does.
    */
   public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
      InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
      super.mobInteract(sourceentity, hand);
      ReplicatorSlimePriShchielchkiePKMPoSushchnostiProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
      return retval;
   }

   public void baseTick() {
      super.baseTick();
      // The tick procedure runs after the vanilla base tick, so it sees this tick's updated state.
      ReplicatorSlimePriObnovlieniiTikaSushchnostiProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
      // Refreshing right after the procedure lets a size change made this tick take effect on the
      // hitbox straight away instead of waiting for some other trigger.
      this.refreshDimensions();
   }

   public EntityDimensions getDefaultDimensions(Pose pose) {
      // Scales both width and height of the type's base size by the procedure's factor. A factor
      // of 2 doubles the hitbox, and 0.5 halves it.
      return super.getDefaultDimensions(pose).scale((float)GenIProcedure.execute(this));
   }

   /**
    * Registers no spawn placement rules, so nothing here limits where the mob may spawn.
    */
   public static void init(RegisterSpawnPlacementsEvent event) {
   }

   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.createMobAttributes();
      builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
      // 8.0 health is four hearts.
      builder = builder.add(Attributes.MAX_HEALTH, 8.0);
      builder = builder.add(Attributes.ARMOR, 0.0);
      builder = builder.add(Attributes.ATTACK_DAMAGE, 2.0);
      // Bounds how far the nearest-target goals search, here 16 blocks.
      builder = builder.add(Attributes.FOLLOW_RANGE, 16.0);
      // A step height of 1.0 lets it walk up full-block ledges without jumping.
      return builder.add(Attributes.STEP_HEIGHT, 1.0);
   }
}
