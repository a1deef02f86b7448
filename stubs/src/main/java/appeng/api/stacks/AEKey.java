// Stand-in for AE2's AEKey, for items only (AE2's AEItemKey).
package appeng.api.stacks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AEKey {
    private final ItemStack stack;

    private AEKey(ItemStack stack) {
        this.stack = stack.m_41777_();
        this.stack.m_41764_(1);
    }

    public static AEKey of(ItemStack stack) { return new AEKey(stack); }
    public static AEKey fromTag(CompoundTag tag) { return new AEKey(ItemStack.m_41712_(tag)); }
    public CompoundTag toTag() { return stack.m_41739_(new CompoundTag()); }

    /**
     * One stack holds the whole amount here, cast to int; AE2 splits the amount into stacks of at
     * most the item's max stack size.
     */
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {
        ItemStack drop = stack.m_41777_();
        drop.m_41764_((int) amount);
        drops.add(drop);
    }
}
