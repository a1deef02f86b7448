// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour implements ItemLike {
    protected final float f_60444_; // explosionResistance

    protected BlockBehaviour(Properties properties) { this.f_60444_ = properties.f_60888_; }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
    }

    /**
     * Drops one of the block's own item instead of rolling its loot table, and nothing when the
     * block has no item.
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { // getDrops
        List<ItemStack> drops = new ArrayList<>();
        if (m_5456_() != null) {
            drops.add(new ItemStack(this));
        }
        return drops;
    }

    public static class Properties {
        private float f_60888_; // explosionResistance

        public Properties m_60913_(float destroyTime, float explosionResistance) { // strength
            this.f_60888_ = explosionResistance;
            return this;
        }
    }
}
