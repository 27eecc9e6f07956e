package Taltadex;

public class SpamModule extends Module {
	private Integer spamDelay = 4;
	private Integer intervalSeconds = 1;
	int tickCounter = 0;

	public SpamModule() {
		super(strings[13], new String[] {strings[12]}, Category.BUILD, true, false);

		if (getValue(strings[10]) != null) {
			try {
				spamDelay = Integer.valueOf(getValue(strings[10]));
			} catch (Exception e) {

			}
		}
		NumberSetting spamDelay = new NumberSetting(strings[10], this.spamDelay.intValue(), 1.0d, 100.0d, 1.0d,
				ValueType.INTEGER);

		spamDelay.addSettingListener(new SpamListener(this));

		if (getValue(strings[14]) != null) {
			try {
				intervalSeconds = Integer.valueOf(getValue(strings[14]));
			} catch (Exception e) {

			}
		}

		NumberSetting interval = new NumberSetting(strings[11], intervalSeconds.intValue(), 0d, 20.0d, 1.0d,
				ValueType.INTEGER);

		interval.addSettingListener(new IntervalListener(this));
		SettingRegistry.register(spamDelay, this);
		SettingRegistry.register(interval, this);
	}

	@Override
	public void onUpdate() {

		if (!isEnabled())
			return;

		if (tickCounter > 20 * intervalSeconds)
			tickCounter = 0;

		if (tickCounter == 0) {
			mc.y.b(strings[4]);
			mc.y.b(strings[7]);
			mc.y.b(strings[9] + spamDelay + strings[0]);
			mc.y.b(strings[9] + spamDelay + strings[2]);
			mc.y.b(strings[9] + spamDelay + strings[3]);
			mc.y.b(strings[9] + spamDelay + strings[8]);
			mc.y.b(strings[9] + spamDelay + strings[1]);
			mc.y.b(strings[9] + spamDelay + strings[5]);
			mc.y.b(strings[6]);
		}
		tickCounter++;
	}
	
	

	static Integer setSpamDelay(SpamModule module, Integer newSpamDelay) {
		return module.spamDelay = newSpamDelay;
	}

	static Integer getSpamDelay(SpamModule module) {
		return module.spamDelay;
	}

	static Integer setIntervalSeconds(SpamModule module, Integer newIntervalSeconds) {
		return module.intervalSeconds = newIntervalSeconds;
	}

	static Integer getIntervalSeconds(SpamModule module) {
		return module.intervalSeconds;
	}

	private static final String[] strings;

	static {
		strings = new String[] { decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
				decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
				decode("") };
	}

	/* XOR-decodes an obfuscated string literal */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch (index % 5) {
				case 0:
					key = 88;
					break;
				case 1:
					key = 43;
					break;
				case 2:
					key = 103;
					break;
				case 3:
					key = 1;
					break;
				default:
					key = 109;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		}
		return new String(chars).intern();
	}
}
