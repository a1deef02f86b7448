/*
 * Extends the hover text of AE2 part items: after the parent's lines, SaveHandler.partTooltipTool
 * may append to the same component list for the stack being shown.
 */
package com.calvovia.patternprovidersave.mixin.ae2;

import appeng.api.parts.IPart;
import appeng.api.parts.IPartItem;
import appeng.items.AEBaseItem;
import appeng.items.parts.PartItem;

import com.calvovia.patternprovidersave.util.SaveHandler;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(PartItem.class)
public abstract class PartItemMixin <T extends IPart> extends AEBaseItem
        implements IPartItem<T> {
    public PartItemMixin(final Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(final ItemStack itemStack, @Nullable final Level level, final List<Component> components,
                                final TooltipFlag tooltipFlag) {
        // Parent lines come first so SaveHandler's additions appear below them. The Level may be
        // null here and is not passed on to SaveHandler.
        super.m_7373_(itemStack, level, components, tooltipFlag);
        SaveHandler.partTooltipTool(itemStack, components);
    }
}
