// Stand-in for AE2's InternalInventory.
package appeng.api.inventories;

import java.util.Iterator;
import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;

public interface InternalInventory extends Iterable<ItemStack> {
    int size();

    ItemStack getStackInSlot(int slot);

    void setItemDirect(int slot, ItemStack stack);

    default boolean isEmpty() { return !iterator().hasNext(); }

    default Iterator<ItemStack> iterator() {
        return IntStream.range(0, size()).mapToObj(this::getStackInSlot).filter(stack -> !stack.m_41619_()).iterator();
    }
}
