// Stand-in for AE2's PatternProviderReturnInventory.
package appeng.helpers.patternprovider;

import java.util.ArrayList;
import java.util.List;

import appeng.api.stacks.GenericStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * This list has no size limit, while AE2's return inventory holds a fixed number of slots.
 */
public class PatternProviderReturnInventory extends ArrayList<GenericStack> {
    public void addDrops(List<ItemStack> drops, Level level, BlockPos pos) {
        for (GenericStack stack : this) {
            stack.what().addDrops(stack.amount(), drops, level, pos);
        }
    }
}
