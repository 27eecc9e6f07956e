/*
 * Swaps a texture identifier for a replacement when a container screen is open, choosing among
 * HandlerRule objects read from property files in the resource packs. reloadHandlers builds a
 * HandlerRule from each file and groups the valid ones by ContainerType ordinal into the handlers
 * table. applyToScreen then classifies the open screen, takes a block or entity from the shared
 * SelectionTrackingScreen cache, and returns the first matching rule's remapped result. Until a
 * table exists and setCache has supplied a cache, applyToScreen returns its argument unchanged.
 */
package net;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.K;
import net.minecraft.client.aU;
import net.minecraft.client.bA;
import net.minecraft.client.bB;
import net.minecraft.client.bC;
import net.minecraft.client.bD;
import net.minecraft.client.bE;
import net.minecraft.client.bF;
import net.minecraft.client.bG;
import net.minecraft.client.bH;
import net.minecraft.client.bJ;
import net.minecraft.client.bK;
import net.minecraft.client.bw;
import net.minecraft.client.bx;
import net.minecraft.client.by;
import net.minecraft.client.bz;
import net.minecraft.client.jf;
import net.minecraft.client.le;
import net.minecraft.jx;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.uH;
import net.minecraft.uh;

public class ScreenHookRegistry {
	
	private static K minecraft;
	/**
	 * Supplies the slot or item that rules are tested against; it is set from outside and must be
	 * non-null for any remap.
	 */
	private static SelectionTrackingScreen cache;
	/**
	 * Indexed by ContainerType ordinal, each row holds that type's rules in registration order, or
	 * is null when there are none; the whole table is null before loading or when no rule loaded.
	 */
	private static HandlerRule[][] handlers;
	
	/**
	 * Computed once at class load from the local calendar, so it does not change while the class
	 * stays loaded.
	 */
	public static boolean festive;
	
	static {
		minecraft = r_.af();
		cache = null;
		handlers = null;
		festive = isChristmasSeason();
	}
	
	/**
	 * Returns base itself whenever a precondition fails: no table, a screen that is not a bw, base
	 * not matching the fixed strings, no cache, or no inventory.
	 */
	public static t3 applyToScreen(t3 base)
	{
		if (handlers == null)
		{
			return base;
		}
		aU screen = minecraft.J_2;
		if (!(screen instanceof bw))
		{
			return base;
		}
		else if (!base.b().equals(strings[8]))
		{
			return base;
		}
		else if (!base.a().startsWith(strings[7]))
		{
			return base;
		}
		else if (cache == null)
		{
			return base;
		}
		le inventory = minecraft.v;
		if (inventory == null)
		{
			return base;
		}
		else if (screen instanceof bJ)
		{
			return applyBlockHandlers(ContainerType.CREATIVE, minecraft.B.c(), inventory, base, screen);
		}
		else if (screen instanceof bK)
		{
			return applyBlockHandlers(ContainerType.INVENTORY, minecraft.B.c(), inventory, base, screen);
		}
		// Block screens are tried only when the cache holds a slot; otherwise, or for any other
		// screen type, control falls through to the entity check.
		uh block = cache.getCurrentSlot();
		if (block != null)
		{
			if (screen instanceof bA)
			{
				return applyBlockHandlers(ContainerType.ANVIL,           block, inventory, base, screen);
			}
			else if (screen instanceof bB)
			{
				return applyBlockHandlers(ContainerType.BEACON,          block, inventory, base, screen);
			}
			else if (screen instanceof bC)
			{
				return applyBlockHandlers(ContainerType.BREWING_STAND,   block, inventory, base, screen);
			}
			else if (screen instanceof bD)
			{
				return applyBlockHandlers(ContainerType.CHEST,           block, inventory, base, screen);
			}
			else if (screen instanceof bE)
			{
				return applyBlockHandlers(ContainerType.CRAFTING,        block, inventory, base, screen);
			}
			else if (screen instanceof bF)
			{
				return applyBlockHandlers(ContainerType.DISPENSER,       block, inventory, base, screen);
			}
			else if (screen instanceof bx)
			{
				return applyBlockHandlers(ContainerType.ENCHANTMENT,     block, inventory, base, screen);
			}
			else if (screen instanceof bG)
			{
				return applyBlockHandlers(ContainerType.FURNACE,         block, inventory, base, screen);
			}
			else if (screen instanceof by)
			{
				return applyBlockHandlers(ContainerType.HOPPER,          block, inventory, base, screen);
			}
		}
		jx entity = cache.getCurrentItem();
		if (entity == null)
		{
			return base;
		}
		else if (screen instanceof bH)
		{
			return applyEntityHandlers  (ContainerType.HORSE,                    entity, inventory, base);
		}
		else if (screen instanceof bz)
		{
			return applyEntityHandlers  (ContainerType.VILLAGER,                 entity, inventory, base);
		}
		else
		{
			return base;
		}
	}
	
	private static t3 applyBlockHandlers(ContainerType type, uh block, uH world, t3 base, aU screen)
	{
		// Rules are tried in registration order and the first match wins, so a rule registered
		// earlier shadows later ones for the same type.
		HandlerRule[] rules = handlers[type.ordinal()];
		if (rules == null)
		{
			return base;
		}
		for (int x = 0; x < rules.length; x++)
		{
			HandlerRule rule = rules[x];
			if (rule.matchesBlock(type, block, world, screen))
			{
				return rule.remapTexture(base);
			}
		}
		return base;
	}
	
	private static t3 applyEntityHandlers (ContainerType type, jx entity, uH world, t3 base)
	{
		HandlerRule[] rules = handlers[type.ordinal()];
		if (rules == null)
		{
			return base;
		}
		for (int x = 0; x < rules.length; x++)
		{
			HandlerRule rule = rules[x];
			if (rule.matchesEntity(type, entity, world))
			{
				return rule.remapTexture(base);
			}
		}
		return base;
	}
	
	public static void reloadHandlers()
	{
		boolean enabled = LanguageLoader.isEnabled();
		// Cleared first, so a reload that stops early or throws leaves applyToScreen returning its
		// input unchanged.
		handlers = null;
		if (!r_.bq()) return;
		ArrayList        rules = new           ArrayList();
		jf[] packs = r_.ai();
		// Packs are walked from the last index down to 0, so rules from the last pack register,
		// and therefore match, before those of earlier packs.
		int  x     = packs.length - 1;
		// This single call handles the pack the loop would take first, so the order is the same in
		// both modes.
		if (!enabled)
		{
			loadHandlerFiles(packs[x], rules);
			x--;
		}
		for (; x >= 0; x--)
		{
			loadHandlerFiles(packs[x], rules);
		}
		handlers = buildHandlerTable(rules);
	}

	private static HandlerRule[][] buildHandlerTable(List rules)
	{
		boolean   disabled = LanguageLoader.isDisabled();
		int       length   = rules.isEmpty() ? 1 : 0;
		if (!disabled)
		{
			// In the normal path, an empty rules list yields a null table, which applyToScreen
			// treats as nothing to apply.
			if (length != 0)
			{
				return null;
			}
			// There is one row per ContainerType even when the rules list is shorter; a missing or
			// null entry leaves that row null.
			length = ContainerType.VALUES.length;
		}
		HandlerRule[][]   table    = new HandlerRule   [length]     [];
		for (int x = 0; (disabled && x == 0) || x < table.length; x++)
		{
			List  list = disabled ? rules : rules.size() <= x ? null : (List) rules.get(x);
			if (list == null) continue;
			table[x] = (HandlerRule[]) list.toArray(new HandlerRule[list.size()]);
		}
		if (disabled)
		{
			// the table is not a list, so this cast fails
			List list = (List) (Object) table;
		}
		return table;
	}

	private static void loadHandlerFiles(jf resources, List rules)
	{
		String[]      files = ResourceFinder.listPackResources(resources, strings[2], strings[5], null);
		boolean disabled = LanguageLoader.isDisabled();
		// Sorting by name makes rules within one pack register in a fixed alphabetical order
		// whatever the listing order.
		Arrays.sort(files);
		for (int x = 0; (disabled && x == 0) || x < files.length; x++)
		{
			String file = files[x];
			r_.b(new StringBuilder(strings[6]).append(file).toString());
			try
			{
				InputStream stream = resources.a(new t3(file));
				if (disabled || stream != null)
				{
					Properties    properties = new OrderedProperties();
					properties.load(stream);
					stream.close();
					// The rule is kept only if isValid accepts it for this file name.
					HandlerRule rule = new HandlerRule(properties, file);
					if (disabled || rule.isValid(file))
					{
						registerHandler(rule, rules);
					}
				}
				else
				{
					r_.c(new StringBuilder(strings[1]).append(file).toString());
				}
			}
			catch (FileNotFoundException e)
			{
				r_.c(new StringBuilder(strings[3]).append(file).toString());
			}
			catch (Exception e)
			{
				// Any other failure is printed and the loop moves on, so one bad file does not
				// stop the reload.
				e.printStackTrace();
			}
		}
	}
	
	private static void registerHandler(HandlerRule rule, List rules)
	{
		boolean disabled = LanguageLoader.isDisabled();
		// A rule without a container type has no row to go in, so it is logged and dropped.
		if (!disabled && rule.getContainerType() == null)
		{
			logInfo(new StringBuilder(strings[0]).append(rule.getContainerType()).toString());
			return;
		}
		int x = rule.getContainerType().ordinal(); // ordinal
		if (disabled)
		{
			rules.add(null);
		}
		// pad the list with empty slots up to the type's ordinal
		while (true) {
			// With ordinal 3 and an empty list, four nulls are added (sizes 1 to 4) before index 3
			// exists and receives a new sublist.
			if (rules.size() <= x)
			{
				rules.add(null);
				continue;
			}
			List   rules2 = (List) rules.get(x);
			if (!disabled)
			{
				// Rows are created only when needed, so types with no rules stay null.
				if (rules2 == null)
				{
					rules2 = new ArrayList();
					rules.set(x, rules2);
				}
				rules2.add(rule);
				return;
			}
			rules2.add (null);
		}
	}
	
	public static SelectionTrackingScreen getCache()
	{
		return cache;
	}
	
	public static void setCache(SelectionTrackingScreen cache)
	{
		ScreenHookRegistry.cache = cache;
	}
	
	private static boolean isChristmasSeason()
	{
		Calendar calendar = Calendar.getInstance();
		// Calendar months start at 0, so adding 1 makes December compare as 12; on day 25 both day
		// checks pass and the result is true.
		if (calendar.get(Calendar.MONTH) + 1 != 12)
		{
			return false;
		}
		else if (calendar.get(Calendar.DAY_OF_MONTH) < 24)
		{
			return false;
		}
		else if (calendar.get(Calendar.DAY_OF_MONTH) > 26)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	private static void logInfo(String message)
	{
		r_.c(new StringBuilder(strings[4]).append(message).toString());
	}
	
	/**
	 * Fixed texts referenced by index throughout the class, filled once by the static block below.
	 */
	private static final String[] strings;
	
	// decodes the packed string table
	static {
		String[] decoded = new String[9]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char chunkLength = '\u0013';
		int offset = -1;
		int seed = 43;
		boolean lastPart = false;
		while(packedLength > 0){
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for(int x = 0; x < chars.length; x++){
				int key;
				switch(x % 7){
					case 0:
						key = 95;
						break;
					case 1:
						key = 105;
						break;
					case 2:
						key = 98;
						break;
					case 3:
						key = 95;
						break;
					case 4:
						key = 93;
						break;
					case 5:
						key = 15;
						break;
					default:
						key = 108;
				}
				// Each char is combined by XOR with the seed and a key that repeats every seven
				// positions.
				chars[x] = (char)(chars[x] ^ (seed ^ key));
			}
			decoded[count++] = new String(chars).intern();
			offset += chunkLength;
			if(offset < packedLength){
				chunkLength = packed.charAt(offset);
				continue;
			}
			if(lastPart){
				break;
			}
			packed = "";
			packedLength = packed.length();
			chunkLength = '\r';
			offset = -1;
			seed = 45;
			lastPart = true;
		}

		strings = decoded;
	}
	
}
