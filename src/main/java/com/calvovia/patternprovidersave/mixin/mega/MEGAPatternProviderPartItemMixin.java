/*
 * Appends SaveHandler.partTooltipTool output to the MEGA pattern provider part item's tooltip. It
 * uses the part variant, not blockTooltipTool.
 */
package com.calvovia.patternprovidersave.mixin.mega;

import com.calvovia.patternprovidersave.util.SaveHandler;

import gripe._90.megacells.item.part.MEGAPatternProviderPartItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = MEGAPatternProviderPartItem.class,remap = false)
public class MEGAPatternProviderPartItemMixin {
	/**
	 * TAIL injection places the saved-data lines after everything appendHoverText adds to the same
	 * list.
	 */
	@Inject(method = "appendHoverText", at = @At("TAIL"))
	public void addSavedTooltip(ItemStack stack, Level world, List<Component> list, TooltipFlag isAdvanced, CallbackInfo ci) {
		SaveHandler.partTooltipTool(stack,list);
	}
}
