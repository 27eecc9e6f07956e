/*
 * Creates an RGB 2D texture of the given size filled with deterministic pseudo-random bytes, with
 * repeat wrapping and linear filtering. release deletes it through the client helper and zeroes
 * the id.
 */
package net;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture implements Texture {
	private int textureId;
	private int level;

	public NoiseTexture(int width, int height) {
		textureId = GL11.glGenTextures();
		// Level is fixed at 15 for every instance and reported through getLevel.
		level = 15;
		byte[] data = generatePixels(width, height);
		ByteBuffer buffer = BufferUtils.createByteBuffer(data.length);
		buffer.put(data);
		buffer.flip();
		
		net.minecraft.client.ff.i(textureId);
		
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, width, height, 0,
				GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, buffer);
		
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S,
				GL11.GL_REPEAT);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T,
				GL11.GL_REPEAT);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER,
				GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER,
				GL11.GL_LINEAR);
		
		net.minecraft.client.ff.i(0);
	}

	public int getHandle() {
		return textureId;
	}

	@Override
	public void release() {
		net.minecraft.client.ff.h(textureId);
		textureId = 0;
	}

	private int xorshift(int v) {
		v ^= v << 13;
		v ^= v >> 17;
		v ^= v << 5;
		return v;
	}

	private byte noise(int x, int y, int z) {
		int v = (xorshift(x) + xorshift(y * 19)) * xorshift(z * 23) - z;
		// Java's % keeps the sign, so v lies in -127..127. After the byte cast, negative values
		// read as 129..255 when taken unsigned.
		v = xorshift(v) % 128;
		return (byte) v;
	}

	private byte[] generatePixels(int width, int height) {
		byte[] data = new byte[width * height * 3];
		int i = 0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// z runs 1..3 for the three channels; z = 0 would make xorshift(z * 23) zero and
				// flatten the first term.
				for (int z = 1; z < 4; z++) {
					data[(i++)] = noise(x, y, z);
				}
			}
		}
		return data;
	}

	@Override
	public int getTextureId() {
		return textureId;
	}

	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public int getTarget() {
		return GL11.GL_TEXTURE_2D;
	}
}
