package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.wo;

import org.lwjgl.input.Mouse;

public class Frame {

    public boolean active = true;
    public boolean expanded, folded, visible;
    public String title;
    public List<BaseHudElement> children = new ArrayList<>();
    public List<BaseHudElement> elements = children;
    public int id;
    public boolean pinned, pinnable;
    public int random_id;
    public int x, y, width, expanded_height;
    protected int drag_x, drag_y;
    protected boolean dragging;
    public int scroll;
    private int scroll_delayed;
    public float scroll_frac;
    private boolean scrollbar_dragging;
    public boolean is_scrollable;
    protected int max_scroll_pos;
    Animation fold = new Animation(20);
    Animation ex = new Animation(20);
    public boolean hovering, hover_icon, has_arrow;
    protected boolean pressed;

    // children with this name are drawn after the scissor region is closed
    private static final String UNCLIPPED_NAME = decode("\u001cÿ\u00013½\"Æ");

    // stored strings are XOR-encoded with a repeating five-value key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 122;
                    break;
                case 1:
                    key = 39;
                    break;
                case 2:
                    key = 110;
                    break;
                case 3:
                    key = 77;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public Frame(String s, int x, int y) {
        this.x = x;
        this.y = y;
        title = s;
        random_id = new SecureRandom().nextInt() & 0x7fffffff;
        id = random_id; // the GUI finds and saves a frame by its id: each starts with its own
        width = ClickGui.panelWidth;
        expanded_height = ClickGui.rowHeight;
    }

    public void onChildAdded(BaseHudElement child) {
    }

    public void updateScroll(int x, int y) {
        if (dragging) {
            this.x = x - drag_x;
            this.y = y - drag_y;
        }
        is_scrollable = max_scroll_pos + ClickGui.rowHeight > ClickGui.groupX;
        for (BaseHudElement panel : children) {

            panel.updateHover(x, y);
        }
        fold.setActive(folded);
        ex.setActive(pinned);
        if (is_scrollable && scrollbar_dragging) {
            scroll_frac = MathUtil.mapRange(y - this.y, ClickGui.rowHeight + 3 + ClickGui.panelSpacing / 2f, ClickGui.groupX - 3 - (ClickGui.panelSpacing / 2f), 0f, 1f);
            if (scroll_frac >
                    1) {
                scroll_frac = 1;
            }
            if (scroll_frac < 0) {
                scroll_frac = 0;
            }
            scroll = (int) (scroll_frac * (max_scroll_pos - (ClickGui.groupX - ClickGui.rowHeight)));
            scroll_delayed = scroll;
        }
        // move the shown scroll offset towards the target in steps of 4
        if (Math.abs(scroll_delayed - scroll) < 4) {
            scroll = scroll_delayed;
            scroll_frac = (float) scroll / (max_scroll_pos - (ClickGui.groupX - ClickGui.rowHeight));
        } else if (scroll > scroll_delayed) {
            scroll -= 4;
            scroll_frac = (float) scroll / (max_scroll_pos - (ClickGui.groupX - ClickGui.rowHeight));
        } else if (scroll < scroll_delayed) {
            scroll += 4;
            scroll_frac = (float) scroll / (max_scroll_pos - (ClickGui.groupX - ClickGui.rowHeight));
        }
    }

    public void render(int mouseX, int mouseY) {
        RenderUtils.drawRect(x, y, width, ClickGui.rowHeight, ClickGui.outlineColor);
        wo.c(1.0F, 1.0F, 1.0F, 1.0F);
        wo.d();
        if (Client.getInstance().guiManager.clickGui.inGameScreen) {
            float radius = ClickGui.rowHeight / 2f / 2f - 5 / 2f;
            float an = (float) fold.getProgress() * 2f - 1;
            float top = y + ClickGui.rowHeight / 2 + an * 2;
            float bottom = y + ClickGui.rowHeight / 2 - an * 2;
            float bottom2 = y + ClickGui.rowHeight / 2 + an * 2;
            RenderUtils.drawLine2d(x + width - ClickGui.rowHeight + 5, top, x + width - ClickGui.rowHeight / 2f, bottom, 1.5f, 0xFFFFFF);
            RenderUtils.drawLine2d(x + width - ClickGui.rowHeight / 2f, bottom, x + width - 5, bottom2, 1.5f, 0xFFFFFF);
        }
        if (pinnable && Client.getInstance().guiManager.clickGui.inGameScreen) {
            RenderUtils.drawCircleOutline(x + ClickGui.rowHeight / 2, y + ClickGui.rowHeight / 2, 3, 1.5f, 0xffffff);
            if (ex.getProgress() > 0) {
                RenderUtils.drawCircle(x + ClickGui.rowHeight / 2, y + ClickGui.rowHeight / 2, (float) ex.getProgress() * 1.5f, 0xffffff);
            }
            if (hover_icon) {
                RenderUtils.drawRect(x, y, ClickGui.rowHeight, ClickGui.rowHeight, 0x20FFFFFF);
            }
        }
        if (hovering) {
            RenderUtils.drawRect(x + width - ClickGui.rowHeight, y, ClickGui.rowHeight, ClickGui.rowHeight, 0x20FFFFFF);
        }
        Client.fontRenderer.drawString(title, x + width / 2, y + ClickGui.rowHeight / 2, 0xffffff, false);
        wo.c();
        boolean scissor = fold.getProgress() != 1 && fold.getProgress() != 0;
        RenderUtils.enableScissor(x, (float) y + (float) ((expanded_height - ClickGui.rowHeight) * fold.getProgress()) + ClickGui.rowHeight, width, (expanded_height - ClickGui.rowHeight) * (float) fold.getProgress() + (scissor ? 1 : 0));
        if (fold.getProgress() > 0) for (BaseHudElement m : children) {
            if (m.enabled && !m.name.equalsIgnoreCase(UNCLIPPED_NAME)) m.render(mouseX, mouseY);
        }
        if (is_scrollable && fold.getProgress() > 0) {
            RenderUtils.drawRect(x + width - ClickGui.columnGap, y + ClickGui.rowHeight, ClickGui.columnGap, ClickGui.groupX - ClickGui.rowHeight, 0xD0181818);
            int sc_y = (int) MathUtil.mapRange(scroll_frac, 0f, 1f, 3, ClickGui.groupX - ClickGui.rowHeight - ClickGui.panelSpacing - 3) + y + ClickGui.rowHeight;
            RenderUtils.drawRect(x + width - ClickGui.columnGap, sc_y, ClickGui.columnGap, ClickGui.panelSpacing, ColorUtil.getColor());
        }
        RenderUtils.disableScissor();
        if (fold.getProgress() > 0) {
            for (BaseHudElement m : children) {
                if (!m.enabled) continue;
                if (!m.name.equalsIgnoreCase(UNCLIPPED_NAME)) continue;
                m.render(mouseX, mouseY);
            }
        }
    }

    public void layoutChildren() {
        int y = ClickGui.rowHeight;
        int width = 0;
        for (BaseHudElement m : children) {
            m.y = y;
            y += m.height;
            width = Math.max(width, m.width);
        }
        this.width = Math.max(ClickGui.panelWidth, width);
        for (BaseHudElement mod : children) {
            mod.width = this.width;
        }
        expanded_height = Math.min(ClickGui.groupX, y);
        max_scroll_pos = y - ClickGui.rowHeight;
    }

    public void handleMouseInput(int x, int y, boolean pressed) {
        if (pressed && !this.pressed && isOverScrollBar(x, y)) {
            scrollbar_dragging = true;
        }
        if (!pressed) scrollbar_dragging = false;
        if (isTopmostAt(x, y)) {
            int hover_icon_size = ClickGui.rowHeight;
            hover_icon = pinnable && MathUtil.isInRect(x, y, this.x, this.y, this.x + hover_icon_size, this.y + hover_icon_size);
            hovering = MathUtil.isInRect(x, y, this.x + width - hover_icon_size, this.y, this.x + width, this.y + hover_icon_size);
            if (!this.pressed && pressed) {
                bringToFront();
            }
            if (hover_icon && !this.pressed && pressed) {
                pinned = !pinned;
            }
            if (hovering && !this.pressed && pressed) {
                this.folded = !folded;
            }
            boolean mouse_over = MathUtil.isInRect(x, y, this.x, this.y, this.x + width, this.y + ClickGui.rowHeight);
            if (!hover_icon && !hovering && mouse_over && !this.pressed && pressed) {
                dragging = true;
                drag_x = x - this.x;
                drag_y = y - this.y;
            }
            if (!pressed) dragging = false;
            if (folded && !mouse_over) {
                for (BaseHudElement m : children) {
                    if (!m.enabled) continue;
                    m.handleMouseInput(x, y, pressed);
                }
                this.pressed = pressed;
                return;
            }
            if (folded) for (BaseHudElement m : children) {
                if (!m.enabled) continue;
                m.release();
            }
            this.pressed = pressed;
            return;
        }
        if (dragging) {
            if (!pressed) {
                dragging = false;
            }
        } else resetHover();
        this.pressed = pressed;
    }

    public void bringToFront() {
        List<Frame> list = new ArrayList<>();
        boolean hud = Client.getInstance().guiManager.clickGui.hudPanels.contains(this);
        list.addAll(hud ? Client.getInstance().guiManager.clickGui.hudPanels : Client.getInstance().guiManager.clickGui.panels);
        list.remove(this);
        list.add(0, this);
        if (hud) Client.getInstance().guiManager.clickGui.hudPanels = list;
        else Client.getInstance().guiManager.clickGui.panels = list;
    }

    public void handleMouseWheel(int mouseX, int mouseY, boolean hovering) {
        if (isTopmostAt(mouseX, mouseY)) {
            int dWheel = Mouse.getEventDWheel();
            if (dWheel != 0) {
                if (dWheel > 0) dWheel = -1;
                else if (dWheel < 0) dWheel = 1;
                this.scroll_delayed += dWheel * ClickGui.rowHeight;
                if (scroll_delayed > max_scroll_pos - (ClickGui.groupX - ClickGui.rowHeight)) {
                    scroll_delayed = max_scroll_pos - (ClickGui.groupX - ClickGui.rowHeight);
                }
                if (scroll_delayed < 0) {
                    scroll_delayed = 0;
                }
            }
        }
    }

    public void onOpen() {
    }

    public boolean isMouseOver(int x, int y) {
        return MathUtil.isInRect(x, y, this.x, this.y, this.x + width, this.y + (folded ? expanded_height : ClickGui.rowHeight));
    }

    public boolean isTopmostAt(int mouseX, int mouseY) {
        for (Frame m : Client.getInstance().guiManager.clickGui.hudPanels) {
            if (!m.visible) continue;
            if (!m.isMouseOver(mouseX, mouseY)) continue;
            if (m == this) return true;
            else return false;
        }
        for (Frame m : Client.getInstance().guiManager.clickGui.panels) {
            if (!m.visible) continue;
            if (m.isMouseOver(mouseX, mouseY)) {
                if (m == this) return true;
                else return false;
            }
        }
        return false;
    }

    protected void clampToScreen() {
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        x = Math.min(x, RenderUtils.getScaledWidth() - ClickGui.panelWidth);
        y = Math.min(y, RenderUtils.getScaledHeight() - ClickGui.rowHeight);
    }

    public void resetHover() {
        hovering = false;
        hover_icon = false;
        dragging = false;
        for (BaseHudElement mod : children) {
            if (!mod.enabled) continue;
            if (!folded) continue;
            mod.release();
        }
        if (!Mouse.isButtonDown(0)) scrollbar_dragging = false;
    }

    public boolean isOverScrollBar(int mouseX, int mouseY) {
        return this.is_scrollable && isTopmostAt(mouseX, mouseY) && MathUtil.isInRect(mouseX, mouseY, x + width - ClickGui.columnGap, y + ClickGui.rowHeight, x + width, y + expanded_height);
    }
}
