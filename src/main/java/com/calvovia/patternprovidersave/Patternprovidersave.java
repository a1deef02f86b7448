package com.calvovia.patternprovidersave;

import com.calvovia.patternprovidersave.config.ModConfiguration;
import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Entry class; the annotation value must match MODID exactly for the loader to bind this class to
 * the mod.
 */
@Mod(Patternprovidersave.MODID)
public class Patternprovidersave
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "patternprovidersave";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registers the config here, during construction, so the values exist before the break
     * handlers read them.
     */
    public Patternprovidersave() {
        FMLJavaModLoadingContext.get().getModEventBus();
        ModConfiguration.register();
    }
}
