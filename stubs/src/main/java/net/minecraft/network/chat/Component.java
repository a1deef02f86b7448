// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

import java.util.Arrays;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); } // literal

    /**
     * Unlike Minecraft, this keeps the key as plain text with the arguments appended, and nothing
     * is translated.
     */
    static MutableComponent m_237110_(String key, Object... args) { // translatable
        return new MutableComponent(args.length == 0 ? key : key + Arrays.toString(args));
    }

    MutableComponent m_6881_(); // copy
}
