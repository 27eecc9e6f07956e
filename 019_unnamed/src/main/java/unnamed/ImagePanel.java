/*
 * Holds a size, a flag, an image with its texture location, and either an array of scaled effects
 * or one of animated layers, depending on which constructor is used. render binds one of three
 * textures depending on ReflectiveMethod.getMappings(), the flag and whether a location is set,
 * then passes each effect the stack and x. Once an image and a location are set, render builds the
 * texture from the image and registers it under that location. setLocation and setTexture both
 * write the same field.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import net.minecraft.client.hv;
import net.minecraft.client.iD;
import net.minecraft.client.iW;
import net.minecraft.client.jC;
import net.minecraft.client.kg;
import net.minecraft.lA;
import net.minecraft.rU;

public class ImagePanel {
	private Dimension size = null;
	private boolean flagged = false;

	private ScaledEffect[] effects = new ScaledEffect[0];

	private lA location = null;
	private BufferedImage image = null;
	private iW texture = null;

	// default
	private lA defaultLocation = new lA(texturePath);

	/**
	 * Filled by the static block below, which finishes before any instance exists, so
	 * defaultLocation's initializer always sees it set.
	 */
	private static final String texturePath;

	/**
	 * Slot numbers for getSlotStack; MODE_6 and any other value reach its default case and give
	 * null.
	 */
	public static final int MODE_0 = 0;
	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;
	public static final int MODE_3 = 3;
	public static final int MODE_4 = 4;
	public static final int MODE_5 = 5;
	public static final int MODE_6 = 6;
	static {
		char[] _val = "".toCharArray();
		int _len = _val.length;
		int _x8 = 114;
		int _pos = 0;

		// Each char is XORed in place with 114 combined with a mask chosen by its position modulo
		// 7, and the result is interned.
		do {
			if (_len <= _pos)
				break;
			char _ch = _val[_pos];
			int _off8;
			switch (_pos % 7) {
			case 0:
				_off8 = 47;
				break;
			case 1:
				_off8 = 4;
				break;
			case 2:
				_off8 = 101;
				break;
			case 3:
				_off8 = 90;
				break;
			case 4:
				_off8 = 31;
				break;
			case 5:
				_off8 = 27;
				break;
			default:
				_off8 = 30;
				break;
			}
			_val[_pos] = ((char) (_ch ^ (_x8 ^ _off8)));
			_pos = _pos + 1;
		} while (true);

		texturePath = new String(_val).intern();
	}

	public ImagePanel(Dimension size, boolean flagged, ScaledEffect[] effects) {
		this.size = size;
		this.flagged = flagged;
		this.effects = effects;
	}

	/** 017's panel (its JSON player model): the parts drawn on the player's model. */
	private AnimatedLayer[] layers = new AnimatedLayer[0];

	public ImagePanel(Dimension size, boolean flagged, AnimatedLayer[] layers) {
		this.size = size;
		this.flagged = flagged;
		this.layers = layers;
	}

	/** 017's model part of the player's model that a layer is attached to, by slot. */
	public static net.minecraft.client.g_ getSlotStack(net.minecraft.client.bf model, int slot) {
		switch (slot) {
		case MODE_0:
			return model.k;
		case MODE_1:
			return model.n;
		case MODE_2:
			return model.m;
		case MODE_3:
			return model.q;
		case MODE_4:
			return model.l;
		case MODE_5:
			return model.j;
		default:
			return null;
		}
	}

	public void render(kg ms, iD menu, float x, float y) {
		rU[] mappings = null;
		mappings = ReflectiveMethod.getMappings();

		hv tm = Client.getTextureManager();
		// Without mappings, a flagged panel binds the menu's own texture, and an unflagged one
		// with no location binds the default.
		if (mappings == null && flagged) {
			tm.b(menu.g_3());
		} else if (mappings == null && location == null) {
			tm.b(defaultLocation);
		} else {
			// Without mappings the texture is built only while none exists and an image is set, so
			// later calls just rebind location; with mappings it is rebuilt on every call.
			boolean needsUpdate = mappings != null || (texture == null && image != null);
			if (needsUpdate) {
				texture = new iW(image);
				net.minecraft.client.O.b_3()
						.n()
						.a(this.location, this.texture);
			}

			tm.b(this.location);
			if (mappings != null)
				tm.b(defaultLocation);
		}

		for (int s = 0; s < effects.length; s++) {
			ScaledEffect e = effects[s];

			net.minecraft.client.cU.s();
			// Every effect gets cU.s(), but the draw and the matching cU.I() happen only without
			// mappings; the 0.2 y shift applies when menu.aw() is true.
			if (mappings == null) {
				if (menu.aw())
					net.minecraft.client.cU.a(0.0F, 0.2F, 0.0F);

				e.render(ms, x);
				net.minecraft.client.cU.I();
			}
		}
	}

	/**
	 * Maps 0 to 5 onto six fields of the stack in the order shown, and anything else to null.
	 */
	public static jC selectLayer(kg ms, int i) {
		try {
			switch (i) {
			case 0:
				return ms.l;
			case 1:
				return ms.n;
			case 2:
				return ms.j;
			case 3:
				return ms.p;
			case 4:
				return ms.k;
			case 5:
				return ms.r;
			default:
				return null;
			}
		} catch (WrappedException e) {
			throw passThrough(e);
		}
	}

	public BufferedImage getImage() {
		return image;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public iW getTexture() {
		return texture;
	}

	public lA getLocation() {
		return location;
	}

	public void setLocation(lA location) {
		this.location = location;
	}

	/** The texture's location (PackMetadataParser's name for it). */
	public void setTexture(lA location) {
		this.location = location;
	}

	public boolean hasImage() {
		return image != null;
	}

	public boolean isFlagged() {
		return flagged;
	}

	/** Returns the given exception unchanged. */
	private static WrappedException passThrough(WrappedException ex) {
		return ex;
	}
}
