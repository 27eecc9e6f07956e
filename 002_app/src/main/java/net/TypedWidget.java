/*
 * A widget built from a WidgetType, passing the type's ordinal and a composed label to WidgetBase.
 * The label is a prefix formatted from the type's id plus per-type text. buildLabel is static so
 * it can run inside the super call, before the type field is assigned. refreshLabel rebuilds the
 * label later from the stored type.
 */
package net;

import net.minecraft.client.WidgetBase;
import net.minecraft.client.LabelText;

public class TypedWidget extends WidgetBase {
    private WidgetType type = null;
    private static final String suffix = "";

    public TypedWidget(WidgetType type, int x, int y, int w, int h) {
        // type must not be null: ordinal and buildLabel both dereference it before the field is
        // set.
        super(type.ordinal(), x, y, w, h, buildLabel(type));
        this.type = type;
    }

    public WidgetType getType() { return type; }

    private static String buildLabel(WidgetType type) {
        String pad = LabelText.formatPrefix(type.getId());
        String label = pad + suffix;

        // Each listed type applies its own StringUtil step or value lookup to its text; any other
        // type falls through to labelFor.
        switch (type) {
            case OPEN_FILE: label += StringUtil.trim(GameConstants.OPEN_FILE_TEXT); break;
            case SAVE: label += StringUtil.wrap(GameConstants.SAVE_TEXT); break;
            case LOAD: label += StringUtil.wrap(GameConstants.LOAD_TEXT); break;
            case RUN: label += StringUtil.wrap(GameConstants.RUN_TEXT); break;
            case RESEARCH: label += StringUtil.wrap(GameConstants.RESEARCH_TEXT); break;
            case SCALE: label += StringUtil.indent(GameConstants.SCALE_TEXT); break;
            case KEYWORDS: label += StringUtil.indent(GameConstants.KEYWORDS_TEXT); break;
            case SKIP: label += StringUtil.pad(GameConstants.SKIP_TEXT); break;
            case VALIDATE: label += StringUtil.wrap(GameConstants.VALIDATE_TEXT); break;
            case DELETE: label += GameConstants.DELETE_TEXT.getValue(); break;
            case CLEAR: label += GameConstants.CLEAR_TEXT.getValue(); break;
            default: label += GameConstants.labelFor(type);
        }

        return label;
    }

    public void refreshLabel() {
        // Writes the label field inherited from WidgetBase, recomputing it from the current
        // constants.
        this.label = buildLabel(this.type);
    }
}
