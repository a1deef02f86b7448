/*
 * Makes a dismantled Advanced AE pattern provider part keep its patterns. In DISMANTLE_ITEM mode,
 * exportSettings writes the pattern stacks and slotCount into the tag. In the same mode,
 * importSettings writes them back into the pattern inventory when the tag has Items. addPartDrop
 * builds the dropped item from the block entity data and that export.
 */
package com.calvovia.patternprovidersave.mixin.advancedae;

import appeng.api.parts.IPartItem;
import appeng.parts.AEBasePart;
import appeng.util.SettingsFrom;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogicHost;
import net.pedroksl.advanced_ae.common.parts.AdvPatternProviderPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AdvPatternProviderPart.class)
public abstract class AdvPatternProviderPartMixin extends AEBasePart implements AdvPatternProviderLogicHost {

    public AdvPatternProviderPartMixin(IPartItem<?> partItem) {
        super(partItem);
    }

    /**
     * At HEAD, so the original exportSettings still runs afterwards and adds its settings to the
     * same data.
     */
    @Inject(method = "exportSettings", at = @At("HEAD"), remap = false)
    private void injectExportSettings(SettingsFrom mode, CompoundTag data, CallbackInfo ci) {
        var patternInv = this.getLogic().getPatternInv();
        if (mode == SettingsFrom.DISMANTLE_ITEM && !patternInv.isEmpty()) {
            NonNullList<ItemStack> stacks = NonNullList.m_122779_();
            patternInv.forEach(stacks::add);
            ContainerHelper.m_18973_(data, stacks);
            // slotCount records the inventory size, e.g. 9 for a nine-slot provider.
            data.m_128405_("slotCount", patternInv.size());
        }
    }

    @Inject(method = "importSettings", at = @At("HEAD"), remap = false)
    private void injectImportSettings(SettingsFrom mode, CompoundTag data, Player player, CallbackInfo ci) {
        if (mode == SettingsFrom.DISMANTLE_ITEM && data.m_128441_("Items")) {
            // The list is sized to the current inventory and prefilled with f_41583_, so indices
            // the tag does not fill go back as that value.
            NonNullList<ItemStack> stacks = NonNullList.m_122780_(this.getLogic().getPatternInv().size(), ItemStack.f_41583_);
            ContainerHelper.m_18980_(data, stacks);
            var patternInv = this.getLogic().getPatternInv();
            // Every slot from 0 to size - 1 is written with setItemDirect, replacing whatever the
            // inventory held.
            for (int i = 0; i < stacks.size(); i++) {
                patternInv.setItemDirect(i, stacks.get(i));
            }
        }
    }

    @Override
    public void addPartDrop(List<ItemStack> drops, boolean wrenched) {
        ItemStack stack = new ItemStack(this.getPartItem());
        CompoundTag tag = new CompoundTag();
        BlockEntity blockEntity = this.getBlockEntity();
        // Block entity data is added only when patterns exist; the export step below runs either
        // way.
        if (!this.getLogic().getPatternInv().isEmpty()) {
            blockEntity.m_187476_(stack);
        }
        // Goes through the injected exportSettings above, so the tag also carries the pattern list
        // and slotCount when patterns exist.
        this.exportSettings(SettingsFrom.DISMANTLE_ITEM, tag);
        if (!tag.m_128456_()) {
            stack.m_41751_(tag);
        }
        drops.add(stack);
    }
}
