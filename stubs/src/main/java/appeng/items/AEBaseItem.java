// Stand-in for AE2's AEBaseItem.
package appeng.items;

import net.minecraft.world.item.Item;

public class AEBaseItem extends Item {
    public AEBaseItem(Properties properties) { super(properties); }
}
