/*
 * Adds the copper_ingot item supplier at sortid 6, the lowest shown, so its item is registered
 * first.
 */
package net.mcreator.multiworld.item;

import net.mcreator.multiworld.MultiworldModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MultiworldModElements.ModElement.Tag
public class CopperIngotItem extends MultiworldModElements.ModElement {
	/**
	 * Forge sets block to the multiworld:copper_ingot item after item registration; before that,
	 * block reads null.
	 */
	@ObjectHolder("multiworld:copper_ingot")
	public static final Item block = null;

	public CopperIngotItem(MultiworldModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("copper_ingot"));
	}
}
