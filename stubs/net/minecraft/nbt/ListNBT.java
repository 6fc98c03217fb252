// Stand-in for Minecraft ListNBT: an ordered list of tags
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
}
