// Stand-in for AE2's AppEngInternalInventory.
package appeng.util.inv;

import java.util.Collections;

import appeng.api.inventories.InternalInventory;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike AE2's inventory, this one has no host to notify of changes, no stack limit and no slot
 * filter.
 */
public class AppEngInternalInventory implements InternalInventory {
    private final NonNullList<ItemStack> stacks;

    public AppEngInternalInventory(int size) { this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public int size() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setItemDirect(int slot, ItemStack stack) { stacks.set(slot, stack); }

    public void writeToNBT(CompoundTag data, String name) {
        data.m_128365_(name, ContainerHelper.m_18973_(new CompoundTag(), stacks));
    }

    public void readFromNBT(CompoundTag data, String name) {
        Collections.fill(stacks, ItemStack.f_41583_);
        ContainerHelper.m_18980_(data.m_128469_(name), stacks);
    }
}
