// Stand-in for Minecraft DataGenerator: runs its providers, each writing files under one output folder
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path output;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) {
        this.output = output;
    }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    public void func_200392_c() throws IOException {
        for (IDataProvider p : providers) p.func_200398_a(output);
    }
}
