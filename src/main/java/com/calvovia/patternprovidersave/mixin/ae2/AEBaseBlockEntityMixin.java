/*
 * Redirects the ItemStack tag write inside AE2's disassembleWithWrench, so a tag the stack already
 * holds is merged into the new one before it is set.
 */
package com.calvovia.patternprovidersave.mixin.ae2;

import appeng.api.inventories.ISegmentedInventory;
import appeng.blockentity.AEBaseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Clearable;
import net.minecraft.world.Nameable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(AEBaseBlockEntity.class)
public abstract class AEBaseBlockEntityMixin extends BlockEntity implements Nameable, ISegmentedInventory, Clearable {
    public AEBaseBlockEntityMixin(final BlockEntityType<?> blockEntityType, final BlockPos pos,
                                  final BlockState blockState) {
        super(blockEntityType, pos, blockState);
    }

    // Merges the tag already on the stack into the new one instead of replacing it
    @Redirect(
            method = "disassembleWithWrench",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;setTag(Lnet/minecraft/nbt/CompoundTag;)V")
    )
    private void onSetTag(ItemStack itemStack, CompoundTag newTag) {
        CompoundTag existingTag = itemStack.m_41783_();
        // With a null tag on either side no merge happens, and newTag is still set on the stack as
        // given.
        if (existingTag != null && newTag != null) {
            newTag.m_128391_(existingTag);
        }
        // This single call replaces the redirected one, so it must always run, or the wrenched
        // stack would receive no tag at all.
        itemStack.m_41751_(newTag);
    }
}
