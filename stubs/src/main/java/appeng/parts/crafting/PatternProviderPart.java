// Stand-in for AE2's PatternProviderPart.
package appeng.parts.crafting;

import appeng.api.parts.IPartItem;
import appeng.helpers.patternprovider.PatternProviderLogic;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.parts.AEBasePart;
import appeng.util.SettingsFrom;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class PatternProviderPart extends AEBasePart implements PatternProviderLogicHost {
    private final PatternProviderLogic logic = new PatternProviderLogic(this, 9);

    public PatternProviderPart(IPartItem<?> partItem) { super(partItem); }
    public PatternProviderLogic getLogic() { return logic; }
    /**
     * Unlike AE2's part, the mode is ignored and the base part's settings are skipped.
     */
    public void exportSettings(SettingsFrom mode, CompoundTag output) { logic.exportSettings(output); }
    public void importSettings(SettingsFrom mode, CompoundTag input, Player player) { logic.importSettings(input); }
}
