// Stand-in for ExtendedAE's mod class.
package com.glodblock.github.extendedae;

import appeng.items.parts.PartItem;
import com.glodblock.github.extendedae.common.blocks.BlockExPatternProvider;
import com.glodblock.github.extendedae.common.parts.PartExPatternProvider;
import com.glodblock.github.extendedae.common.tileentities.TileExPatternProvider;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("expatternprovider")
public class ExtendedAE {
    public static final BlockEntityType<TileExPatternProvider> EX_PATTERN_PROVIDER = new BlockEntityType<>(TileExPatternProvider::new);

    public ExtendedAE() {
        BlockExPatternProvider block = ForgeRegistries.BLOCKS.register("ex_pattern_provider", new BlockExPatternProvider());
        block.setBlockEntity(EX_PATTERN_PROVIDER);
        ForgeRegistries.ITEMS.register("ex_pattern_provider", new BlockItem(block, new Item.Properties()));
        ForgeRegistries.ITEMS.register("ex_pattern_provider_part", new PartItem<>(new Item.Properties(), PartExPatternProvider::new));
    }
}
