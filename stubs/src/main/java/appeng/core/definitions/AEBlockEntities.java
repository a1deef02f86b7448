// Stand-in for AE2's AEBlockEntities.
package appeng.core.definitions;

import appeng.blockentity.crafting.PatternProviderBlockEntity;
import appeng.blockentity.networking.CableBusBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class AEBlockEntities {
    public static final BlockEntityType<PatternProviderBlockEntity> PATTERN_PROVIDER = new BlockEntityType<>(
            (pos, state) -> new PatternProviderBlockEntity(AEBlockEntities.PATTERN_PROVIDER, pos, state));
    public static final BlockEntityType<CableBusBlockEntity> CABLE_BUS = new BlockEntityType<>(
            (pos, state) -> new CableBusBlockEntity(AEBlockEntities.CABLE_BUS, pos, state));
}
