package net;

/** The shader options kept in the options file, in the order of their other name ButtonType (whose ordinals
 * OptionOrdinalTable's table is indexed by). */
public enum RenderOption {
    ANTIALIASING, NORMAL_MAP, SPECULAR_MAP, RENDER_RES_MUL, SHADOW_RES_MUL, HAND_DEPTH_MUL, CLOUD_SHADOW, OLD_HAND_LIGHT, OLD_LIGHTING, SHADER_PACK, TWEAK_BLOCK_DAMAGE, SHADOW_CLIP_FRUSTRUM, TEX_MIN_FIL_B, TEX_MIN_FIL_N, TEX_MIN_FIL_S, TEX_MAG_FIL_B, TEX_MAG_FIL_N, TEX_MAG_FIL_S;

    /** The key of its label and of its tooltip lines. */
    public String getKey() {
        return name();
    }
}
