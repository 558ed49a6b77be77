/*
 * Adds the silver_ingot item supplier at sortid 27, second of the four ingot elements shown.
 */
package net.mcreator.multiworld.item;

import net.mcreator.multiworld.MultiworldModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MultiworldModElements.ModElement.Tag
public class SilverIngotItem extends MultiworldModElements.ModElement {
	@ObjectHolder("multiworld:silver_ingot")
	public static final Item block = null;

	public SilverIngotItem(MultiworldModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		// The name has no namespace, so Forge puts it in the loading mod's namespace, which makes
		// it multiworld:silver_ingot, the name that the holder expects.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("silver_ingot"));
	}
}
