/*
 * Gives the MEGA pattern provider block the same item-data handling as the extended provider
 * block. Loot drops and the clone stack are passed to the block entity's m_187476_. A break under
 * the configured conditions spawns a separate item carrying that data and the custom name.
 * Replacing the block with a different block runs Helper.clearReturnAndList on the provider logic.
 */
package com.calvovia.patternprovidersave.mixin.mega;

import appeng.block.AEBaseEntityBlock;
import appeng.blockentity.crafting.PatternProviderBlockEntity;
import appeng.items.tools.quartz.QuartzWrenchItem;

import com.calvovia.patternprovidersave.config.ModConfiguration;
import com.calvovia.patternprovidersave.util.Helper;

import gripe._90.megacells.block.MEGAPatternProviderBlock;
import gripe._90.megacells.block.entity.MEGAPatternProviderBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(MEGAPatternProviderBlock.class)
public abstract class MEGAPatternProviderBlockMixin extends AEBaseEntityBlock<MEGAPatternProviderBlockEntity> {
	public MEGAPatternProviderBlockMixin(BlockBehaviour.Properties props) {
		super(props);
	}

	/**
	 * 拆除方块时清空返还物品与列表
	 */
	@Override
	public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,@NotNull BlockState newState, boolean movedByPiston) {
		// Captured before super runs, so the check below still has the entity that occupied pos
		// when removal began.
		BlockEntity blockEntity = level.m_7702_(pos);
		super.m_6807_(state, level, pos, newState, movedByPiston);
		// A state change within the same block (equal m_60734_) skips the cleanup.
		if (newState.m_60734_() != state.m_60734_() && blockEntity instanceof PatternProviderBlockEntity patternProvider) {
			Helper.clearReturnAndList(patternProvider.getLogic());
		}
	}

	/**
	 * 拆除方块时保存nbt
	 */
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState blockState, Player player) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof PatternProviderBlockEntity patternProvider) {
			// All three must hold: player.m_7500_() is true, SAVE_PATTERNS_IN_CREATIVE is enabled,
			// and the m_21205_ stack's item is not a QuartzWrenchItem.
			boolean wrenched = player.m_7500_() && ModConfiguration.SAVE_PATTERNS_IN_CREATIVE.get() && !(player.m_21205_().m_41720_() instanceof QuartzWrenchItem);
            if (wrenched) {
				// The new stack is built from this block. The name is copied only when m_8077_
				// reports one.
				ItemStack itemStack = new ItemStack(this);
				//保存样板数据
				if(!patternProvider.getLogic().getPatternInv().isEmpty()){
					patternProvider.m_187476_(itemStack);
				}

				//保存名字
				if (patternProvider.m_8077_()) {
					itemStack.m_41714_(patternProvider.m_7770_());
				}
				// Spawned at the block centre; pos (0, 70, 5) gives (0.5, 70.5, 5.5). m_32060_ is
				// called before the entity is added to the level.
				var itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, itemStack);
				itemEntity.m_32060_();
				level.m_7967_(itemEntity);
            }
        }
        // super runs on every path after the optional copy.
        super.m_5707_(level, pos, blockState, player);
    }

    @Override
    @NotNull
    public List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.Builder builder) {
        List<ItemStack> drops = super.m_49635_(state, builder);
        // Without a PatternProviderBlockEntity in the loot context, the list from super is
        // returned as is.
        BlockEntity blockEntity = builder.m_287159_(LootContextParams.f_81462_);
        if (blockEntity instanceof PatternProviderBlockEntity patternProvider) {
            for (ItemStack drop : drops) {
                // Only the first BlockItem in the list gets the data, and an empty pattern
                // inventory leaves even that one unchanged.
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
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
		var itemStack = super.m_7397_(level, pos, state);
		// No emptiness check is made here, and a missing entity leaves the stack from super plain.
		level.m_141902_(pos, getBlockEntityType()).ifPresent(te->te.m_187476_(itemStack));
		return itemStack;
	}
}
