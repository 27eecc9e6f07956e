/*
 * A game button for one LineSource setting: its id is the setting's ordinal, and its label is the
 * translated name, a separator string and the current value read from CameraState. buildLabel
 * picks how the value is formatted for each setting. refreshLabel rebuilds the label into field i
 * from the current values.
 */
package unnamed;

import net.minecraft.client.ee;
import net.minecraft.client.ev;

public class VideoSettingButton extends ee {
	
	private net.LineSource setting = null; // VideoSetting: 001's LineSource, the shader options screen's options
	private static final String labelSuffix;

	static {
		char[] chars = "".toCharArray();
		for(int i = 0; i < chars.length; ++i) {
			chars[i] = (char)(chars[i] ^ (21 ^ new int[]{62, 94, 69, 17, 123, 17, 83}[i % 7]));
		}
		labelSuffix = new String(chars).intern();
	}
	
	public VideoSettingButton(net.LineSource setting, int x, int y, int width, int height) {
		// buildLabel is static because it runs inside the super call, before this.setting is
		// assigned; ids equal ordinals, so two buttons for one setting share an id.
		super(setting.ordinal(), x, y, width, height, buildLabel(setting));
		this.setting = setting;
	}

	public net.LineSource getSetting() {
		return this.setting;
	}
	
	private static String buildLabel(net.LineSource setting) {
		String label = "" + ev.a(setting.getTranslationKey());
		
		// Seven settings use the on/off label, SHADOW_RES_MUL a scale label, HAND_DEPTH_MUL a
		// multiplier label, the two OLD_ settings their own getLabel, and all others
		// CameraState.getValueLabel.
		switch(setting) {
		case ANTIALIASING:
			return label + labelSuffix + OptionsScreen.getOnOffLabel(CameraState.antialiasing);
		case NORMAL_MAP:
			return label + labelSuffix + OptionsScreen.getOnOffLabel(CameraState.normalMap);
		case SPECULAR_MAP:
			return label + labelSuffix + OptionsScreen.getOnOffLabel(CameraState.specularMap);
		case RENDER_RES_MUL:
			return label + labelSuffix + OptionsScreen.getOnOffLabel(CameraState.renderResMul);
		case SHADOW_RES_MUL:
			return label + labelSuffix + OptionsScreen.getScaleLabel(CameraState.shadowResMul);
		case HAND_DEPTH_MUL:
			return label + labelSuffix + OptionsScreen.getMultiplierLabel(CameraState.handDepthMul);
		case CLOUD_SHADOW:
			return label + labelSuffix + OptionsScreen.getOnOffLabel(CameraState.cloudShadow);
		case OLD_HAND_LIGHT:
			return label + labelSuffix + CameraState.oldHandLight.getLabel();
		case OLD_LIGHTING:
			return label + labelSuffix + CameraState.oldLighting.getLabel();
		case TWEAK_BLOCK_DAMAGE:
			return label + labelSuffix + OptionsScreen.getOnOffLabel(CameraState.tweakBlockDamage);
		case SHADOW_CLIP_FRUSTRUM:
			return label + labelSuffix + OptionsScreen.getOnOffLabel(CameraState.shadowClipFrustrum);
		default:
			return label + labelSuffix + CameraState.getValueLabel(setting);
		}
	}

	public void refreshLabel() {
		// The constructor's label never updates by itself, so call this after a CameraState value
		// changes.
		this.i = buildLabel(setting);
	}
}
