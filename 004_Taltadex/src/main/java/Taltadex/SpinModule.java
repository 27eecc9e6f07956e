package Taltadex;

import java.util.Random;

import net.minecraft.icb;
import net.minecraft.ncb;

public class SpinModule extends Module {
	public boolean spinning = false;
	public boolean lockPitch = true;
	public boolean sendIdle = false;
	public int yawOffset = 0;
	


	public SpinModule() {
		super(strings[1], new String[] { strings[0] }, Category.MOVEMENT, true, false);
		if (getValue(strings[3]) != null) {
			try {
				spinning = Boolean.valueOf(getValue(strings[3]));
			} catch (Exception e) {

			}
		}
		TextNode toggleAimbot = new DoubleSetter(this, strings[3]);

		toggleAimbot.addListener(new ToggleAction(this));
		SettingRegistry.register(toggleAimbot, this);

		if (getValue(strings[5]) != null) {
			try {
				lockPitch = Boolean.valueOf(getValue(strings[5]));
			} catch (Exception e) {

			}
		}
		TextNode lockPitchButton = new SliderWidget(this, strings[5]);

		lockPitchButton.addListener(new PitchAction(this));
		SettingRegistry.register(lockPitchButton, this);
		
		if (getValue(strings[2]) != null) {
			try {
				sendIdle = Boolean.valueOf(getValue(strings[2]));
			} catch (Exception e) {

			}
		}
		TextNode sendIdleButton = new SourceButton(this, strings[4]);

		sendIdleButton.addListener(new SpinAction(this));
		SettingRegistry.register(sendIdleButton, this);
	}

	@Override
	public void onPostMotion() {
		if (isEnabled()) {
			Random rand = new Random();
			float yaw = mc.y.s, pitch = mc.y.t;
			if (spinning) {
				yaw = yawOffset;
				yawOffset += 5;
			}
			if (lockPitch) {
				pitch = 180;
			}
			if (sendIdle) {
				mc.y.pd_3.a(new ncb());
			}
			mc.y.pd_3.a(new icb(yaw, pitch, mc.y.x));
		}

	}
	
	public static boolean debug = false;
	

	private static final String[] strings;

	static {
		strings = new String[] { decode(""), decode(""), decode(""), decode(""), decode(""), decode("") };
	}

	/* XOR-decodes an obfuscated string literal */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch (index % 5) {
				case 0:
					key = 85;
					break;
				case 1:
					key = 10;
					break;
				case 2:
					key = 44;
					break;
				case 3:
					key = 117;
					break;
				default:
					key = 10;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		}
		return new String(chars).intern();
	}

    /** The buttons of the three options: each shows its option and a click flips it, kept in the settings. */
    static class DoubleSetter extends TextNode {
        final SpinModule module;

        DoubleSetter(SpinModule module, String text) {
            super(text);
            this.module = module;
        }

        @Override
        public void repaint() {
            setSelected(module.spinning);
        }
    }

    static class SliderWidget extends TextNode {
        final SpinModule module;

        SliderWidget(SpinModule module, String text) {
            super(text);
            this.module = module;
        }

        @Override
        public void repaint() {
            setSelected(module.lockPitch);
        }
    }

    static class SourceButton extends TextNode {
        final SpinModule module;

        SourceButton(SpinModule module, String text) {
            super(text);
            this.module = module;
        }

        @Override
        public void repaint() {
            setSelected(module.sendIdle);
        }
    }

    static class ToggleAction implements ClickListener2 {
        final SpinModule module;

        ToggleAction(SpinModule module) {
            this.module = module;
        }

        @Override
        public void onClick(SettingsHolder button) {
            module.spinning = !module.spinning;
            module.setValue(strings[3], module.spinning);
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    static class PitchAction implements ClickListener2 {
        final SpinModule module;

        PitchAction(SpinModule module) {
            this.module = module;
        }

        @Override
        public void onClick(SettingsHolder button) {
            module.lockPitch = !module.lockPitch;
            module.setValue(strings[5], module.lockPitch);
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    static class SpinAction implements ClickListener2 {
        final SpinModule module;

        SpinAction(SpinModule module) {
            this.module = module;
        }

        @Override
        public void onClick(SettingsHolder button) {
            module.sendIdle = !module.sendIdle;
            module.setValue(strings[2], module.sendIdle);
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }
}
