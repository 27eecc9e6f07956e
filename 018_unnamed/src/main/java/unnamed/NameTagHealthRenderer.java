package unnamed;

import java.util.Iterator;

import net.minecraft.jx;
import net.minecraft.kx;
import net.minecraft.l4;
import net.minecraft.nv;
import net.minecraft.sv;
import net.minecraft.v3;

public class NameTagHealthRenderer extends ModuleBase {

    private static final String[] strings = new String[]{"\u0005)\"!MnGG", "F--+\u007fUO;B-;", "m,q/2\u0017Y\u001d:\u0001\u0005", "\f\\`n*Udkb", "XdnFqTeC/"};

    public NameTagHealthRenderer() {
        super(NameTagHealthRenderer.strings[1], Category.RENDER, NameTagHealthRenderer.strings[2]);
        EventBus2.register(this);
    }

    @EventHandler(priority = 4)
    public void onRender(RenderWorldEvent renderWorldEvent) {
        if (this.enabled) {
            try {
                Iterator iterator = Client.getMinecraft().t.b.iterator();

                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    if (object instanceof sv) {
                        sv living = (sv) object;
                        String color = "";
                        if (living.b() < 6.0F) {
                            color = net.minecraft.ce.RED.toString();
                        } else if (living.b() < 12.0F) {
                            color = net.minecraft.ce.YELLOW.toString();
                        } else {
                            color = net.minecraft.ce.GREEN.toString();
                        }

                        if (living instanceof kx && living != Client.getMinecraft().y) {
                            this.drawNameTag(living.b_6().c() + (this.getConfig().getBoolean(NameTagHealthRenderer.strings[0]) ? " " + net.minecraft.ce.RESET + "" + color + (float) ((int) living.b()) / 2.0F + net.minecraft.ce.RESET + "" : ""), living);
                        } else if (living instanceof v3 || (Object) living instanceof l4) {
                            // skip entities whose name is empty once formatting codes are stripped
                            if (living.nb().replaceAll(TextFormat.PREFIX + "", "").equals("")) {
                                continue;
                            }

                            this.drawNameTag(living.nb() + (this.getConfig().getBoolean(NameTagHealthRenderer.strings[0]) ? " " + net.minecraft.ce.RESET + "" + color + (float) ((int) living.b()) / 2.0F + net.minecraft.ce.RESET + "" : ""), living);
                        }
                    } else if (object instanceof jx) {
                        jx item = (jx) object;
                        if (!item.nb().replaceAll(TextFormat.PREFIX + "", "").equals("")) {
                            this.drawNameTag(item.nb(), (nv) (Object) item);
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }

    @EventHandler
    public void onRenderNameTag(RenderNameTagEvent event) {
        if (this.enabled) {
            event.setCancelled(true);
            return;
        }

        if (this.getConfig().getBoolean(NameTagHealthRenderer.strings[0]) && event.entity instanceof sv) {
            sv living = (sv) event.entity;
            String color = "";
            if (living.b() < 6.0F) {
                color = net.minecraft.ce.RED.toString();
            } else if (living.b() < 12.0F) {
                color = net.minecraft.ce.YELLOW.toString();
            } else {
                color = net.minecraft.ce.GREEN.toString();
            }

            event.setText(event.getText() + " " + net.minecraft.ce.RESET + "" + color + (float) ((int) living.b()) / 2.0F + net.minecraft.ce.RESET + "");
        }

    }

    public void drawNameTag(String text, nv entity) {
        RenderUtils.drawNameTag(text, entity, 2, this.getConfig().getNumber(NameTagHealthRenderer.strings[3]), this.getNameColor(entity));
    }

    // green for friends, red for enemies, accent color for the flagged state, white for other players
    private int getNameColor(nv entity) {
        int color = 1421567;
        if (entity instanceof kx) {
            kx player = (kx) entity;
            if (Client.getInstance().friends.isFriend(player)) {
                color = 65280;
            } else if (Client.getInstance().friends.isEnemy(player)) {
                color = 16711680;
            } else if (entity.Y_2()) {
                color = ColorUtil.getAccentColor();
            } else {
                color = 16777215;
            }
        }

        return color;
    }
}
