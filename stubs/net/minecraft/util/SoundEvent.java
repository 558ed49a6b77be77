// Stand-in for Minecraft 1.15.2's SoundEvent (not the game): only the type that the armour's equip sound names.
package net.minecraft.util;

public class SoundEvent {
}
