// Stand-in for MEGA Cells' MEGA pattern provider block item.
package gripe._90.megacells.block;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class MEGAPatternProviderBlockItem extends BlockItem {
    public MEGAPatternProviderBlockItem(Block block, Properties properties) { super(block, properties); }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
        addCheckedInformation(stack, level, tooltip, flag);
    }

    public void addCheckedInformation(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        m_40614_().m_5871_(stack, level, tooltip, flag);
    }
}
