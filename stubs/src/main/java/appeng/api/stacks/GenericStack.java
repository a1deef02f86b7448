// Stand-in for AE2's GenericStack.
package appeng.api.stacks;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public record GenericStack(AEKey what, long amount) {
    public static ListTag writeList(List<GenericStack> stacks) {
        ListTag list = new ListTag();
        for (GenericStack stack : stacks) {
            CompoundTag tag = stack.what().toTag();
            tag.m_128356_("#", stack.amount());
            list.add(tag);
        }
        return list;
    }

    public static void readList(ListTag list, List<GenericStack> stacks) {
        stacks.clear();
        for (int i = 0; i < list.size(); i++) {
            stacks.add(new GenericStack(AEKey.fromTag(list.m_128728_(i)), list.m_128728_(i).m_128454_("#")));
        }
    }
}
