/*
 * Replaces AE2's pattern provider drop routine with one gated by an isDrop flag, and exposes that
 * flag through IsDrop. Patterns reach the drop list only while the flag is true, which is its
 * starting value. Pending send-list stacks and the return inventory are added on every call, using
 * the host block entity's m_58904_ and m_58899_. clearReturnAndList empties both of those.
 */
package com.calvovia.patternprovidersave.mixin.ae2;

import appeng.api.stacks.GenericStack;
import appeng.helpers.patternprovider.PatternProviderLogic;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.helpers.patternprovider.PatternProviderReturnInventory;
import appeng.util.inv.AppEngInternalInventory;

import com.calvovia.patternprovidersave.IsDrop;

import java.util.List;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = PatternProviderLogic.class)
public class PatternProviderLogicMixin implements IsDrop {
    /**
     * Starts true for each logic instance; PatternProviderBlockEntityMixin sets it false for
     * provider-mod blocks before drops are collected.
     */
    boolean isDrop = true;
    @Shadow
    @Final
    private List<GenericStack> sendList;
    @Shadow
    @Final
    private PatternProviderLogicHost host;
    @Shadow
    @Final
    private PatternProviderReturnInventory returnInv;
    @Shadow
    @Final
    private AppEngInternalInventory patternInventory;

    @Overwrite(remap = false)
    public void addDrops(final List<ItemStack> drops) {
        if(isDrop) {
            // Every stack the pattern inventory iterates over is added unchanged.
            for (final ItemStack is : this.patternInventory) {
                drops.add(is);
            }
        }

        for (final GenericStack is : this.sendList) {
            // Each send-list entry hands its amount to its key's own addDrops, so how it becomes
            // items is decided per key type.
            is.what().addDrops(is.amount(), drops, this.host.getBlockEntity().m_58904_(), this.host.getBlockEntity().m_58899_());
        }

        this.returnInv.addDrops(drops, this.host.getBlockEntity().m_58904_(), this.host.getBlockEntity().m_58899_());
    }
    /**
     * Emptying both collections means a later addDrops call has no send-list or return-inventory
     * drops left, only patterns when the flag allows.
     */
    public void clearReturnAndList(){
        this.sendList.clear();
        this.returnInv.clear();
    }

    @Override
    public boolean getIsDrop() {
        return isDrop;
    }

    @Override
    public void setIsDrop(boolean isDrop) {
        this.isDrop = isDrop;
    }
}
