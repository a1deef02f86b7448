// Stand-in for AE2's AEBaseBlockEntity.
package appeng.blockentity;

import java.util.List;

import appeng.api.inventories.ISegmentedInventory;
import appeng.util.SettingsFrom;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Clearable;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class AEBaseBlockEntity extends BlockEntity implements Nameable, ISegmentedInventory, Clearable {
    private String customName;

    public AEBaseBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public void setName(String name) { this.customName = name; }
    public Component m_7770_() { return customName == null ? null : Component.m_237113_(customName); } // getCustomName
    public void addAdditionalDrops(Level level, BlockPos pos, List<ItemStack> drops) {}
    public void exportSettings(SettingsFrom mode, CompoundTag output, Player player) {}

    public void disassembleWithWrench(Player player) {
        Block block = m_58900_().m_60734_();
        List<ItemStack> drops = block.m_49635_(m_58900_(), new LootParams.Builder().m_287286_(LootContextParams.f_81462_, this));
        for (ItemStack item : drops) {
            if (item.m_41720_() == block.m_5456_()) {
                CompoundTag output = new CompoundTag();
                exportSettings(SettingsFrom.DISMANTLE_ITEM, output, player);
                if (!output.m_128456_()) {
                    item.m_41751_(output);
                }
            }
            player.inventory.add(item);
        }
        m_58904_().m_7471_(m_58899_(), false);
    }
}
