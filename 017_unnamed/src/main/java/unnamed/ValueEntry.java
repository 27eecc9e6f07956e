/*
 * Draws and measures one row of an OptionGroup's option list, choosing what to show from the owner
 * option's type. render takes the row's y from its index in the owner's entries, passes jm.a
 * coordinates built from the parent's x, the owner's offset and width(), and draws text with
 * Fonts2.FONT_M. NUMBER rows show the truncated number; STRING_ARRAY and LIST rows show this
 * entry's label. isSelected compares this row's index with the selected index held three parents
 * above the owner.
 */
package unnamed;

import java.awt.Color;
import java.text.DecimalFormat;

public class ValueEntry {
    private OptionGroup owner;
    private String label;

    public ValueEntry(OptionGroup owner) {
        // label stays null here, yet the STRING_ARRAY and LIST branches of render draw it and
        // compare against it.
        this.owner = owner;
    }

    public ValueEntry(OptionGroup owner, String label) {
        this.label = label;
        this.owner = owner;
    }

    public void render() {
        // Read once per call; it picks the number text and decides whether render stops after its
        // own case.
        final boolean globalFlag = Flags.isGlobalFlag();
        // Rows stack in entry order: index 0 gives y = 15 and index 2 gives y = 45. An entry
        // missing from the list gets index -1 and y = 0.
        float y = 15 + owner.getEntries().indexOf(this) * 15;
        // without the flag, drawing falls through into the following cases
        switch (owner.getOption().getType()) {
            case NUMBER: {
                final double value = owner.getOption().getNumberValue();
                // Truncates toward zero to two decimals: 3.14159 gives 3.14 and -1.239 gives
                // -1.23. The int cast saturates, so values beyond Integer.MAX_VALUE / 100 are
                // capped.
                final double finalValue = (int) (value * 100) / 100.0;
                String txt;
                // Only whole results such as 5.0 use DecimalFormat, and the plain double text
                // still replaces it when the flag is false. Other values print as Java's double
                // text, such as 3.14.
                if (finalValue % 1 == 0) {
                    final DecimalFormat format = new DecimalFormat(FORMAT);
                    txt = format.format(finalValue);
                    if (!globalFlag) txt = finalValue + "";
                } else txt = finalValue + "";
                // When selected, the colour is read from CombatVisualsModule's colour setting on
                // every call; otherwise it is opaque RGB (43, 43, 43).
                net.minecraft.client.jm.a(114 + owner.getParent().getX() + owner.getOffset(), y, 124 + owner.getParent().getX() + owner.getOffset() + width(), y + 15, isSelected() ? owner.getParent().getParent().getParent()
                                                                                                                                                  .getClient()
                                                                                                                                                  .getModuleManager()
                                                                                                                                                  .getModule(CombatVisualsModule.class)
                                                                                                                                                  .getColorSetting().getValue() : new Color(43, 43, 43, 255).getRGB());
                Fonts2.FONT_M.drawString(txt, 119 + owner.getParent().getX() + owner.getOffset(), y + 5, -1);
                if (globalFlag) return;
            }
            // The right edge here uses 134 instead of NUMBER's 124. The label gets colour -1 when
            // it matches the option's mode, ignoring case, and RGB (163, 163, 163) otherwise.
            case STRING_ARRAY:
                net.minecraft.client.jm.a(114 + owner.getParent().getX() + owner.getOffset(), y, 134 + owner.getParent().getX() + owner.getOffset() + width(), y + 15, isSelected() ? owner.getParent().getParent().getParent()
                                                                                                                                                  .getClient()
                                                                                                                                                  .getModuleManager()
                                                                                                                                                  .getModule(CombatVisualsModule.class)
                                                                                                                                                  .getColorSetting().getValue() : new Color(43, 43, 43, 255).getRGB());
                Fonts2.FONT_M.drawString(this.label, 119 + owner.getParent().getX() + owner.getOffset(), y + 5, owner.getOption().getMode()
                                                                                                 .equalsIgnoreCase(this.label) ? -1 : new Color(163, 163, 163, 255).getRGB());
                if (globalFlag) return;
            case LIST:
                net.minecraft.client.jm.a(114 + owner.getParent().getX() + owner.getOffset(), y, 134 + owner.getParent().getX() + owner.getOffset() + width(), y + 15, isSelected() ? owner.getParent().getParent().getParent()
                                                                                                                                                  .getClient()
                                                                                                                                                  .getModuleManager()
                                                                                                                                                  .getModule(CombatVisualsModule.class)
                                                                                                                                                  .getColorSetting().getValue() : new Color(43, 43, 43, 255).getRGB());
                // A label gets colour -1 whenever the list setting's value contains it, so several
                // rows can show that colour at once.
                Fonts2.FONT_M.drawString(this.label, 119 + owner.getParent().getX() + owner.getOffset(), y + 5, owner.getOption()
                                                                                               .getListSetting().contains2(this.label) ? -1 : new Color(163, 163, 163, 255).getRGB());
        }
    }

    public int width() {
        // Unlike render, this reads isGlobalFlagOff. When it is true, the STRING_ARRAY and LIST
        // loops return the first string's width instead of the widest.
        final boolean globalFlag = Flags.isGlobalFlagOff();
        int maxValue = 0;

        switch (owner.getOption().getType()) {
            case NUMBER -> {
                final double value = owner.getOption().getNumberValue();
                final double finalValue = (int) (value * 100) / 100.0;
                String txt;
                if (finalValue % 1 == 0) {
                    final DecimalFormat format = new DecimalFormat(FORMAT);
                    txt = format.format(finalValue);
                    // With the flag false, whole numbers measure the DecimalFormat text; every
                    // other case measures the plain double text.
                    if (!globalFlag) return Fonts2.FONT_M.getStringWidth(txt);
                }
                txt = finalValue + "";
                return Fonts2.FONT_M.getStringWidth(txt);
            }
            case STRING_ARRAY -> {
                // With the flag false, the widest mode is kept: widths 20, 35 and 28 give 35.
                for (final String s : owner.getOption().getModeSetting().getModes()) {
                    final int width = Fonts2.FONT_M.getStringWidth(s);
                    if (globalFlag) return width;

                    if (width > maxValue) {
                        maxValue = Fonts2.FONT_M.getStringWidth(s);
                    }
                    if (globalFlag) {
                        break;
                    }
                }
                // Arrow cases never fall through. With the flag true and no modes, control leaves
                // the switch and measures the list setting's items below.
                if (!globalFlag) return maxValue;
            }
            case LIST -> {
                // list entries are measured below
            }
            default -> {
                // Any other type measures as 0.
                return maxValue;
            }
        }

        // Reached for LIST and for that one STRING_ARRAY case; an empty items list gives 0.
        for (final String mode : owner.getOption().getListSetting().getItems()) {
            final int width = Fonts2.FONT_M.getStringWidth(mode);
            if (globalFlag) return width;
            if (width > maxValue) {
                maxValue = Fonts2.FONT_M.getStringWidth(mode);
            }
            if (globalFlag) {
                break;
            }
        }

        return maxValue;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        // ValueEntry does not override equals, so indexOf matches this exact object. An entry
        // absent from the list gives -1 and counts as selected only when the selected index is
        // also -1.
        return owner.getEntries().indexOf(this) == owner.getParent().getParent().getParent().getSelectedIndex();
    }

    private static final String FORMAT;
    static {
        // render and width both build their DecimalFormat from this pattern.
        FORMAT = "/~l~LN".intern();
    }
}
