// Stand-in for AE2's AEBasePart.
package appeng.parts;

import appeng.api.parts.IPart;
import appeng.api.parts.IPartItem;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AEBasePart implements IPart {
    private final IPartItem<?> partItem;
    private BlockEntity blockEntity;

    public AEBasePart(IPartItem<?> partItem) { this.partItem = partItem; }
    public IPartItem<?> getPartItem() { return partItem; }
    public BlockEntity getBlockEntity() { return blockEntity; }
    /**
     * The side is dropped here; AE2's part keeps its side and host as well.
     */
    public void setPartHostInfo(Direction side, BlockEntity blockEntity) { this.blockEntity = blockEntity; }
}
