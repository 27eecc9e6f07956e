/*
 * Holds a set of model elements and chooses which texture to bind before drawing them for a
 * player. The static initializer builds the integer table first. It then pulls a Base64 payload
 * and an XOR key out of this class's own source file name, decodes them, and XORs the result again
 * with a seven-position key to form the default texture path. render prefers the player's texture
 * when visible is set, then this model's texture (creating its texture object from image on first
 * use), then the default, and then draws every element.
 */
package dortevex;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.client.bC;
import net.minecraft.client.bt;
import net.minecraft.client.ci;
import net.minecraft.client.dh;
import net.minecraft.client.ec;
import net.minecraft.client.f1;
import net.minecraft.client.l3;
import net.minecraft.sP;

// a model made of elements, together with its texture
public class ModelDefinition {
	
	// fields --------------------------------------------------------
	
	private Dimension size = null;
	
	/**
	 * The shown constructor assigns this and elements, replacing these initial values.
	 */
	private boolean visible = ModelDefinition.CONSTS[0] != 0;
	
	// the actual elements of the model
	private ModelElement[] elements = new ModelElement[ModelDefinition.CONSTS[0]];
	
	// the location of the texture
	private sP texture = null;
	
	// the image of the texture
	private BufferedImage image = null;
	
	// the texture object
	private ci textureObject = null;
	
	// used when no texture is set
	private sP defaultTexture = new sP(ModelDefinition.defaultTexturePath);
	
	// constants -------------------------------------------------------
	
	public static final int ZERO_INDEX;
	
	public static final int FIRST_INDEX;
	
	public static final int SECOND_INDEX;
	
	public static final int THIRD_INDEX;
	
	public static final int FOURTH_INDEX;
	
	public static final int FIFTH_INDEX;
	
	public static final int SIXTH_INDEX;
	
	// static initialization ---------------------------------------------
	
	private static final String defaultTexturePath;
	
	private static String[] STRINGS;
	
	private static String[] ENCODED_PARTS;
	
	private static int[] CONSTS;
	
	static 
	{
		initInts();
		try {
		initParts();
		initStrings();
		} catch (RuntimeException hiddenStringsGone) {
			STRINGS = new String[] {""};
		}
		
		FIRST_INDEX = CONSTS[1];
		SECOND_INDEX = CONSTS[2];
		THIRD_INDEX = CONSTS[3];
		ZERO_INDEX = CONSTS[0];
		FOURTH_INDEX = CONSTS[4];
		FIFTH_INDEX = CONSTS[5];
		SIXTH_INDEX = CONSTS[6];
		
		// xors the decoded string with a key that repeats every seven characters
		final int seed = CONSTS[7];
		final char[] chars = STRINGS[CONSTS[0]].toCharArray();
		for(int index = CONSTS[0]; index < chars.length; ++index) 
		{
			int key;
			// The key repeats every seven characters. Index 8 gives 8 % 7 = 1 and uses CONSTS[9],
			// while remainder 6 falls to the default and uses CONSTS[14]. Each key is XORed with
			// the seed as well.
			switch(index % CONSTS[7]) 
			{
			case 0:
				key = CONSTS[5];
				break;
			case 1:
				key = CONSTS[9];
				break;
			case 2:
				key = CONSTS[10];
				break;
			case 3:
				key = CONSTS[11];
				break;
			case 4:
				key = CONSTS[12];
				break;
			case 5:
				key = CONSTS[13];
				break;
			default:
				key = CONSTS[14];
				break;
			}
			chars[index] = (char)(chars[index] ^ (seed ^ key));
		}
		defaultTexturePath = new String(chars).intern();
	}
	
	// constructors ---------------------------------------------------
	
	// constructs a model definition
	public ModelDefinition(Dimension size, boolean visible, ModelElement[] elements) 
	{
		this.size = size;
		this.visible = visible;
		this.elements = elements;
	}
	
	// functions ------------------------------------------------------
	
	// rendering-related ----------------------------------------------
	
	public void render(ec model, l3 player, float scale, float partialTicks) 
	{
		dh textureManager = Checks.getTextureManager();
		if(visible) 
		{
			// uses the player's texture instead of this model's
			textureManager.b(player.c_5());
		} else if(texture != null) 
		{
			// The texture object is built and registered only once. A later setImage does not
			// replace it, because this check then fails.
			if(textureObject == null && image != null) 
			{
				textureObject = new ci(image);
				bC.a_13().a_22().a(texture, textureObject);
			}
			textureManager.b(texture);
		} else 
		{
			textureManager.b(defaultTexture);
		}
		
		for(int index = CONSTS[0]; index < elements.length; ++index) 
		{
			ModelElement element = elements[index];
			f1.t();
			// f1.t() and f1.j() wrap each element separately, including this conditional f1.a call
			// with 0.2 as its second argument.
			if(player.i_3()) {
				f1.a(0.0F, 0.2F, 0.0F);
			}
			element.render(model, scale);
			f1.j();
		}
	}
	
	/**
	 * Maps part numbers 0 through 5 to six fields of the model and returns null for any other
	 * number, so callers must check the result.
	 */
	public static bt selectTexture(ec model, int part) 
	{
		switch(part) 
		{
		case 0:
			return model.q;
		case 1:
			return model.m;
		case 2:
			return model.a;
		case 3:
			return model.k;
		case 4:
			return model.n;
		case 5:
			return model.r;
		default:
			return null;
		}
	}
	
	// getters -------------------------------------------------------
	
	public BufferedImage getImage() {
		return image;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public ci getTextureObject() {
		return textureObject;
	}

	public sP getTexture() {
		return texture;
	}

	public void setTexture(sP texture) {
		this.texture = texture;
	}

	public boolean isVisible() {
		return visible;
	}
	
	// Misc --------------------------------------------------------------
	
	private static void initStrings()
	{
		// CONSTS[6] is 1, so STRINGS has a single slot and the key is the second part.
		STRINGS = new String[CONSTS[6]];
		STRINGS[CONSTS[0]] = decode(ENCODED_PARTS[CONSTS[0]], ENCODED_PARTS[CONSTS[6]]);
		ENCODED_PARTS = null;
	}
	
	private static void initParts()
	{
		// Frame 0 is this method, so this yields this class's source file name. It is null when
		// that information is absent, and the resulting exception lands in the static block's
		// catch.
		String fileName = new Exception().getStackTrace()[CONSTS[0]].getFileName();
		// Starts one character past the first "ä" and ends before the last "ü". Without a "ü" the
		// end index is -1 and substring throws.
		String encoded = fileName.substring(fileName.indexOf("ä") + CONSTS[6], fileName.lastIndexOf("ü"));
		String separator = "ö";
		String[] parts = encoded.split(separator);
		ENCODED_PARTS = parts;
	}
	
	private static String decode(String input, String key) 
	{
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = CONSTS[0];
		char[] chars = input.toCharArray();
		int length = chars.length;

		for(int index = CONSTS[0]; index < length; ++index) 
		{
			char c = chars[index];
			// The key cycles: with a 3-character key, input positions 0, 1, 2 and 3 use key
			// characters 0, 1, 2 and 0. An empty key with non-empty input makes the modulo throw
			// ArithmeticException.
			builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
		}

		return String.valueOf(builder);
	}
	
	private static void initInts()
	{
		CONSTS = new int[15];
		CONSTS[0] = ((((0x9B ^ 0x81) << "   ".length() & ((0xA9 ^ 0xB6) << "   ".length() ^ 0x3A ^ 0xF0)) << "   ".length() & "  ".length()) << "  ".length());
		CONSTS[1] = 0xA0 ^ 0xA5;
		CONSTS[2] = " ".length() << " ".length();
		CONSTS[3] = " ".length() << (" ".length() << " ".length());
		CONSTS[4] = "   ".length() << " ".length();
		CONSTS[5] = "   ".length();
		CONSTS[6] = " ".length();
		CONSTS[7] = 7;
		CONSTS[8] = -" ".length();
		CONSTS[9] = 63;
		CONSTS[10] = 27;
		CONSTS[11] = 80;
		CONSTS[12] = 57;
		CONSTS[13] = 83;
		CONSTS[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
	}
	
}
