/*
 * Checks at startup that the mod's changes reached the game. It tests that PatternProviderLogic
 * implements IsDrop, that both logic classes have clearReturnAndList, that all five mods are
 * loaded, and that the tooltip limit defaults to 4.
 */
package com.calvovia.patternprovidersave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.helpers.patternprovider.PatternProviderLogic;
import com.calvovia.patternprovidersave.config.ModConfiguration;
import net.minecraftforge.fml.ModList;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogic;
import org.junit.jupiter.api.Test;

class StartTest {
    // The BreakEvent handlers' registration shows in PartProviderTest.creativeBreakGivesEachProviderPartWithItsPatterns.
    @Test
    void theGameLoadsTheModWithItsMixinsAndConfig() throws Exception {
        assertTrue(IsDrop.class.isAssignableFrom(PatternProviderLogic.class));
        // getMethod throws NoSuchMethodException when the method is absent, so the test fails
        // through the throws clause before assertNotNull runs.
        assertNotNull(PatternProviderLogic.class.getMethod("clearReturnAndList"));
        assertNotNull(AdvPatternProviderLogic.class.getMethod("clearReturnAndList"));
        for (String mod : new String[] {"patternprovidersave", "ae2", "expatternprovider", "advanced_ae", "megacells"}) {
            assertTrue(ModList.get().isLoaded(mod), mod);
        }
        assertEquals(4, ModConfiguration.MAX_TOOLTIP_ITEMS.get());
    }
}
