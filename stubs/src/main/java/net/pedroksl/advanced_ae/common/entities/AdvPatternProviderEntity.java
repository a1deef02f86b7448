// Stand-in for AdvancedAE's advanced pattern provider block entity.
package net.pedroksl.advanced_ae.common.entities;

import java.util.List;

import appeng.blockentity.grid.AENetworkBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogic;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogicHost;

public class AdvPatternProviderEntity extends AENetworkBlockEntity implements AdvPatternProviderLogicHost {
    protected final AdvPatternProviderLogic logic = createLogic();

    public AdvPatternProviderEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected AdvPatternProviderLogic createLogic() { return new AdvPatternProviderLogic(this, 36); }
    public AdvPatternProviderLogic getLogic() { return logic; }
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
}
