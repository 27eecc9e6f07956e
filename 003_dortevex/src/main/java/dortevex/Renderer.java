/*
 * Keeps one Holder per world id string in a lazily built static map and forwards rendering to it.
 * On the first request for an id, getHolder creates the holder, caches it and starts a
 * ResourceThread running a ResourceTask for that id. A debug flag, read once at class load from a
 * system property, lets getHolder clear the player's cached holder each time more than five
 * seconds have passed since the last clear, so the next call builds a fresh one. The static
 * initializer fills the constants table, decrypts a packed string taken from the class's own
 * source file name, and splits it into the names table.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.l3;
import net.minecraft.n3;

public class Renderer {

    /**
     * Holders by world id. It stays null until getCache first runs and is reached only through
     * getHolder and setHolder, which share the class lock.
     */
    private static Map<String, Holder> cache;
    
    private static boolean debug;

    /**
     * Time in milliseconds of the last debug reset, or of class loading before any reset;
     * getHolder compares the clock against it plus 5000.
     */
    private static long lastLoad;

	/**
	 * Three strings unpacked by the static initializer: entries 1 and 0 wrap the world id in the
	 * loader thread name, and entry 2 names the debug property. Entries the unpacking never
	 * reaches keep their filled default.
	 */
	private static final String[] names;

    private static String[] decryptedStrings;
    
    private static String[] encryptedParts;
    private static int[] constants;

	public static void render(net.minecraft.client.ec context,
			l3 world, float partialTicks, float timeLimitExceeded) {
		
		
		// getHolder returns null when the world id is null, or in platform debug mode when nothing
		// is cached, and rendering is then skipped.
		final Holder holder = getHolder(world);
		if(holder != null){
			holder.render(context, world, partialTicks, timeLimitExceeded);
		}
	}

	/**
     * Returns the holder for the given world id, creating it and starting its loader thread on first use.
     * In debug mode the player's holder is reset at most every five seconds.
     */
	public synchronized static Holder getHolder(l3 world) {
        final boolean isDebugEnabled = Platform.isDebugEnabled();
        l3 source = world;
        int state = Renderer.debug ? 1 : 0;
        if (!isDebugEnabled && state != 0) {
            // This runs only when the debug flag is set outside platform debug mode. With lastLoad
            // at 10000, a call at 15001 gives 1 and resets, while a call at 15000 gives 0 and does
            // not.
            state = compareLong(System.currentTimeMillis(), Renderer.lastLoad + 5000L);
        }
        if (state > 0) {
            final l3 player = net.minecraft.client.bC.a_13().aq;
            if (isDebugEnabled) {
                // In platform debug mode the lookup below uses the player's id instead of the
                // given world's.
                source = player;
            } else if (player != null) {
                // Storing null instead of removing the key still makes the lookup below find
                // nothing, so the player's next call builds a new holder and starts a new loader
                // thread.
                setHolder(player.b_26(), (Holder)null);
                Renderer.lastLoad = System.currentTimeMillis();
            }
        }
        
        final String worldId = source.b_26();
        final Object found;
        if (isDebugEnabled) {
            // Platform debug mode returns whatever is cached, null included, and never creates a
            // holder or starts a thread.
            found = getCache(new Object[Renderer.constants[0]]).get(worldId);
        } else if (worldId == null) {
            return null;
        } else {
            found = getCache(new Object[Renderer.constants[0]]).get(worldId);
        }
        Holder holder = (Holder) found;
        if (isDebugEnabled || (holder != null)) {
            return holder;
        }
        // Creation and caching happen under the class lock, so one id gets one holder and one
        // thread even when several threads ask at once. The new holder is returned as soon as its
        // thread starts, without waiting for it.
        holder = new Holder();
        getCache(new Object[Renderer.constants[0]]).put(worldId, holder);
        final ResourceTask resourceTask = new ResourceTask(worldId);
        new ResourceThread(Threads.name() + Renderer.names[Renderer.constants[1]] + worldId + Renderer.names[Renderer.constants[0]], resourceTask).start();
        return holder;
	}

	/**
	 * Replaces the cached holder for id. A null holder makes the next getHolder for that id create
	 * a new one, unless platform debug mode is on.
	 */
	public synchronized static void setHolder(String id, Holder holder) {
		getCache(new Object[Renderer.constants[0]]).put(id, holder);
	}
	
    private static Map<String, Holder> getCache(Object[] args) {
        if (Renderer.cache == null) {
            Renderer.cache = new HashMap<String, Holder>();
        }
        return Renderer.cache;
    }

    private static n3 passThrough(n3 exception) {
        return exception;
    }

    private static void decryptStrings() {
        Renderer.decryptedStrings = new String[Renderer.constants[1]];
        Renderer.decryptedStrings[Renderer.constants[0]] = decrypt(Renderer.encryptedParts[Renderer.constants[0]], Renderer.encryptedParts[Renderer.constants[1]]);
        Renderer.encryptedParts = null;
    }

    /**
     * Reads the encrypted data and its key from this class's source file name.
     */
    private static void readParts() {
        final String reference = new Exception().getStackTrace()[Renderer.constants[0]].getFileName();
        // The text after the first ä and before the last ü is split on ö. Part 0 is the data and
        // part 1 the key, as decryptStrings uses them.
        Renderer.encryptedParts = reference.substring(reference.indexOf("ä") + Renderer.constants[1], reference.lastIndexOf("ü")).split("ö");
    }

    private static String decrypt(String data, String secret) {
        try {
            // The key is the first 8 bytes of the MD5 digest of the secret, which is the length a
            // DES key takes.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8)), Renderer.constants[15]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE, so the data is Base64-decoded and then decrypted.
            instance.init(Renderer.constants[14], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // A failure yields null, which makes the unpacking loop throw and be caught, so names
            // keeps its filled default.
            ex.printStackTrace();
            return null;
        }
    }

    private static void initConstants() {
        // This must run before anything else in the static initializer, since every index and mask
        // comes from this table. Entry 0 works out to 0, entry 1 to 1, entry 3 to 4, entry 4 to
        // -1, entry 14 to 2 and entry 15 to 8.
        Renderer.constants = new int[16];
        Renderer.constants[0] = (77 + 176 - 252 + 186 ^ (0xE3 ^ 0xAC) << " ".length()) << " ".length() & ((0xD ^ 0x7C ^ (1 ^ 0x14) << (" ".length() << " ".length())) << " ".length() ^ -" ".length());
        Renderer.constants[1] = " ".length();
        Renderer.constants[2] = "   ".length();
        Renderer.constants[3] = " ".length() << (" ".length() << " ".length());
        Renderer.constants[4] = -" ".length();
        Renderer.constants[5] = 0x75 ^ 0x6C ^ (0x76 ^ 0x7D) << " ".length();
        Renderer.constants[6] = (0x75 ^ 0x6C) << " ".length() ^ (0x5D ^ 0x68);
        Renderer.constants[7] = (0x35 ^ 8) << (" ".length() << " ".length()) ^ 131 + 91 - 86 + 13;
        Renderer.constants[8] = (0x76 ^ 0x61);
        Renderer.constants[9] = (106 + 109 - 185 + 111 ^ (0x15 ^ 0x34) << (" ".length() << " ".length())) << " ".length();
        Renderer.constants[10] = (0xAF ^ 0x92);
        Renderer.constants[11] = (0x4D ^ 0xA);
        Renderer.constants[12] = (0x6D ^ 0x1C);
        Renderer.constants[13] = ((0x99 ^ 0x96) << " ".length() ^ (0x22 ^ 0x39)) << "   ".length();
        Renderer.constants[14] = " ".length() << " ".length();
        Renderer.constants[15] = " ".length() << "   ".length();
    }

    /**
     * Follows the sign contract of Long.compare, reduced to exactly -1, 0 or 1.
     */
    private static int compareLong(long x, long y) {
        return (x > y) ? 1 : ((x == y) ? 0 : -1);
    }
    
    static {
        initConstants();
        final String[] decoded = new String[Renderer.constants[2]];
        Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        try {
        readParts();
        decryptStrings();
        // The decrypted text holds length-prefixed chunks, each XOR-masked per character position.
        // The first chunk is 4 chars, and after each chunk one char gives the next chunk's length.
        // position starts at -1 so ++position reads from 0. With lengths 4 then 3, chunk one is
        // chars 0-3, char 4 holds 3, and chunk two is chars 5-7. decoded holds 3 entries, so a
        // fourth chunk throws.
        int index = Renderer.constants[0];
        final String packed = Renderer.decryptedStrings[Renderer.constants[0]];
        int length = packed.length();
        int chunkLength = Renderer.constants[3];
        int position = Renderer.constants[4];
        while (true) {
            final int seed = Renderer.constants[5];
            final String substring = packed.substring(++position, position + chunkLength);
            final char[] chars = substring.toCharArray();
            for (int charIndex = Renderer.constants[0]; charIndex < chars.length; ++charIndex) {
                int mask;
                switch (charIndex % Renderer.constants[6]) {
                    case 0:
                        mask = Renderer.constants[7];
                        break;
                    case 1:
                        mask = Renderer.constants[8];
                        break;
                    case 2:
                        mask = Renderer.constants[9];
                        break;
                    case 3:
                        mask = Renderer.constants[10];
                        break;
                    case 4:
                        mask = Renderer.constants[11];
                        break;
                    case 5:
                        mask = Renderer.constants[12];
                        break;
                    default:
                        mask = Renderer.constants[13];
                        break;
                }
                // Each char is XORed with the seed and a mask picked by its position modulo
                // constants[6], so applying the same values again restores it.
                chars[charIndex] = (char)(chars[charIndex] ^ (seed ^ mask));
            }
            decoded[index++] = new String(chars).intern();
            if ((position += chunkLength) >= length) {
                break;
            }
            // The char's numeric value, not a digit, is the next chunk's length. position now sits
            // on that char, so the next ++position skips past it.
            chunkLength = packed.charAt(position);
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        // names is assigned whether the unpacking finished, stopped early or failed.
        names = decoded;
        Renderer.cache = null;
        // The property is read once here, so later changes to it do not affect debug.
        Renderer.debug = Boolean.getBoolean(Renderer.names[Renderer.constants[14]]);
        Renderer.lastLoad = System.currentTimeMillis();
    }

}
