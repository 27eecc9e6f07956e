/*
 * Owns one OpenGL texture object. The constructor generates a name, binds it, uploads level 0 and
 * sets filter and wrap parameters, then unbinds it. The upload path (1D, 2D, 3D or a second 2D
 * variant) is chosen from the target through GlTextureSwitchMap. Every GL enum comes from
 * constant(), which fills a shared cache from a table built at class load, so the static block
 * must succeed before any texture is built. The Sizeable getters expose the GL target, the texture
 * name and the level count, and refresh() deletes the texture.
 */
package net;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GlTexture implements Sizeable {
	private final TextureTarget 	target;
	private final int 				levels;
	private int						textureId;
	// GL enum values, stored XOR-encoded and decoded on first use
	private static final long[]		encodedConstants;
	private static final Integer[]	decodedConstants;
	
	static {
		try {
			long key = 4443578936491011183L;
			long[] values = new long[21];
			int count = 0;
			
			for(String chunk : new String[] { "", "" }) {
				int offset = 0;
				while (offset < chunk.length()) {
					byte[] bytes = chunk.substring(offset, offset + 8).getBytes("");
					offset += 8;
					// Packs eight bytes big-endian into a long; masking each byte with 0xff stops
					// sign extension from spilling into the higher bytes.
					long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
							| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
							| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
					values[count++] = packed ^ key;
				}
			}
			
			encodedConstants = values;
			decodedConstants = new Integer[21];
		} catch(Throwable thrown) {
			// Rethrows any failure, checked or not, without declaring it, so class initialisation
			// fails instead of leaving the tables unset.
			throw sneakyThrow(thrown);
		}
	}
	
	public GlTexture(TextureTarget target, TextureFormat format, int resX, int resY, int resZ, PixelFormat config, DataType type, ByteBuffer data,
					 int levels, boolean repeat, boolean antialias) {
		this.target = target;
		this.levels = levels;
		
		textureId = GL11.glGenTextures();
		
		// The texture must be bound first, because glTexImage and glTexParameteri act on whatever
		// texture is bound to the target.
		GL11.glBindTexture(getMargin(), textureId);

		// One filter value serves every filter parameter set below, and one wrap value serves
		// every wrap parameter.
		int filter = antialias ? constant(25680, 5600547638945474646L) : constant(19879, 7927590257888510368L);
		int wrap = repeat ? constant(5274, 4513726822612605073L) : constant(21647, 8968470804821465238L);
		
		// A target whose mapped index matches no case is bound and unbound with no image and no
		// parameters set.
		switch(GlTextureSwitchMap.targetIndices[target.ordinal()]) {
			case 1:
				
				// Only mip level 0 is uploaded; levels is just stored and reported through
				// getHeight.
				GL11.glTexImage1D(constant(29153, 798902723183115752L), 0, format.getInternalFormat(), resX, 0, config.getFormat(), type.getType(), data);
				GL11.glTexParameteri(constant(15407, 3909230073071218721L), constant(13632, 5793309709856913736L), filter);
				GL11.glTexParameteri(constant(15407, 3909230073071218721L), constant(1635, 580490344330562175L), wrap);
				GL11.glTexParameteri(constant(15407, 3909230073071218721L), constant(5548, 4948471176794544552L), wrap);
				
				break;
				
			case 2:
				
				GL11.glTexImage2D(constant(18602, 5002707063508223141L), 0, format.getInternalFormat(), resX, resY, 0, config.getFormat(), type.getType(), data);
				GL11.glTexParameteri(constant(14314, 1646483967506070506L), constant(12562, 4415134831097396489L), filter);
				GL11.glTexParameteri(constant(14314, 1646483967506070506L), constant(1019, 346907819287154686L), filter);
				GL11.glTexParameteri(constant(14314, 1646483967506070506L), constant(31341, 2639791548634068577L), wrap);
				GL11.glTexParameteri(constant(14314, 1646483967506070506L), constant(26265, 5127238427636394627L), wrap);
				
				break;
				
			case 3:
				
				GL12.glTexImage3D(constant(18915, 5335668266760324577L), 0, format.getInternalFormat(), resX, resY, resZ, 0, config.getFormat(), type.getType(), data);
				GL11.glTexParameteri(constant(8384, 3971446710374182081L), constant(12562, 4415134831097396489L), filter);
				GL11.glTexParameteri(constant(8384, 3971446710374182081L), constant(16955, 122868771084029494L), filter);
				GL11.glTexParameteri(constant(8384, 3971446710374182081L), constant(25377, 4486473984271118114L), filter);
				GL11.glTexParameteri(constant(8384, 3971446710374182081L), constant(31341, 2639791548634068577L), wrap);
				GL11.glTexParameteri(constant(8384, 3971446710374182081L), constant(26265, 5127238427636394627L), wrap);
				
				break;
				
			case 4:
				GL11.glTexImage2D(constant(6765, 3023706813710669415L), 0, format.getInternalFormat(), resX, resY, 0, config.getFormat(), type.getType(), data);
				GL11.glTexParameteri(constant(26897, 8917705798688204041L), constant(12562, 4415134831097396489L), filter);
				GL11.glTexParameteri(constant(26897, 8917705798688204041L), constant(16955, 122868771084029494L), filter);
				GL11.glTexParameteri(constant(26897, 8917705798688204041L), constant(31341, 2639791548634068577L), wrap);
				GL11.glTexParameteri(constant(26897, 8917705798688204041L), constant(26265, 5127238427636394627L), wrap);
				
				break;
		}
		
		// Binding 0 afterwards keeps later GL calls on this target from changing this texture.
		GL11.glBindTexture(getMargin(), 0);
	}
	
	@Override
	public int getMargin() {
		return target.getGlTarget();
	}
	
	@Override
	public int getWidth() {
		return textureId;
	}
	
	@Override
	public int getHeight() {
		return levels;
	}
	
	@Override
	public void refresh() {
		// Guards on a positive name and zeroes it afterwards, so a second refresh issues no
		// further glDeleteTextures call.
		if(textureId > 0) {
			GL11.glDeleteTextures(textureId);
			textureId = 0;
		}
	}
	
	private static int constant(int id, long key) {
		// The cache slot comes from the id XOR the low 15 bits of the key XOR 0xc08, so a valid id
		// and key pair must land inside the 21 slots.
		int index = id ^ (int) (key & 0x7fffL) ^ 0xc08;
		// A null slot means not yet decoded; once decoded, the value is reused on later calls.
		if(decodedConstants[index] == null) {
			decodedConstants[index] = (int) (encodedConstants[index] ^ key);
		}
		return decodedConstants[index];
	}
	
	/**
	 * At the call site T is inferred as an unchecked type, so checked exceptions pass through; the
	 * return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
