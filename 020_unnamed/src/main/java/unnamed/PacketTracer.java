/*
 * Forwards client world-tick, chunk, section and packet events to ClientEventHooks, wrapping each
 * forwarded call in a profiler.a and profiler.b pair that takes its section name from the strings
 * table. Five of the seven entry points return early unless ClientState2.enabled is set, and the
 * four that take an ea handler also require K.M().b_3(). Every entry point catches any Throwable
 * and hands it, wrapped by gV.a, to ClientState2.crashHandler instead of rethrowing.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.ea;
import net.minecraft.client.lI;
import net.minecraft.gV;
import net.minecraft.nv;
import net.minecraft.pS;
import net.minecraft.qI;
import net.minecraft.qV;
import net.minecraft.qs;
import net.minecraft.ru;

public class PacketTracer {
	
	/**
	 * Read once at class initialization, so every trace call uses the same object.
	 */
	private static final ru profiler = K.M().an;
	
	public static void traceWorldTick(lI world) {
		try {
			profiler.a(strings[12]);
			// A world other than ClientState2.currentWorld only triggers onWorldChanged; this
			// method does not update currentWorld itself, and the tracked check is skipped for
			// that tick.
			if (world != ClientState2.currentWorld) {
				profiler.a(strings[16]);
				ClientEventHooks.onWorldChanged();
				profiler.b();
			} else {
				profiler.a(strings[11]);
				if (ClientState2.enabled && ClientState2.tracked != null) {
					// Hooks fire only when bt differs from the value seen last time, and storing
					// it afterwards makes one change fire one hook: bt going from 3 to 5 fires
					// once, then nothing while it stays 5.
					if (ClientState2.tracked.bt != ClientState2.lastTracked) {
						if (ClientState2.tracked.bt == ClientState2.tracked.bs) {
							profiler.a(strings[13]);
							ClientEventHooks.onTrackedMatch();
							profiler.b();
						} else {
							profiler.a(strings[14]);
							ClientEventHooks.onTrackedUpdate();
							profiler.b();
						}
						ClientState2.lastTracked = ClientState2.tracked.bt;
					}
				}
				profiler.b();
			}
			profiler.b();
		} catch (Throwable error) {
			// Errors as well as exceptions end here, so none propagate to the caller.
			ClientState2.crashHandler.a(gV.a(error, strings[15]));
		}
	}
	
	public static void traceChunkLoad(lI world, int chunkX, int chunkZ, boolean unload) {
		try {
			if (!ClientState2.enabled) return;
			profiler.a(strings[8]);
			// When unload is true only the outer profiler pair runs and no hook is called.
			if (!unload) {
				profiler.a(strings[6]);
				ClientEventHooks.onChunkLoaded(world.a(chunkX, chunkZ));
				profiler.b();
			}
			profiler.b();
		} catch (Throwable error) {
			ClientState2.crashHandler.a(gV.a(error, strings[7]));
		}
	}
	
	public static void traceSection(lI world, int sectionNumber) {
		try {
			if (!ClientState2.enabled) return;
			profiler.a(strings[4]);
			ClientEventHooks.onSection(world.a(sectionNumber));
			profiler.b();
		} catch (Throwable error) {
			ClientState2.crashHandler.a(gV.a(error, strings[5]));
		}
	}
	
	public static void traceChat(ea handler, pS message) {
		try {
			if (!K.M().b_3()) return;
			if (!ClientState2.enabled) return;
			profiler.a(strings[17]);
			ClientEventHooks.onChatMessage(message.a().toString());
			profiler.b();
		} catch (Throwable error) {
			ClientState2.crashHandler.a(gV.a(error, strings[18]));
		}
	}
	
	public static void traceEntitySpawn(ea handler, qI packet) {
		try {
			if (!K.M().b_3()) return;
			if (!ClientState2.enabled) return;
			profiler.a(strings[0]);
			ClientEventHooks.onEntitySpawn(packet.a(), nv.a(packet.a(), ClientState2.currentWorld));
			profiler.b();
		} catch (Throwable error) {
			ClientState2.crashHandler.a(gV.a(error, strings[1]));
		}
	}
	
	public static void tracePacketData(ea handler, qV packet) {
		try {
			// Unlike the other entry points that take an ea handler, this one runs whether or not
			// ClientState2.enabled is set.
			if (!K.M().b_3()) return;
			profiler.a(strings[2]);
			ClientEventHooks.onPacketData(packet.a(), packet.b().array());
			profiler.b();
		} catch (Throwable error) {
			ClientState2.crashHandler.a(gV.a(error, strings[3]));
		}
	}
	
	public static void traceTeleport(ea handler, qs packet) {
		try {
			if (!K.M().b_3()) return;
			if (!ClientState2.enabled) return;
			profiler.a(strings[9]);
			ClientEventHooks.onTeleport(packet.a(), packet.d(), packet.b(), packet.c());
			profiler.b();
		} catch (Throwable error) {
			ClientState2.crashHandler.a(gV.a(error, strings[10]));
		}
	}
	
	private static final String[] strings;
	static {
		// profiler section names are stored XOR-encoded with a repeating five-value key
		String[] encoded = {
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", ""
		};
		// Nineteen slots, one per index 0 to 18, and the trace methods use each index exactly
		// once.
		String[] strs = new String[19];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				// Position 7 gives 7 % 5 = 2 and so key 126, while position 5 wraps back to 48;
				// applying the same key again restores the original character.
				switch (pos % 5) {
					case 0: key = 48; break;
					case 1: key = 76; break;
					case 2: key = 126; break;
					case 3: key = 26; break;
					default: key = 11; break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			strs[index] = new String(chars).intern();
		}
		strings = strs;
	}
}
