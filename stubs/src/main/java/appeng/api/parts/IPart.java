// Stand-in for AE2's IPart.
package appeng.api.parts;

import java.util.List;

import appeng.util.SettingsFrom;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IPart {
    IPartItem<?> getPartItem();

    void setPartHostInfo(Direction side, BlockEntity blockEntity);

    void exportSettings(SettingsFrom mode, CompoundTag output);

    void importSettings(SettingsFrom mode, CompoundTag input, Player player);

    default void addPartDrop(List<ItemStack> drops, boolean wrenched) {
        ItemStack stack = new ItemStack(getPartItem());
        CompoundTag tag = new CompoundTag();
        exportSettings(SettingsFrom.DISMANTLE_ITEM, tag);
        if (!tag.m_128456_()) {
            stack.m_41751_(tag);
        }
        drops.add(stack);
    }
}
