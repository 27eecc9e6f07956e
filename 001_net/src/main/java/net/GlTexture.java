/*
 * Creates and owns one OpenGL texture object. The constructor generates a name, binds it to the GL
 * target given by TextureTarget, uploads the image data at mip level 0, sets clamp-to-edge
 * wrapping and linear filtering, and then unbinds. The getters report the GL target, the generated
 * name and the level passed in, and release deletes the name once. A current GL context is needed
 * for construction and release, since every step calls straight into GL.
 */
package net;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL31;

public class GlTexture implements Texture {
	private TextureTarget target;
	/**
	 * Only getLevel reports this value; the upload in the constructor always writes level 0
	 * whatever it holds.
	 */
	private int mipLevel;
	private int glId;

	public GlTexture(TextureTarget target, InternalFormat internalFormat, int width, int height, int depth, PixelFormat2 pixelFormat, PixelType pixelType, ByteBuffer data, int level) {
		this.target = target;
        this.mipLevel = level;
		// Generate Texture
		glId = GL11.glGenTextures();

		// Bind this texture target.
		GL11.glBindTexture(getTarget(), glId);

		// Create texture in support format.
		switch (target) {
			// Each case passes only the sizes its target has: 1D ignores height and depth, and 2D
			// and rectangle ignore depth. A target outside these four cases keeps the generated
			// name but gets no image.
			case TEXTURE_1D:
				GL11.glTexImage1D(GL11.GL_TEXTURE_1D, 0, internalFormat.getGlValue(), width, 0, pixelFormat.getGlValue(), pixelType.getGlValue(), data);

				GL11.glTexParameteri(GL11.GL_TEXTURE_1D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL11.GL_TEXTURE_1D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
				// A minifying filter that does not use mipmaps is required because only level 0 is
				// uploaded; GL's default minifying filter samples mipmaps and would leave the
				// texture incomplete.
				GL11.glTexParameteri(GL11.GL_TEXTURE_1D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
				break;
			case TEXTURE_2D:
				GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0,
						internalFormat.getGlValue(), width, height,
						0, pixelFormat.getGlValue(), pixelType.getGlValue(), data);

				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
				break;
			case TEXTURE_3D:
				GL12.glTexImage3D(GL12.GL_TEXTURE_3D, 0,
						internalFormat.getGlValue(), width, height,
						depth, 0, pixelFormat.getGlValue(), pixelType.getGlValue(), data);

				GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL12.GL_TEXTURE_WRAP_R, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
				GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
				break;
			case TEXTURE_RECTANGLE: // texture with non-normalized texture coordinates.
				GL11.glTexImage2D(GL31.GL_TEXTURE_RECTANGLE, 0,
						internalFormat.getGlValue(), width, height,
						0, pixelFormat.getGlValue(), pixelType.getGlValue(), data);

				// Rectangle textures allow neither repeating wrap modes nor mipmaps, so the same
				// clamp and linear settings as the other cases fit them.
				GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
				GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
				GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
				break;
		}

		// Unbind texture target.
		GL11.glBindTexture(getTarget(), 0);
	}

	@Override
	public int getTarget() {
		return target.getGlTarget();
	}

	@Override
	public int getTextureId() {
		return glId;
	}

	@Override
	public int getLevel() {
		return mipLevel;
	}

	@Override
	public void release() {
		// After the first call glId is 0, so later calls delete nothing and getTextureId returns
		// 0.
		if( glId > 0 ) {
			GL11.glDeleteTextures(glId);
			glId = 0;
		}
	}
}
