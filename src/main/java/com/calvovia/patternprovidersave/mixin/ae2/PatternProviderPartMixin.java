/*
 * Lets a dismantled pattern provider part keep its patterns. In DISMANTLE_ITEM mode,
 * exportSettings writes a non-empty pattern inventory into the settings tag, and importSettings
 * copies such a tag back into the slots. addPartDrop builds the dropped stack from that same
 * export, so patterns leave in the part item and return when it is placed. The written layout,
 * ContainerHelper data plus slotCount, matches the block entity mixin.
 */
package com.calvovia.patternprovidersave.mixin.ae2;

import appeng.api.parts.IPartItem;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.parts.AEBasePart;
import appeng.parts.crafting.PatternProviderPart;
import appeng.util.SettingsFrom;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PatternProviderPart.class)
public abstract class PatternProviderPartMixin extends AEBasePart implements PatternProviderLogicHost {

    public PatternProviderPartMixin(final IPartItem<?> partItem) {
        super(partItem);
    }

    /**
     * Runs at HEAD, before the part's own export writes to the same tag.
     */
    @Inject(method = "exportSettings", at = @At("HEAD"), remap = false)
    private void injectExportSettings(SettingsFrom mode, final CompoundTag data, final CallbackInfo callbackInfo) {
        final var pattern = this.getLogic().getPatternInv();
        // Other modes, or an inventory with no patterns, leave data untouched.
        if(mode == SettingsFrom.DISMANTLE_ITEM && !pattern.isEmpty()){
            final NonNullList<ItemStack> stacks = NonNullList.m_122779_();
            pattern.forEach(stacks::add);
            ContainerHelper.m_18973_(data, stacks);
            data.m_128405_("slotCount", pattern.size());
        }
    }

    /**
     * Runs at HEAD, so the slots are filled before the part's own import logic continues.
     */
    @Inject(method = "importSettings", at = @At("HEAD"), remap = false)
    private void injectImportSettings(final SettingsFrom mode, final CompoundTag data, Player player, final CallbackInfo ci) {
        // Both the mode and the presence of an "Items" key are required; a tag without that key
        // leaves the current patterns as they are.
        if (mode == SettingsFrom.DISMANTLE_ITEM && data.m_128441_("Items")) {
            // The list is sized to the current inventory, not to the saved slotCount, so a saved
            // layout larger than the inventory cannot index past its end.
            NonNullList<ItemStack> stacks = NonNullList.m_122780_(this.getLogic().getPatternInv().size(), ItemStack.f_41583_);
            ContainerHelper.m_18980_(data, stacks);
            final var pattern = this.getLogic().getPatternInv();
            // Every index is written, so slots the tag does not fill take the list's initial
            // ItemStack.f_41583_ value and overwrite what was there.
            for (var idx = 0; idx < stacks.size(); idx++) {
                pattern.setItemDirect(idx, stacks.get(idx));
            }
        }
    }

    @Override
    public void addPartDrop(final List<ItemStack> drops, final boolean wrenched) {
        // A new stack of the part item is built, so the drop does not depend on any existing
        // stack.
        final ItemStack stack = new ItemStack(this.getPartItem());
        final CompoundTag tag = new CompoundTag();
        final BlockEntity blockEntity = this.getBlockEntity();
        if (!this.getLogic().getPatternInv().isEmpty()) {
            blockEntity.m_187476_(stack);
        }
        // The export is written to a separate tag and set with m_41751_ only when m_128456_ on it
        // returns false, so an empty export never replaces the tag applied above.
        this.exportSettings(SettingsFrom.DISMANTLE_ITEM, tag);
        if (!tag.m_128456_()) {
            stack.m_41751_(tag);
        }
        drops.add(stack);
    }
}
