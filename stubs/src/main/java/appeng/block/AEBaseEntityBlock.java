// Stand-in for AE2's AEBaseEntityBlock.
package appeng.block;

import java.util.ArrayList;
import java.util.List;

import appeng.blockentity.AEBaseBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AEBaseEntityBlock<T extends AEBaseBlockEntity> extends Block implements EntityBlock {
    private BlockEntityType<T> blockEntityType;

    public AEBaseEntityBlock(Properties props) { super(props); }
    public void setBlockEntity(BlockEntityType<T> blockEntityType) { this.blockEntityType = blockEntityType; }
    public BlockEntityType<T> getBlockEntityType() { return blockEntityType; }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) { // newBlockEntity
        return blockEntityType.m_155264_(pos, state);
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
        if (newState.m_60734_() != state.m_60734_() && level.m_7702_(pos) instanceof AEBaseBlockEntity blockEntity) {
            List<ItemStack> drops = new ArrayList<>();
            blockEntity.addAdditionalDrops(level, pos, drops);
            drops.forEach(drop -> m_49840_(level, pos, drop));
        }
        super.m_6807_(state, level, pos, newState, isMoving);
    }
}
