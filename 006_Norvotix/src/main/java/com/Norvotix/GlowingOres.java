/*
 * At mod start-up, writes a fixed number into field_23167 of every state of fourteen blocks taken
 * from class_2246. onInitialize fetches each block's full state list through
 * method_9595().method_11662() and hands it to addLight, which changes those shared state objects
 * in place. Nothing restores the old values.
 */
package com.Norvotix;

import com.google.common.collect.ImmutableList;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class GlowingOres implements ModInitializer 
{
	public static final String MODID = "glore";

	@Override
    public void onInitialize() 
	{
		// The values fall in steps of 15, 12, 10, 7 and 4, and blocks given the same value are
		// grouped together.
		addLight(class_2246.field_10442.method_9595().method_11662(), 15);
		addLight(class_2246.field_29029.method_9595().method_11662(), 15);

		addLight(class_2246.field_10013.method_9595().method_11662(), 12);
		addLight(class_2246.field_29220.method_9595().method_11662(), 12);

		addLight(class_2246.field_10571.method_9595().method_11662(),10);
		addLight(class_2246.field_29026.method_9595().method_11662(),10);

		addLight(class_2246.field_10090.method_9595().method_11662(),7);
		addLight(class_2246.field_29028.method_9595().method_11662(),7);
		addLight(class_2246.field_27120.method_9595().method_11662(),7);
		addLight(class_2246.field_29221.method_9595().method_11662(),7);

		addLight(class_2246.field_10212.method_9595().method_11662(), 4);
		addLight(class_2246.field_29027.method_9595().method_11662(), 4);
		addLight(class_2246.field_10418.method_9595().method_11662(), 4);
		addLight(class_2246.field_29219.method_9595().method_11662(), 4);
    }

	// Sets the light emission of every given block state
	private void addLight(ImmutableList<class_2680> blockStates, int light) 
	{
		// Every state of a block gets the same value whatever its properties, and an empty list
		// writes nothing.
		for(int i = 0; i < blockStates.size(); i++) 
		{
			blockStates.get(i).field_23167 = light;
		}
	}
}
