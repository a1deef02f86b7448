/*
 * Runs one scene and prints each stage. The survival player places an AE2 pattern provider and
 * four pattern slots are filled. After the block is broken, the printout lists each drop with the
 * number of patterns in its tag, then the first drop's tooltip, then the patterns held once that
 * drop is placed again.
 */
package com.calvovia.patternprovidersave.example;

import java.util.ArrayList;
import java.util.List;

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
        // Every id is looked up under the ae2 namespace.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ae2", name)));
    }

    static void print(String what, Iterable<?> things) {
        System.out.println(what);
        things.forEach(thing -> System.out.println("  " + thing));
    }

    public static void main(String[] args) {
        Level level = new Level();
        Player player = new Player(level, false, ItemStack.f_41583_);
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockItem item = (BlockItem) stack("pattern_provider").m_41720_();
        // Placing uses a second fresh stack; item is kept only to call BlockItem methods.
        item.useOn(player, pos, stack("pattern_provider"));
        List<String> patterns = List.of("crafting_pattern", "crafting_pattern", "processing_pattern", "stonecutting_pattern");
        for (int slot = 0; slot < patterns.size(); slot++) {
            ((PatternProviderBlockEntity) level.m_7702_(pos)).getLogic().getPatternInv().setItemDirect(slot, stack(patterns.get(slot)));
        }
        print("Placed a pattern provider holding:", patterns);

        player.destroyBlock(pos);
        List<ItemStack> drops = level.entities.stream().map(entity -> ((ItemEntity) entity).m_32055_()).toList();
        print("Broken by a survival player, it dropped:", drops.stream().map(drop -> ForgeRegistries.ITEMS.getKey(drop.m_41720_())
                + (drop.m_41783_() == null ? "" : ", its tag holding " + drop.m_41783_().m_128469_("BlockEntityTag").m_128437_("Items", 10).size() + " patterns")).toList());
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(drops.get(0), level, tooltip, null);
        print("Its tooltip:", tooltip);

        // Entities are not cleared here, and the first drop is used as the provider item.
        item.useOn(player, pos, drops.get(0));
        List<Object> held = new ArrayList<>();
        ((PatternProviderBlockEntity) level.m_7702_(pos)).getLogic().getPatternInv().forEach(p -> held.add(ForgeRegistries.ITEMS.getKey(p.m_41720_())));
        print("Placed again, it holds:", held);
    }
}
