// Stand-in for AE2's PartHelper.
package appeng.api.parts;

import appeng.blockentity.networking.CableBusBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;

public class PartHelper {
    public static IPart getPart(BlockGetter level, BlockPos pos, Direction side) {
        return level.m_7702_(pos) instanceof CableBusBlockEntity bus ? bus.getPart(side) : null;
    }
}
