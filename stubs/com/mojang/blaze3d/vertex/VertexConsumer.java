// Minecraft stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
/**
 * A class holding a map, unlike Minecraft's VertexConsumer, which is an interface.
 */
public class VertexConsumer {
    public final Map<Object, Matrix4f> drawn = new LinkedHashMap<>();
}
