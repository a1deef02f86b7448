// Stand-in for AdvancedAE's small advanced pattern provider part.
package net.pedroksl.advanced_ae.common.parts;

import appeng.api.parts.IPartItem;

public class SmallAdvPatternProviderPart extends AdvPatternProviderPart {
    public SmallAdvPatternProviderPart(IPartItem<?> partItem) { super(partItem, 9); }
}
