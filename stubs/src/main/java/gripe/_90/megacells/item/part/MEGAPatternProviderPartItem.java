// Stand-in for MEGA Cells' MEGA pattern provider part item (it makes AE2's part).
package gripe._90.megacells.item.part;

import appeng.items.parts.PartItem;
import appeng.parts.crafting.PatternProviderPart;

public class MEGAPatternProviderPartItem extends PartItem<PatternProviderPart> {
    public MEGAPatternProviderPartItem(Properties properties) { super(properties, PatternProviderPart::new); }
}
