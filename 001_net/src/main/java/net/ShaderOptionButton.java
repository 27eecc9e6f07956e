/*
 * A button for one LineSource shader setting. Its label joins the translated setting name, a fixed
 * suffix and the setting's current value read from Buffers. The id is the enum ordinal, so each
 * setting gets its own id. After a value changes, refreshLabel rebuilds the label text.
 */
package net;

import net.minecraft.client.ja;

public class ShaderOptionButton extends net.minecraft.client.ay {

	private LineSource option = null;
	private static final String labelSuffix = "".intern();

	public ShaderOptionButton(LineSource option, int x, int y, int width, int height) {
		// buildLabel is static, so it can run inside the super call before this.option is
		// assigned.
		super(option.ordinal(), x, y, width, height, buildLabel(option));
		this.option = option;
	}

	public LineSource getOption() {
		return this.option;
	}

	private static String buildLabel(LineSource option) {
		String label = ja.a(option.getTranslationKey(), new Object[0]) + labelSuffix;
		// Most listed settings format a Buffers field through Translator, and HAND_DEPTH_MUL uses
		// its own formatter. OLD_HAND_LIGHT and OLD_LIGHTING supply their own getValueText. Any
		// other setting falls back to Buffers.getOptionText.
		switch (option) {
		case ANTIALIASING:
			label += Translator.toText(Buffers.antialiasing);
			break;
		case RENDER_RES_MUL:
			label += Translator.toText(Buffers.renderResMul);
			break;
		case SHADOW_RES_MUL:
			label += Translator.toText(Buffers.shadowResMul);
			break;
		case HAND_DEPTH_MUL:
			label += Translator.toHandDepthText(Buffers.handDepthMul);
			break;
		case CLOUD_SHADOW:
			label += Translator.toText(Buffers.cloudShadow);
			break;
		case OLD_HAND_LIGHT:
			label += Buffers.oldHandLight.getValueText();
			break;
		case OLD_LIGHTING:
			label += Buffers.oldLighting.getValueText();
			break;
		case SHADOW_CLIP_FRUSTRUM:
			label += Translator.toText(Buffers.shadowClipFrustrum);
			break;
		case TWEAK_BLOCK_DAMAGE:
			label += Translator.toText(Buffers.tweakBlockDamage);
			break;
		case NORMAL_MAP:
			label += Translator.toText(Buffers.normalMap);
			break;
		case SPECULAR_MAP:
			label += Translator.toText(Buffers.specularMap);
			break;
		default:
			label += Buffers.getOptionText(option);
		}
		return label;
	}

	public void refreshLabel() {
		this.k_2 = buildLabel(this.option);
	}
}
