/*
 * Turns a mode name into one of nine integer codes and applies a matching sequence of calls on
 * net.minecraft.client.ff with a given alpha. parseMode normalises its input and compares it with
 * entries of the strings table, which the static initializer builds once at class load. applyBlend
 * then branches on the code, and accepts any int.
 */
package net;

import net.minecraft.r_;

public class BlendModes {
	
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    public static final int MODE_SEVEN = 7;
    public static final int MODE_EIGHT = 8;
    
    public static final int MODE_DEFAULT = MODE_ONE;
    
    /**
     * Parses a render mode string to a numeric index.
     */
    public static int parseMode(String mode) {
    
		if ( mode == null ) {
			
			return MODE_DEFAULT;
			
		}
		
		// Lower-casing (default locale) and trimming happen before every comparison, so "  Foo "
		// is tested as "foo"; the checks run in this fixed order and the first equal entry wins.
		mode = mode.toLowerCase().trim();
	
		// Table indices do not follow mode numbers: index 8 yields MODE_ZERO, index 0 yields
		// MODE_EIGHT.
		if ( mode.equals(strings[8]) ) {
	
			return MODE_ZERO;
			
		}
	
		if ( mode.equals(strings[4]) ) {
	
			return MODE_ONE;
			
		}
	
		if ( mode.equals(strings[7]) ) {
	
			return MODE_TWO;
			
		}
	
		if ( mode.equals(strings[6]) ) {
	
			return MODE_THREE;
			
		}
	
		if ( mode.equals(strings[9]) ) {
			
			return MODE_FOUR;
			
		}
		
		if ( mode.equals(strings[2]) ) {
		
			return MODE_FIVE;
			
		}
		
		if ( mode.equals(strings[1]) ) {
		
			return MODE_SIX;
			
		}
		
		if ( mode.equals(strings[5]) ) {
		
			return MODE_SEVEN;
			
		}
		
		if ( mode.equals(strings[0]) ) {
		
			return MODE_EIGHT;
			
		}
		
		// No entry matched: the normalised name is appended to strings[3] and passed to r_.c, then
		// MODE_ONE is returned, the same value as MODE_DEFAULT.
		r_.c(strings[3] + mode);
		return MODE_ONE;
    
	}
	
    /**
     * Applies a render mode with the specified alpha.
     */
    public static void applyBlend(int mode, float alpha) {
	
		// Modes zero, one and eight pass alpha only as the fourth argument of ff.c; three passes
		// it in all four; the rest pass it in the first three with 1F last.
		if ( mode == MODE_ZERO ) {
		
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(770, 771);
			net.minecraft.client.ff.c(1F, 1F, 1F, alpha);
			
		}
		
		else if ( mode == MODE_ONE ) {
		
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(770, 1);
			net.minecraft.client.ff.c(1F, 1F, 1F, alpha);
			
		}
		
		else if ( mode == MODE_TWO ) {
			
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(775, 0);
			net.minecraft.client.ff.c(alpha, alpha, alpha, 1F);
			
		}
		
		else if ( mode == MODE_THREE ) {
			
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(774, 771);
			net.minecraft.client.ff.c(alpha, alpha, alpha, alpha);
			
		}
		
		else if ( mode == MODE_FOUR ) {
		
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(1, 1);
			net.minecraft.client.ff.c(alpha, alpha, alpha, 1F);

		}
		
		else if ( mode == MODE_FIVE ) {
		
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(0, 769);
			net.minecraft.client.ff.c(alpha, alpha, alpha, 1F);

		}
		
		else if ( mode == MODE_SIX ) {
		
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(1, 769);
			net.minecraft.client.ff.c(alpha, alpha, alpha, 1F);
			
		}
		
		else if ( mode == MODE_SEVEN ) {
		
			net.minecraft.client.ff.c();
			net.minecraft.client.ff.l();
			net.minecraft.client.ff.b(774, 768);
			net.minecraft.client.ff.c(alpha, alpha, alpha, 1F);
			
		}
		
		else if ( mode == MODE_EIGHT ) {
		
			// Mode eight calls d and k instead of c, l and b.
			net.minecraft.client.ff.d();
			net.minecraft.client.ff.k();
			net.minecraft.client.ff.c(1F, 1F, 1F, alpha);
			
		}
		
		// runs for every mode, including unknown ones
		net.minecraft.client.ff.u();
		
    }
    
    /**
     * Applies the default render mode with the specified alpha.
     */
    public static void applyDefaultBlend(float alpha) {
		
		// Same calls as MODE_ONE in applyBlend, but without the trailing ff.u().
		net.minecraft.client.ff.c();
		net.minecraft.client.ff.l();
		net.minecraft.client.ff.b(770, 1);
		net.minecraft.client.ff.c(1F, 1F, 1F, alpha);
		
    }
    
    private static final String[] strings;
    static {
    
		String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		
		String data = "";
		int dataLength = data.length();
		int chunkLength = 7;
		int offset = -1;
		int key = 82;
		boolean secondBlock = false;
		
		// Each chunk after the first is preceded by a char holding its length; offset starts at -1
		// so offset++ lands on the first chunk and later steps over each length char.
		while ( dataLength > 0 ) {
			
			offset++;
			char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
			
			for ( int index = 0; index < chars.length; index++ ) {
				
				int mask;
				
				switch ( index % 7 ) {
				
					case 0 -> mask = 0x44;
					case 1 -> mask = 0x10;
					case 2 -> mask = 0x25;
					case 3 -> mask = 0x28;
					case 4 -> mask = 0x0C;
					case 5 -> mask = 0x3F;
					default -> mask = 0x1C;
					
				}
				
				// Each char is XOR-ed with key ^ mask, the mask cycling every seven positions.
				chars[index] = (char) ( chars[index] ^ ( key ^ mask ) );
				
			}
			
			// decoded has ten slots, so an eleventh chunk would throw
			// ArrayIndexOutOfBoundsException.
			decoded[count++] = new String(chars).intern();
			offset += chunkLength;
			
			if ( offset < dataLength ) {
				
				// the next chunk's length is stored in front of it
				chunkLength = data.charAt(offset);
				continue;
				
			}
			
			// When the first block runs out, the loop restarts on a second block with its own
			// first-chunk length and key; running out again ends the loop.
			if ( secondBlock ) {
				
				break;
				
			}
			
			secondBlock = true;
			data = "";
			dataLength = data.length();
			chunkLength = 5;
			offset = -1;
			key = 101;
			
		}
		
		strings = decoded;
		
    }
    
}
