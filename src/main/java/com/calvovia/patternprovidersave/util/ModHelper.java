/*
 * Tells whether a block's registry key yields, through m_135827_, one of the four ids held in
 * mods.
 */
package com.calvovia.patternprovidersave.util;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class ModHelper {
    private static final List<String> mods = List.of("megacells","expatternprovider","advanced_ae","ae2");

    public static boolean isProviderMod(Block block) {
        ResourceLocation registryName = ForgeRegistries.BLOCKS.getKey(block);
        // A block with no registry key is treated as not a provider and gets false.
        if (registryName != null) {
            String modId = registryName.m_135827_();
            // An exact, case-sensitive string match; the order of the list doesn't change the
            // result.
            for (String mod : mods) {
                if (modId.equals(mod)) {
                    return true;
                }
            }
        }
        return false;
    }
}
