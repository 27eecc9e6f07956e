/*
 * Static bridges into reflected handles held by MinecraftHandles. Most methods first check that
 * their handle exists and fall back to false, null, an empty array or a direct call on the game
 * object. Both dispatch methods fetch a manager through the static serverMethodA call and then
 * invoke their method on it. The three hook fields snapshot static values for identity checks in
 * canInteract.
 */
package net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.fE;
import net.minecraft.jD;
import net.minecraft.l4;
import net.minecraft.mN;
import net.minecraft.np;
import net.minecraft.t3;
import net.minecraft.u7;
import net.minecraft.uQ;

public class Hooks
{
	/**
	 * Read once when Hooks initializes, so later changes to these static fields are not seen here.
	 */
	public static Object hookF = MinecraftHandles.getStaticField(MinecraftHandles.blockFieldB);
	public static Object hookE = MinecraftHandles.getStaticField(MinecraftHandles.blockFieldA);
	public static Object hookG = MinecraftHandles.getStaticField(MinecraftHandles.blockFieldC);
	
	public static void dispatchWithText(t3 event, String text)
	{
		// Returns silently when the target method is absent. Otherwise the manager object comes
		// from the static serverMethodA call.
		if (!MinecraftHandles.serverMethodD.hasMethod())
		{
			return;
		}
		
		Object manager = MinecraftHandles.invokeStaticObject(MinecraftHandles.serverMethodA, new Object[0]);
		
		MinecraftHandles.invokeObject(manager, MinecraftHandles.serverMethodD, new Object[] {event, text});
	}
	
	public static void dispatch(t3 event)
	{
		if (!MinecraftHandles.serverMethodE.hasMethod())
		{
			return;
		}
		
		Object manager = MinecraftHandles.invokeStaticObject(MinecraftHandles.serverMethodA, new Object[0]);
		
		MinecraftHandles.invokeObject(manager, MinecraftHandles.serverMethodE, new Object[] {event});
	}
	
	public static void putProperty(String key, Object value)
	{
		// The pair is stored only when the static map field yields a non-null Map.
		Map properties = (Map)MinecraftHandles.getStaticField(MinecraftHandles.clickFieldA);
		
		if (properties != null)
		{
			properties.put(key, value);
		}
	}
	
	public static boolean fireFloatEvent(fE event, float value, int type)
	{
		// value and type are boxed to Float and Integer for the reflective call. The result is
		// false when the method is missing.
		return MinecraftHandles.fontMethodS.hasMethod() ? MinecraftHandles.invokeStaticBoolean(MinecraftHandles.fontMethodS, new Object[] {event, value, type}) : false;
	}
	
	public static InputStream openResource(String path)
	{
		Object map = MinecraftHandles.mapFieldA.exists() ? MinecraftHandles.getStaticField(MinecraftHandles.mapFieldA) : null;
		
		if (map == null)
		{
			return null;
		}
		
		// A leading slash is dropped, so "/a/b.png" is looked up as "a/b.png".
		if (path.startsWith("/"))
		{
			path = path.substring(1);
		}
		
		// A null result means the path is not in the map, and the caller then gets null instead of
		// a stream.
		byte[] resourceBytes = (byte[])MinecraftHandles.invokeObject(map, MinecraftHandles.mapMethodA, new Object[] {path});
		
		if (resourceBytes == null)
		{
			return null;
		}
		else
		{
			ByteArrayInputStream input = new ByteArrayInputStream(resourceBytes);
			return input;
		}
	}
	
	public static boolean isEnabledFor(net.minecraft.eM marker)
	{
		net.minecraft.bv ctx = marker.c();
		// With packetMethodJ present, it is invoked on the marker's context with the marker.
		// Otherwise the result is ctx.n().
		return MinecraftHandles.packetMethodJ.hasMethod() ? MinecraftHandles.invokeBoolean(ctx, MinecraftHandles.packetMethodJ, new Object[] {marker}) : ctx.n();
	}
	
	public static boolean isSelectable(np tag)
	{
		return !MinecraftHandles.screenMethodE.hasMethod() ? tag.f() : MinecraftHandles.invokeBoolean(tag.a(), MinecraftHandles.screenMethodE, new Object[] {tag});
	}
	
	public static boolean hasFlag(l4 state, np tag)
	{
		// Only -1 means absent; any other value, including 0, returns true.
		int flag = state.b_3(tag);
		
		if (flag == -1)
		{
			return false;
		}
		
		return true;
	}
	
	public static u7 resolveTarget(mN entry, np tag, uQ view)
	{
		// When fontClass cannot load, entry handles the call directly. Otherwise tag.a(), cast to
		// mN, is used in place of entry.
		return !MinecraftHandles.fontClass.isLoadable() ? entry.a(tag, view) : ((mN)tag.a()).a(tag, view);
	}
	
	public static String[] getNames()
	{
		if (!MinecraftHandles.modelPartClass.isLoadable())
		{
			return new String[0];
		}
		
		// The static modelPartMethodB yields an object, and modelPartMethodA on that object yields
		// the list.
		List models = (List)MinecraftHandles.invokeObject(MinecraftHandles.invokeStaticObject(MinecraftHandles.modelPartMethodB, new Object[0]), MinecraftHandles.modelPartMethodA, new Object[0]);
		
		if (models == null)
		{
			return new String[0];
		}
		
		List list = new ArrayList();
		Iterator entries = models.iterator();
		
		while (entries.hasNext())
		{
			Object box = entries.next();
			
			// Only elements that are instances of animalClass contribute. Null ids are skipped,
			// and list order is kept.
			if (MinecraftHandles.animalClass.isInstanceOf(box))
			{
				String id = MinecraftHandles.invokeString(box, MinecraftHandles.animalMethodA, new Object[0]);
				
				if (id != null)
				{
					list.add(id);
				}
			}
		}
		
		return (String[])list.toArray(new String[list.size()]);
	}
	
	public static boolean canInteract(jD player, uQ view, float x, float y, float z)
	{
		Object result = MinecraftHandles.invokeStaticObject(MinecraftHandles.inventoryMethodB, new Object[] {player, view, x, y, z});
		
		// The check is true when result is identical to hookF, or identical to hookG with both
		// I_4() and J_3() true. Short-circuiting means the player checks run only for hookG.
		boolean value = result == hookF || (result == hookG && player.I_4() && player.J_3());
		
		return value;
	}
	
	public static boolean tryInteract(jD player, uQ view, float first, int index, float second)
	{
		// The arguments are boxed for the reflective call, and the result is false when
		// inventoryMethodC is missing.
		return MinecraftHandles.inventoryMethodC.hasMethod() ? MinecraftHandles.invokeStaticBoolean(MinecraftHandles.inventoryMethodC, new Object[] {player, view, first, index, second}) : false;
	}
}
