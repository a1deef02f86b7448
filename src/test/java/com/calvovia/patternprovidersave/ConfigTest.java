/*
 * Switches each of the four ModConfiguration options in turn and checks its effect on tooltips,
 * breaking and placing. defaults() puts every option back after each test, because the values are
 * static and outlive the test instance.
 */
package com.calvovia.patternprovidersave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import appeng.blockentity.crafting.PatternProviderBlockEntity;
import appeng.items.parts.PartItem;
import com.calvovia.patternprovidersave.config.ModConfiguration;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest extends GameTest {
    PatternProviderBlockEntity place(ItemStack item) {
        ((BlockItem) item.m_41720_()).useOn(survival, POS, item);
        return (PatternProviderBlockEntity) level.m_7702_(POS);
    }

    @AfterEach
    void defaults() {
        ModConfiguration.SHOW_PATTERN_TOOLTIP.set(true);
        ModConfiguration.MAX_TOOLTIP_ITEMS.set(4);
        ModConfiguration.SAVE_PATTERNS_IN_CREATIVE.set(true);
        ModConfiguration.CLEAR_RETURN_INV_ON_PLACE.set(true);
    }

    @Test
    void theFourOptionsTakeEffect() {
        ItemStack item = stack("ae2:pattern_provider");
        fill(place(item));
        level.m_7702_(POS).m_187476_(item);
        ModConfiguration.MAX_TOOLTIP_ITEMS.set(1);
        assertEquals("container.shulkerBox.more[1]", tooltip(item).get(1));
        ModConfiguration.SHOW_PATTERN_TOOLTIP.set(false);
        assertTrue(tooltip(item).isEmpty());

        ModConfiguration.CLEAR_RETURN_INV_ON_PLACE.set(false);
        survival.destroyBlock(POS);
        ItemStack dropped = drops().stream().filter(drop -> drop.m_41720_() == item.m_41720_()).findFirst().orElseThrow();
        // With clearing off, the placed copy is expected to keep fill()'s three returned crystals
        // as one stack.
        assertEquals(1, place(dropped).getLogic().getReturnInv().size());

        ModConfiguration.SAVE_PATTERNS_IN_CREATIVE.set(false);
        creative.destroyBlock(POS);
        ItemStack part = stack("ae2:cable_pattern_provider");
        ((PartItem<?>) part.m_41720_()).useOn(creative, POS, Direction.UP, part);
        patterns(((appeng.blockentity.networking.CableBusBlockEntity) level.m_7702_(POS)).getPart(Direction.UP)).setItemDirect(0, stack(PATTERNS[0]));
        creative.destroyBlock(POS);
        // With creative saving off, neither creative break may drop a provider block or part; any
        // crystals are filtered out before the check.
        assertEquals(List.of(), drops().stream().filter(drop -> !name(drop).equals("ae2:certus_quartz_crystal")).toList());
    }
}
