// Stand-in for Minecraft IDataProvider: one generator of data files, written under the output folder
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface IDataProvider {
    void func_200398_a(Path outputFolder) throws IOException;
}
