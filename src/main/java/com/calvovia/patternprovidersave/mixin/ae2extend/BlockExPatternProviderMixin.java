/*
 * Makes the extended pattern provider block carry its pattern inventory onto the items it
 * produces. Loot drops and the clone stack are each passed to the block entity's m_187476_, and a
 * separate break path spawns its own item holding that data and the custom name when the config
 * allows. When the block is replaced by a different block, Helper.clearReturnAndList runs on the
 * provider logic. The tooltip is extended through SaveHandler, and explosion resistance is a fixed
 * constant.
 */
package com.calvovia.patternprovidersave.mixin.ae2extend;

import appeng.blockentity.crafting.PatternProviderBlockEntity;
import appeng.items.tools.quartz.QuartzWrenchItem;

import com.glodblock.github.extendedae.common.blocks.BlockBaseGui;
import com.glodblock.github.extendedae.common.blocks.BlockExPatternProvider;
import com.glodblock.github.extendedae.common.tileentities.TileExPatternProvider;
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

@Mixin(value = BlockExPatternProvider.class)
public abstract class BlockExPatternProviderMixin extends BlockBaseGui<TileExPatternProvider> {

	@Override
	public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,@NotNull BlockState newState, boolean movedByPiston) {
		// The block entity is captured before super runs, so the check below uses the entity that
		// was at pos when removal began.
		BlockEntity blockEntity = level.m_7702_(pos);
		super.m_6807_(state, level, pos, newState, movedByPiston);
		// The cleanup runs only when m_60734_ differs between the old and new state, so a change
		// that keeps the same block leaves the logic untouched.
		if (newState.m_60734_() != state.m_60734_() && blockEntity instanceof PatternProviderBlockEntity patternProvider) {
			Helper.clearReturnAndList(patternProvider.getLogic());
		}
	}
	/**
	 * 添加文本
	 */
	@Override
	public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
		super.m_5871_(pStack, pLevel, pTooltip, pFlag);
		// SaveHandler's lines are appended after the lines super has already added.
		SaveHandler.blockTooltipTool(pStack,pTooltip);
	}
	/**
	 * 防止被爆炸破坏
	 */
	@Override
	public float getExplosionResistance(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull Explosion pExplosion) {
		// The arguments are ignored and every explosion sees the same value of 3600000.
		return 3600000f;
	}
	/**
	 * 拆解时保存内置物品
	 */
	@Override
	public @NotNull List<ItemStack> m_49635_(@NotNull BlockState pState, LootParams.@NotNull Builder pParams) {
		List<ItemStack> drops = super.m_49635_(pState,pParams);
		// If the loot context has no block entity, or it is not a PatternProviderBlockEntity, the
		// drops are returned as super built them.
		BlockEntity blockEntity = pParams.m_287159_(LootContextParams.f_81462_);
		if (blockEntity instanceof PatternProviderBlockEntity patternProvider) {
			for (ItemStack drop : drops) {
				// Only the first BlockItem drop is considered. The loop breaks even when the
				// pattern inventory is empty, so in that case no drop is changed.
				if (drop.m_41720_() instanceof BlockItem) {
					if(!patternProvider.getLogic().getPatternInv().isEmpty()){
						patternProvider.m_187476_(drop);
					}
					break;
				}
			}
		}
		return drops;
	}

	@Override
	public void m_5707_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState blockState, @NotNull Player player) {
		BlockEntity blockEntity = level.m_7702_(pos);
		if (blockEntity instanceof PatternProviderBlockEntity patternProvider) {
			// A copy is spawned only when all three hold: player.m_7500_() is true,
			// SAVE_PATTERNS_IN_CREATIVE is enabled, and the item in the player's m_21205_ stack is
			// not a QuartzWrenchItem.
			boolean wrenched = player.m_7500_() && ModConfiguration.SAVE_PATTERNS_IN_CREATIVE.get() && !(player.m_21205_().m_41720_() instanceof QuartzWrenchItem);
			if (wrenched) {
				ItemStack itemStack = new ItemStack(this);
				//保存样板数据
				if(!patternProvider.getLogic().getPatternInv().isEmpty()){
					patternProvider.m_187476_(itemStack);
				}

				//保存名字
				if (patternProvider.m_8077_()) {
					itemStack.m_41714_(patternProvider.m_7770_());
				}
				// The item is spawned at the block centre, offset 0.5 on each axis. For example,
				// pos (10, 64, -3) gives (10.5, 64.5, -2.5).
				var itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, itemStack);
				itemEntity.m_32060_();
				level.m_7967_(itemEntity);
			}
		}
		// super runs afterwards on every path, whether or not a copy was spawned.
		super.m_5707_(level, pos, blockState, player);
	}
	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
		var itemStack = super.m_7397_(level, pos, state);
		// The lookup is typed to this block's entity type, and a missing entity leaves the stack
		// from super plain. Unlike the drop paths, this runs even when the pattern inventory is
		// empty.
		level.m_141902_(pos, getBlockEntityType()).ifPresent(te->te.m_187476_(itemStack));
		return itemStack;
	}
}
