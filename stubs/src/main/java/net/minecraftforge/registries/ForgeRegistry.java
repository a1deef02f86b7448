// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> byName = new HashMap<>();
    private final Map<V, ResourceLocation> byValue = new HashMap<>();

    public <T extends V> T register(String name, T value) {
        // Late registration always succeeds in this stub, unlike Forge, which throws when the
        // registry is locked.
        ResourceLocation key = new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name);
        byName.put(key, value);
        byValue.put(value, key);
        return value;
    }

    public ResourceLocation getKey(V value) { return byValue.get(value); }
    public V getValue(ResourceLocation key) { return byName.get(key); }
}
