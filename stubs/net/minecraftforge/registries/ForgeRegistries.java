// Stand-in for Forge's ForgeRegistries (not Forge): the item registry, and a sound registry that nothing fills here.
package net.minecraftforge.registries;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item::getRegistryName);
	/**
	 * Every sound gets a null key here, so each one replaces the last; Forge rejects entries
	 * without a name.
	 */
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(sound -> null);
}
