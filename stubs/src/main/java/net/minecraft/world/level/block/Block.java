// Stand-in for Minecraft's Block, with Forge's block extensions.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }
    public BlockState m_49966_() { return defaultState; } // defaultBlockState
    /**
     * Null when no item is registered for the block; vanilla gives Items.AIR.
     */
    public Item m_5456_() { return Item.f_41373_.get(this); } // asItem

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { // popResource
        // Spawns exactly at the block's center with no random offset, and without vanilla's checks
        // of the doTileDrops rule or of an empty stack.
        ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
        entity.m_32060_();
        level.m_7967_(entity);
    }

    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {} // playerWillDestroy

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { // getCloneItemStack
        return new ItemStack(this);
    }

    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return m_7397_(level, pos, state);
    }

    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return f_60444_;
    }
}
