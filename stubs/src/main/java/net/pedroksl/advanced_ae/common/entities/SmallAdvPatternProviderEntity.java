// Stand-in for AdvancedAE's small advanced pattern provider block entity.
package net.pedroksl.advanced_ae.common.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogic;

public class SmallAdvPatternProviderEntity extends AdvPatternProviderEntity {
    public SmallAdvPatternProviderEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected AdvPatternProviderLogic createLogic() { return new AdvPatternProviderLogic(this, 9); }
}
