// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public ListTag m_6426_() { // copy
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }

    /**
     * Vanilla returns an empty tag instead of throwing.
     */
    public CompoundTag m_128728_(int index) { return (CompoundTag) get(index); } // getCompound
}
