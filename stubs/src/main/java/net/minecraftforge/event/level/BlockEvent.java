// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final BlockPos pos;

    public BlockEvent(BlockPos pos) { this.pos = pos; }
    public BlockPos getPos() { return pos; }

    public static class BreakEvent extends BlockEvent {
        private final Player player;

        /**
         * Level and state are dropped here, while Forge's event keeps and exposes both.
         */
        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) {
            super(pos);
            this.player = player;
        }

        public Player getPlayer() { return player; }
    }
}
