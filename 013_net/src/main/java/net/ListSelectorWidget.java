package net;

import net.minecraft.client.kI;
import net.minecraft.client.kd;

/** The third settings panel's row of a mode setting: a left click opens the list of modes, a click on one picks it. */
public final class ListSelectorWidget extends Widget3<ParentSetting> {
    private static final int ROW = 14;
    private boolean open;

    public ListSelectorWidget(ParentSetting setting) {
        super(setting);
    }

    @Override
    public void init() {
    }

    @Override
    public void render(int mouseX, int mouseY) {
        AnchorSide.DEFAULT.drawString(getSetting().getName(), x + 16, y, -1);
        kd.k(x + 100, y - 2.5, x + 184, y + ROW - 2.5, 0xFF2A2A2A);
        AnchorSide.DEFAULT.drawString(getSetting().getValue(), x + 104, y, -1);
        if (open) {
            String[] names = getSetting().getChildNames();
            kd.k(x + 100, y + ROW - 2.5, x + 184, y + ROW * (names.length + 1) - 2.5, 0xFF1E1E1E);
            for (int i = 0; i < names.length; i++) {
                AnchorSide.DEFAULT.drawString(names[i], x + 104, y + ROW * (i + 1), names[i].equalsIgnoreCase(getSetting().getValue()) ? -1 : 0xFFAAAAAA);
            }
        }
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        if (button != 0) {
            return false;
        }
        if (kI.p(x + 100, y - 2.5, mouseX, mouseY, 84, ROW)) {
            open = !open;
            return true;
        }
        String[] names = getSetting().getChildNames();
        if (!open || !kI.p(x + 100, y + ROW - 2.5, mouseX, mouseY, 84, ROW * names.length)) {
            return false;
        }
        String picked = names[(int) ((mouseY - (y + ROW - 2.5)) / ROW)];
        getSetting().applyExclusive(getSetting().getValue(), picked);
        getSetting().setValue(picked);
        open = false;
        return true;
    }

    @Override
    public int getHeight() {
        return ROW + 6;
    }
}
