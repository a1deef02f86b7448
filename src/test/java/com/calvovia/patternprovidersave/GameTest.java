/*
 * Gives the provider tests a shared base. Each instance builds a fresh Level with a survival
 * player and a creative player, both empty-handed. It also offers helpers that turn registry ids
 * into stacks, reach the pattern inventory of AE2 and advanced_ae hosts, fill a host, and read
 * drops and tooltips. JUnit makes a new instance per test method by default, so the level and its
 * entities are not carried from one test to the next.
 */
package com.calvovia.patternprovidersave;

import java.util.ArrayList;
import java.util.List;

import appeng.api.inventories.InternalInventory;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogicHost;

/** What the tests share: a level, players, the registered items, and a provider's patterns, sends and returns. */
abstract class GameTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Slot 2 is empty so tests can check that a gap keeps its place; the two equal crafting
     * patterns give the x2 merge in tooltips.
     */
    static final String[] PATTERNS = {"ae2:crafting_pattern", "ae2:crafting_pattern", "", "ae2:processing_pattern"};
    final Level level = new Level();
    final Player survival = new Player(level, false, ItemStack.f_41583_);
    final Player creative = new Player(level, true, ItemStack.f_41583_);

    static ItemStack stack(String name) {
        // An empty name gives the empty stack, which lets PATTERNS hold gaps.
        return name.isEmpty() ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)));
    }

    static String name(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
    }

    static InternalInventory patterns(Object host) {
        // Any host that is not a PatternProviderLogicHost is cast to AdvPatternProviderLogicHost,
        // so a host of a third kind throws ClassCastException.
        return host instanceof PatternProviderLogicHost h ? h.getLogic().getPatternInv()
                : ((AdvPatternProviderLogicHost) host).getLogic().getPatternInv();
    }

    /** Puts PATTERNS in the host, and two crystals pending and three in its return inventory. */
    static void fill(Object host) {
        for (int slot = 0; slot < PATTERNS.length; slot++) {
            patterns(host).setItemDirect(slot, stack(PATTERNS[slot]));
        }
        AEKey crystal = AEKey.of(stack("ae2:certus_quartz_crystal"));
        if (host instanceof PatternProviderLogicHost h) {
            h.getLogic().addToSendList(crystal, 2);
            h.getLogic().getReturnInv().add(new GenericStack(crystal, 3));
        } else {
            ((AdvPatternProviderLogicHost) host).getLogic().addToSendList(crystal, 2);
            ((AdvPatternProviderLogicHost) host).getLogic().getReturnInv().add(new GenericStack(crystal, 3));
        }
    }

    static List<String> slots(Object host) {
        List<String> names = new ArrayList<>();
        // Reads just the first PATTERNS.length slots, so a larger inventory compares on four
        // names.
        for (int slot = 0; slot < PATTERNS.length; slot++) {
            ItemStack stack = patterns(host).getStackInSlot(slot);
            names.add(stack.m_41619_() ? "" : name(stack));
        }
        return names;
    }

    List<ItemStack> drops() {
        List<ItemStack> drops = level.entities.stream().map(entity -> ((ItemEntity) entity).m_32055_()).toList();
        // Clearing makes the next call return only the drops made after this one.
        level.entities.clear();
        return drops;
    }

    static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Object::toString).toList();
    }
}
