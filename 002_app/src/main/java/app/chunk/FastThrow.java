package app.chunk;

import net.minecraft.Items;
import net.minecraft.ItemStack;

@ModuleInfo(
        name = "FastThrow",
        description = "Throw eggs and snowballs faster",
        category = Category.MISC
)
public class FastThrow extends Module
{
    private final SliderSetting delaySetting;


    public FastThrow() {
        delaySetting = ValueBuilder.create(new Object[]{this, settingKey()})
                .setDefaultValue(new Object[]{0.0f}).setStep(new Object[]{1.0f}).setMinValue(new Object[]{0.0f}).setMaxValue(new Object[]{10.0f}).setVisibilityCheck(new Object[0]).build(new Object[0]);
    }

    private static final String settingKey = "";

    @Priority
    public void onUpdate(final Body event) {
        if (event.getPosition(new Object[0]) != EventType.PRE) {
            return;
        }

        final ItemStack heldItem = mc.thePlayer.getHeldItem();
        if (heldItem == null) {
            return;
        }

        if (heldItem.getItem() != Items.egg && mc.thePlayer.getHeldItem().getItem() != Items.snowball && mc.thePlayer.getHeldItem().getItem() != Items.experience_bottle) {
            return;
        }

        if (!(mc.getRightClickDelayTimer() > delaySetting.getValue(new Object[0]))) {
            return;
        }

        mc.setRightClickDelayTimer((int) delaySetting.getValue(new Object[0]));
    }

    // Decodes the stored setting name
    private static String settingKey() {
        char[] buf = settingKey.toCharArray();
        for (int j = 0; j < buf.length; j++) {
            int mask;
            switch (j % 7) {
                case 0:  mask = 0x23; break;
                case 1:  mask = 0x4F; break;
                case 2:  mask = 0x76; break;
                case 3:  mask = 0x4D; break;
                case 4:  mask = 0x18; break;
                case 5:  mask = 0x27; break;
                default: mask = 0x0F; break;
            }
            buf[j] = (char) (buf[j] ^ (17 ^ mask));
        }
        return new String(buf).intern();
    }
}
