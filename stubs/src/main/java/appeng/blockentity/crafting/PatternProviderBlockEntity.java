// Stand-in for AE2's PatternProviderBlockEntity.
package appeng.blockentity.crafting;

import java.util.List;

import appeng.blockentity.grid.AENetworkBlockEntity;
import appeng.helpers.patternprovider.PatternProviderLogic;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.util.SettingsFrom;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PatternProviderBlockEntity extends AENetworkBlockEntity implements PatternProviderLogicHost {
    protected final PatternProviderLogic logic = createLogic();

    public PatternProviderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected PatternProviderLogic createLogic() { return new PatternProviderLogic(this, 9); }
    public PatternProviderLogic getLogic() { return logic; }
    public BlockEntity getBlockEntity() { return this; }

    protected void m_183515_(CompoundTag data) { // saveAdditional
        super.m_183515_(data);
        logic.writeToNBT(data);
    }

    public void m_142466_(CompoundTag data) { // load
        super.m_142466_(data);
        logic.readFromNBT(data);
    }

    public void addAdditionalDrops(Level level, BlockPos pos, List<ItemStack> drops) {
        super.addAdditionalDrops(level, pos, drops);
        logic.addDrops(drops);
    }

    public void exportSettings(SettingsFrom mode, CompoundTag output, Player player) {
        super.exportSettings(mode, output, player);
        logic.exportSettings(output);
    }
}
