// Stand-in for AdvancedAE's AdvPatternProviderLogicHost.
package net.pedroksl.advanced_ae.common.logic;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface AdvPatternProviderLogicHost {
    AdvPatternProviderLogic getLogic();

    BlockEntity getBlockEntity();
}
