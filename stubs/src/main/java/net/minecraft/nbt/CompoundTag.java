// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    private static int typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4
                : value instanceof String ? 8 : value instanceof ListTag ? 9 : 10;
    }

    public CompoundTag m_6426_() { // copy
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    public boolean m_128456_() { return tags.isEmpty(); } // isEmpty
    public boolean m_128441_(String key) { return tags.containsKey(key); } // contains

    /**
     * Type 99, which vanilla takes as any number, never matches here.
     */
    public boolean m_128425_(String key, int type) { // contains(key, type)
        return tags.containsKey(key) && typeOf(tags.get(key)) == type;
    }

    public void m_128365_(String key, Tag value) { tags.put(key, value); } // put
    public void m_128344_(String key, byte value) { tags.put(key, value); } // putByte
    public void m_128405_(String key, int value) { tags.put(key, value); } // putInt
    public void m_128356_(String key, long value) { tags.put(key, value); } // putLong
    public void m_128359_(String key, String value) { tags.put(key, value); } // putString
    public byte m_128445_(String key) { return tags.get(key) instanceof Byte value ? value : 0; } // getByte
    /**
     * Only a stored Integer is read; vanilla also reads a stored byte or long through getInt.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; } // getInt
    public long m_128454_(String key) { return tags.get(key) instanceof Long value ? value : 0; } // getLong
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; } // getString

    public CompoundTag m_128469_(String key) { // getCompound
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    /**
     * The element type argument is ignored; vanilla returns an empty list when the stored elements
     * are of another type.
     */
    public ListTag m_128437_(String key, int type) { // getList
        return tags.get(key) instanceof ListTag value ? value : new ListTag();
    }

    public CompoundTag m_128391_(CompoundTag other) { // merge
        other.tags.forEach((key, value) -> {
            if (value instanceof CompoundTag compound && tags.get(key) instanceof CompoundTag own) {
                own.m_128391_(compound);
            } else {
                tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value);
            }
        });
        return this;
    }

    public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }
    public int hashCode() { return tags.hashCode(); }
}
