package unnamed;

import net.minecraft.client.tg;

/** Posted on each frame, once the world is drawn: the screen's scaling and the partial tick. */
public class OptionValue extends StateBase {
    private final tg option;
    private final float value;

    public OptionValue(tg option, float value) {
        this.option = option;
        this.value = value;
    }

    public tg getOption() {
        return option;
    }

    public float getValue() {
        return value;
    }
}
