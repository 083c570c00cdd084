// Stand-in for Minecraft's Player: inventory, abilities, chat messages (recorded here and in the level), interaction.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	/** Stand-in: every message shown to this player, in order. */
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1F).add(Attributes.ATTACK_SPEED);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public boolean isCreative() {
		// Creative mode is taken from the instabuild ability here; Minecraft's players report it
		// from their game mode.
		return abilities.instabuild;
	}

	public void displayClientMessage(Component message, boolean overlay) {
		messages.add(message);
		level().messages.add(message);
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.ordinal() - 2);
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.ordinal() - 2, stack);
		}
	}

	/** Right-click on an entity: the entity's own interaction first, then the held item's. */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		InteractionResult result = entity.interact(this, hand);
		if (result.consumesAction())
			return result;
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && entity instanceof LivingEntity living)
			return stack.interactLivingEntity(this, living, hand);
		return InteractionResult.PASS;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Invulnerability blocks all damage here, whereas Minecraft lets sources tagged to bypass
		// invulnerability, such as /kill, through.
		return !abilities.invulnerable && super.hurt(source, amount);
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}
}
