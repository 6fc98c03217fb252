// Stand-in for Forge IExtensibleEnum: enums whose static create(name, ...) adds a constant at run time (see EnumExtender)
package net.minecraftforge.common;

public interface IExtensibleEnum {
}
