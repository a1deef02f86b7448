// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public BlockState m_8055_(BlockPos pos) { // getBlockState
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); } // getBlockEntity

    /**
     * Flags are ignored: no neighbor updates, client sync or lighting happen, unlike vanilla.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            old.m_60734_().m_6807_(old, this, pos, state, false);
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock block) {
                BlockEntity blockEntity = block.m_142194_(pos, state);
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { // removeBlock
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); } // addFreshEntity
}
