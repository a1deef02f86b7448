package com.calvovia.patternprovidersave.example;

import java.util.ArrayList;
import java.util.List;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.blockentity.crafting.PatternProviderBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** One scene in the game: an AE2 pattern provider broken by a survival player, then placed again. */
public class Example {
    static ItemStack stack(String name) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ae2", name)));
    }

    static String name(ItemStack stack) {
        return stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }

    public static void main(String[] args) {
        Level level = new Level();
        Player player = new Player(level, false, ItemStack.f_41583_);
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockItem item = (BlockItem) stack("pattern_provider").m_41720_();
        item.useOn(player, pos, stack("pattern_provider"));
        var provider = (PatternProviderBlockEntity) level.m_7702_(pos);
        String[] patterns = {"crafting_pattern", "crafting_pattern", "processing_pattern", "stonecutting_pattern"};
        for (int slot = 0; slot < patterns.length; slot++) {
            provider.getLogic().getPatternInv().setItemDirect(slot, stack(patterns[slot]));
        }
        provider.getLogic().getReturnInv().add(new GenericStack(AEKey.of(stack("certus_quartz_crystal")), 3));
        System.out.println("Placed a pattern provider holding " + String.join(", ", patterns) + ", 3 crystals to return");

        player.destroyBlock(pos);
        System.out.println("Broken by a survival player; dropped:");
        ItemStack dropped = null;
        for (var entity : level.entities) {
            ItemStack drop = ((ItemEntity) entity).m_32055_();
            System.out.println("  " + name(drop) + (drop.m_41783_() == null ? "" : " with " + drop.m_41783_().m_128469_("BlockEntityTag").m_128437_("Items", 10).size() + " saved patterns"));
            dropped = drop.m_41720_() == item ? drop : dropped;
        }
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(dropped, level, tooltip, null);
        System.out.println("Its tooltip: " + tooltip);

        item.useOn(player, pos, dropped);
        System.out.println("Placed again, it holds:");
        ((PatternProviderBlockEntity) level.m_7702_(pos)).getLogic().getPatternInv().forEach(p -> System.out.println("  " + name(p)));
    }
}
