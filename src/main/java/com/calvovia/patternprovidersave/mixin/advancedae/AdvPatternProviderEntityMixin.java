/*
 * Extends the Advanced AE pattern provider entity's save so its pattern inventory is written into
 * the saved tag alongside the usual data.
 */
package com.calvovia.patternprovidersave.mixin.advancedae;

import appeng.blockentity.grid.AENetworkBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.pedroksl.advanced_ae.common.entities.AdvPatternProviderEntity;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogicHost;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AdvPatternProviderEntity.class)
public abstract class AdvPatternProviderEntityMixin extends AENetworkBlockEntity implements AdvPatternProviderLogicHost {

    public AdvPatternProviderEntityMixin(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState blockState) {
        super(blockEntityType, pos, blockState);
    }

    /**
     * Injected at RETURN, so the pattern list is added after the original saveAdditional has
     * filled data.
     */
    @Inject(method = "saveAdditional", at = @At(value = "RETURN"), remap = true)
    private void injectSaveAdditional(CompoundTag data, CallbackInfo ci) {
        var patternInv = this.getLogic().getPatternInv();
        // The stacks are copied into a fresh growable list because ContainerHelper takes a
        // NonNullList rather than the inventory itself.
        NonNullList<ItemStack> stacks = NonNullList.m_122779_();
        patternInv.forEach(stacks::add);
        ContainerHelper.m_18973_(data, stacks);
    }
}
