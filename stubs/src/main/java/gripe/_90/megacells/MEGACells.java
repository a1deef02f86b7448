// Stand-in for MEGA Cells' mod class.
package gripe._90.megacells;

import gripe._90.megacells.block.MEGAPatternProviderBlock;
import gripe._90.megacells.block.MEGAPatternProviderBlockItem;
import gripe._90.megacells.block.entity.MEGAPatternProviderBlockEntity;
import gripe._90.megacells.item.part.MEGAPatternProviderPartItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("megacells")
public class MEGACells {
    public static final BlockEntityType<MEGAPatternProviderBlockEntity> MEGA_PATTERN_PROVIDER = new BlockEntityType<>(MEGAPatternProviderBlockEntity::new);

    public MEGACells() {
        MEGAPatternProviderBlock block = ForgeRegistries.BLOCKS.register("mega_pattern_provider", new MEGAPatternProviderBlock());
        block.setBlockEntity(MEGA_PATTERN_PROVIDER);
        ForgeRegistries.ITEMS.register("mega_pattern_provider", new MEGAPatternProviderBlockItem(block, new Item.Properties()));
        ForgeRegistries.ITEMS.register("cable_mega_pattern_provider", new MEGAPatternProviderPartItem(new Item.Properties()));
    }
}
