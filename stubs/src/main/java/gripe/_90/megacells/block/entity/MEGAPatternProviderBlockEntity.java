// Stand-in for MEGA Cells' MEGA pattern provider block entity.
package gripe._90.megacells.block.entity;

import appeng.blockentity.crafting.PatternProviderBlockEntity;
import gripe._90.megacells.MEGACells;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Without a createLogic override the base pattern slot count applies, unlike MEGA Cells, which
 * gives this provider 18 slots.
 */
public class MEGAPatternProviderBlockEntity extends PatternProviderBlockEntity {
    public MEGAPatternProviderBlockEntity(BlockPos pos, BlockState state) {
        super(MEGACells.MEGA_PATTERN_PROVIDER, pos, state);
    }
}
