// Stand-in for ExtendedAE's extended pattern provider block entity.
package com.glodblock.github.extendedae.common.tileentities;

import appeng.blockentity.crafting.PatternProviderBlockEntity;
import appeng.helpers.patternprovider.PatternProviderLogic;
import com.glodblock.github.extendedae.ExtendedAE;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileExPatternProvider extends PatternProviderBlockEntity {
    public TileExPatternProvider(BlockPos pos, BlockState state) { super(ExtendedAE.EX_PATTERN_PROVIDER, pos, state); }
    protected PatternProviderLogic createLogic() { return new PatternProviderLogic(this, 36); }
}
