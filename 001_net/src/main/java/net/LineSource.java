// LineSource: the mod's own enum of the options on the shader options screen, with the members its callers use.
package net;

public enum LineSource {
    ANTIALIASING, NORMAL_MAP, SPECULAR_MAP, RENDER_RES_MUL, SHADOW_RES_MUL, HAND_DEPTH_MUL, OLD_HAND_LIGHT, OLD_LIGHTING, SHADOW_CLIP_FRUSTRUM, TWEAK_BLOCK_DAMAGE, CLOUD_SHADOW;

    /** The key of its label. */
    public String getTranslationKey() {
        return name();
    }

    /** Its tooltip text, from the shader pack's texts. */
    public String getData() {
        return Buffers.b(name() + ".tooltip", "");
    }
}
