// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) { // saveAllItems
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128344_("Slot", (byte) slot);
                list.add(items.get(slot).m_41739_(item));
            }
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) { // loadAllItems
        for (var item : tag.m_128437_("Items", 10)) {
            int slot = ((CompoundTag) item).m_128445_("Slot") & 255;
            if (slot < items.size()) {
                items.set(slot, ItemStack.m_41712_((CompoundTag) item));
            }
        }
    }
}
