// Stand-in for ExtendedAE's BlockBaseGui.
package com.glodblock.github.extendedae.common.blocks;

import appeng.block.AEBaseEntityBlock;
import appeng.blockentity.AEBaseBlockEntity;

public abstract class BlockBaseGui<T extends AEBaseBlockEntity> extends AEBaseEntityBlock<T> {
    public BlockBaseGui() { super(new Properties().m_60913_(2.2F, 11.0F)); }
}
