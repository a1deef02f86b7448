// Stand-in for AdvancedAE's advanced pattern provider block.
package net.pedroksl.advanced_ae.common.blocks;

import appeng.block.AEBaseEntityBlock;
import net.pedroksl.advanced_ae.common.entities.AdvPatternProviderEntity;

public class AdvPatternProviderBlock extends AEBaseEntityBlock<AdvPatternProviderEntity> {
    public AdvPatternProviderBlock() { super(new Properties().m_60913_(2.2F, 11.0F)); }
}
