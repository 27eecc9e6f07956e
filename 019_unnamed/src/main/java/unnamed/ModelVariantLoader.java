package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Z;
import net.minecraft.client.gb;
import net.minecraft.client.hj;
import net.minecraft.fY;
import net.minecraft.lA;
import net.minecraft.rU;

public class ModelVariantLoader {
	private static hj baseModelA;

	private static hj baseModelB;
	private static hj baseModelC;
	private static hj baseModelD;
	private static hj baseModelE;
	private static hj baseModelF;

	private static List primaryModels;
	private static List secondaryModels;
	private static List tertiaryModels;
	private static List quaternaryModels;
	private static List quinaryModels;
	private static List senaryModels;

	private static hj renderDataPrimary;
	private static hj renderDataSecondary;
	private static hj renderDataTertiary;
	private static hj renderDataQuaternary;
	private static hj renderDataQuinary;
	private static hj renderDataSenary;

	private static final String[] strings;

	// decodes the string table used by this class
	static {
		String[] encryptions = new String[19];
		java.util.Arrays.fill(encryptions, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\u0005';
		int index = -1;
		outer: while (true) {
			int key = 8;
			index++;
			String chunk = encoded.substring(index, Math.min(index + chunkLength, encoded.length()));
			int stage = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				for (int pos = 0; pos < chars.length; pos++) {
					int mask;
					switch (pos % 7) {
					case 0:
						mask = 20;
						break;
					case 1:
						mask = 120;
						break;
					case 2:
						mask = 1;
						break;
					case 3:
						mask = 52;
						break;
					case 4:
						mask = 34;
						break;
					case 5:
						mask = 68;
						break;
					default:
						mask = 68;
						break;
					}
					chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				}
				String value = new String(chars).intern();
				if (stage == 0) {
					encryptions[count++] = value;
					if ((index += chunkLength) < encodedLength) {
						chunkLength = encoded.charAt(index);
					} else {
						strings = encryptions;
						baseModelA = null;
						baseModelB = null;
						baseModelC = null;
						baseModelD = null;
						baseModelE = null;
						baseModelF = null;

						primaryModels = null;
						secondaryModels = null;
						tertiaryModels = null;
						quaternaryModels = null;
						quinaryModels = null;
						senaryModels = null;

						renderDataPrimary = null;
						renderDataSecondary = null;
						renderDataTertiary = null;
						renderDataQuaternary = null;
						renderDataQuinary = null;

						renderDataSenary = null;
						break outer;
					}
				} else {
					encryptions[count++] = value;
					if ((index += chunkLength) < encodedLength) {
						chunkLength = encoded.charAt(index);
						continue outer;
					}
					encoded = "";
					encodedLength = "".length();
					chunkLength = '\u0007';
					index = -1;
				}
				key = 43;
				index++;
				chunk = encoded.substring(index, Math.min(index + chunkLength, encoded.length()));
				stage = 0;
			}
		}
	}

	public static hj resolveVariant(hj renderData) {
		rU[] mappings = ReflectiveMethod.getMappings();

		if (!Client.isEnabled())
			return renderData;
		List variants = renderData.e();
		List candidates = primaryModels;
		if (mappings == null) {
			if (variants == candidates)
				return renderDataPrimary;
			candidates = secondaryModels;
		}
		if (mappings == null) {
			if (variants == candidates)
				return renderDataSecondary;
			candidates = tertiaryModels;
		}
		if (mappings == null) {
			if (variants == candidates)
				return renderDataTertiary;
			candidates = quaternaryModels;
		}
		if (mappings == null) {
			if (variants == candidates)
				return renderDataQuaternary;
			candidates = quinaryModels;
		}
		if (mappings == null) {
			if (variants == candidates)
				return renderDataQuinary;
			candidates = senaryModels;
		}
		if (variants == candidates)
			return renderDataSenary;
		else
			return renderData;
	}

	public static void load() {
		rU[] mappings = ReflectiveMethod.getMappings();

		List<String> missingModels = new ArrayList<String>();

		baseModelA = loadVariant(strings[15], missingModels);
		baseModelB = loadVariant(strings[0], missingModels);
		baseModelC = loadVariant(strings[9], missingModels);
		baseModelD = loadVariant(strings[12], missingModels);
		baseModelE = loadVariant(strings[6], missingModels);

		String message = strings[18];
		if (mappings == null) {
			baseModelF = loadVariant(message, missingModels);

			primaryModels = listOf(baseModelA);
			secondaryModels = listOf(baseModelB);
			tertiaryModels = listOf(baseModelC);
			quaternaryModels = listOf(baseModelD);
			quinaryModels = listOf(baseModelE);
			senaryModels = listOf(baseModelF);

			renderDataPrimary = fillRotations(baseModelA);
			renderDataSecondary = fillRotations(baseModelB);
			renderDataTertiary = fillRotations(baseModelC);
			renderDataQuaternary = fillRotations(baseModelD);
			renderDataQuinary = fillRotations(baseModelE);
			renderDataSenary = fillRotations(baseModelF);

			if (missingModels.size() <= 0)
				return;
			message = strings[4] + Client.join(missingModels.toArray());
		}
		Client.log(message);
	}

	private static List listOf(hj renderData) {
		rU[] mappings = ReflectiveMethod.getMappings();
		if (mappings != null) {
			return renderData.e();
		} else {
			return renderData == null ? null : renderData.e();
		}
	}

	static hj loadVariant(String name, List<String> missingModels) {
		rU[] mappings = ReflectiveMethod.getMappings();

		net.minecraft.client.dE blockRenderer = Client.getModelManager();
		if (blockRenderer == null) {
			return null;
		}

		lA location = new lA(strings[16] + name + strings[11]);
		if (mappings == null) {
			if (Client.getResourceSource(location) != Client.getDefaultSource()) {
				return null;
			}
			location = new lA(strings[7] + name
					+ strings[8]);
		}
		if (Client.getResourceSource(location) != Client.getDefaultSource()) {
			return null;
		}

		hj model = blockRenderer.a(new gb(name + strings[5],
				strings[1]));
		if (mappings == null && (model == null || model == blockRenderer.b()))
			return null;

		List variants = model.e();
		int variantCount = variants.size();
		if (mappings == null && variantCount == 0) {
			return model;
		}
		if (variantCount != 6) {
			return null;
		}

		Iterator iterator = variants.iterator();
		while (iterator.hasNext()) {
			Object variant = iterator.next();

			List faceCandidates = model.a(((Z) variant).h());
			int faceVariantCount = faceCandidates.size();
			if (mappings == null) {
				if (faceVariantCount > 0) {
					return null;
				}

				faceCandidates.add(variant);
			}
		}

		variants.clear();
		missingModels.add(name + strings[17]);
		return model;
	}

	private static hj fillRotations(hj renderData) {
		rU[] mappings = null;
		mappings = ReflectiveMethod.getMappings();
		if (mappings != null) {
			return renderData;
		}
		if (renderData == null)
			return null;
		if (renderData.e().size() > 0) {
			Client.warn(strings[2]
					+ renderData.e().size() + strings[13] + renderData);
			return renderData;
		}

		fY[] directions = fY.VALUES;
		for (int directionCount = 0; directionCount < directions.length; ++directionCount) {
			fY face = directions[directionCount];

			List variants = renderData.a(face);
			if (variants.size() != 1) {
				Client.warn(strings[14] + face + strings[10]
						+ variants.size() + strings[3] + renderData);
				return renderData;
			}
		}

		// clone render data
		hj copy = StateLogger.copySnapshot(renderData);

		List[] faceLists = new List[directions.length];
		int faceCount = 0;
		do {
			if (faceCount < directions.length) {
				List faceList = copy.a(directions[faceCount]);
				Z variant = (Z) faceList.get(0);

				Z newVariant = new Z(
						((int[]) variant.c().clone()), variant.a(), variant.h(), variant.g());

				int[] cur = newVariant.c(); // the quad's vertex data (the stand-in's b() is 013's position)
				int[] next = (int[]) cur.clone();

				int size = cur.length / 4;
				System.arraycopy(cur, 0 * size, next, 3 * size, size);
				System.arraycopy(cur, 1 * size, next, 2 * size, size);
				System.arraycopy(cur, 2 * size, next, 1 * size, size);
				System.arraycopy(cur, 3 * size, next, 0 * size, size);

				System.arraycopy(next, 0, cur, 0, next.length);

				faceList.add(newVariant);
			} else {
				break;
			}
			++faceCount;
		} while (true);

		return copy;
	}
}
