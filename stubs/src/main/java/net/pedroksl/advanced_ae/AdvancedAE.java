// Stand-in for AdvancedAE's mod class.
package net.pedroksl.advanced_ae;

import appeng.items.parts.PartItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.pedroksl.advanced_ae.common.blocks.AdvPatternProviderBlock;
import net.pedroksl.advanced_ae.common.blocks.SmallAdvPatternProviderBlock;
import net.pedroksl.advanced_ae.common.entities.AdvPatternProviderEntity;
import net.pedroksl.advanced_ae.common.entities.SmallAdvPatternProviderEntity;
import net.pedroksl.advanced_ae.common.parts.AdvPatternProviderPart;
import net.pedroksl.advanced_ae.common.parts.SmallAdvPatternProviderPart;

@Mod("advanced_ae")
public class AdvancedAE {
    public static final BlockEntityType<AdvPatternProviderEntity> ADV_PATTERN_PROVIDER = new BlockEntityType<>(
            (pos, state) -> new AdvPatternProviderEntity(AdvancedAE.ADV_PATTERN_PROVIDER, pos, state));
    public static final BlockEntityType<SmallAdvPatternProviderEntity> SMALL_ADV_PATTERN_PROVIDER = new BlockEntityType<>(
            (pos, state) -> new SmallAdvPatternProviderEntity(AdvancedAE.SMALL_ADV_PATTERN_PROVIDER, pos, state));

    public AdvancedAE() {
        AdvPatternProviderBlock block = ForgeRegistries.BLOCKS.register("adv_pattern_provider", new AdvPatternProviderBlock());
        block.setBlockEntity(ADV_PATTERN_PROVIDER);
        ForgeRegistries.ITEMS.register("adv_pattern_provider", new BlockItem(block, new Item.Properties()));
        SmallAdvPatternProviderBlock small = ForgeRegistries.BLOCKS.register("small_adv_pattern_provider", new SmallAdvPatternProviderBlock());
        small.setBlockEntity(SMALL_ADV_PATTERN_PROVIDER);
        ForgeRegistries.ITEMS.register("small_adv_pattern_provider", new BlockItem(small, new Item.Properties()));
        ForgeRegistries.ITEMS.register("adv_pattern_provider_part", new PartItem<>(new Item.Properties(), AdvPatternProviderPart::new));
        ForgeRegistries.ITEMS.register("small_adv_pattern_provider_part", new PartItem<>(new Item.Properties(), SmallAdvPatternProviderPart::new));
    }
}
