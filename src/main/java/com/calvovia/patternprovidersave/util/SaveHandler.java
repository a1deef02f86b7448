/*
 * Builds tooltip lines for an inventory stored in an item's tag, where block items and part items
 * differ only in where the tag is taken from. It loads the stacks into a list sized by a clamped
 * slot count and merges equal stacks into summed counts in first-seen order. It then adds one line
 * per distinct stack, built from m_41786_ with " xN" appended, up to a configured limit, followed
 * by one italic line for the rest.
 */
package com.calvovia.patternprovidersave.util;

import com.calvovia.patternprovidersave.config.ModConfiguration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

public class SaveHandler {

    // 物品存档中的槽位索引以无符号字节保存
    private static final int MAX_SLOT_COUNT = 256;

    public static void blockTooltipTool(ItemStack itemStack, List<Component> components) {
        tooltipTool(BlockItem.m_186336_(itemStack), components);
    }


    public static void partTooltipTool(ItemStack itemStack, List<Component> components) {
        tooltipTool(itemStack.m_41783_(), components);
    }

    private static void tooltipTool(CompoundTag compoundTag, List<Component> components) {
        if (!ModConfiguration.SHOW_PATTERN_TOOLTIP.get() || compoundTag == null || !compoundTag.m_128425_("Items", 9)) {
            return;
        }
        //如果有多个相同物品 需要合并并显示在新组件中
        int slotCount = 27;
        if (compoundTag.m_128441_("slotCount")) {
            // The stored value is clamped to 0..256, so 300 becomes 256 and -5 becomes 0; without
            // the key, 27 slots are assumed.
            slotCount = Math.max(0, Math.min(compoundTag.m_128451_("slotCount"), MAX_SLOT_COUNT));
        }
        // 从编译的物品存档中获取所有物品，并放置到新的临时库存中。
        NonNullList<ItemStack> nonNullList = NonNullList.m_122780_(slotCount, ItemStack.f_41583_);
        ContainerHelper.m_18980_(compoundTag, nonNullList);

        // 修改物品库存逻辑，合并相同的物品
        Map<ItemStack, Integer> itemCountMap = new LinkedHashMap<>();
        for (ItemStack stack : nonNullList) {
            if (!stack.m_41619_()) {
                boolean found = false;
                // Matching scans the existing keys with ItemStack.m_150942_ instead of using the
                // map's own lookup. The first stack seen stays as the key, so A×2, B×1, A×3 gives
                // A x5 then B x1.
                for (ItemStack key : itemCountMap.keySet()) {
                    if (ItemStack.m_150942_(key, stack)) {
                        itemCountMap.put(key, itemCountMap.get(key) + stack.m_41613_());
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    itemCountMap.put(stack, stack.m_41613_());
                }
            }
        }

        // 在物品提示中显示相同物品的总数
        int displayedItems = 0;
        for (Map.Entry<ItemStack, Integer> entry : itemCountMap.entrySet()) {
            // A limit of 0 shows no item lines, leaving only the summary line.
            if (displayedItems >= ModConfiguration.MAX_TOOLTIP_ITEMS.get()) {
                break;
            }
            ItemStack stack = entry.getKey();
            int count = entry.getValue();
            MutableComponent mutableComponent = stack.m_41786_().m_6881_();
            mutableComponent.m_130946_(" x").m_130946_(String.valueOf(count));
            components.add(mutableComponent);
            displayedItems++;
        }

        if (itemCountMap.size() > displayedItems) {
            // Counts the distinct merged stacks that were not shown, so 5 entries with a limit of
            // 3 yields 2.
            components.add(Component.m_237110_("container.shulkerBox.more", itemCountMap.size() - displayedItems).m_130940_(ChatFormatting.ITALIC));
        }
    }
}
