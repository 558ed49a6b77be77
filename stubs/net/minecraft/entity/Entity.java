// Stand-in for Minecraft 1.15.2's Entity (not the game): only the type that getArmorTexture names.
package net.minecraft.entity;

public class Entity {
}
