// Stand-in for Minecraft 1.15.2's ItemStack (not the game): an item and a count.
package net.minecraft.item;

public class ItemStack {
	private final Item item;

	public ItemStack(Item item, int count) {
		// the count is dropped, unlike the game's stack
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
