/*
 * Hooks the AE2 pattern provider block entity at two points. After saveAdditional, the pattern
 * inventory is written into the saved tag. At the start of addAdditionalDrops, the logic's drop
 * flag is turned off when ModHelper.isProviderMod accepts the current block. That flag lives on
 * the logic through the IsDrop interface and decides whether the logic's addDrops lists the
 * patterns as loose items.
 */
package com.calvovia.patternprovidersave.mixin.ae2;

import appeng.blockentity.crafting.PatternProviderBlockEntity;
import appeng.blockentity.grid.AENetworkBlockEntity;
import appeng.helpers.patternprovider.PatternProviderLogic;
import appeng.helpers.patternprovider.PatternProviderLogicHost;

import com.calvovia.patternprovidersave.IsDrop;
import com.calvovia.patternprovidersave.util.ModHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PatternProviderBlockEntity.class)
public abstract class PatternProviderBlockEntityMixin extends AENetworkBlockEntity implements PatternProviderLogicHost {
    @Shadow
    public abstract PatternProviderLogic getLogic();

    public PatternProviderBlockEntityMixin(final BlockEntityType<?> blockEntityType, final BlockPos pos,
                                           final BlockState blockState) {
        super(blockEntityType, pos, blockState);
    }

    /**
     * Runs at RETURN, so the tag already holds everything saveAdditional wrote before the patterns
     * are added.
     */
    @Inject(method = "saveAdditional", at = @At("RETURN"), remap = true)
    private void injectSaveAdditional(final CompoundTag data, final CallbackInfo ci) {
        final var pattern = this.getLogic().getPatternInv();
        final NonNullList<ItemStack> stacks = NonNullList.m_122779_();
        pattern.forEach(stacks::add);
        ContainerHelper.m_18973_(data, stacks);
        // slotCount stores pattern.size(), the total slot count rather than the number of filled
        // slots. A 9-slot inventory holding 2 patterns stores 9.
        data.m_128405_("slotCount", pattern.size());
    }

    /**
     * Runs at HEAD, so the flag is set before the logic's own drops are gathered.
     */
    @Inject(method = "addAdditionalDrops", at = @At("HEAD"), remap = false)
    private void injectAddAdditionalDrops(final Level level,
                                          final BlockPos pos, final List<ItemStack> drops,
                                          final CallbackInfo callbackInfo) {
        // For blocks that ModHelper.isProviderMod rejects, the flag keeps its current value.
        // Nothing in this file sets it back to true.
        if(ModHelper.isProviderMod(m_58900_().m_60734_())){
            var logic = this.getLogic();
            // The instanceof check guards against a logic object that does not implement IsDrop,
            // in which case nothing changes.
            if (logic instanceof final IsDrop isDrop) {
                isDrop.setIsDrop(false);
            }
        }
    }
}
