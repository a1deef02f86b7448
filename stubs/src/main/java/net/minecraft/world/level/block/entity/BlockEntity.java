// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos worldPosition;
    private final BlockState blockState;
    private Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() { // getType
        return type;
    }

    public BlockPos m_58899_() { // getBlockPos
        return worldPosition;
    }

    public BlockState m_58900_() { // getBlockState
        return blockState;
    }

    public Level m_58904_() { // getLevel
        return level;
    }

    public void m_142339_(Level level) { // setLevel
        this.level = level;
    }

    protected void m_183515_(CompoundTag tag) { // saveAdditional
    }

    public void m_142466_(CompoundTag tag) { // load
    }

    public CompoundTag m_187480_() { // saveWithoutMetadata
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public void m_187476_(ItemStack stack) { // saveToItem
        stack.m_41784_().m_128365_("BlockEntityTag", m_187480_());
    }
}
