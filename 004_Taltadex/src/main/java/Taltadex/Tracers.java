package Taltadex;

import net.minecraft.dx;
import net.minecraft.gv;
import net.minecraft.klb;

import org.lwjgl.opengl.GL11;

public class Tracers extends Module {
	
	public Tracers() {
		super(strings[1], new String[] {strings[0]}, Category.MINERLEVEL, true, false, true);
	}
	
    @Override
    public void onPostMotion() {
        boolean ready = AutoMine.ready;
      
        if(!(isEnabled())){
            return;
        }
        try {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(1.5f);

        for(Object o : mc.t.b) {
            if(ready) return;
            if(o == mc.y || o == null) continue;
            if(o instanceof dx) {
                if(AimHelper.hasArmor((dx) o)){
                    dx el = (dx)o;
                    float distance = mc.y.a((gv) el);
                    double n = (el.M + (el.m - el.M)) - Updater.getMinecraft().ob().e;
                    double n2 = (el.N + 1.4 + (el.n - el.N)) - Updater.getMinecraft().ob().f;
                    double n3 = (el.O + (el.o - el.O)) - Updater.getMinecraft().ob().g;
                    if(Updater.getStatsTracker().c(el.a_4())){
                    	GL11.glColor3f(0.5f, 0.0f, 1f);
                    }else{
                        // fades from red to green as the distance grows
                        GL11.glColor3f(1f - distance/20.5f, distance/20.5f, 0);
                    }
                    GL11.glBegin(GL11.GL_LINE_LOOP);
                    GL11.glVertex3d(0, 0, 0);
                    GL11.glVertex3d(n, n2, n3);
                    GL11.glEnd();
                    float width = el.F / 1.5f;
                    float height = el.G;
                    GL11.glPushMatrix();
                    GL11.glTranslated(n, n2 - 1.4, n3);
                    GL11.glRotatef(-el.s, 0.0f, 1.0f, 0.0f);
                    EspRenderer.drawBoxOutline(new klb(-width, 0, -width, width, height, width));
                    GL11.glPopMatrix();
                }
            }
        }
       
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
        } catch (Exception e) {}
    }
	private static final String[] strings;

 private static final String DecryptString(final String text) {
    final char[] charArray = text.toCharArray();
    for (int i = 0; i < charArray.length; i++) {
       switch (i % 5) {
       case 0:
        charArray[i] = (char) (charArray[i] ^ 0x52);
        break;
       case 1:
        charArray[i] = (char) (charArray[i] ^ 0x20);
        break;
       case 2:
        charArray[i] = (char) (charArray[i] ^ 0x67);
        break;
       case 3:
        charArray[i] = (char) (charArray[i] ^ 0x77);
        break;
       default:
        charArray[i] = (char) (charArray[i] ^ 0x39);
        break;
       }
    }
    return new String(charArray).intern();
 }

 static {
    strings = new String[] { DecryptString(""), DecryptString("") };
 }

public static class Options
extends Module {
    public static boolean ignoreFriends;
    public static Integer maxDistance;
    private static final String[] strings;

    static {
        String[] result = new String[6];
        String[] target = result;
        int slot = 0;
        String encoded = "";
        int nextStage = -1;
        decode: while (true) {
            int stage = nextStage;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int limit = length;
            char[] buffer = chars;
            int state;
            if (length == 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    char[] work = buffer;
                    int index = pos;
                    while (true) {
                        char ch = work[index];
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 39;
                                break;
                            case 1:
                                key = 110;
                                break;
                            case 2:
                                key = 122;
                                break;
                            case 3:
                                key = 97;
                                break;
                            default:
                                key = 55;
                                break;
                        }
                        work[index] = (char) (ch ^ key);
                        pos++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        work = buffer;
                        index = limit;
                    }
                    state = 1;
                    continue;
                }
                if ((limit = limit) <= pos) {
                    String value = new String(buffer).intern();
                    int end = limit;
                    switch (stage) {
                        case 0:
                            target[slot] = value;
                            target = result;
                            slot = 2;
                            encoded = "";
                            nextStage = 1;
                            continue decode;
                        case 1:
                            target[slot] = value;
                            target = result;
                            slot = 3;
                            encoded = "";
                            nextStage = 2;
                            continue decode;
                        case 2:
                            target[slot] = value;
                            target = result;
                            slot = 4;
                            encoded = "";
                            nextStage = 3;
                            continue decode;
                        case 3:
                            target[slot] = value;
                            target = result;
                            slot = 5;
                            encoded = "";
                            nextStage = 4;
                            continue decode;
                        case 4:
                            target[slot] = value;
                            strings = result;
                            ignoreFriends = false;
                            maxDistance = 20;
                            break decode;
                        default:
                            target[slot] = value;
                            target = result;
                            slot = 1;
                            encoded = "";
                            nextStage = 0;
                            continue decode;
                    }
                }
                state = 0;
            }
        }
    }

    public Options() {
        super(strings[3], new String[]{strings[0]}, Category.RENDER, true, false);
        if (this.getValue(strings[5]) != null) {
            try {
                ignoreFriends = Boolean.valueOf(this.getValue(strings[5]));
            }
            catch (Exception exception) {
            }
        }
        TextNode friendsSetting = new ObjectSetting(this, strings[2]);
        friendsSetting.addListener(new TracersToggleListener(this));
        if (this.getValue(strings[4]) != null) {
            try {
                maxDistance = Integer.valueOf(this.getValue(strings[4]));
            }
            catch (Exception exception) {
            }
        }
        NumberSetting distanceSetting = new NumberSetting(strings[1], maxDistance.intValue(), 10.0, 100.0, 1.0, ValueType.INTEGER);
        distanceSetting.addListener(new TracersRangeListener(this));
        SettingManager.register(friendsSetting, this);
        SettingManager.register(distanceSetting, this);
    }

    /** The friends button: a click flips whether friends get no lines, kept in the settings. */
    static class TracersToggleListener implements ClickListener2 {
        final Options module;

        TracersToggleListener(Options module) {
            this.module = module;
        }

        @Override
        public void onClick(SettingsHolder button) {
            ignoreFriends = !ignoreFriends;
            module.setValue(strings[5], ignoreFriends);
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The range slider: the distance at which the lines turn green, kept in the settings. */
    static class TracersRangeListener implements EventHandler2 {
        final Options module;

        TracersRangeListener(Options module) {
            this.module = module;
        }

        @Override
        public void handle(ValueEvent event) {
            maxDistance = (int) event.getValue();
            module.setValue(strings[4], maxDistance);
        }
    }

    @Override
    public void onRender() {
        boolean halt = Globals.halt;
        if (!this.isEnabled()) {
            return;
        }
        this.mc.R.n = false;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(1.5f);
        for (Object entity : this.mc.t.b) {
            if (halt) {
                return;
            }
            if (entity != this.mc.y && entity != null && entity instanceof dx) {
                dx player = (dx) entity;
                if (ignoreFriends && Client.getStatsTracker().isFriend(player.a_4()) && !halt) {
                    continue;
                }
                float distance = this.mc.y.a((gv) player);
                double x = player.M + (player.m - player.M) - Client.getMinecraft().ob().e;
                double y = player.N + 1.4 + (player.n - player.N) - Client.getMinecraft().ob().f;
                double z = player.O + (player.o - player.O) - Client.getMinecraft().ob().g;
                if (Client.getStatsTracker().isFriend(player.a_4())) {
                    GL11.glColor3f(0.5f, 0.0f, 1.0f);
                    if (halt) {
                        GL11.glColor3f(1.0f - distance / maxDistance.intValue(), distance / maxDistance.intValue(), 0.0f);
                    }
                } else {
                    GL11.glColor3f(1.0f - distance / maxDistance.intValue(), distance / maxDistance.intValue(), 0.0f);
                }
                GL11.glBegin(GL11.GL_LINE_LOOP);
                GL11.glVertex3d(0.0, 0.0, 0.0);
                GL11.glVertex3d(x, y, z);
                GL11.glEnd();
                float halfWidth = player.F / 1.5f;
                float height = player.G;
                GL11.glPushMatrix();
                GL11.glTranslated(x, y - 1.4, z);
                GL11.glRotatef(-player.s, 0.0f, 1.0f, 0.0f);
                EspRenderer.drawBoxOutline(new klb(-halfWidth, 0.0, -halfWidth, halfWidth, height, halfWidth));
                GL11.glPopMatrix();
            }
            if (halt) {
                break;
            }
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }
}
}
