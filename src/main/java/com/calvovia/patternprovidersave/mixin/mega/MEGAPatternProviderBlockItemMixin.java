/*
 * Appends SaveHandler.blockTooltipTool output to the MEGA pattern provider block item's tooltip.
 */
package com.calvovia.patternprovidersave.mixin.mega;

import com.calvovia.patternprovidersave.util.SaveHandler;

import gripe._90.megacells.block.MEGAPatternProviderBlockItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = MEGAPatternProviderBlockItem.class,remap = false)
public class MEGAPatternProviderBlockItemMixin {
	/**
	 * Injected at TAIL, so the saved-data lines follow every line addCheckedInformation adds, and
	 * the same list is passed through unchanged.
	 */
	@Inject(method = "addCheckedInformation", at = @At("TAIL"))
	public void addSavedTooltip(ItemStack stack, Level world, List<Component> list, TooltipFlag isAdvanced, CallbackInfo ci) {
		SaveHandler.blockTooltipTool(stack,list);
	}
}
