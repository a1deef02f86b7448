// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    String activeNamespace = "minecraft";

    public static ModLoadingContext get() { return INSTANCE; }
    public String getActiveNamespace() { return activeNamespace; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = Path.of("config", activeNamespace + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        // A missing file stays missing and the defaults are kept; Forge writes one filled with the
        // defaults.
        if (Files.exists(file)) {
            spec.setConfig(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
        }
    }
}
