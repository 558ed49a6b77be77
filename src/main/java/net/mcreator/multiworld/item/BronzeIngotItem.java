/*
 * Adds the bronze_ingot item supplier at sortid 79, the highest shown, so its item is registered
 * last.
 */
package net.mcreator.multiworld.item;

import net.mcreator.multiworld.MultiworldModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MultiworldModElements.ModElement.Tag
public class BronzeIngotItem extends MultiworldModElements.ModElement {
	/**
	 * Null is not a compile-time constant, so reads of block are not inlined and they see the item
	 * that gets injected.
	 */
	@ObjectHolder("multiworld:bronze_ingot")
	public static final Item block = null;

	public BronzeIngotItem(MultiworldModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("bronze_ingot"));
	}
}
