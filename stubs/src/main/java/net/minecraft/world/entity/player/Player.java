// Stand-in for Minecraft's Player, with the server's break flow.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class Player extends Entity {
    private final boolean creative;
    private final ItemStack mainHand;
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level, boolean creative, ItemStack mainHand) {
        super(level);
        this.creative = creative;
        this.mainHand = mainHand;
    }

    public boolean m_7500_() { return creative; } // isCreative
    public ItemStack m_21205_() { return mainHand; } // getMainHandItem

    public void destroyBlock(BlockPos pos) {
        Level level = m_9236_();
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        // The posted event's result is ignored, so a canceled BreakEvent still breaks the block;
        // in Forge a canceled break stops here.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this));
        block.m_5707_(level, pos, state, this);
        BlockEntity blockEntity = level.m_7702_(pos);
        level.m_7471_(pos, false);
        if (!creative) {
            // Drops come with no tool or harvest check, where the server drops only when the
            // player can harvest the block.
            block.m_49635_(state, new LootParams.Builder().m_287286_(LootContextParams.f_81462_, blockEntity))
                    .forEach(drop -> Block.m_49840_(level, pos, drop));
        }
    }
}
