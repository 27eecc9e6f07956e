/*
 * Creates an OpenGL RGB texture filled with pseudo-random bytes derived from each texel's
 * coordinates and channel, so the same size always gives the same data. The constructor allocates
 * an id, builds the bytes with generateNoise, uploads them with repeat wrapping and linear
 * filtering, and unbinds again. delete releases the texture and sets the id to 0. slot is set to
 * 15 and only stored here.
 */
package unnamed;

import java.nio.ByteBuffer;

import net.minecraft.client.cU;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture {
	
	public int textureId;
	public int slot;
	
	public NoiseTexture(int width, int height) {
		this.textureId = GL11.glGenTextures();
		this.slot = 15;
		byte[] data = this.generateNoise(width, height);
		ByteBuffer buffer = BufferUtils.createByteBuffer(data.length);
		buffer.put(data);
		// flip sets the limit to the written length and the position to 0, so glTexImage2D reads
		// every byte.
		buffer.flip();
		cU.f(this.textureId);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, width, height, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, buffer);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		cU.f(0);
	}

	public int getTextureId() {
		return this.textureId;
	}

	public void delete() {
		cU.i(this.textureId);
		this.textureId = 0;
	}

	/**
	 * Xorshift mixing with shifts 13, 17 and 5; the signed >> copies the sign bit into the vacated
	 * bits.
	 */
	private int scramble(int value) {
		value ^= value << 13;
		value ^= value >> 17;
		return value ^ value << 5;
	}

	private byte noiseSample(int x, int y, int channel) {
		// Java's % keeps the sign of the left operand, so the value is in -127..127 before the
		// byte cast.
		return (byte)(this.scramble((this.scramble(x) + this.scramble(19 * y)) * this.scramble(23 * channel) - channel) % 128);
	}

	private byte[] generateNoise(int width, int height) {
		// Three bytes per texel in row-major order, matching the GL_RGB and GL_UNSIGNED_BYTE
		// upload.
		byte[] data = new byte[width * height * 3];
		int index = 0;
		Setting2.getSharedStrings();

		for(int y = 0; y < height; ++y) {
			for(int x = 0; x < width; ++x) {
				// Channels run from 1 to 3 because scramble(0) is 0, which would make the product,
				// and so every sample of that channel, 0.
				for(int channel = 1; channel < 4; ++channel) {
					data[index++] = this.noiseSample(x, y, channel);
				}
			}
		}

		return data;
	}
}
