/*
 * Tests four pattern provider parts for what they keep when removed, copied to a memory card,
 * shown in a tooltip or broken along with their bus. The survival player places each part on one
 * side of a cable bus at POS, and the tests read it back through PartHelper. Several parts share
 * one bus, so the side chosen for each placement and the order of removals decide which drop is
 * which.
 */
package com.calvovia.patternprovidersave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import appeng.api.parts.IPart;
import appeng.api.parts.PartHelper;
import appeng.blockentity.networking.CableBusBlockEntity;
import appeng.items.parts.PartItem;
import appeng.parts.AEBasePart;
import appeng.util.SettingsFrom;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

class PartProviderTest extends GameTest {
    /**
     * The megacells part is left out here and appears only in the tooltip test.
     */
    static final String[] PARTS = {"ae2:cable_pattern_provider", "expatternprovider:ex_pattern_provider_part",
            "advanced_ae:adv_pattern_provider_part", "advanced_ae:small_adv_pattern_provider_part"};

    static List<String> parts() {
        return List.of(PARTS);
    }

    IPart place(ItemStack item, Direction side) {
        ((PartItem<?>) item.m_41720_()).useOn(survival, POS, side, item);
        return PartHelper.getPart(level, POS, side);
    }

    @ParameterizedTest
    @MethodSource("parts")
    void removedPartKeepsItsPatternsAndPlacingRestoresThem(String part) {
        patterns(place(stack(part), Direction.NORTH)).setItemDirect(0, stack(PATTERNS[0]));
        patterns(place(stack(part), Direction.SOUTH)).setItemDirect(3, stack(PATTERNS[3]));
        ((CableBusBlockEntity) level.m_7702_(POS)).removePart(Direction.SOUTH, survival);
        ((CableBusBlockEntity) level.m_7702_(POS)).removePart(Direction.NORTH, survival);
        // South is removed first, so drops.get(0) is the south part holding slot 3's pattern and
        // drops.get(1) is the north one.
        List<ItemStack> drops = drops();
        assertEquals(List.of(part, part), drops.stream().map(GameTest::name).toList());
        // The stored slotCount must match the inventory size of a fresh part placed on UP.
        assertEquals(patterns(place(stack(part), Direction.UP)).size(), drops.get(0).m_41783_().m_128451_("slotCount"));
        // The pattern taken from slot 3 is expected back in slot 0, whereas the block test expects
        // slot positions to be kept.
        assertEquals(List.of(PATTERNS[3], "", "", ""), slots(place(drops.get(0), Direction.DOWN)));
        assertEquals(List.of(PATTERNS[0], "", "", ""), slots(place(drops.get(1), Direction.EAST)));

        ((CableBusBlockEntity) level.m_7702_(POS)).removePart(Direction.UP, survival);
        CompoundTag tag = drops().get(0).m_41783_();
        // The empty UP part may drop either with no tag or with a tag lacking Items.
        assertFalse(tag != null && tag.m_128441_("Items"));
    }

    @ParameterizedTest
    @MethodSource("parts")
    void memoryCardCarriesNoPatterns(String part) {
        IPart source = place(stack(part), Direction.NORTH);
        fill(source);
        CompoundTag card = new CompoundTag();
        source.exportSettings(SettingsFrom.MEMORY_CARD, card);
        assertFalse(card.m_128441_("Items"));
        source.exportSettings(SettingsFrom.DISMANTLE_ITEM, card);
        IPart target = place(stack(part), Direction.SOUTH);
        // The card tag now also holds the dismantle export, yet importing it in memory-card mode
        // is expected to leave the target's patterns empty.
        target.importSettings(SettingsFrom.MEMORY_CARD, card, survival);
        assertTrue(patterns(target).isEmpty());
    }

    @ParameterizedTest
    @ValueSource(strings = {"ae2:cable_pattern_provider", "megacells:cable_mega_pattern_provider"})
    void partItemTooltipListsThePatterns(String part) {
        fill(place(stack(part), Direction.NORTH));
        List<ItemStack> drops = new ArrayList<>();
        PartHelper.getPart(level, POS, Direction.NORTH).addPartDrop(drops, false);
        assertEquals(List.of("item.ae2.crafting_pattern x2", "item.ae2.processing_pattern x1"),
                tooltip(drops.get(0)).stream().sorted().toList());
        assertTrue(tooltip(stack(part)).isEmpty());
    }

    /** A cable bus with each kind of provider part, holding a pattern, and a part that is no provider. */
    void busWithParts() {
        for (int i = 0; i < PARTS.length; i++) {
            // Direction.values() starts DOWN, UP, NORTH, SOUTH, so the four providers take those
            // sides and EAST stays free for the extra part.
            patterns(place(stack(PARTS[i]), Direction.values()[i])).setItemDirect(0, stack(PATTERNS[0]));
        }
        ((CableBusBlockEntity) level.m_7702_(POS)).addPart(new AEBasePart((PartItem<?>) stack(PARTS[0]).m_41720_()) {
            public void exportSettings(SettingsFrom mode, CompoundTag output) {
            }

            public void importSettings(SettingsFrom mode, CompoundTag input, Player player) {
            }
        }, Direction.EAST);
    }

    @Test
    void creativeBreakGivesEachProviderPartWithItsPatterns() {
        busWithParts();
        survival.destroyBlock(POS);
        // A survival break is expected to drop the bus item alone.
        assertEquals(List.of("ae2:cable_bus"), drops().stream().map(GameTest::name).toList());

        busWithParts();
        creative.destroyBlock(POS);
        List<ItemStack> drops = drops();
        assertEquals(Set.of(PARTS), Set.copyOf(drops.stream().map(GameTest::name).toList()));
        // The size check together with the set rules out duplicates and any drop for the part that
        // is no provider.
        assertEquals(PARTS.length, drops.size());
        for (ItemStack drop : drops) {
            assertTrue(drop.m_41783_().m_128441_("Items"));
        }
    }
}
