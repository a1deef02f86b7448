/*
 * Lets the extended pattern provider part keep its patterns when dismantled, using its settings
 * export and import. Export in DISMANTLE_ITEM mode writes a non-empty pattern inventory into the
 * tag as an item list plus "slotCount". Import in the same mode reads the "Items" list back slot
 * by slot. addPartDrop builds the drop by calling exportSettings, so the two injections form a
 * round trip through the item's tag.
 */
package com.calvovia.patternprovidersave.mixin.ae2extend;

import appeng.api.inventories.InternalInventory;
import appeng.api.parts.IPartItem;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.parts.AEBasePart;
import appeng.util.SettingsFrom;

import com.glodblock.github.extendedae.common.parts.PartExPatternProvider;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PartExPatternProvider.class, remap = false)
public abstract class PartExPatternProviderMixin extends AEBasePart implements PatternProviderLogicHost {

	public PartExPatternProviderMixin(IPartItem<?> partItem) {
		super(partItem);
	}

	@Inject(method = "exportSettings", at = @At("HEAD"))
	private void injectExportSettings(SettingsFrom mode, CompoundTag tag, CallbackInfo ci) {
		InternalInventory inv = this.getLogic().getPatternInv();
		// An empty inventory writes nothing here, so the tag can stay empty and addPartDrop then
		// leaves it off the item.
		if (mode == SettingsFrom.DISMANTLE_ITEM && !inv.isEmpty()) {
			NonNullList<ItemStack> inventory = NonNullList.m_122779_();
			inv.forEach(inventory::add);
			ContainerHelper.m_18973_(tag, inventory);
			tag.m_128405_("slotCount", inv.size());
		}
	}

	@Inject(method = "importSettings", at = @At("HEAD"))
	private void injectImportSettings(SettingsFrom mode, CompoundTag tag,Player player, CallbackInfo ci) {
		if (mode == SettingsFrom.DISMANTLE_ITEM && tag.m_128441_("Items")) {
			// The list is sized from the live inventory and prefilled with ItemStack.f_41583_.
			// Slots missing from the tag keep that fill value, and entries beyond this size are
			// not read.
			NonNullList<ItemStack> inventory = NonNullList.m_122780_(this.getLogic().getPatternInv().size(), ItemStack.f_41583_);
			ContainerHelper.m_18980_(tag, inventory);
			InternalInventory inv = this.getLogic().getPatternInv();
			for (int i = 0; i < inventory.size(); i++) {
				// Every slot is overwritten through setItemDirect, including slots the tag did not
				// list.
				inv.setItemDirect(i, inventory.get(i));
			}
		}
	}


	@Override
	public void addPartDrop(List<ItemStack> drops, boolean wrenched) {
		// The wrenched flag is not consulted, so every call adds exactly one item built from the
		// part item.
		var itemStack = new ItemStack(getPartItem());
		var tag = new CompoundTag();
		var blockentity = getBlockEntity();
		//保存样板数据
		blockentity.m_187476_(itemStack);
		//保存部件数据
		exportSettings(SettingsFrom.DISMANTLE_ITEM, tag);

		// The tag is attached only when exportSettings wrote something into it.
		if (!tag.m_128456_()) {
			itemStack.m_41751_(tag);
		}
		drops.add(itemStack);
	}
}
