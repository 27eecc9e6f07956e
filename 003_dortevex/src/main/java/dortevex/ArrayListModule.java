package dortevex;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.a4;
import net.minecraft.client.b1;
import net.minecraft.client.dD;

import org.lwjgl.opengl.GL11;

public final class ArrayListModule extends HudElement {

    private float hue;

    public ArrayListModule(ModuleManager manager) {
        super(manager);

        hue = 1f;
    }

    @Override
    public void render(b1 resolution) {
        ModuleManager moduleManager = getManager();

        int j = resolution.c();
        int k = resolution.a();

        a4 font = moduleManager.customFont.isEnabled() ? mc.J : mc.ar;

        boolean bottom = moduleManager.position.getValue() == Position.BOTTOM;

        List<Module> arrayList = getModules(font);

        float speed = 14.4f / net.minecraft.client.bC.c_4();
        int padding = 10;

        int i = bottom ? k - padding : 0;

        hue += speed / 160f;

        if (hue > 1.0)
            hue = 0;

        float currentHue = hue;

        GL11.glEnable(GL11.GL_BLEND);

        for (Module module : arrayList) {
            AnimatedPosition fx = module.getAnimation();
            String name = module.getName();

            float nameWidth = font.a_6(name);
            float pX = j - nameWidth - 1 - 1;

            boolean enabled = module.isEnabled();

            if (bottom) {
                if (enabled)
                    fx.update(pX, i + 1, speed);
                else
                    fx.update(j, k + 5, speed);
            } else {
                if (enabled)
                    fx.update(pX + (moduleManager.sideBar.isEnabled() ? -1 : 0),
                            i + 2, speed);
                else
                    fx.update(j, -11, speed);
            }

            double x = fx.getX();
            double y = fx.getY();

            // Only draw entries that are still on screen
            boolean activated = bottom ? y < k : y > -10;

            if (activated) {
                Color defaultColor =
                            ColorUtil.fromRgb(
                                manager.red.getValue(),
                                manager.green.getValue(),
                                manager.blue.getValue()
                            );

                int color = defaultColor.getRGB();

                AnimationMode mode = (AnimationMode) moduleManager.colorMode.getValue();

                switch (mode) {
                    case STATIC:
                        color = ColorUtil.fade(
                                defaultColor,
                                100,
                                arrayList.indexOf(module) * 2 + 10)
                                .getRGB();
                        break;
                    case WAVE:
                        color = rainbowColor(6000, i * -15);
                        break;
                    case RAINBOW:
                        color = Color.HSBtoRGB(currentHue, 0.75f, 0.65f);
                        break;
                }


                Module nextModule = null;

                if (arrayList.size() > arrayList.indexOf(module) + 1) {
                    nextModule = findNextModule(arrayList.indexOf(module) + 1, arrayList);
                }

                Module nextModule1 = null;

                if (arrayList.size() > arrayList.indexOf(module) + 1) {
                    nextModule1 = findNextModule(2, arrayList);
                }

                if (moduleManager.background.isEnabled()) {
                    if (nextModule == null) {
                        dD.a(x - 3, y - 2, j, y + 10 - 0, new Color(13, 13, 13, (int) (255 * manager.backgroundOpacity.getValue().floatValue())).getRGB());
                    } else {
                        dD.a(x - 3, y - 2, j, y + 10 - 2, new Color(13, 13, 13, (int) (255 * manager.backgroundOpacity.getValue().floatValue())).getRGB());
                    }
                }

                if (moduleManager.sideBar.isEnabled()) {
                    dD.a(x + nameWidth + 1 + 1,
                            y - 2,
                            j,
                            y + 10 - 2,
                            color
                    );
                }

                if (moduleManager.outline.isEnabled()) {
                    dD.a(x - 3,
                            y - 2,
                            x - 1 - 1,
                            y + 10 - 2,
                            color
                    );

                    double underlineOffset = bottom ? -0.5 : 10;

                    if (nextModule != null) {
                        double widthDifference = nameWidth - font.a_6(nextModule.getName());

                        dD.a(
                                (x - 2) - 0.5,
                                y + underlineOffset - 2,
                                (x - 1 - 1) + widthDifference,
                                y + underlineOffset - 2,
                                color
                        );
                    } else {
                        dD.a(
                                (x - 2) - 0.5,
                                y + underlineOffset - 2,
                                j,
                                y + underlineOffset - 2,
                                color
                        );
                    }
                }

                font.b(name,
                        (float) x,
                        (float) y,
                        color);

                if (module.isEnabled()) {
                    i += (bottom ? -10 : 10);
                }

                currentHue += speed / 3;
            }
        }
    }


    private Module findNextModule(int i, List<Module> arrayList) {
        for (int l = i; l < arrayList.size(); l++) {
            Module module = arrayList.get(l);

            if (!module.isEnabled())
                continue;

            return module;
        }

        return null;
    }

    private List<Module> getModules(a4 fontRenderer) {
        List<Module> moduleList = new ArrayList<>(Core.instance.modules.getModules());

        moduleList.removeIf(Module::isHidden);

        moduleList.sort(Comparator.comparingDouble(
                module -> -fontRenderer.a_6(module.getName())));

        return moduleList;
    }

    public static int rainbowColor(int speed, int offset) {
        float hue = (float) (System.currentTimeMillis() % speed) + offset;

        while (hue > (float) speed) {
            hue -= (float) speed;
        }
        hue /= (float) speed;
        // Mirror the upper half so the hue swings back and forth
        if (hue > 0.5f) {
            hue = 0.5f - (hue - 0.5f);
        }

        hue += 0.5f;
        return Color.HSBtoRGB(hue, 0.5f, 1f);
    }
}
