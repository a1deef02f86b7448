// Stand-in for AdvancedAE's advanced pattern provider part.
package net.pedroksl.advanced_ae.common.parts;

import appeng.api.parts.IPartItem;
import appeng.parts.AEBasePart;
import appeng.util.SettingsFrom;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogic;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogicHost;

public class AdvPatternProviderPart extends AEBasePart implements AdvPatternProviderLogicHost {
    private final AdvPatternProviderLogic logic;

    public AdvPatternProviderPart(IPartItem<?> partItem) { this(partItem, 36); }

    protected AdvPatternProviderPart(IPartItem<?> partItem, int patternSlots) {
        super(partItem);
        this.logic = new AdvPatternProviderLogic(this, patternSlots);
    }

    public AdvPatternProviderLogic getLogic() { return logic; }

    public void exportSettings(SettingsFrom mode, CompoundTag output) { // AdvancedAE exports none for a dismantled part
    }

    public void importSettings(SettingsFrom mode, CompoundTag input, Player player) {}
}
