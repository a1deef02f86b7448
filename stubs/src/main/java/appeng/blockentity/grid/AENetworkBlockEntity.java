// Stand-in for AE2's AENetworkBlockEntity.
package appeng.blockentity.grid;

import appeng.blockentity.AEBaseBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AENetworkBlockEntity extends AEBaseBlockEntity {
    public AENetworkBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
