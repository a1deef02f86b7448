// Stand-in for Forge's mod loading.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.MinecraftForge;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    public static void loadMods() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<URL> tomls = Collections.list(loader.getResources("META-INF/mods.toml"));
        for (URL toml : tomls) {
            for (UnmodifiableConfig mod : new TomlParser().parse(toml).<List<UnmodifiableConfig>>get("mods")) {
                ModList.get().mods.add(mod.get("modId"));
            }
        }
        for (URL toml : tomls) {
            URI uri = toml.toURI();
            Path root = uri.getScheme().equals("jar")
                    ? FileSystems.newFileSystem(URI.create(uri.toString().replace("!/META-INF/mods.toml", "!/")), Map.of()).getPath("/")
                    : Path.of(uri).getParent().getParent();
            List<String[]> found = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    scan(file, found);
                }
            }
            for (String[] entry : found) {
                Class<?> type = Class.forName(entry[0], true, loader);
                if (entry[1] == null) {
                    // Every @EventBusSubscriber class goes on the Forge bus; its bus and value
                    // settings are never read, while Forge honors them.
                    MinecraftForge.EVENT_BUS.register(type);
                } else {
                    ModLoadingContext.get().activeNamespace = entry[1];
                    // Each @Mod class is built with its no-argument constructor in the order its
                    // file is found, with no dependency ordering and no lifecycle events
                    // afterwards, unlike Forge.
                    type.getConstructor().newInstance();
                }
            }
        }
        ModLoadingContext.get().activeNamespace = "minecraft";
    }

    private static void scan(Path file, List<String[]> found) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            ClassReader reader = new ClassReader(in);
            String name = reader.getClassName().replace('/', '.');
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (descriptor.equals(SUBSCRIBER)) {
                        found.add(new String[] {name, null});
                    }
                    return !descriptor.equals(MOD) ? null : new AnnotationVisitor(Opcodes.ASM9) {
                        public void visit(String key, Object value) { found.add(new String[] {name, (String) value}); }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
    }
}
