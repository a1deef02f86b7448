/*
 * Builds one Forge config spec with four entries under a General Settings section, and registers
 * it as COMMON when register is called. register reads SPEC, so the static block has run by then,
 * and every entry is already in the built spec.
 */
package com.calvovia.patternprovidersave.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class ModConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    
    // 配置项
    public static final ForgeConfigSpec.BooleanValue SAVE_PATTERNS_IN_CREATIVE;
    public static final ForgeConfigSpec.BooleanValue SHOW_PATTERN_TOOLTIP;
    public static final ForgeConfigSpec.IntValue MAX_TOOLTIP_ITEMS;
    public static final ForgeConfigSpec.BooleanValue CLEAR_RETURN_INV_ON_PLACE;
    
    static {
        // Every define between push and pop is nested under the General Settings section.
        BUILDER.push("General Settings");
        
        SAVE_PATTERNS_IN_CREATIVE = BUILDER
            .comment("Save patterns when breaking pattern providers in creative mode")
            .define("saveInCreative", true);
            
        SHOW_PATTERN_TOOLTIP = BUILDER
            .comment("Show pattern contents in item tooltip")
            .define("showTooltip", true);
            
        // Default 4, with an accepted range of 1 to 10 inclusive, enforced by the spec's range
        // check.
        MAX_TOOLTIP_ITEMS = BUILDER
            .comment("Maximum number of different items to show in tooltip")
            .defineInRange("maxTooltipItems", 4, 1, 10);
            
        CLEAR_RETURN_INV_ON_PLACE = BUILDER
            .comment("Clear return inventory when placing pattern provider")
            .define("clearReturnInvOnPlace", true);
            
        BUILDER.pop();
        
        // Built only after pop, so the spec includes every entry defined above.
        SPEC = BUILDER.build();
    }
    
    /**
     * 注册配置到 Forge 配置系统
     */
    public static void register() {
        // Called from the mod constructor; registered as COMMON, so the values apply on both
        // client and server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
    }
}
