// Stand-in for AE2's PatternProviderBlock.
package appeng.block.crafting;

import appeng.block.AEBaseEntityBlock;
import appeng.blockentity.crafting.PatternProviderBlockEntity;

public class PatternProviderBlock extends AEBaseEntityBlock<PatternProviderBlockEntity> {
    public PatternProviderBlock() { super(new Properties().m_60913_(2.2F, 11.0F)); }
}
