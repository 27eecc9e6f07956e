/*
 * Swaps the resource location used by the client's open container screen for a replacement picked
 * by handlers loaded from resource packs. reload() clears the handler table, reads matching
 * property files from every pack (last pack first), wraps each in a GuiHandler, groups them by
 * ContainerType ordinal and freezes the groups into an array of arrays. redirectContainer() uses
 * the screen's class, plus the session's current target or holder, to pick a group and returns the
 * first matching handler's result. The static initializer fills the string and integer caches,
 * captures the client and computes enabled; until reload() builds a table and setSession()
 * supplies a session, every resource passes through unchanged.
 */
package net;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import net.minecraft.EN;
import net.minecraft.client.k5;
import net.minecraft.client.kI;
import net.minecraft.client.z0;
import net.minecraft.client.zL;
import net.minecraft.d4;
import net.minecraft.wS;
import net.minecraft.zW;

/**
 * All state is static; reload() writes the table and redirectContainer() only reads it.
 */
public class GuiRedirector {
    /**
     * Captured once in the static initializer from d4.N(); its fields b, X and jh are read on each
     * redirect.
     */
    private static z0 client;
    /**
     * Stays null until setSession() is called, and redirectContainer() returns every resource
     * unchanged while it is null.
     */
    private static TargetAwareRenderer session;
    /**
     * Indexed by ContainerType ordinal, each slot holding that type's handlers in the order they
     * were tried at load time; the table itself is null when no handler was registered, and a slot
     * is null when its type has none.
     */
    private static GuiHandler[][] handlerTable;

    /**
     * Set once in the static initializer from isActiveDate(), so a date change after class loading
     * does not update it.
     */
    public static boolean enabled;

    /**
     * Gates run in order: a loaded table, a k5 screen, a resource whose E() equals one decoded
     * string and whose M() starts with another, a non-null session and a non-null client.X;
     * failing any of them returns the resource as passed. The screen class then picks the
     * ContainerType, and the first instanceof test that matches wins, so a screen class that
     * extends two of the tested classes is routed by the earlier test.
     */
    public static EN redirectContainer(EN resource) {
    	if(handlerTable == null) return resource;
    	
        kI screen = client.b;
        // decodeString() caches its result, so repeating these comparisons on each call decodes
        // each string only once.
        if(screen instanceof k5 && resource.E().equals(decodeString(-26874, -2393)) )
        {
        	if(screen instanceof k5 && resource.M().startsWith(decodeString(-26866, 27124)) && session != null )
        	{
        		// rd is passed to every handler as its wS argument, and a null rd stops the lookup
        		// before any screen type is tested.
        		net.minecraft.client.T5 rd = client.X;
    			if( rd == null ) return resource;
	    		// Creative and inventory screens take their position from client.jh.V() rather
	    		// than the session, so they are routed even when the session has no current
	    		// target.
	    		if(screen instanceof net.minecraft.client.Ou){
	    			return applyHandlers(ContainerType.CREATIVE, client.jh.V(), rd, resource, screen);
	    		}
	    		if(screen instanceof net.minecraft.client.O9){
	    			return applyHandlers(ContainerType.INVENTORY, client.jh.V(), rd, resource, screen);
	    		}
	    		// The block-bound types below need this target; when it is null they are skipped
	    		// and control falls through to the holder check.
	    		net.minecraft.Pg pos = session.getCurrentTarget();
	    		if(pos != null)
	    		{
		    		if(screen instanceof net.minecraft.client.OB){
		    			return applyHandlers(ContainerType.ANVIL, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.O1){
		    			return applyHandlers(ContainerType.BEACON, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.OQ){
		    			return applyHandlers(ContainerType.BREWING_STAND, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.OG){
		    			return applyHandlers(ContainerType.CHEST, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.OO){
		    			return applyHandlers(ContainerType.CRAFTING, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.O2){
		    			return applyHandlers(ContainerType.DISPENSER, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.OL){
		    			return applyHandlers(ContainerType.ENCHANTMENT, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.Oc){
		    			return applyHandlers(ContainerType.FURNACE, pos, rd, resource, screen);
		    		}
		    		if(screen instanceof net.minecraft.client.OU){
		    			return applyHandlers(ContainerType.HOPPER, pos, rd, resource, screen);
		    		}
	    		}
	    		// Reached also when a target exists but the screen matched none of the block-bound
	    		// classes, so a horse or villager screen is still routed by its holder.
	    		zW holder = session.getCurrentHolder();
	    		if(holder != null)
	    		{
		    		if(screen instanceof net.minecraft.client.O_){
		    			return applyEntityHandlers(ContainerType.HORSE, holder, rd, resource );
		    		}
		    		if(screen instanceof net.minecraft.client.Od){
		    			return applyEntityHandlers(ContainerType.VILLAGER, holder, rd, resource );
		    		}
	    		}
        	}
        }
        // Any path that matched no screen class, or had no target or holder for it, ends here with
        // the original resource.
        return resource;
    }
    
    /**
     * Tries the handlers of one type in stored order and returns the result of the first whose
     * matches() accepts this type, position, rd and screen. Because reload() walks packs from last
     * to first, handlers from the later pack are stored, and therefore tried, before those of
     * earlier packs.
     */
    private static EN applyHandlers(ContainerType type, net.minecraft.Pg pos, wS rd, EN resource, kI screen) {
    	GuiHandler[] handlers = handlerTable[type.ordinal()];
    	// A type with no handlers leaves the resource unchanged instead of iterating a null slot.
    	if( handlers == null ) return resource;
    	
    	// Only the first accepting handler is applied; later ones for the same type are never
    	// consulted for this call.
    	for( GuiHandler h : handlers )
    	{
    		if( h.matches(type, pos, rd, screen) )
    		{
    			return h.apply(resource);
    		}
    	}
    	return resource;
    }

    /**
     * Entity counterpart of applyHandlers(): matching uses matchesEntity() with the holder in
     * place of a position and passes no screen; ordering and first-match rules are the same.
     */
    private static EN applyEntityHandlers(ContainerType type, zW holder, wS rd, EN resource) {
    	GuiHandler[] handlers = handlerTable[type.ordinal()];
    	if( handlers == null ) return resource;
    	
    	for( GuiHandler h : handlers )
    	{
    		if( h.matchesEntity(type, holder, rd) )
    		{
    			return h.apply(resource);
    		}
    	}
    	return resource;
	}

	/**
	 * Rebuilds the handler table from scratch; callers must invoke it after the pack list changes,
	 * since redirectContainer() only ever reads what the last reload left.
	 */
	public static void reload() {
    	// Cleared first so that redirects pass through unchanged while loading runs and stay that
    	// way when d4.yp() returns false.
    	handlerTable = null;
    	if(!d4.yp()) return;

        // walk the packs from the last one to the first

        ArrayList<List<GuiHandler>> processors = new ArrayList<List<GuiHandler>>();
        zL[] packs = d4.M();
        // Reverse order: with packs [A, B, C] the files are loaded from C, then B, then A, so C's
        // handlers sit first in each group and win ties in applyHandlers().
        for( int i = packs.length - 1 ; i >= 0 ; --i )
        {
            zL pack = packs[i];

            loadHandlerFiles( pack, processors );
        }
        
        // Stays null when no file produced a registered handler, keeping redirectContainer() on
        // its fast path.
        handlerTable = buildHandlerTable(processors);
    }

	/**
	 * Turns the growable per-type lists into fixed arrays sized to ContainerType.VALUES.length so
	 * lookups index directly by ordinal.
	 */
	private static GuiHandler[][] buildHandlerTable(List<List<GuiHandler>> processors) {
		// Returning null instead of an all-null table lets redirectContainer() stop on its first
		// check.
		if (processors.isEmpty()) {
			return null;
		}
		GuiHandler[][] handlers = new GuiHandler[ ContainerType.VALUES.length ][];
		for( int i = 0 ; i < handlers.length ; ++i )
		{
			// processors only grows up to the highest ordinal registered; if only ordinal 3 got a
			// handler it has size 4 with nulls at 0..2, and every index from 4 upward reads as
			// null here.
			List<GuiHandler> type = processors.size() > i ? processors.get(i) : null;
			if ( type != null )
				handlers[i] = type.toArray( new GuiHandler[ type.size() ] );
		}
		return handlers;
	}

	/**
	 * Loads every file of one pack whose name fits the decoded prefix and suffix, turns each into
	 * a GuiHandler and registers the valid ones; a failing file is reported and skipped so the
	 * rest of the pack still loads.
	 */
	private static void loadHandlerFiles(zL pack, List<List<GuiHandler>> processors ) {
		String prefix = decodeString(-26872, -27594);
		String suffix = decodeString(-26868, -23350);
        // The last argument is passed as null; the returned names are used both for opening the
        // stream and for constructing the EN passed to pack.E().
        String[] entries = ResourceUtils.collectFiles( pack, prefix, suffix, null);
        // Sorting fixes the order in which one pack's handlers are registered, which in turn fixes
        // which handler wins in applyHandlers() when several match.
        Arrays.sort(entries);
        
        for( String fileName : entries )
        {
            d4.X(decodeString(-26865, -32528) + fileName);

            try 
            {
                // A null stream means pack.E() gave nothing for this name; it is reported through
                // d4.P and the loop moves to the next file.
                InputStream stream = pack.E( new EN( fileName ) );
				if(stream == null)
				{
	                d4.P(decodeString(-26867, 21370) + fileName);
					continue;
				}
				
                // OrderedProperties is used instead of plain Properties, and GuiHandler receives
                // the loaded keys in whatever order it exposes.
                Properties props = new OrderedProperties();
                props.load(stream);
                stream.close();
                
                // The file name is passed both to the constructor and to isValid(), and a handler
                // rejected by isValid() is dropped without being registered.
                GuiHandler handlerFile = new GuiHandler( props, fileName );
                if( !handlerFile.isValid(fileName) ) continue;
                registerHandler( handlerFile, processors );
            }
            catch( FileNotFoundException e )
            {
                // A missing file only stops that one entry; the loop goes on with the next name.
                d4.P(decodeString(-26869, -3007) + fileName);
            }
            catch( Exception e )
            {
                // Any other failure, including a parse error inside GuiHandler, is printed and the
                // loop continues, so one bad file does not abort the pack.
                e.printStackTrace();
            }
        }
	}

	/**
	 * Appends a handler to the list for its type, padding processors with nulls so the list sits
	 * at the index equal to the type's ordinal.
	 */
	private static void registerHandler(GuiHandler handlerFile, List<List<GuiHandler>> processors) {
		ContainerType type = handlerFile.getType();
		// A handler with no type cannot be placed in the table, so it is reported and discarded.
		if (type == null) {
			logWarning(decodeString(-26870, -1593) + handlerFile.getType());
			return;
		}
		int typeIdx = type.ordinal();
		// Example: with processors empty and an ordinal of 2, three nulls are added, giving size
		// 3, before slot 2 is filled.
		while (processors.size() <= typeIdx) {
			processors.add(null);
		}
		// The slot's list is created lazily on its first handler, leaving types without handlers
		// as null slots for buildHandlerTable().
		List<GuiHandler> handlers = processors.get(typeIdx);
		if( handlers == null )
		{
			handlers = new ArrayList<GuiHandler>();
			processors.set(typeIdx, handlers);
		}
		// Appending keeps load order, which is the order applyHandlers() later tries.
		handlers.add(handlerFile);
	}

	/**
	 * Returns whatever was last set, or null before any setSession() call.
	 */
	public static TargetAwareRenderer getSession() {
		return session;
	}

	/**
	 * Passing null turns off every redirect, since redirectContainer() checks the session before
	 * matching any screen.
	 */
	public static void setSession(TargetAwareRenderer session) {
		GuiRedirector.session = session;
	}

	/**
	 * Returns true only when the current month equals one decoded integer and the day of the month
	 * lies between two others, both bounds inclusive. Calendar.getInstance() uses the default time
	 * zone and locale, so the answer follows the machine's local date.
	 */
	private static boolean isActiveDate(){
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH counts from zero, so adding one gives the month number in the range 1 to
		// 12 before comparing.
		if( cal.get(Calendar.MONTH) + 1 != decodeInteger(29957, 753314251051961458L) ) return false;
		// The lower and upper day checks together form an inclusive range; a day equal to either
		// bound passes.
		if( cal.get(Calendar.DAY_OF_MONTH) < decodeInteger(27318, 4712190240971396035L) ) return false;
		if( cal.get(Calendar.DAY_OF_MONTH) > decodeInteger(13692, 2556354705220389898L) ) return false;
		return true;
	}

	/**
	 * Prepends a decoded prefix and hands the text to d4.P.
	 */
	private static void logWarning(String string) {
		String prefix = decodeString(-26871, 12811);
		d4.P(prefix + string);
	}

    /**
     * Encoded form of each string, filled by the static initializer and indexed by the slot
     * computed in decodeString().
     */
    private static final String[] encodedStrings;
    /**
     * Same length as encodedStrings; a null entry means that slot has not been decoded yet.
     */
    private static final String[] decodedStrings;

    // decrypts an entry of the string table on first use and caches it
    private static String decodeString(final int index, final int xor) {
        // Only the low 16 bits of index XOR the constant select the slot, so callers must pass
        // indexes whose result is below the table length of 9.
        final int i = (index ^ 0xFFFF970E) & 0xFFFF;

        if (decodedStrings[i] == null) {
            final char[] chars = encodedStrings[i].toCharArray();
            int key1;
            // The starting key comes from a fixed table keyed on the low byte of the first encoded
            // char, so the same slot always yields the same key; a low byte of 255 falls to the
            // default.
            switch (chars[0] & 0xFF) {
                case 0: {
                    key1 = 173;
                    break;
                }
                case 1: {
                    key1 = 206;
                    break;
                }
                case 2: {
                    key1 = 125;
                    break;
                }
                case 3: {
                    key1 = 203;
                    break;
                }
                case 4: {
                    key1 = 160;
                    break;
                }
                case 5: {
                    key1 = 185;
                    break;
                }
                case 6: {
                    key1 = 254;
                    break;
                }
                case 7: {
                    key1 = 240;
                    break;
                }
                case 8: {
                    key1 = 71;
                    break;
                }
                case 9: {
                    key1 = 231;
                    break;
                }
                case 10: {
                    key1 = 172;
                    break;
                }
                case 11: {
                    key1 = 242;
                    break;
                }
                case 12: {
                    key1 = 171;
                    break;
                }
                case 13: {
                    key1 = 84;
                    break;
                }
                case 14: {
                    key1 = 120;
                    break;
                }
                case 15: {
                    key1 = 223;
                    break;
                }
                case 16: {
                    key1 = 95;
                    break;
                }
                case 17: {
                    key1 = 62;
                    break;
                }
                case 18: {
                    key1 = 228;
                    break;
                }
                case 19: {
                    key1 = 132;
                    break;
                }
                case 20: {
                    key1 = 79;
                    break;
                }
                case 21: {
                    key1 = 237;
                    break;
                }
                case 22: {
                    key1 = 101;
                    break;
                }
                case 23: {
                    key1 = 96;
                    break;
                }
                case 24: {
                    key1 = 11;
                    break;
                }
                case 25: {
                    key1 = 51;
                    break;
                }
                case 26: {
                    key1 = 187;
                    break;
                }
                case 27: {
                    key1 = 227;
                    break;
                }
                case 28: {
                    key1 = 196;
                    break;
                }
                case 29: {
                    key1 = 31;
                    break;
                }
                case 30: {
                    key1 = 66;
                    break;
                }
                case 31: {
                    key1 = 115;
                    break;
                }
                case 32: {
                    key1 = 94;
                    break;
                }
                case 33: {
                    key1 = 134;
                    break;
                }
                case 34: {
                    key1 = 76;
                    break;
                }
                case 35: {
                    key1 = 236;
                    break;
                }
                case 36: {
                    key1 = 149;
                    break;
                }
                case 37: {
                    key1 = 253;
                    break;
                }
                case 38: {
                    key1 = 119;
                    break;
                }
                case 39: {
                    key1 = 128;
                    break;
                }
                case 40: {
                    key1 = 56;
                    break;
                }
                case 41: {
                    key1 = 131;
                    break;
                }
                case 42: {
                    key1 = 218;
                    break;
                }
                case 43: {
                    key1 = 97;
                    break;
                }
                case 44: {
                    key1 = 193;
                    break;
                }
                case 45: {
                    key1 = 69;
                    break;
                }
                case 46: {
                    key1 = 147;
                    break;
                }
                case 47: {
                    key1 = 28;
                    break;
                }
                case 48: {
                    key1 = 7;
                    break;
                }
                case 49: {
                    key1 = 167;
                    break;
                }
                case 50: {
                    key1 = 113;
                    break;
                }
                case 51: {
                    key1 = 49;
                    break;
                }
                case 52: {
                    key1 = 205;
                    break;
                }
                case 53: {
                    key1 = 199;
                    break;
                }
                case 54: {
                    key1 = 100;
                    break;
                }
                case 55: {
                    key1 = 109;
                    break;
                }
                case 56: {
                    key1 = 25;
                    break;
                }
                case 57: {
                    key1 = 121;
                    break;
                }
                case 58: {
                    key1 = 27;
                    break;
                }
                case 59: {
                    key1 = 78;
                    break;
                }
                case 60: {
                    key1 = 198;
                    break;
                }
                case 61: {
                    key1 = 170;
                    break;
                }
                case 62: {
                    key1 = 194;
                    break;
                }
                case 63: {
                    key1 = 36;
                    break;
                }
                case 64: {
                    key1 = 9;
                    break;
                }
                case 65: {
                    key1 = 222;
                    break;
                }
                case 66: {
                    key1 = 10;
                    break;
                }
                case 67: {
                    key1 = 75;
                    break;
                }
                case 68: {
                    key1 = 235;
                    break;
                }
                case 69: {
                    key1 = 155;
                    break;
                }
                case 70: {
                    key1 = 61;
                    break;
                }
                case 71: {
                    key1 = 244;
                    break;
                }
                case 72: {
                    key1 = 139;
                    break;
                }
                case 73: {
                    key1 = 161;
                    break;
                }
                case 74: {
                    key1 = 166;
                    break;
                }
                case 75: {
                    key1 = 249;
                    break;
                }
                case 76: {
                    key1 = 59;
                    break;
                }
                case 77: {
                    key1 = 80;
                    break;
                }
                case 78: {
                    key1 = 108;
                    break;
                }
                case 79: {
                    key1 = 158;
                    break;
                }
                case 80: {
                    key1 = 164;
                    break;
                }
                case 81: {
                    key1 = 0;
                    break;
                }
                case 82: {
                    key1 = 229;
                    break;
                }
                case 83: {
                    key1 = 162;
                    break;
                }
                case 84: {
                    key1 = 42;
                    break;
                }
                case 85: {
                    key1 = 41;
                    break;
                }
                case 86: {
                    key1 = 18;
                    break;
                }
                case 87: {
                    key1 = 156;
                    break;
                }
                case 88: {
                    key1 = 93;
                    break;
                }
                case 89: {
                    key1 = 157;
                    break;
                }
                case 90: {
                    key1 = 153;
                    break;
                }
                case 91: {
                    key1 = 168;
                    break;
                }
                case 92: {
                    key1 = 73;
                    break;
                }
                case 93: {
                    key1 = 64;
                    break;
                }
                case 94: {
                    key1 = 221;
                    break;
                }
                case 95: {
                    key1 = 148;
                    break;
                }
                case 96: {
                    key1 = 215;
                    break;
                }
                case 97: {
                    key1 = 163;
                    break;
                }
                case 98: {
                    key1 = 146;
                    break;
                }
                case 99: {
                    key1 = 2;
                    break;
                }
                case 100: {
                    key1 = 33;
                    break;
                }
                case 101: {
                    key1 = 90;
                    break;
                }
                case 102: {
                    key1 = 5;
                    break;
                }
                case 103: {
                    key1 = 204;
                    break;
                }
                case 104: {
                    key1 = 216;
                    break;
                }
                case 105: {
                    key1 = 40;
                    break;
                }
                case 106: {
                    key1 = 183;
                    break;
                }
                case 107: {
                    key1 = 60;
                    break;
                }
                case 108: {
                    key1 = 175;
                    break;
                }
                case 109: {
                    key1 = 133;
                    break;
                }
                case 110: {
                    key1 = 38;
                    break;
                }
                case 111: {
                    key1 = 137;
                    break;
                }
                case 112: {
                    key1 = 219;
                    break;
                }
                case 113: {
                    key1 = 102;
                    break;
                }
                case 114: {
                    key1 = 3;
                    break;
                }
                case 115: {
                    key1 = 159;
                    break;
                }
                case 116: {
                    key1 = 118;
                    break;
                }
                case 117: {
                    key1 = 145;
                    break;
                }
                case 118: {
                    key1 = 238;
                    break;
                }
                case 119: {
                    key1 = 138;
                    break;
                }
                case 120: {
                    key1 = 107;
                    break;
                }
                case 121: {
                    key1 = 99;
                    break;
                }
                case 122: {
                    key1 = 44;
                    break;
                }
                case 123: {
                    key1 = 34;
                    break;
                }
                case 124: {
                    key1 = 86;
                    break;
                }
                case 125: {
                    key1 = 176;
                    break;
                }
                case 126: {
                    key1 = 184;
                    break;
                }
                case 127: {
                    key1 = 111;
                    break;
                }
                case 128: {
                    key1 = 174;
                    break;
                }
                case 129: {
                    key1 = 106;
                    break;
                }
                case 130: {
                    key1 = 207;
                    break;
                }
                case 131: {
                    key1 = 142;
                    break;
                }
                case 132: {
                    key1 = 169;
                    break;
                }
                case 133: {
                    key1 = 202;
                    break;
                }
                case 134: {
                    key1 = 104;
                    break;
                }
                case 135: {
                    key1 = 112;
                    break;
                }
                case 136: {
                    key1 = 225;
                    break;
                }
                case 137: {
                    key1 = 83;
                    break;
                }
                case 138: {
                    key1 = 57;
                    break;
                }
                case 139: {
                    key1 = 20;
                    break;
                }
                case 140: {
                    key1 = 214;
                    break;
                }
                case 141: {
                    key1 = 192;
                    break;
                }
                case 142: {
                    key1 = 114;
                    break;
                }
                case 143: {
                    key1 = 23;
                    break;
                }
                case 144: {
                    key1 = 103;
                    break;
                }
                case 145: {
                    key1 = 248;
                    break;
                }
                case 146: {
                    key1 = 251;
                    break;
                }
                case 147: {
                    key1 = 209;
                    break;
                }
                case 148: {
                    key1 = 72;
                    break;
                }
                case 149: {
                    key1 = 181;
                    break;
                }
                case 150: {
                    key1 = 54;
                    break;
                }
                case 151: {
                    key1 = 81;
                    break;
                }
                case 152: {
                    key1 = 250;
                    break;
                }
                case 153: {
                    key1 = 24;
                    break;
                }
                case 154: {
                    key1 = 226;
                    break;
                }
                case 155: {
                    key1 = 224;
                    break;
                }
                case 156: {
                    key1 = 233;
                    break;
                }
                case 157: {
                    key1 = 245;
                    break;
                }
                case 158: {
                    key1 = 48;
                    break;
                }
                case 159: {
                    key1 = 217;
                    break;
                }
                case 160: {
                    key1 = 213;
                    break;
                }
                case 161: {
                    key1 = 65;
                    break;
                }
                case 162: {
                    key1 = 85;
                    break;
                }
                case 163: {
                    key1 = 19;
                    break;
                }
                case 164: {
                    key1 = 200;
                    break;
                }
                case 165: {
                    key1 = 16;
                    break;
                }
                case 166: {
                    key1 = 144;
                    break;
                }
                case 167: {
                    key1 = 150;
                    break;
                }
                case 168: {
                    key1 = 143;
                    break;
                }
                case 169: {
                    key1 = 191;
                    break;
                }
                case 170: {
                    key1 = 165;
                    break;
                }
                case 171: {
                    key1 = 152;
                    break;
                }
                case 172: {
                    key1 = 178;
                    break;
                }
                case 173: {
                    key1 = 26;
                    break;
                }
                case 174: {
                    key1 = 122;
                    break;
                }
                case 175: {
                    key1 = 179;
                    break;
                }
                case 176: {
                    key1 = 46;
                    break;
                }
                case 177: {
                    key1 = 195;
                    break;
                }
                case 178: {
                    key1 = 140;
                    break;
                }
                case 179: {
                    key1 = 201;
                    break;
                }
                case 180: {
                    key1 = 230;
                    break;
                }
                case 181: {
                    key1 = 154;
                    break;
                }
                case 182: {
                    key1 = 135;
                    break;
                }
                case 183: {
                    key1 = 8;
                    break;
                }
                case 184: {
                    key1 = 124;
                    break;
                }
                case 185: {
                    key1 = 186;
                    break;
                }
                case 186: {
                    key1 = 126;
                    break;
                }
                case 187: {
                    key1 = 47;
                    break;
                }
                case 188: {
                    key1 = 53;
                    break;
                }
                case 189: {
                    key1 = 220;
                    break;
                }
                case 190: {
                    key1 = 141;
                    break;
                }
                case 191: {
                    key1 = 68;
                    break;
                }
                case 192: {
                    key1 = 92;
                    break;
                }
                case 193: {
                    key1 = 232;
                    break;
                }
                case 194: {
                    key1 = 189;
                    break;
                }
                case 195: {
                    key1 = 110;
                    break;
                }
                case 196: {
                    key1 = 89;
                    break;
                }
                case 197: {
                    key1 = 117;
                    break;
                }
                case 198: {
                    key1 = 212;
                    break;
                }
                case 199: {
                    key1 = 39;
                    break;
                }
                case 200: {
                    key1 = 116;
                    break;
                }
                case 201: {
                    key1 = 29;
                    break;
                }
                case 202: {
                    key1 = 15;
                    break;
                }
                case 203: {
                    key1 = 52;
                    break;
                }
                case 204: {
                    key1 = 105;
                    break;
                }
                case 205: {
                    key1 = 13;
                    break;
                }
                case 206: {
                    key1 = 63;
                    break;
                }
                case 207: {
                    key1 = 32;
                    break;
                }
                case 208: {
                    key1 = 14;
                    break;
                }
                case 209: {
                    key1 = 182;
                    break;
                }
                case 210: {
                    key1 = 211;
                    break;
                }
                case 211: {
                    key1 = 243;
                    break;
                }
                case 212: {
                    key1 = 67;
                    break;
                }
                case 213: {
                    key1 = 234;
                    break;
                }
                case 214: {
                    key1 = 177;
                    break;
                }
                case 215: {
                    key1 = 43;
                    break;
                }
                case 216: {
                    key1 = 22;
                    break;
                }
                case 217: {
                    key1 = 17;
                    break;
                }
                case 218: {
                    key1 = 252;
                    break;
                }
                case 219: {
                    key1 = 21;
                    break;
                }
                case 220: {
                    key1 = 127;
                    break;
                }
                case 221: {
                    key1 = 190;
                    break;
                }
                case 222: {
                    key1 = 241;
                    break;
                }
                case 223: {
                    key1 = 197;
                    break;
                }
                case 224: {
                    key1 = 1;
                    break;
                }
                case 225: {
                    key1 = 45;
                    break;
                }
                case 226: {
                    key1 = 136;
                    break;
                }
                case 227: {
                    key1 = 180;
                    break;
                }
                case 228: {
                    key1 = 74;
                    break;
                }
                case 229: {
                    key1 = 70;
                    break;
                }
                case 230: {
                    key1 = 130;
                    break;
                }
                case 231: {
                    key1 = 255;
                    break;
                }
                case 232: {
                    key1 = 77;
                    break;
                }
                case 233: {
                    key1 = 82;
                    break;
                }
                case 234: {
                    key1 = 6;
                    break;
                }
                case 235: {
                    key1 = 208;
                    break;
                }
                case 236: {
                    key1 = 30;
                    break;
                }
                case 237: {
                    key1 = 246;
                    break;
                }
                case 238: {
                    key1 = 210;
                    break;
                }
                case 239: {
                    key1 = 239;
                    break;
                }
                case 240: {
                    key1 = 12;
                    break;
                }
                case 241: {
                    key1 = 123;
                    break;
                }
                case 242: {
                    key1 = 58;
                    break;
                }
                case 243: {
                    key1 = 87;
                    break;
                }
                case 244: {
                    key1 = 91;
                    break;
                }
                case 245: {
                    key1 = 151;
                    break;
                }
                case 246: {
                    key1 = 98;
                    break;
                }
                case 247: {
                    key1 = 50;
                    break;
                }
                case 248: {
                    key1 = 129;
                    break;
                }
                case 249: {
                    key1 = 55;
                    break;
                }
                case 250: {
                    key1 = 4;
                    break;
                }
                case 251: {
                    key1 = 88;
                    break;
                }
                case 252: {
                    key1 = 35;
                    break;
                }
                case 253: {
                    key1 = 247;
                    break;
                }
                case 254: {
                    key1 = 37;
                    break;
                }
                default: {
                    key1 = 188;
                    break;
                }
            }
            int key2 = key1;
            // The key for even positions is the low byte of xor minus key2, wrapped into 0..255;
            // for example a low byte of 10 with key2 of 20 gives -10, which becomes 246.
            int k1 = (xor & 0xFF) - key2;
            if (k1 < 0) {
                k1 += 256;
            }
            // Odd positions use the second byte of xor, derived and wrapped the same way.
            int k2 = ((xor & 0xFFFF) >>> 8) - key2;
            if (k2 < 0) {
                k2 += 256;
            }
            // Even and odd positions form two separate lanes, and each lane's key changes after
            // every char, so a char decodes correctly only if every earlier char in its lane did.
            for (int ci = 0; ci < chars.length; ci++) {
                if (ci % 2 == 0) {
                    chars[ci] ^= (char) k1;
                    // The key is rotated right by 3 within 8 bits, for example 0x01 becoming 0x20,
                    // then XORed with the low byte of the char just decoded.
                    k1 = (k1 >>> 3 | k1 << 5) & 0xFF; k1 ^= chars[ci] & 0xFF;
                } else {
                    chars[ci] ^= (char) k2;
                    k2 = (k2 >>> 3 | k2 << 5) & 0xFF; k2 ^= chars[ci] & 0xFF;
                }
            }
            // Interning and caching mean each slot is decoded once and later calls return the same
            // String instance.
            decodedStrings[i] = new String(chars).intern();
        }
        return decodedStrings[i];
    }

    /**
     * Encoded integer values, indexed by the slot computed in decodeInteger().
     */
    private static final long[] keyTable;
    /**
     * Cache for decoded integers, with one entry per keyTable entry; null marks a slot not yet
     * decoded.
     */
    private static final Integer[] integerCache;

    // decrypts an entry of the integer table on first use and caches it
    private static int decodeInteger(final int index, final long xor) {
        // The slot mixes index with the low 15 bits of xor and a constant, so the result must stay
        // below the table length of 3.
        final int i = index ^ (int)(xor & 0x7FFFL) ^ 0x7977;

        if (integerCache[i] == null) {
            // Only the low 32 bits of keyTable[i] XOR xor are kept; the boxed value is cached so
            // later calls reuse it.
            integerCache[i] = new Integer((int)(keyTable[i] ^ xor));
        }
        return integerCache[i];
    }

    // decrypts the string and integer tables, then sets up the initial state
    static {
        // The fields it assigns, including the final tables, must be ready before any static
        // method runs, since decodeString() and decodeInteger() read them without checks.
        try {
            // Nine slots, matching the size of decodedStrings below.
            final String[] strings = new String[9];
            int count = 0;
            String raw = "";
            int rawLength = raw.length();
            // The first chunk's length comes from this literal; every later length is read from
            // the char that follows the previous chunk.
            int chunkLength = '\r';
            // Starts at -1 so that the increment at the loop head puts the first chunk at position
            // 0.
            int pos = -1;
            // Mixed into the key of every char in this block; the second block switches to a
            // different salt.
            int salt = 111;
            boolean secondPart = false;

            while (true) {
                // Steps over the length char, so with a 13-char chunk at 0..12 and its length char
                // at 13, the next chunk begins at 14.
                pos++;
                final char[] chars = raw.substring(pos, pos + chunkLength).toCharArray();

                int k = 0;
                do {
                    int key;
                    // The key repeats every seven chars, cycling through seven fixed char values
                    // by position within the chunk.
                    switch (k % 7) {
                        case 0: {
                            key = 'C';
                            break;
                        }
                        case 1: {
                            key = 'a';
                            break;
                        }
                        case 2: {
                            key = 'l';
                            break;
                        }
                        case 3: {
                            key = 'e';
                            break;
                        }
                        case 4: {
                            key = '1';
                            break;
                        }
                        case 5: {
                            key = 'F';
                            break;
                        }
                        default: {
                            key = '<';
                            break;
                        }
                    }
                    // Each char is XORed with the salt combined with the positional key, so the
                    // same encoded char decodes differently in the two blocks.
                    chars[k] = (char) (chars[k] ^ (salt ^ key));
                    k++;
                } while (k < chars.length);

                // Chunks fill slots in reading order, first block before second, and the slot
                // number is the table position decodeString() later reads.
                strings[count++] = new String(chars).intern();

                // each chunk is preceded by a char holding its length
                pos += chunkLength;
                // A position still inside the block holds the next chunk's length char; reaching
                // the end instead ends the current block.
                if (pos < rawLength) {
                    chunkLength = raw.charAt(pos);
                    continue;
                }
                // Ending the second block ends the loop, so at most two blocks are read.
                if (secondPart) {
                    break;
                }

                // continue with the second encrypted block
                raw = "";
                rawLength = raw.length();
                chunkLength = '\r';
                pos = -1;
                // A new salt and reset position and length make the second block decode on its own
                // terms.
                salt = 28;
                secondPart = true;
            }

            // Published only after both blocks are read, together with an empty cache of the same
            // size.
            encodedStrings = strings;
            decodedStrings = new String[9];

            // Every 8-char slice becomes one long XORed with this constant to form keyTable.
            final long rawLong = 7195434854084495122L;
            final long[] rawLongArray = new long[3];
            int v = 0;
            final String rawStringForLong = "";
            final int rawLongLength = rawStringForLong.length();
            int p = 0;
            do {
                final int start = p;
                p += 8;
                // The slice is converted with the named charset; an unsupported name throws
                // UnsupportedEncodingException, which the catch below rethrows.
                final byte[] bytes = rawStringForLong.substring(start, p).getBytes("");
                // Packing is big-endian, with bytes[0] as the most significant byte; bytes
                // 0,0,0,0,0,0,0,1 give the value 1 before the XOR.
                rawLongArray[v++] = ((((long)(bytes[0] & 0xFF)) << 56) | (((long)(bytes[1] & 0xFF)) << 48) | (((long)(bytes[2] & 0xFF)) << 40) | (((long)(bytes[3] & 0xFF)) << 32) |
                    (((long)(bytes[4] & 0xFF)) << 24) | (((long)(bytes[5] & 0xFF)) << 16) | (((long)(bytes[6] & 0xFF)) << 8)  | ((long)(bytes[7] & 0xFF))) ^ rawLong;
            } while (p < rawLongLength);

            keyTable = rawLongArray;
            // Three cache slots, one per keyTable entry.
            integerCache = new Integer[3];

            // Fetched once here, so every redirect reads this same object.
            client = d4.N();
            // Both start null, so redirectContainer() returns its input unchanged until
            // setSession() and a successful reload() have run.
            session = null;
            handlerTable = null;
            // isActiveDate() can call decodeInteger() here only because keyTable and integerCache
            // were assigned just above.
            enabled = isActiveDate();
        } catch (UnsupportedEncodingException e) {
            // A failed initializer leaves the class unusable, and later uses raise
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
