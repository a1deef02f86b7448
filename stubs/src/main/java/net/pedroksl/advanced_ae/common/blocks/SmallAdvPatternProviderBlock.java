// Stand-in for AdvancedAE's small advanced pattern provider block.
package net.pedroksl.advanced_ae.common.blocks;

import appeng.block.AEBaseEntityBlock;
import net.pedroksl.advanced_ae.common.entities.SmallAdvPatternProviderEntity;

public class SmallAdvPatternProviderBlock extends AEBaseEntityBlock<SmallAdvPatternProviderEntity> {
    public SmallAdvPatternProviderBlock() { super(new Properties().m_60913_(2.2F, 11.0F)); }
}
