package net;

import net.minecraft.client.kI;

/**
 * Draws a boolean option as a label beside a rounded box coloured by its module's category, and
 * flips the option when the box is left-clicked. Both render and mouseClicked branch on
 * RuntimeFlags.getFlag(). With a non-null flag, the box shows either an unchecked fill or a check
 * mark, and a left click toggles the value.
 */
public final class ToggleButton2 extends Widget3<BooleanOption> implements Component  {

    private static final long serialKey;

    public ToggleButton2(BooleanOption option) {
        super(option);
    }

    @Override
    public void init() {
    }

    @Override
    public void render(int mouseX, int mouseY) {
        final String s = RuntimeFlags.getFlag();
        AnchorSide.DEFAULT.drawString(this.getOption().getName(), this.x + 16.0f, this.y, -1);
        RenderUtils.drawRoundedRect(this.x + 200.0f - 32.0f, this.y - 2.5f, 14.0, 14.0, 5.0, SettingsManager.getInstance().getFeatureManager().getModule((Setting)this.getOption()).getCategory().getColor());
        if (s != null) {
            if (!this.getOption().getValue()) {
                RenderUtils.drawRoundedRect(this.x + 200.0f - 31.5, this.y - 2.0f, 13.0, 13.0, 5.0, fillColor);
                return;
            }
            RenderHelper.drawLine(this.x + 200.0f - 29.0f, this.y + 4.0f, this.x + 200.0f - 26.0f, this.y + 8.0f, -1);
        }
        // This stroke is drawn when the option is enabled, or whenever the flag is null; with a
        // null flag it is the only stroke drawn.
        RenderHelper.drawLine(this.x + 200.0f - 26.0f, this.y + 8.0f, this.x + 200.0f - 21.0f, this.y + 1.0f, -1);
    }

    @Override
    public boolean mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        final String s = RuntimeFlags.getFlag();
        // The hit area matches the 14 by 14 box drawn at x + 168, y - 2.5.
        final boolean hovered = kI.p(this.x + 200.0f - 32.0f, this.y - 2.5f, mouseX, mouseY, 14.0, 14.0);
        // With a null flag, the method only reports whether the box is hovered and never changes
        // the option.
        if (s == null) {
            return hovered;
        }
        if (!hovered) {
            return false;
        }
        if (s == null) {
            return mouseButton != 0;
        }
        if (mouseButton != 0) {
            return false;
        }
        final BooleanOption option = this.getOption();
        boolean enabled = this.getOption().getValue();
        if (s != null) {
            enabled = !enabled;
        }
        option.setValue(enabled);
        return true;
    }

    @Override
    public int getHeight() {
        // The row height is a fixed value computed once in the static initializer.
        return (int)ToggleButton2.serialKey;
    }

    static {
        serialKey = (0xF21CF4706D7E56E9L ^ 0x36D179456D7E56C3L);
    }
}
