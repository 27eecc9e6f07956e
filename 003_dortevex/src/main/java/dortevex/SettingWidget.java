/*
 * Base widget holding an EnumSetting and a RenderDispatcher for subclasses. Here measure always
 * returns 0 and the press and release handlers do nothing.
 */
package dortevex;

public class SettingWidget {

    protected RenderDispatcher dispatcher;

    protected EnumSetting setting;

    public SettingWidget(EnumSetting setting, RenderDispatcher dispatcher) {
        this.setting = setting;
        this.dispatcher = dispatcher;
    }

    public int measure(int width, int state, int mouseX, int mouseY) {
        return 0;
    }

    public void onPress(int x, int y, int w) {

    }

    public void onRelease(int x, int y, int w) {

    }
}
