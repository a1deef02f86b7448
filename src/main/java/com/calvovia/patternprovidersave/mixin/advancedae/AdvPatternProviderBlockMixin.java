/*
 * Changes how the Advanced AE pattern provider block drops and copies itself so its patterns
 * travel with the item. The loot drop list, the m_5707_ hook and getCloneItemStack each copy block
 * entity data onto a stack of this block. The first two do so only when the pattern inventory
 * holds something. The m_6807_ override passes the logic to Helper.clearAdvReturnAndList when the
 * block changes, and tooltip lines are added by SaveHandler.
 */
package com.calvovia.patternprovidersave.mixin.advancedae;

import appeng.block.AEBaseEntityBlock;
import appeng.items.tools.quartz.QuartzWrenchItem;

import com.calvovia.patternprovidersave.config.ModConfiguration;
import com.calvovia.patternprovidersave.util.Helper;
import com.calvovia.patternprovidersave.util.SaveHandler;

import java.util.Iterator;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.HitResult;
import net.pedroksl.advanced_ae.common.blocks.AdvPatternProviderBlock;
import net.pedroksl.advanced_ae.common.entities.AdvPatternProviderEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(AdvPatternProviderBlock.class)
public abstract class AdvPatternProviderBlockMixin extends AEBaseEntityBlock<AdvPatternProviderEntity> {

    public AdvPatternProviderBlockMixin(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        // Returns a fixed value for every state, position and explosion.
        return 3600000.0F;
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Read before super runs, so the entity reference is kept whatever super does at this
        // position.
        BlockEntity blockEntity = level.m_7702_(pos);
        super.m_6807_(state, level, pos, newState, isMoving);
        // Skips the clear when old and new states give the same m_60734_ result; p binds only for
        // an AdvPatternProviderEntity.
        if (newState.m_60734_() != state.m_60734_() && blockEntity instanceof AdvPatternProviderEntity p){
            Helper.clearAdvReturnAndList(p.getLogic());
        }
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder){
        // Super's drops are kept and edited in place rather than rebuilt.
        List<ItemStack> drops = super.m_49635_(state, builder);
        BlockEntity blockentity = builder.m_287159_(LootContextParams.f_81462_);
        if (blockentity instanceof AdvPatternProviderEntity p) {
            Iterator<ItemStack> iterator = drops.iterator();
            while(iterator.hasNext()) {
                ItemStack itemstack = iterator.next();
                // The break after the first BlockItem means at most one stack gets the data; with
                // an empty pattern inventory, every stack is left unchanged.
                if (itemstack.m_41720_() instanceof BlockItem && !p.getLogic().getPatternInv().isEmpty()){
                    blockentity.m_187476_(itemstack);
                    break;
                }
            }
        }
        return drops;
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, tooltip, pFlag);
        // Runs after super, so its lines follow the block's own tooltip lines.
        SaveHandler.blockTooltipTool(pStack, tooltip);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        BlockEntity blockentity = level.m_7702_(pos);
        // Any other entity, or none, goes straight to super.
        if (!(blockentity instanceof AdvPatternProviderEntity p)) {
            super.m_5707_(level, pos, state, player);
            return;
        }
        // A held QuartzWrenchItem skips the spawned copy, as does a player failing m_7500_ or a
        // false saveInCreative.
        if (player.m_7500_() && ModConfiguration.SAVE_PATTERNS_IN_CREATIVE.get() && !(player.m_21205_().m_41720_() instanceof QuartzWrenchItem)) {
            ItemStack itemstack = new ItemStack(this);
            if (!p.getLogic().getPatternInv().isEmpty()){
                blockentity.m_187476_(itemstack);
            }
            // A custom name on the entity is carried over to the stack.
            if (p.m_8077_()) {
                itemstack.m_41714_(p.m_7770_());
            }
            ItemEntity itementity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, itemstack);
            itementity.m_32060_();
            level.m_7967_(itementity);
        }
        // Super runs on both paths of the condition above.
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        ItemStack itemstack = super.m_7397_(level, pos, state);
        // When m_141902_ finds nothing for pos and getBlockEntityType(), the plain stack from
        // m_7397_ is returned; unlike the drop paths, the data is copied without checking the
        // pattern inventory.
        level.m_141902_(pos, getBlockEntityType()).ifPresent((patternProviderBlockEntity) -> {
            patternProviderBlockEntity.m_187476_(itemstack);
        });
        return itemstack;
    }
}
