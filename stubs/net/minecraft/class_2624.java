// Stand-in for the game's lockable container block entity: an inventory with a name that opens a screen.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    private class_2561 customName;

    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public void method_17488(class_2561 customName) {
        this.customName = customName;
    }

    protected abstract class_2561 method_17823();

    @Override
    public class_2561 method_5476() {
        return customName != null ? customName : method_17823();
    }
}
