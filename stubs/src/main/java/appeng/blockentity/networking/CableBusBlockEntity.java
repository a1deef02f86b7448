// Stand-in for AE2's cable bus block entity, hosting parts by side.
package appeng.blockentity.networking;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import appeng.api.parts.IPart;
import appeng.blockentity.AEBaseBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CableBusBlockEntity extends AEBaseBlockEntity {
    private final Map<Direction, IPart> parts = new EnumMap<>(Direction.class);

    public CableBusBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public IPart getPart(Direction side) { return parts.get(side); }

    public void addPart(IPart part, Direction side) {
        part.setPartHostInfo(side, this);
        parts.put(side, part);
    }

    public void removePart(Direction side, Player player) {
        List<ItemStack> drops = new ArrayList<>();
        if (!player.m_7500_()) {
            parts.get(side).addPartDrop(drops, false);
        }
        parts.remove(side);
        drops.forEach(drop -> Block.m_49840_(m_58904_(), m_58899_(), drop));
    }
}
