// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BiFunction<BlockPos, BlockState, T> factory;

    /**
     * Unlike Minecraft's constructor, this takes no set of valid blocks.
     */
    public BlockEntityType(BiFunction<BlockPos, BlockState, T> factory) { this.factory = factory; }
    public T m_155264_(BlockPos pos, BlockState state) { return factory.apply(pos, state); } // create
}
