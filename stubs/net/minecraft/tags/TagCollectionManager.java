// Stand-in for Minecraft TagCollectionManager: holds the current item tags.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class TagCollectionManager {
    private static final TagCollectionManager INSTANCE = new TagCollectionManager();
    private final ITagCollection<Item> items = new ITagCollection<>();

    public static TagCollectionManager func_242178_a() { return INSTANCE; }

    public ITagCollection<Item> func_241836_b() { return items; }
}
