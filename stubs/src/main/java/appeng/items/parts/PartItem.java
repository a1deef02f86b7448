// Stand-in for AE2's PartItem.
package appeng.items.parts;

import java.util.function.Function;

import appeng.api.parts.IPart;
import appeng.api.parts.IPartItem;
import appeng.blockentity.networking.CableBusBlockEntity;
import appeng.core.AppEngBootstrap;
import appeng.items.AEBaseItem;
import appeng.util.SettingsFrom;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PartItem<T extends IPart> extends AEBaseItem implements IPartItem<T> {
    private final Function<IPartItem<T>, T> factory;

    public PartItem(Properties properties, Function<IPartItem<T>, T> factory) {
        super(properties);
        this.factory = factory;
    }

    public T createPart() { return factory.apply(this); }

    /**
     * Unlike AE2, any block at pos that is not a cable bus is overwritten, with no placement
     * checks.
     */
    public void useOn(Player player, BlockPos pos, Direction side, ItemStack stack) {
        Level level = player.m_9236_();
        if (!(level.m_7702_(pos) instanceof CableBusBlockEntity)) {
            level.m_7731_(pos, AppEngBootstrap.CABLE_BUS.m_49966_(), 3);
        }
        T part = createPart();
        ((CableBusBlockEntity) level.m_7702_(pos)).addPart(part, side);
        if (stack.m_41783_() != null) {
            part.importSettings(SettingsFrom.DISMANTLE_ITEM, stack.m_41783_(), player);
        }
    }
}
