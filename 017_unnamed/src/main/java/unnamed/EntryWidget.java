package unnamed;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.jetbrains.annotations.Contract;

public class EntryWidget {
    private static final String[] strings;
    private final @NonNull Module owner;
    private boolean open;
    private boolean dirty;
    private int offset;

    @Contract(pure = true)
    public EntryWidget(@NonNull Module module, int offset) {
        this.owner = module;
        this.offset = offset;
    }

    public void render(int mouseX, int mouseY) {
        FileChooserScreen screen = ClientContext.getInstance().getFileChooserScreen();
        CombatVisualsModule module = ClientContext.getInstance().getModuleManager().getModule(CombatVisualsModule.class);
        ModeSetting modeSetting = module.designSetting;
        boolean active = modeSetting.isMode(strings[3]);

        String[] localArr = FileChooserScreen.getStrings();
        int x = screen.getPanelX();
        int y = screen.getPanelY();

        if (dirty) {
            String binding = strings[0] + owner.getName2() + "";
            Fonts.fontK.drawString(binding, x + 45 + 105 + screen.getPanelWidth() - Fonts.fontK.getStringWidth(binding) - 3, y - 5, -1);
        }

        if (isMouseOver(mouseX, mouseY) || this.open) {
            double bottomBound = y + screen.getPanelHeight();
            double hoverY = y + this.offset - 4;
            double hoverX = x + 45;
            double maxX = x + 45 + 110;
            double maxY = y + this.offset + Fonts2.FONT_I.getFontHeight() + 4;
            if (maxY > bottomBound) {
                maxY = net.minecraft.bt.b((float) maxY, (float) hoverY, (float) bottomBound);
            }

            int bgColor = active ? new Color(32, 34, 37).getRGB() : -13223618;
            net.minecraft.client.jm.a(hoverX, hoverY, maxX, maxY, bgColor);
        }

        FontRegistry.FONT_BOLD.drawString("", x + 50, y + this.offset - 2, -10461856);
        if (owner.isEnabled()) {
            Fonts2.FONT_I.drawString(owner.getName2(), x + 63, y + this.offset, -1843229);
            if (localArr == null) {
                Fonts2.FONT_I.drawString(owner.getName2(), x + 63, y + this.offset, -7961722);
            }
        } else {
            Fonts2.FONT_I.drawString(owner.getName2(), x + 63, y + this.offset, -7961722);
        }

        try {
            if (this.isOpen()) {
                EventBus.post(new SettingsRenderEvent(this.owner, screen));
            }

            CategoryPanel2 categoryPanel2 = screen.getActiveEntry();

            if (isMouseOver(mouseX, mouseY)) {
                if (categoryPanel2 == null || categoryPanel2.getEntries().stream().noneMatch(EntryWidget::isDirty)) {
                    if (StringUtils.isNotBlank(this.getOwner().getDescription())) {
                        String bindingText = this.getOwner().getDescription();
                        String bindingSubText = active ? (localArr != null ? strings[1] : strings[2]) : strings[2];
                        bindingText = Fonts2.FONT_J.trimStringToWidth(bindingText, screen.getPanelWidth() - (3 + Fonts.fontQ.getStringWidth(bindingSubText) + 3 + 3));

                        Fonts2.FONT_J.drawString(bindingText, (double) (x + 147 + screen.getPanelWidth() - Fonts2.FONT_J.getStringWidth(bindingText)), (double) (y - 6), 0xFFFFFF);
                    }
                }
            }
        } catch (NullPointerException ignored) {
            // null pointers while drawing the description are ignored
        }
    }

    void renderChildren(int mouseX, int mouseY) {
        FileChooserScreen screen = ClientContext.getInstance().getFileChooserScreen();
        String[] localArr = FileChooserScreen.getStrings();
        List<Setting> settings = Registry.getSettings(this.owner);
        if (open) { // scroll the open settings list
            Direction direction = FileChooserScreen.getScrollDirection();
            if (direction != null && settings != null && !settings.isEmpty()) {
                switch (direction) {
                    case DOWN:
                        if (settings.get(settings.size() - 1).getY() > screen.getPanelY() + screen.getPanelHeight() - 14) {
                            for (Setting setting : settings) {
                                setting.setOffset(setting.getOffset() - 7);
                                if (localArr == null) {
                                    break;
                                }
                            }
                        }
                        break;
                    case UP:
                        if (settings.get(0).getY() < screen.getPanelY() + 30) {
                            for (Setting setting : settings) {
                                setting.setOffset(setting.getOffset() + 7);
                                if (localArr == null) {
                                    return;
                                }
                            }
                        }
                        break;
                }
            }
        }

        if (this.open) {
            String configText = this.owner.getName2() + strings[4];
            Fonts2.FONT_I.drawString(configText, screen.getPanelX() + 165, screen.getPanelY() + 6, 0xFFFFFFFF);
            if (settings == null || settings.isEmpty()) {
                net.minecraft.client.c renderer = net.minecraft.client.ao.y().z;
                renderer.a(strings[5], screen.getPanelX() + 150 + (screen.getPanelWidth() - renderer.d(strings[5])) / 2.0F, screen.getPanelY() + (screen.getPanelHeight() - renderer.o) / 2.0F, -9801351);
            }
        }

        Registry.getAll().stream().filter((setting) -> setting.getModule().equals(this.owner) && this.open).sorted((first, second) -> Boolean.compare(first.isExpanded(), second.isExpanded())).forEach((setting) -> {
            setting.update();
            if (setting.isVisible()) {
                setting.render(mouseX, mouseY);
            }
        });    // render settings
    }

    protected void mouseClicked(int mouseX, int mouseY, int button) {
        String[] localArr = FileChooserScreen.getStrings();
        boolean settingsOpen;
        check:
        {
            if (isInView() && isMouseOver(mouseX, mouseY) && button == 2) {
                CategoryPanel2 categoryPanel2 = ClientContext.getInstance().getFileChooserScreen().getActiveEntry();

                if (categoryPanel2 == null) {
                    return;
                }

                for (EntryWidget o : categoryPanel2.getEntries()) {
                    if (localArr == null) {
                        settingsOpen = o.dirty;
                        break check;
                    }
                    if (o.dirty) {
                        o.dirty = false;
                    }
                }

                this.dirty = true;
            }
            settingsOpen = this.open;
        }

        if (settingsOpen) {
            Iterator iterator = Registry.getAll().iterator();

            while (iterator.hasNext()) {
                Setting setting = (Setting) iterator.next();
                if (setting.isVisible() && this.owner.equals(setting.getModule()) && setting.mouseClicked(mouseX, mouseY, button)) {
                    return;
                }

                if (localArr == null) {
                    break;
                }
            }
        }
    }

    protected void keyTyped(char typedChar, int keyCode) {
        String[] localArr = FileChooserScreen.getStrings();
        if (this.dirty) {
            if (keyCode != 1) {
                this.owner.setKeyBind(KeyCodes.fromCode(keyCode));
                this.owner.getClient().getConfigManager().getCurrent().save();
            }

            this.dirty = false;
        }

        if (this.open) {
            Iterator iterator = Registry.getAll().iterator();

            while (iterator.hasNext()) {
                Setting setting = (Setting) iterator.next();
                if (setting.isVisible() && this.owner.equals(setting.getModule())) {
                    setting.keyTyped(typedChar, keyCode);
                }

                if (localArr == null) {
                    break;
                }
            }
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (this.open) {
            Registry.getAll().stream().filter((setting) -> setting.getModule().equals(this.owner) && setting.isVisible()).forEach((setting) -> setting.mouseReleased(mouseX, mouseY, button));
        }

    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        FileChooserScreen screen = ClientContext.getInstance().getFileChooserScreen();
        int x = screen.getPanelX();
        int y = screen.getPanelY();
        return mouseX >= x + 45 && mouseX <= x + 45 + 110 && mouseY >= y + this.offset - 4 && mouseY <= y + this.offset + Fonts2.FONT_I.getFontHeight() + 4;
    }

    public boolean isInView() {
        FileChooserScreen screen = ClientContext.getInstance().getFileChooserScreen();
        int y = screen.getPanelY();
        if (y + this.offset > y + screen.getPanelHeight() - 9) {
            return false;
        } else {
            return y + this.offset >= y + 23;
        }
    }

    public @NonNull Module getOwner() {
        return this.owner;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return this.open;
    }

    // decodes the obfuscated string table
    static {
        String[] decoded = new String[6];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u000e';
        int position = -1;
        int key = 76;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 82;
                        break;
                    case 1:
                        mask = 15;
                        break;
                    case 2:
                        mask = 90;
                        break;
                    case 3:
                        mask = 22;
                        break;
                    case 4:
                        mask = 105;
                        break;
                    case 5:
                        mask = 100;
                        break;
                    default:
                        mask = 123;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\t';
            position = -1;
            key = 65;
            lastPart = true;
        }
        strings = decoded;
    }
}
