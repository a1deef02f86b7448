/*
 * Replaces the Advanced AE pattern provider logic's drop method so that only pending send stacks
 * and the return inventory are dropped. It also adds a method that empties both. sendList, host
 * and returnInv are the target's own fields, reached through Shadow.
 */
package com.calvovia.patternprovidersave.mixin.advancedae;

import appeng.api.stacks.GenericStack;
import appeng.helpers.patternprovider.PatternProviderReturnInventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogic;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogicHost;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = AdvPatternProviderLogic.class)
public class AdvPatternProviderLogicMixin {

    @Shadow @Final private List<GenericStack> sendList;

    @Shadow @Final private AdvPatternProviderLogicHost host;
    @Shadow @Final private PatternProviderReturnInventory returnInv;

    // Drops only pending sends and the return inventory; the patterns stay with the provider item
    @Overwrite(remap = false)
    public void addDrops(List<ItemStack> drops) {
        // Each pending stack drops its full amount at the host block entity's level and position.
        for (var stack : sendList) {
            stack.what().addDrops(stack.amount(), drops, host.getBlockEntity().m_58904_(), host.getBlockEntity().m_58899_());
        }
        returnInv.addDrops(drops, host.getBlockEntity().m_58904_(), host.getBlockEntity().m_58899_());
    }

    /**
     * Clears both sources that addDrops reads, so an addDrops call made afterwards adds nothing
     * from them.
     */
    public void clearReturnAndList() {
        this.sendList.clear();
        this.returnInv.clear();
    }
}
