/*
 * Creates two fireproof class_4059 items stacking to one, with values 13 and 15, and registers
 * each under the "lolmha" namespace while the class loads. Startup then logs a message and hooks
 * both items into the class_7706.field_41062 group.
 */
package io.github.quavoza.mha;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4059;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoreHorseArmour implements ModInitializer {
	public static final String MODID = "lolmha";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
	@Override
	public void onInitialize() {
		registerItems();
	}

	/**
	 * Static initializers run when the class loads, before onInitialize, so this id becomes
	 * lolmha:netherite_horse_armour.
	 */
	public static final class_1792 NETHERITE_HORSE_ARMOUR = registerItem("netherite_horse_armour", // ID of the item
	new class_4059(13, "netherite", (new FabricItemSettings()).maxCount(1).fireproof())); // Item object instantiation.

	public static final class_1792 ENDERITE_HORSE_ARMOUR = registerItem("enderite_horse_armour", // ID of the item
	new class_4059(15, "enderite", (new FabricItemSettings()).maxCount(1).fireproof())); // Item object instantiation.
	
	/**
	 * The result of method_10230 is returned so the static fields can be assigned in one
	 * expression.
	 */
	private static class_1792 registerItem(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(MODID, name), item);
	}

	public static void addItemsToItemGroup() {
		addToItemGroup(class_7706.field_41062, NETHERITE_HORSE_ARMOUR);
		addToItemGroup(class_7706.field_41062, ENDERITE_HORSE_ARMOUR);
	}

	private static void addToItemGroup(class_5321<class_1761> group, class_1792 item) {
    	// Only a listener is registered here; the item is appended later, whenever the group's
    	// entries are built.
    	ItemGroupEvents.modifyEntriesEvent(group).register(entries -> entries.method_45421(item));
	}

	/**
	 * The items are registered by the static fields, so this method only logs and adds them to the
	 * group.
	 */
	public static void registerItems() {
		LOGGER.info("Loading Items for " + MODID);
		addItemsToItemGroup();
	}
}
