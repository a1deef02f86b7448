// Stand-in for AE2's mod class.
package appeng.core;

import appeng.block.AEBaseEntityBlock;
import appeng.block.crafting.PatternProviderBlock;
import appeng.blockentity.networking.CableBusBlockEntity;
import appeng.core.definitions.AEBlockEntities;
import appeng.items.AEBaseItem;
import appeng.items.parts.PartItem;
import appeng.items.tools.quartz.QuartzWrenchItem;
import appeng.parts.crafting.PatternProviderPart;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("ae2")
public class AppEngBootstrap {
    public static final PatternProviderBlock PATTERN_PROVIDER = new PatternProviderBlock();
    public static final AEBaseEntityBlock<CableBusBlockEntity> CABLE_BUS =
            new AEBaseEntityBlock<>(new BlockBehaviour.Properties()) {};

    public AppEngBootstrap() {
        PATTERN_PROVIDER.setBlockEntity(AEBlockEntities.PATTERN_PROVIDER);
        CABLE_BUS.setBlockEntity(AEBlockEntities.CABLE_BUS);
        ForgeRegistries.BLOCKS.register("pattern_provider", PATTERN_PROVIDER);
        ForgeRegistries.ITEMS.register("pattern_provider", new BlockItem(PATTERN_PROVIDER, new Item.Properties()));
        ForgeRegistries.BLOCKS.register("cable_bus", CABLE_BUS);
        ForgeRegistries.ITEMS.register("cable_bus", new BlockItem(CABLE_BUS, new Item.Properties()));
        ForgeRegistries.ITEMS.register("cable_pattern_provider", new PartItem<>(new Item.Properties(), PatternProviderPart::new));
        ForgeRegistries.ITEMS.register("quartz_wrench", new QuartzWrenchItem(new Item.Properties()));
        for (String name : new String[] {"crafting_pattern", "processing_pattern", "smithing_table_pattern",
                "stonecutting_pattern", "blank_pattern", "certus_quartz_crystal"}) {
            ForgeRegistries.ITEMS.register(name, new AEBaseItem(new Item.Properties()));
        }
    }
}
