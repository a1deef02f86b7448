// Stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    BlockEntity m_7702_(BlockPos pos); // getBlockEntity

    BlockState m_8055_(BlockPos pos); // getBlockState

    @SuppressWarnings("unchecked")
    default <T extends BlockEntity> Optional<T> m_141902_(BlockPos pos, BlockEntityType<T> type) { // getBlockEntity(pos, type)
        BlockEntity blockEntity = m_7702_(pos);
        return blockEntity != null && blockEntity.m_58903_() == type ? Optional.of((T) blockEntity) : Optional.empty();
    }
}
