// Stand-in for ExtendedAE's extended pattern provider block.
package com.glodblock.github.extendedae.common.blocks;

import com.glodblock.github.extendedae.common.tileentities.TileExPatternProvider;

public class BlockExPatternProvider extends BlockBaseGui<TileExPatternProvider> {
}
