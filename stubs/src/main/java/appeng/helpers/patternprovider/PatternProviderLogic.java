// Stand-in for AE2's PatternProviderLogic.
package appeng.helpers.patternprovider;

import java.util.ArrayList;
import java.util.List;

import appeng.api.inventories.InternalInventory;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.util.inv.AppEngInternalInventory;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class PatternProviderLogic {
    private final PatternProviderLogicHost host;
    private final AppEngInternalInventory patternInventory;
    private final List<GenericStack> sendList = new ArrayList<>();
    private final PatternProviderReturnInventory returnInv = new PatternProviderReturnInventory();
    private int priority;

    public PatternProviderLogic(PatternProviderLogicHost host, int patternInventorySize) {
        this.host = host;
        this.patternInventory = new AppEngInternalInventory(patternInventorySize);
    }

    public InternalInventory getPatternInv() { return patternInventory; }
    public PatternProviderReturnInventory getReturnInv() { return returnInv; }
    public void addToSendList(AEKey what, long amount) { sendList.add(new GenericStack(what, amount)); }
    public void setPriority(int priority) { this.priority = priority; }

    /**
     * Only patterns, priority, send list and return stacks are stored; AE2's logic also saves its
     * config settings, such as blocking mode.
     */
    public void writeToNBT(CompoundTag tag) {
        patternInventory.writeToNBT(tag, "patterns");
        tag.m_128405_("priority", priority);
        tag.m_128365_("sendList", GenericStack.writeList(sendList));
        tag.m_128365_("returnInv", GenericStack.writeList(returnInv));
    }

    public void readFromNBT(CompoundTag tag) {
        patternInventory.readFromNBT(tag, "patterns");
        priority = tag.m_128451_("priority");
        GenericStack.readList(tag.m_128437_("sendList", 10), sendList);
        GenericStack.readList(tag.m_128437_("returnInv", 10), returnInv);
    }

    public void exportSettings(CompoundTag output) { output.m_128405_("priority", priority); }
    public void importSettings(CompoundTag input) { priority = input.m_128451_("priority"); }

    public void addDrops(List<ItemStack> drops) {
        for (ItemStack pattern : patternInventory) {
            drops.add(pattern);
        }
        for (GenericStack stack : sendList) {
            stack.what().addDrops(stack.amount(), drops, host.getBlockEntity().m_58904_(), host.getBlockEntity().m_58899_());
        }
        returnInv.addDrops(drops, host.getBlockEntity().m_58904_(), host.getBlockEntity().m_58899_());
    }
}
