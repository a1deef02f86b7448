// Stand-in for MEGA Cells' MEGA pattern provider block.
package gripe._90.megacells.block;

import appeng.block.AEBaseEntityBlock;
import gripe._90.megacells.block.entity.MEGAPatternProviderBlockEntity;

public class MEGAPatternProviderBlock extends AEBaseEntityBlock<MEGAPatternProviderBlockEntity> {
    public MEGAPatternProviderBlock() { super(new Properties().m_60913_(2.2F, 11.0F)); }
}
