/*
 * JUnit tests that load the compiled mod once through StandInLoader and then check the item
 * registry. They check the full list of names and its order, and that every @ObjectHolder field
 * holds its registered item. They also check tool and armour values, tabs and textures, and that
 * each item is repaired only by its own metal's ingot. Helpers filter registered items by class
 * and take the metal from the first underscore-separated part of the path.
 */
package net.mcreator.multiworld;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class MultiworldModTest {
	/**
	 * The order matters: it is the expected registration order of the metal groups, and the repair
	 * check walks every entry.
	 */
	private static final String[] METALS = {"copper", "silver", "titanium", "bronze"};

	@BeforeAll
	static void loadTheModAsForgeDoes() throws Exception {
		StandInLoader.load(new File("target/classes"));
	}

	@Test
	void registersEveryElementsItemsInSortidOrderAndFillsTheirHolders() throws Exception {
		List<String> expected = new ArrayList<>();
		// Builds 36 names, grouped by metal: multiworld:copper_ingot, multiworld:copper_pickaxe
		// and so on, then silver; assertEquals on lists also checks their order.
		for (String metal : METALS)
			for (String kind : new String[]{"ingot", "pickaxe", "axe", "sword", "shovel", "armor_helmet", "armor_chestplate", "armor_leggings", "armor_boots"})
				expected.add("multiworld:" + metal + "_" + kind);
		assertEquals(expected, ForgeRegistries.ITEMS.getValues().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.toList()));

		Set<Item> held = new HashSet<>();
		// A class can appear in several annotation entries, so distinct keeps each class name
		// once; getFields then yields only public fields, including inherited ones.
		for (String scanned : ModList.get().getModFileById("multiworld").getFile().getScanResult().getAnnotations().stream().map(annotation -> annotation.getClassType().getClassName()).distinct().collect(Collectors.toList()))
			for (Field field : Class.forName(scanned).getFields())
				if (field.isAnnotationPresent(ObjectHolder.class)) {
					// assertSame requires the field to hold the registry's own instance for that
					// name, not just an equal one.
					assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())), field.get(null), field.toString());
					held.add((Item) field.get(null));
				}
		// Set equality shows that each registered item has a holder field and that every held
		// value is a registered item.
		assertEquals(new HashSet<>(ForgeRegistries.ITEMS.getValues()), held);
	}

	@Test
	void toolsHaveTheirTierAttackTabAndAreRepairedByTheirOwnIngot() {
		// the tier's attack damage, then the tool's own attack damage and speed
		Map<String, float[]> attack = new HashMap<>();
		attack.put("pickaxe", new float[]{2f, 1f, -3f});
		attack.put("axe", new float[]{6.5f, 1f, -3f});
		attack.put("sword", new float[]{2f, 3f, -2.4f});
		attack.put("shovel", new float[]{2.5f, 1f, -3f});
		List<Item> tools = registered(TieredItem.class);
		// 16 tools: four kinds for each of the four metals.
		assertEquals(16, tools.size());
		for (Item item : tools) {
			TieredItem tool = (TieredItem) item;
			IItemTier tier = tool.getTier();
			// kind is everything after the first underscore of the full name, so
			// multiworld:copper_pickaxe gives pickaxe; the namespace contains no underscore.
			String name = item.getRegistryName().toString(), kind = name.substring(name.indexOf('_') + 1);
			assertEquals(250, tier.func_200926_a(), name);
			assertEquals(6f, tier.func_200928_b(), name);
			assertEquals(2, tier.func_200925_d(), name);
			assertEquals(14, tier.func_200927_e(), name);
			// The three values are compared as one array, so a mismatch shows them all; float
			// arrays are compared exactly, with no tolerance.
			assertArrayEquals(attack.get(kind), new float[]{tier.func_200929_c(), tool.getAttackDamage(), tool.getAttackSpeed()}, name);
			assertSame(kind.equals("sword") ? ItemGroup.field_78037_j : ItemGroup.field_78040_i, item.getGroup(), name);
			assertRepairedByOwnIngotOnly(item, tier.func_200924_f());
		}
	}

	@Test
	void armourHasItsSlotsValuesTextureAndIsRepairedByItsOwnIngot() {
		Map<String, EquipmentSlotType> slots = new HashMap<>();
		slots.put("helmet", EquipmentSlotType.HEAD);
		slots.put("chestplate", EquipmentSlotType.CHEST);
		slots.put("leggings", EquipmentSlotType.LEGS);
		slots.put("boots", EquipmentSlotType.FEET);
		Map<String, String> textures = new HashMap<>();
		textures.put("copper", "copper_armor_layer1");
		textures.put("silver", "silver_armor1");
		textures.put("titanium", "titanium_layer1");
		textures.put("bronze", "bronze_layer1");
		List<Item> armour = registered(ArmorItem.class);
		// 16 armour pieces: four slots for each of the four metals.
		assertEquals(16, armour.size());
		for (Item item : armour) {
			IArmorMaterial material = ((ArmorItem) item).getArmorMaterial();
			EquipmentSlotType slot = ((ArmorItem) item).getEquipmentSlot();
			String name = item.getRegistryName().toString(), metal = metal(item);
			// The slot name is the last underscore-separated part, so
			// multiworld:silver_armor_boots gives boots, which must be FEET.
			assertSame(slots.get(name.substring(name.lastIndexOf('_') + 1)), slot, name);
			// feet, legs, chest, head
			assertEquals(new int[]{195, 225, 240, 165}[slot.func_188454_b()], material.func_200896_a(slot), name);
			// Only bronze uses the higher row, so a bronze helmet expects 3 where the other metals
			// expect 2.
			assertEquals((metal.equals("bronze") ? new int[]{3, 6, 7, 3} : new int[]{2, 5, 6, 2})[slot.func_188454_b()], material.func_200902_b(slot), name);
			assertEquals(9, material.func_200900_a(), name);
			assertSame(ItemGroup.field_78037_j, item.getGroup(), name);
			String texture = item.getArmorTexture(new ItemStack(item, 1), null, slot, null);
			// Example: copper leggings expect
			// multiworld:textures/models/armor/copper_armor_layer1_layer_2.png, and every other
			// slot ends in _layer_1.
			assertEquals("multiworld:textures/models/armor/" + textures.get(metal) + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png", texture);
			// The texture becomes a classpath path such as
			// /assets/multiworld/textures/models/armor/..., and that resource must exist.
			assertNotNull(getClass().getResource(texture.replace("multiworld:", "/assets/multiworld/")), texture);
			assertRepairedByOwnIngotOnly(item, material.func_200898_c());
		}
	}

	private static List<Item> registered(Class<? extends Item> kind) {
		// Keeps registry order, and isInstance also matches subclasses of kind.
		return ForgeRegistries.ITEMS.getValues().stream().filter(kind::isInstance).collect(Collectors.toList());
	}

	private static String metal(Item item) {
		// Takes the path up to its first underscore, so copper_ingot gives copper.
		return item.getRegistryName().getPath().split("_")[0];
	}

	/**
	 * For each of the four ingots, the ingredient must accept only the one whose metal matches the
	 * item's: a silver sword passes for silver_ingot and fails for the other three.
	 */
	private static void assertRepairedByOwnIngotOnly(Item item, Ingredient repair) {
		for (String metal : METALS) {
			Item ingot = ForgeRegistries.ITEMS.getValue(new ResourceLocation("multiworld:" + metal + "_ingot"));
			assertEquals(metal.equals(metal(item)), repair.test(new ItemStack(ingot, 1)), item.getRegistryName() + " repaired by " + metal);
		}
	}
}
