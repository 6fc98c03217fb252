// Stand-in for Minecraft IVertexBuilder: a vertex sink (draws nothing here)
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
