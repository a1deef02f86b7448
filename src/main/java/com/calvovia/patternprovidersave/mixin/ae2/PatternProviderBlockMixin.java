/*
 * Changes the AE2 pattern provider block so the item it leaves behind can carry its patterns. Loot
 * drops and creative-mode breaks apply the block entity's m_187476_ to the stack only when the
 * pattern inventory holds something. Pick-block stacks get it every time. When the block is
 * swapped for a different one, the entity's logic is handed to Helper.clearReturnAndList after the
 * parent has run. SaveHandler adds tooltip lines, and explosion resistance is pinned.
 */
package com.calvovia.patternprovidersave.mixin.ae2;

import appeng.block.AEBaseEntityBlock;
import appeng.block.crafting.PatternProviderBlock;
import appeng.blockentity.crafting.PatternProviderBlockEntity;
import appeng.core.definitions.AEBlockEntities;
import appeng.items.tools.quartz.QuartzWrenchItem;

import com.calvovia.patternprovidersave.config.ModConfiguration;
import com.calvovia.patternprovidersave.util.Helper;
import com.calvovia.patternprovidersave.util.SaveHandler;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(PatternProviderBlock.class)
public abstract class PatternProviderBlockMixin
        extends AEBaseEntityBlock<PatternProviderBlockEntity> {

    public PatternProviderBlockMixin(final Properties props) {
        super(props);
    }

    /**
     * The same 3600000.0F is returned for every state, position and explosion; the parent is never
     * asked.
     */
    @Override
    public float getExplosionResistance(final BlockState state, final BlockGetter level, final BlockPos pos,
                                        final Explosion explosion) {
        return 3600000.0F;
    }
    @Override
    public void m_6807_(final BlockState state, final Level level, final BlockPos pos, final BlockState newState,
                             final boolean isMoving) {
        // Fetched before the parent call, so the entity reference reflects the level as it was
        // when this method was entered.
        final BlockEntity blockEntity = level.m_7702_(pos);
        super.m_6807_(state, level, pos, newState, isMoving);
        // Only a change where newState's m_60734_ differs by reference from state's, on a
        // PatternProviderBlockEntity, reaches Helper. When both report the same value, nothing is
        // cleared.
        if (newState.m_60734_() != state.m_60734_() && blockEntity instanceof final PatternProviderBlockEntity entity) {
            Helper.clearReturnAndList(entity.getLogic());
        }
    }

    @Override
    public void m_5871_(final ItemStack itemStack, @Nullable final BlockGetter blockGetter,
                             final List<Component> components,
                             final TooltipFlag tooltipFlag) {
        // Parent lines come first, then SaveHandler.blockTooltipTool appends to the same list.
        super.m_5871_(itemStack, blockGetter, components, tooltipFlag);
        SaveHandler.blockTooltipTool(itemStack, components);
    }

    @Override
    public void m_5707_(final Level level, final BlockPos pos, final BlockState blockState, final Player player) {
        final BlockEntity blockentity = level.m_7702_(pos);
        // The creative drop needs all four conditions: the entity type matches, player.m_7500_()
        // is true, SAVE_PATTERNS_IN_CREATIVE is enabled, and player.m_21205_() is not holding a
        // QuartzWrenchItem.
        if (blockentity instanceof final PatternProviderBlockEntity patternProviderBlockEntity && player.m_7500_() && ModConfiguration.SAVE_PATTERNS_IN_CREATIVE.get() &&
                !(player.m_21205_().m_41720_() instanceof QuartzWrenchItem)) {
            final ItemStack itemstack = new ItemStack(this);
            if (!patternProviderBlockEntity.getLogic().getPatternInv().isEmpty()) {
                blockentity.m_187476_(itemstack);
            }
            // The custom name from m_7770_ is copied only when m_8077_ returns true.
            if (patternProviderBlockEntity.m_8077_()) {
                itemstack.m_41714_(patternProviderBlockEntity.m_7770_());
            }

            // Centred on the block by adding 0.5 to each coordinate; pos (0, 70, 5) spawns at
            // (0.5, 70.5, 5.5).
            final ItemEntity itementity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5, itemstack);
            itementity.m_32060_();
            level.m_7967_(itementity);
        }

        // The parent is always called, after any extra item has been added.
        super.m_5707_(level, pos, blockState, player);
    }

    @Override
    @NotNull
    public List<ItemStack> m_49635_(final BlockState state, final LootParams.Builder builder) {
        final List<ItemStack> drops = super.m_49635_(state, builder);
        BlockEntity blockentity = builder.m_287159_(LootContextParams.f_81462_);
        if (blockentity instanceof PatternProviderBlockEntity patternProviderBlockEntity) {
            // Stops at the first BlockItem drop whether or not m_187476_ was applied, so later
            // block-item stacks in the list are never touched. An empty pattern inventory leaves
            // all drops as the parent produced them.
            for (final ItemStack drop : drops) {
                if (drop.m_41720_() instanceof BlockItem) {
                    if (!patternProviderBlockEntity.getLogic().getPatternInv().isEmpty()) {
                        patternProviderBlockEntity.m_187476_(drop);
                    }
                    break;
                }
            }
        }
        return drops;
    }

    @Override
    public ItemStack getCloneItemStack(final BlockState state, final HitResult target,
                                       final BlockGetter level, final BlockPos pos,
                                       final Player player) {
        final ItemStack itemstack = super.m_7397_(level, pos, state);
        // The lookup is by AEBlockEntities.PATTERN_PROVIDER. Any matching entity applies
        // m_187476_, even with an empty pattern inventory.
        level.m_141902_(pos, AEBlockEntities.PATTERN_PROVIDER)
                .ifPresent(patternProviderBlockEntity -> patternProviderBlockEntity.m_187476_(itemstack));
        return itemstack;
    }
}
