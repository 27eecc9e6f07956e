/*
 * Button for one LayerOption whose id is the option's ordinal and whose label is the translated
 * key, a fixed suffix and the option's current setting. The label is built once, at construction,
 * so refreshText must be called after a setting changes for the button to show the new value.
 */
package renronor;

import net.minecraft.client.cb;
import net.minecraft.client.fS;

public class ElementLayerButton extends cb {

	private LayerOption layer = null;

	public ElementLayerButton(LayerOption layer, int xPos, int yPos, int width, int height) {
		super(layer.ordinal(), xPos, yPos, width, height, buildText(layer));
		this.layer = layer;
	}
	
	public LayerOption getLayer() {
		return layer;
	}

	/**
	 * Each of the ten listed layers reads its own ElementUtil setting; layer six uses the
	 * alternate format and layer eight its own text, and any other option falls back to
	 * ElementUtil.settingText.
	 */
	private static String buildText(LayerOption layer) {
		String name = fS.a(layer.getKey())+offsetString;
		switch (layer) {
			case elementlayerone:
				return name + ValueFormat.format(ElementUtil.layerOneSetting);
			case elementlayertwo:
				return name + ValueFormat.format(ElementUtil.layerTwoSetting);
			case elementlayerthree:
				return name + ValueFormat.format(ElementUtil.layerThreeSetting);
			case elementlayerfour:
				return name + ValueFormat.format(ElementUtil.layerFourSetting);
			case elementlayerfive:
				return name + ValueFormat.format(ElementUtil.layerFiveSetting);
			case elementlayersix:
				return name + ValueFormat.formatAlternate(ElementUtil.layerSixSetting);
			case elementlayerseven:
				return name + ValueFormat.format(ElementUtil.layerSevenSetting);
			case elementlayereight:
				return name + ElementUtil.layerEightSetting.getText();
			case elementlayernine:
				return name + ValueFormat.format(ElementUtil.layerNineSetting);
			case elementlayerten:
				return name + ValueFormat.format(ElementUtil.layerTenSetting);
		}
		return name + ElementUtil.settingText(layer);
	}

	public void refreshText() {
		l = buildText(layer);
	}

	private static final String offsetString;
	static {
		// Each character is XORed with a key picked by its index modulo 7 and written back in
		// place, since out and chars are the same array; the result is then interned.
		char[] chars = "".toCharArray();
		char[] out = chars;
		int length = chars.length;
		for (int i = 0; i < length; i++) {
			char r = chars[i];
			switch (i%7){
				case 0:
					r = (char)(r ^ 42 ^ 25);
					break;
				case 1:
					r = (char)(r ^ 42 ^ 83);
					break;
				case 2:
					r = (char)(r ^ 42 ^ 127);
					break;
				case 3:
					r = (char)(r ^ 42 ^ 70);
					break;
				case 4:
					r = (char)(r ^ 42 ^ 53);
					break;
				case 5:
					r = (char)(r ^ 42 ^ 75);
					break;
				default:
					r = (char)(r ^ 42 ^ 81);
					break;
			}
			out[i]=r;
		}
		String text = new String(chars).intern();
		offsetString=text;
	}
	
	
}
