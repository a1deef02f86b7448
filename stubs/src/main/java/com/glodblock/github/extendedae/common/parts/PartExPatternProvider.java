// Stand-in for ExtendedAE's extended pattern provider part.
package com.glodblock.github.extendedae.common.parts;

import appeng.api.parts.IPartItem;
import appeng.helpers.patternprovider.PatternProviderLogic;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.parts.AEBasePart;
import appeng.util.SettingsFrom;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class PartExPatternProvider extends AEBasePart implements PatternProviderLogicHost {
    private final PatternProviderLogic logic = new PatternProviderLogic(this, 36);

    public PartExPatternProvider(IPartItem<?> partItem) { super(partItem); }
    public PatternProviderLogic getLogic() { return logic; }
    public void exportSettings(SettingsFrom mode, CompoundTag output) { logic.exportSettings(output); }
    public void importSettings(SettingsFrom mode, CompoundTag input, Player player) { logic.importSettings(input); }
}
