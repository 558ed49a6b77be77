// Stand-in for Forge's mod loading (not Forge, not the game): scans a mod's classes, constructs its @Mod class,
// posts RegistryEvent.Register<Item>, fills the @ObjectHolder fields, then prints what the game reads of each item.
package net.minecraftforge.fml;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLClassLoader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StandInLoader {
	public static void main(String[] args) throws Exception {
		load(new File(args.length > 0 ? args[0] : "target/classes"));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println(describe(item));
	}

	public static void load(File classes) throws Exception {
		ModFileScanData scan = scan(classes.toPath());
		ClassLoader loader = new URLClassLoader(new URL[]{classes.toURI().toURL()}, StandInLoader.class.getClassLoader());
		Class<?> modClass = null;
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				modClass = Class.forName(annotation.getClassType().getClassName(), true, loader);
		if (modClass == null)
			throw new IllegalStateException("no @Mod class in " + classes);
		String modId = modClass.getAnnotation(Mod.class).value();
		ModList.get().modFiles.put(modId, new ModFileInfo(new ModFile(scan)));
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.activate(modId);
		modClass.getConstructor().newInstance();
		// Only the item registry's event is posted here, whereas Forge posts a Register event for
		// every registry, with blocks before items.
		context.getModEventBus().post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		// one entry per annotated field: each class is filled once
		for (String holderClass : scan.getAnnotations().stream().filter(annotation -> annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				.map(annotation -> annotation.getClassType().getClassName()).distinct().collect(Collectors.toList()))
			fillObjectHolders(Class.forName(holderClass, true, loader));
	}

	// the mod's class files, as Forge's scan of its jar: the annotations on each class and its fields
	private static ModFileScanData scan(Path root) throws Exception {
		// Only class and field annotations are recorded, without member names or annotation
		// values; Forge's scan also records method annotations and keeps both.
		ModFileScanData scan = new ModFileScanData();
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			// leaves out the stand-in itself (net/minecraft and net/minecraftforge), as the mod's jar does
			files = walk.filter(path -> path.toString().endsWith(".class") && !root.relativize(path).toString().startsWith("net" + File.separator + "minecraft")).collect(Collectors.toList());
		}
		for (Path file : files) {
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
					return null;
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scan;
	}

	// as Forge does, sets the static final fields from the item registry
	private static void fillObjectHolders(Class<?> holderClass) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Field field : holderClass.getDeclaredFields()) {
			ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
			// Every holder is looked up in the item registry by its full value; Forge chooses the
			// registry from the field's type and takes a missing namespace from a class-level
			// @ObjectHolder.
			if (holder != null)
				unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value())));
		}
	}

	private static String describe(Item item) {
		Class<?> kind = item.getClass();
		while (!kind.getName().startsWith("net.minecraft."))
			kind = kind.getSuperclass();
		String line = item.getRegistryName() + " " + kind.getSimpleName() + ", tab " + item.getGroup();
		if (item instanceof TieredItem) {
			TieredItem tool = (TieredItem) item;
			IItemTier tier = tool.getTier();
			line += ": uses " + tier.func_200926_a() + ", efficiency " + tier.func_200928_b() + ", attack damage " + tier.func_200929_c() + " + " + tool.getAttackDamage()
					+ ", attack speed " + tool.getAttackSpeed() + ", harvest level " + tier.func_200925_d() + ", enchantability " + tier.func_200927_e() + ", repair " + repairedBy(tier.func_200924_f());
		} else if (item instanceof ArmorItem) {
			IArmorMaterial material = ((ArmorItem) item).getArmorMaterial();
			EquipmentSlotType slot = ((ArmorItem) item).getEquipmentSlot();
			line += ": " + slot + ", durability " + material.func_200896_a(slot) + ", protection " + material.func_200902_b(slot) + ", toughness " + material.func_200901_e()
					+ ", enchantability " + material.func_200900_a() + ", texture " + item.getArmorTexture(new ItemStack(item, 1), null, slot, null) + ", repair " + repairedBy(material.func_200898_c());
		}
		return line;
	}

	private static List<ResourceLocation> repairedBy(Ingredient ingredient) {
		List<ResourceLocation> names = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (ingredient.test(new ItemStack(item, 1)))
				names.add(item.getRegistryName());
		return names;
	}
}
