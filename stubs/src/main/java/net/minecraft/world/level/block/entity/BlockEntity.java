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

    public BlockEntityType<?> m_58903_() { return type; } // getType
    public BlockPos m_58899_() { return worldPosition; } // getBlockPos
    public BlockState m_58900_() { return blockState; } // getBlockState
    public Level m_58904_() { return level; } // getLevel
    public void m_142339_(Level level) { this.level = level; } // setLevel
    protected void m_183515_(CompoundTag tag) {} // saveAdditional
    public void m_142466_(CompoundTag tag) {} // load

    public CompoundTag m_187480_() { // saveWithoutMetadata
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /**
     * Stores the tag without the id entry vanilla adds, and keeps it even when empty, where
     * vanilla removes it.
     */
    public void m_187476_(ItemStack stack) { stack.m_41784_().m_128365_("BlockEntityTag", m_187480_()); } // saveToItem
}
