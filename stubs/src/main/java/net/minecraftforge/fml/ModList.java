// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * The set starts empty, so isLoaded gives false until code in this package fills it, unlike
     * Forge's list of loaded mods.
     */
    final Set<String> mods = new HashSet<>();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
