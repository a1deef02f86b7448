// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay;

    /**
     * The position is ignored in this stub, whereas Minecraft places the entity at x, y, z.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.item = item;
    }

    public void m_32060_() { pickupDelay = 10; } // setDefaultPickUpDelay
    public ItemStack m_32055_() { return item; } // getItem
}
