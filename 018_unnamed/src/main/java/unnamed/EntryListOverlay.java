package unnamed;

import net.minecraft.arb;
import net.minecraft.client.wo;

public class EntryListOverlay extends net.minecraft.client.dd {
    public static int renderFlag;

    public EntryListOverlay(net.minecraft.client.kb mc) {
        super(mc);
    }

    @Override
    public void a(int mouseX, int mouseY, int mouseEvent) {
        super.a(mouseX, mouseY, mouseEvent);
        if (e()) {
            int y2 = (-i() + 1) * 11 - 11 + 4 + 3;
            int entry = k.size();
            k.iterator();
            while (entry > 0) {
                int rows = arb.f(f() / h()) + 1;
                int max = Math.min(3, entry);
                float y3Inc = (float) rows / max;
                for (int i = 0; i < max; i++) {
                    if (MathUtil.isHovered(mouseX, mouseY, 5 + (int) ((max - i - 1) * y3Inc),
                            RenderUtils.getScaledHeight() + (y2 - 2) - 50,
                            max - i - 1 == max - 1 ? 5 + rows : 4 + (int) ((max - i) * y3Inc),
                            RenderUtils.getScaledHeight() + (y2 + 13) - 50)) {
                        l = k.get(entry - i - 1); // Selects the clicked tab
                        return;
                    }
                }
                y2 -= 16;
                entry -= 3;
            }
        }
    }

    @Override
    public void a(int tick) {
        try {
            if (this.h.R.Ob != net.minecraft.wc.HIDDEN) {
                int lineCount = i();
                boolean open = false;
                int visibleLines = 0;
                int totalLines = l.a.size();
                float colorTrans = this.h.R.Sb * 0.9F + 0.1F;

                if (e()) {
                    open = true;
                }
                float scale = h();
                int rows = arb.f(f() / scale);

                wo.C();

                wo.b(2.0F, 20.0F, 0.0F);
                wo.a(scale, scale, 1.0F);

                int y = -1;
                if (open) {
                    a(3, (-lineCount + 1) * 11 - 11 + 4, rows + 4, 7,
                            open ? 0xD0101010 : 0xB0101010);
                    y = (-lineCount + 1) * 11 - 11 + 4;
                }

                for (int line = 0; line + p < l.a.size() && line < lineCount; ++line) {
                    net.minecraft.client.yc chatLine = (net.minecraft.client.yc) l.a.get(line + p);

                    if (chatLine != null) {
                        int age = tick - chatLine.b();

                        if (age < 200 || open) {
                            double fade = arb.a((1.0D - age / 200.0D) * 10.0D, 0.0D, 1.0D);
                            int alpha = (int) (255.0D * (fade * fade));

                            if (open) {
                                alpha = 0xFF;
                            }

                            alpha *= colorTrans;

                            ++visibleLines;

                            if (alpha > 3 || open) {
                                int offsetX = 0;
                                int lineY = -line * 11;

                                if (!open) {
                                    if (line == 0) {
                                        a(3, lineY - 11 + 4, offsetX + rows + 4, lineY + 3 + 4,
                                                open ? 0xD0101010 : 0xB0101010);
                                        if (renderFlag != 0) {
                                            a(3, lineY - 11 + 4, offsetX + rows + 4, lineY + 4,
                                                    open ? 0xD0101010 : 0xB0101010);
                                        }
                                    } else {
                                        a(3, lineY - 11 + 4, offsetX + rows + 4, lineY + 4,
                                                open ? 0xD0101010 : 0xB0101010);
                                    }
                                    y = lineY - 11 + 4;
                                }

                                String text = chatLine.a().d();
                                wo.l();
                                this.h.E.a(text, 10.0F, lineY - 9 + 4, 0xFFFFFF + (alpha << 24));
                                wo.c();
                                wo.k();
                            }
                        }
                    }
                }
                if (y != -1) a(3, y - 3, rows + 4, y, open ? 0xD0101010 : 0xB0101010);
                if (open) {
                    int fontHeight = this.h.E.c;
                    wo.b(-3.0F, 0.0F, 0.0F);
                    int contentHeight = totalLines * fontHeight + totalLines;
                    int visibleHeight = visibleLines * fontHeight + visibleLines;
                    int scrollOffset = p * visibleHeight / Math.max(totalLines, 1);
                    int barHeight = visibleHeight * visibleHeight / Math.max(contentHeight, 1);

                    if (contentHeight != visibleHeight) {
                        int barAlpha = scrollOffset > 0 ? 170 : 96;
                        int barColor = q ? 13382451 : 3355562;

                        a(0, -scrollOffset, 2, -scrollOffset - barHeight, barColor + (barAlpha << 24));
                        a(2, -scrollOffset, 1, -scrollOffset - barHeight, 13421772 + (barAlpha << 24));
                    }
                }
                wo.D();
                if (open) {
                    y += 3;

                    int entry = k.size();
                    k.iterator();
                    while (entry > 0) {
                        rows = arb.f(f() / scale) + 1;
                        int max = Math.min(3, entry);
                        float y3Inc = (float) rows / max;
                        for (int i = 0; i < max; i++) {
                            a(5 + (int) ((max - i - 1) * y3Inc), y - 2,
                                    max - i - 1 == max - 1 ? 5 + rows : 4 + (int) ((max - i) * y3Inc),
                                    y + 13, 0xD0101010);
                            int color;
                            if (k.get(entry - i - 1) == l) {
                                ColorUtil colors = Client.getInstance().colors;
                                color = ColorUtil.getPrimaryColor();
                            } else {
                                color = -1;
                            }
                            b(this.h.E, k.get(entry - i - 1).b, 9 + (int) ((max - i - 1) * y3Inc), y + 1, color);
                        }
                        y -= 16;
                        entry -= 3;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
