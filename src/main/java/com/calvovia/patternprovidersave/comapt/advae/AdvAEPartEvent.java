/*
 * On each block break, and only while the advanced_ae mod is loaded, the player passes m_7500_ and
 * saveInCreative is true, spawns one item for each Advanced AE pattern provider part on the broken
 * position. Each of the six sides is probed through PartHelper. A matching part yields a stack of
 * its part item, which gets the block entity data when patterns are present and then the
 * DISMANTLE_ITEM export tag. The stack is dropped at the block centre. The event is not cancelled,
 * so the break itself goes on.
 */
package com.calvovia.patternprovidersave.comapt.advae;

import appeng.api.parts.IPart;
import appeng.api.parts.PartHelper;
import appeng.util.SettingsFrom;

import com.calvovia.patternprovidersave.config.ModConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.pedroksl.advanced_ae.common.parts.AdvPatternProviderPart;
import net.pedroksl.advanced_ae.common.parts.SmallAdvPatternProviderPart;

/**
 * Registered on the Forge event bus by annotation, so onBlockBreak runs for every BreakEvent
 * without explicit setup.
 */
@Mod.EventBusSubscriber
public class AdvAEPartEvent {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Without the advanced_ae mod loaded, the handler does nothing.
        if (!ModList.get().isLoaded("advanced_ae")){
            return;
        }
        Player player = event.getPlayer();
        Level level = player.m_9236_();
        BlockPos pos = event.getPos();
        // Both the m_7500_ check on the breaking player and the saveInCreative setting must pass;
        // if either fails, the break is left untouched.
        if (!event.getPlayer().m_7500_() || !ModConfiguration.SAVE_PATTERNS_IN_CREATIVE.get()) return;
        // Direction.values() has six entries, so up to six parts at this position can each produce
        // a drop.
        for (Direction direction : Direction.values()) {
            IPart part = PartHelper.getPart(level, pos, direction);
            if (part == null) continue;
            if (player.m_7500_()){
                ItemStack itemstack = new ItemStack(part.getPartItem());
                // The small variant is tested first, so a part that is an instance of both types
                // takes this branch and drops exactly one stack.
                if (part instanceof SmallAdvPatternProviderPart) {
                    SmallAdvPatternProviderPart advPatternProviderPart = (SmallAdvPatternProviderPart) part;
                    BlockEntity blockEntity = advPatternProviderPart.getBlockEntity();
                    // Block entity data goes onto the stack only when the pattern inventory holds
                    // something; an empty provider gets only the export tag.
                    if (!advPatternProviderPart.getLogic().getPatternInv().isEmpty()){
                        blockEntity.m_187476_(itemstack);
                    }
                    CompoundTag tag = new CompoundTag();
                    advPatternProviderPart.exportSettings(SettingsFrom.DISMANTLE_ITEM, tag);
                    if (!tag.m_128456_()){
                        itemstack.m_41751_(tag);
                    }
                    // Adding 0.5 to each block coordinate centres the drop: a break at (10, 64,
                    // -3) spawns the item at (10.5, 64.5, -2.5).
                    ItemEntity itementity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, itemstack);
                    itementity.m_32060_();
                    level.m_7967_(itementity);
                }
                else if (part instanceof AdvPatternProviderPart) {
                    AdvPatternProviderPart advPatternProviderPart = (AdvPatternProviderPart) part;
                    BlockEntity blockEntity = advPatternProviderPart.getBlockEntity();
                    if (!advPatternProviderPart.getLogic().getPatternInv().isEmpty()){
                        blockEntity.m_187476_(itemstack);
                    }
                    CompoundTag tag = new CompoundTag();
                    // For this type, the injected exportSettings in AdvPatternProviderPartMixin
                    // also writes the pattern stacks and slotCount into tag when patterns exist.
                    advPatternProviderPart.exportSettings(SettingsFrom.DISMANTLE_ITEM, tag);
                    if (!tag.m_128456_()){
                        itemstack.m_41751_(tag);
                    }
                    ItemEntity itementity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, itemstack);
                    itementity.m_32060_();
                    level.m_7967_(itementity);
                }
            }
        }
    }
}
