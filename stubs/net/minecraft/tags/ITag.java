// Stand-in for Minecraft ITag: a named group of values (e.g. items under forge:ingots/copper).
package net.minecraft.tags;

import java.util.List;

public interface ITag<T> {
    List<T> func_230236_b_();
}
