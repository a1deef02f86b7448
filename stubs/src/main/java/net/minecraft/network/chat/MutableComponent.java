// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final StringBuilder text;
    private ChatFormatting style;

    MutableComponent(String text) { this.text = new StringBuilder(text); }
    public MutableComponent m_6881_() { return new MutableComponent(text.toString()).m_130940_(style); } // copy

    public MutableComponent m_130946_(String text) { // append
        this.text.append(text);
        return this;
    }

    /**
     * Replaces the one kept style; vanilla adds the formatting onto the existing style.
     */
    public MutableComponent m_130940_(ChatFormatting style) { // withStyle
        this.style = style;
        return this;
    }

    public String toString() { return text.toString(); }
}
