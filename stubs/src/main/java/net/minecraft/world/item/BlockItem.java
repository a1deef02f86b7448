// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() { return block; } // getBlock

    public static CompoundTag m_186336_(ItemStack stack) { // getBlockEntityData
        return stack.m_41737_("BlockEntityTag");
    }

    public void useOn(Player player, BlockPos pos, ItemStack stack) {
        Level level = player.m_9236_();
        level.m_7731_(pos, block.m_49966_(), 3);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity != null && m_186336_(stack) != null) {
            // Loads the item's tag as is; vanilla merges it into the block entity's saved data
            // first and loads the merged result.
            blockEntity.m_142466_(m_186336_(stack));
        }
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
        block.m_5871_(stack, level, tooltip, flag);
    }
}
