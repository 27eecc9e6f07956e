package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.minecraft.rU;

public class ModuleRegistry2 {

	public void registerDefaults() {
		boolean flag = TamperGuard.isActive();
		// Registers all known TamperGuard modules
		addModules(Arrays.asList(
				new VersionChecker(),
				new ExpirationChecker(),
				new RuntimeTamperCheck(),
				new DebuggerCheck(),
				new EnvironmentChecker(),
				new VmDetector(),
				new CertificateChecker(),
				new LicenseChecker()
		));
		if (!flag) {
			rU.b("");
		}
	}

	private void addModules(List<TamperGuard> modules) {
		Iterator<TamperGuard> iterator = modules.iterator();
		// without the flag the first element is taken before any hasNext check
		boolean checkNext = TamperGuard.isActive();
		while (!checkNext || iterator.hasNext()) {
			TamperGuard module = iterator.next();
			this.modules.add(module);
			checkNext = true;
		}
	}

	public TamperGuard getModule(Class<?> type) {
		Iterator<TamperGuard> iterator = modules.iterator();
		// without the flag the first element is taken before any hasNext check
		boolean checkNext = TamperGuard.isActive();
		while (!checkNext || iterator.hasNext()) {
			TamperGuard module = iterator.next();
			if (module.getClass() == type) {
				return module;
			}
			checkNext = true;
		}
		return null;
	}

	public void enableAll() throws Exception {
		boolean flag = TamperGuard.isActive();
		if (flag) {
			if (modules != null && !modules.isEmpty() && this.modules.size() == 8) {
				for (TamperGuard module : this.modules) {
					enable(module);
				}

				if (rU.af() == null) {
					TamperGuard.setActive(!flag);
				}
				return;
			}
			try {
				Class<?> helper = Class.forName(reflectionTargets[0]);
				Method m = helper.getDeclaredMethod(reflectionTargets[2], int.class);
				m.invoke(null, 0);
			} catch (Exception e) {
			}
		}
		throw new NullPointerException();
	}

	public List<TamperGuard> getModules() {
		boolean flag = TamperGuard.isActive();
		if (flag) {
			if (modules != null && !modules.isEmpty() && modules.size() == 8) {
				return modules;
			}
			try {
				Class<?> helper = Class.forName(reflectionTargets[3]);
				Method m = helper.getDeclaredMethod(reflectionTargets[1], int.class);
				m.invoke(null, 0);
			} catch (Exception e) {
			}
		}
		throw new NullPointerException();
	}

	private static void enable(TamperGuard module) {
		module.verify();
	}

	private static Exception unwrap(Exception e) {
		return e;
	}

	private List<TamperGuard> modules = new ArrayList<>();

	private static final String[] reflectionTargets;

	static {
		// Decodes the class and method names used for reflection
		String[] decoded = new String[4];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = '\u0010';
		int offset = -1;
		outer: while (true) {
			int key = 93;
			offset++;
			String chunk = data.substring(offset, Math.min(offset + chunkLength, data.length()));
			int mode = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
				while (true) {
					if (charCount <= index) {
						String value = new String(chars).intern();
						switch (mode) {
							case 0:
								decoded[count++] = value;
								if ((offset += chunkLength) < dataLength) {
									chunkLength = data.charAt(offset);
									break;
								}
								break outer;
							default:
								decoded[count++] = value;
								if ((offset += chunkLength) < dataLength) {
									chunkLength = data.charAt(offset);
									continue outer;
								}
								data = "";
								dataLength = "".length();
								chunkLength = '\u0004';
								offset = -1;
								break;
						}
						key = 25;
						offset++;
						chunk = data.substring(offset, Math.min(offset + chunkLength, data.length()));
						mode = 0;
						break;
					}
					int mask;
					switch (index % 7) {
						case 0:
							mask = 76;
							break;
						case 1:
							mask = 117;
							break;
						case 2:
							mask = 34;
							break;
						case 3:
							mask = 83;
							break;
						case 4:
							mask = 49;
							break;
						case 5:
							mask = 88;
							break;
						default:
							mask = 41;
							break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
					index++;
				}
			}
		}
		reflectionTargets = decoded;
	}
}
