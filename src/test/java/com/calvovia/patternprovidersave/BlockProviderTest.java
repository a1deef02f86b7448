/*
 * Checks, for each of the five provider block ids, what a placed provider keeps when a survival or
 * creative player breaks it, when it is picked or dismantled with a wrench, and what its tooltip
 * shows. Each test places a block at the shared POS through place(), loads it with GameTest.fill
 * or single pattern slots, then reads drops(). drops() also empties the level's entity list, so
 * each later drops() call sees only the newest break.
 */
package com.calvovia.patternprovidersave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import appeng.blockentity.AEBaseBlockEntity;
import appeng.blockentity.crafting.PatternProviderBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class BlockProviderTest extends GameTest {
    static List<String> providers() {
        return List.of("ae2:pattern_provider", "expatternprovider:ex_pattern_provider", "advanced_ae:adv_pattern_provider",
                "advanced_ae:small_adv_pattern_provider", "megacells:mega_pattern_provider");
    }

    /**
     * Leaves out megacells:mega_pattern_provider, so the explosion test covers four blocks.
     */
    static List<String> explosionProof() {
        return providers().subList(0, 4);
    }

    /**
     * Accepts block items only, given the cast, and returns the block entity found at POS after
     * the survival player places it.
     */
    AEBaseBlockEntity place(ItemStack item) {
        ((BlockItem) item.m_41720_()).useOn(survival, POS, item);
        return (AEBaseBlockEntity) level.m_7702_(POS);
    }

    @ParameterizedTest
    @MethodSource("providers")
    void survivalBreakSavesThePatternsDropsTheRestAndClearsIt(String provider) {
        fill(place(stack(provider)));
        survival.destroyBlock(POS);
        List<ItemStack> drops = drops();
        String crystal = "ae2:certus_quartz_crystal";
        // Expected: the provider once, plus fill()'s two pending and three returned crystals; the
        // counts 2 and 3 keep the two crystal strings apart in the Set.
        assertEquals(Set.of(provider + " 1", crystal + " 2", crystal + " 3"),
                Set.copyOf(drops.stream().map(drop -> name(drop) + " " + drop.m_41613_()).toList()));
        ItemStack item = drops.stream().filter(drop -> name(drop).equals(provider)).findFirst().orElseThrow();
        // Three entries, because PATTERNS holds two crafting patterns and one processing pattern,
        // and the empty slot 2 adds none.
        assertEquals(3, BlockItem.m_186336_(item).m_128437_("Items", 10).size());

        // Placing the dropped item is expected to restore all four slots in order, with the gap in
        // slot 2 in place.
        assertEquals(List.of(PATTERNS), slots(place(item)));
        survival.destroyBlock(POS);
        // The crystals are expected to be gone after placing, since the clear-on-place option is
        // on by default (see ConfigTest).
        assertEquals(List.of(provider), drops().stream().map(GameTest::name).toList());

        place(stack(provider));
        survival.destroyBlock(POS);
        assertNull(drops().get(0).m_41783_());
    }

    @ParameterizedTest
    @MethodSource("providers")
    void creativeBreakDropsTheItemWithPatternsAndNameUnlessHoldingAWrench(String provider) {
        AEBaseBlockEntity host = place(stack(provider));
        patterns(host).setItemDirect(0, stack(PATTERNS[0]));
        host.setName("Main");
        creative.destroyBlock(POS);
        ItemStack item = drops().get(0);
        assertEquals("Main", item.m_41786_().toString());
        assertEquals(List.of(PATTERNS[0], "", "", ""), slots(place(item)));

        // A creative player holding the quartz wrench is expected to get no drop at all.
        new Player(level, true, stack("ae2:quartz_wrench")).destroyBlock(POS);
        assertTrue(drops().isEmpty());
    }

    @ParameterizedTest
    @MethodSource("providers")
    void tooltipMergesEqualPatternsUpToTheLimitThenCountsTheRest(String provider) {
        AEBaseBlockEntity host = place(stack(provider));
        String[] kinds = {"crafting", "crafting", "processing", "smithing_table", "stonecutting", "blank", "blank"};
        for (int slot = 0; slot < kinds.length; slot++) {
            patterns(host).setItemDirect(slot, stack("ae2:" + kinds[slot] + "_pattern"));
        }
        ItemStack item = stack(provider);
        assertTrue(tooltip(item).isEmpty());
        host.m_187476_(item);
        List<String> lines = tooltip(item);
        // With the default limit of 4, five merged kinds give four entry lines and a last line
        // counting the rest: 5 - 4 = 1, hence more[1].
        assertEquals(5, lines.size());
        assertEquals("container.shulkerBox.more[1]", lines.get(4));
        // Which four kinds are listed depends on order, so each listed line is only checked
        // against the five expected merged lines.
        assertTrue(Set.of("item.ae2.crafting_pattern x2", "item.ae2.processing_pattern x1", "item.ae2.smithing_table_pattern x1",
                "item.ae2.stonecutting_pattern x1", "item.ae2.blank_pattern x2").containsAll(lines.subList(0, 4)), lines.toString());
    }

    @ParameterizedTest
    @MethodSource("explosionProof")
    void providersResistExplosions(String provider) {
        place(stack(provider));
        BlockState state = level.m_8055_(POS);
        // Far above the 11.0 that PatternProviderBlock's properties set.
        assertEquals(3600000F, state.m_60734_().getExplosionResistance(state, level, POS, null));
    }

    @ParameterizedTest
    @MethodSource("providers")
    void pickBlockCarriesThePatterns(String provider) {
        fill(place(stack(provider)));
        BlockState state = level.m_8055_(POS);
        ItemStack picked = state.m_60734_().getCloneItemStack(state, null, level, POS, creative);
        assertEquals(3, BlockItem.m_186336_(picked).m_128437_("Items", 10).size());
    }

    @Test
    void wrenchDismantleKeepsTheSettingsBesideThePatterns() {
        PatternProviderBlockEntity host = (PatternProviderBlockEntity) place(stack("ae2:pattern_provider"));
        fill(host);
        host.getLogic().setPriority(5);
        // The dismantle puts its drops in the player's inventory, so slot 0 is expected to hold
        // the provider item with priority 5 stored beside the patterns.
        host.disassembleWithWrench(survival);
        ItemStack item = survival.inventory.get(0);
        assertEquals(5, item.m_41783_().m_128451_("priority"));
        assertEquals(List.of(PATTERNS), slots(place(item)));
    }
}
