// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null); // EMPTY
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag saved) { // of
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id")));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, saved.m_128445_("Count"));
        if (saved.m_128425_("tag", 10)) {
            stack.tag = saved.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag saved) { // save
        saved.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        saved.m_128344_("Count", (byte) count);
        if (tag != null) {
            saved.m_128365_("tag", tag.m_6426_());
        }
        return saved;
    }

    /**
     * Vanilla returns EMPTY for an empty stack; this copies it as is.
     */
    public ItemStack m_41777_() { // copy
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /**
     * Gives null for an empty stack where vanilla gives Items.AIR.
     */
    public Item m_41720_() { return m_41619_() ? null : item; } // getItem
    public boolean m_41619_() { return item == null || count <= 0; } // isEmpty
    public int m_41613_() { return count; } // getCount
    public void m_41764_(int count) { this.count = count; } // setCount
    public CompoundTag m_41783_() { return tag; } // getTag
    public void m_41751_(CompoundTag tag) { this.tag = tag; } // setTag

    public CompoundTag m_41784_() { // getOrCreateTag
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public CompoundTag m_41737_(String key) { // getTagElement
        return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
    }

    public Component m_41786_() { // getHoverName
        CompoundTag display = m_41737_("display");
        return display != null && display.m_128441_("Name") ? Component.m_237113_(display.m_128461_("Name"))
                : Component.m_237110_(item.m_5524_());
    }

    public ItemStack m_41714_(Component name) { // setHoverName
        CompoundTag display = m_41737_("display") == null ? new CompoundTag() : m_41737_("display");
        // Stores plain text; vanilla stores the name as a JSON component and parses it back in
        // getHoverName.
        display.m_128359_("Name", name.toString());
        m_41784_().m_128365_("display", display);
        return this;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { // isSameItemSameTags
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }
}
