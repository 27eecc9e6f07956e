/*
 * Parses a line-based text model into one pair of meshes per named section and returns the first
 * mesh of each pair, keyed by its ModelSection. parse() makes a first pass that fills shared lists
 * of positions, texture coordinates, normals and face corner references, flushing the references
 * into the current section's meshes whenever a new section starts. A second pass builds indexed
 * vertex data for each section: one mesh keeps a vertex for each distinct full reference, the
 * other keeps one for each distinct position. parseVertexRef() turns each face corner into a
 * Position3 and sets the instance flags that decide whether the second pass looks up texture
 * coordinates and normals. Keywords and messages come from de(), which decodes and caches entries
 * of a table that the static initializer fills.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.io.output.ByteArrayOutputStream;

public class ModelParser {
	private static final String emptyPrefix = "";
	private static final String emptySuffix = "";
	private static final String emptyMarker = "";
	/**
	 * These keys are assigned only in the static initializer, after the string table is filled,
	 * because de() reads that table.
	 */
	private static final String headerKey;
	private static final String sectionKey;
	private static final String emptyValue = "";
	private static final String emptyName = "";
	private static final String faceKey;
	private static final String normalKey;
	/**
	 * Instance state shared by parse() and parseVertexRef(). When true, the second pass looks up
	 * each corner's normal. When false, tangents are computed instead. parse() sets it to true at
	 * its start.
	 */
	private boolean useAltIndex = false;
	/**
	 * When true, the second pass looks up each corner's texture coordinate by index. Otherwise it
	 * uses a fresh MutableVector2.
	 */
	private boolean useSecondIndex = false;

	/**
	 * Returns a map from each section to its mesh that is deduplicated per full reference. Any
	 * failure inside, such as a bad number, a missing include resource or an out-of-range index,
	 * is rethrown as a RuntimeException that wraps the cause.
	 */
	public HashMap<ModelSection, MeshData> parse(String name, String input) throws Exception {
		// A zero from Config.primaryFlag() ends the line loop and the section loop early, so the
		// result can be partial or empty.
		int flag = net.Config.primaryFlag();
		try {
			useAltIndex = true;
			useSecondIndex = true;
			MeshData meshData = new MeshData();
			MeshData meshData2 = new MeshData();
			String[] lines = input.split(de(-30457, 10607));
			int position = 0;
			int uvIndex = 0;
			// position, calculatedIndex and normalIndex stay at zero, so every face reference is
			// resolved as an absolute one-based index.
			int calculatedIndex = 0;
			int normalIndex = 0;
			ArrayList<Vec3> vertices = new ArrayList<Vec3>();
			ArrayList<MutableVector2> uvs = new ArrayList<MutableVector2>();
			ArrayList<Vec3> normals = new ArrayList<Vec3>();
			ArrayList<Position3> indices = new ArrayList<Position3>();
			ArrayList<Box> childBoxes = new ArrayList<Box>();
			// blenderMap maps a full corner reference to its vertex slot in the first mesh.
			// modelMap maps a position index to its slot in the second mesh. modelIndices maps
			// first-mesh slots to second-mesh slots.
			ValueMap<Integer> blenderMap = new ValueMap<Integer>();
			ValueMap<Integer> modelMap = new ValueMap<Integer>();
			ValueMap<Integer> modelIndices = new ValueMap<Integer>();
			// -1 is set as the value these maps report for absent keys, and the -1 checks in the
			// second pass rely on it.
			blenderMap.setValue(-1);
			modelMap.setValue(-1);
			modelIndices.setValue(-1);
			HashMap<ModelSection, MeshData> result = new HashMap<ModelSection, MeshData>();
			ModelSection currentSection = null;
			HashMap<ModelSection, MeshData[]> sectionMap = new HashMap<ModelSection, MeshData[]>();
			// A default section exists before any line is read, so faces that appear before the
			// first section line still have meshes to land in.
			currentSection = new ModelSection(de(-30452, 29183));
			sectionMap.put(currentSection, new MeshData[]{meshData, meshData2});
			for (String line : lines) {
				if (flag == 0)
					break;
				if (line != null && !line.trim().equals(emptySuffix)) {
					// Splitting on single spaces leaves empty tokens where spaces repeat.
					// filterNonBlank drops them so parts[1] is always the first real argument.
					String[] parts = filterNonBlank(line.split(" "));
					if (parts.length == 0 || parts[0].equals(emptyPrefix)) {
						// Nothing to read on this line
					} else if (parts[0].equals("")) {
						// Position lines append to one list shared by all sections. Face indices
						// refer to this global list and not to a per-section one.
						vertices.add(new Vec3(Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3])));
					} else if (parts[0].equals("")) {
						// Fan-triangulate the polygon around its first corner
						for (int i = 0; i < parts.length - 3; i++) {
							indices.add(parseVertexRef(parts[1], position, calculatedIndex, normalIndex));
							indices.add(parseVertexRef(parts[2 + i], position, calculatedIndex, normalIndex));
							indices.add(parseVertexRef(parts[3 + i], position, calculatedIndex, normalIndex));
						}
					} else if (parts[0].equals(de(-30453, -4614))) {
						normals.add(new Vec3(Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3])));
					} else if (parts[0].equals(de(-30460, -15787))) {
						uvs.add(new MutableVector2(Float.parseFloat(parts[1]), Float.parseFloat(parts[2])));
					} else if (parts[0].equals(de(-30459, -6771))) {
						// The include is loaded as a class-path resource at name + parts[1], and
						// all of its boxes are gathered so that later lines can attach one to a
						// section by name.
						ModelFile modelFile = new ModelFile(name + parts[1]);
						modelFile.load(readAll(ModelParser.class.getResourceAsStream(name + parts[1])));
						childBoxes.addAll(modelFile.getBoxes());
					} else if (parts[0].equals(de(-30451, -1514))) {
						// findNamed returns null when no gathered box carries that name, which
						// leaves the section without a box.
						currentSection.box = findNamed(childBoxes, parts[1]);
					} else if (parts[0].equals("") || parts[0].equals("")) {
						// The face references collected so far belong to the section that is
						// ending. They are copied into both of its meshes and then cleared, so the
						// next section starts empty.
						meshData.getBones().addAll(indices);
						meshData2.getBones().addAll(indices);
						meshData = new MeshData();
						meshData2 = new MeshData();
						indices.clear();
						currentSection = new ModelSection(parts[1]);
						sectionMap.put(currentSection, new MeshData[]{meshData, meshData2});
					}
				}
			}
			// Flushes the faces of the last section, which no later section line would otherwise
			// hand over.
			meshData.getBones().addAll(indices);
			meshData2.getBones().addAll(indices);
			for (ModelSection section : sectionMap.keySet()) {
				meshData = (MeshData) sectionMap.get(section)[0];
				meshData2 = (MeshData) sectionMap.get(section)[1];
				ArrayList<Position3> boneIndices = meshData.getBones();
				// The dedup maps are cleared for each section because vertex slots are numbered
				// per mesh, starting at zero.
				blenderMap.clear();
				modelMap.clear();
				if (flag == 0)
					return result;
				result.put(section, meshData);
				section.centroid = meshData.computeCentroid();
				// Each corner reference adds one index to both meshes. New vertex data is appended
				// only the first time a key is seen.
				for (Position3 boneRef : boneIndices) {
					Vec3 vertex = vertices.get(boneRef.offsetX);
					MutableVector2 uv = useSecondIndex ? uvs.get(boneRef.offsetY) : new MutableVector2();
					Vec3 normal;
					if (useAltIndex) {
						// A normal that cannot be looked up falls back to an empty vector
						try {
							// An out-of-range or absent normal index lands in the catch and yields
							// a fresh Vec3 instead of failing the whole parse.
							normal = normals.get(boneRef.offsetZ);
						} catch (Exception e) {
							normal = new Vec3();
						}
					} else {
						normal = new Vec3();
					}
					int blenderIndex = blenderMap.get(boneRef);
					if (blenderIndex == -1) {
						// The slot equals the current vertex count, so the first new corner gets
						// 0, the next new one 1, and so on. The same count is kept as
						// blenderIndex.
						blenderMap.put(boneRef, meshData.getVertices().size());
						blenderIndex = meshData.getVertices().size();
						meshData.getVertices().add(vertex);
						meshData.getUvs().add(uv);
						// When normals are read, the looked-up normal goes into the tangent list
						// and the normal list receives a fresh Vec3 per vertex.
						if (useAltIndex)
							meshData.getTangents().add(normal);
						meshData.getNormals().add(new Vec3());
					}
					// This mesh is keyed only by position index, so corners that share a position
					// but differ in texture coordinate or normal collapse into one vertex.
					int modelIndex = modelMap.get(boneRef.offsetX);
					if (modelIndex == -1) {
						modelIndex = meshData2.getVertices().size();
						modelMap.put(boneRef.offsetX, modelIndex);
						meshData2.getVertices().add(vertex);
						meshData2.getUvs().add(uv);
						meshData2.getTangents().add(normal);
						meshData2.getNormals().add(new Vec3());
					}
					meshData.getIndices().add(blenderIndex);
					meshData2.getIndices().add(modelIndex);
					// Records which second-mesh vertex each first-mesh vertex came from, so that
					// the tangents computed below can be mapped back.
					modelIndices.put(blenderIndex, modelIndex);
				}
				if (!useAltIndex) {
					// Without normals, tangents are computed on the position-shared mesh and then
					// copied into the first mesh through modelIndices, one per first-mesh slot.
					meshData2.updateTangents();
					for (int i = 0; i < meshData.getTangents().size(); i++) {
						meshData.getTangents().add(meshData2.getTangents().get(modelIndices.get(i)));
					}
				}
			}
			return result;
		} catch (Exception e) {
			throw new RuntimeException(de(-30455, -17719), e);
		}
	}

	/**
	 * Returns the first box whose name equals the given name, or null when the list is empty or
	 * nothing matches. A nonzero Config.secondaryFlag() makes it return the first box without
	 * comparing names.
	 */
	private Box findNamed(ArrayList<Box> boxes, String name) {
		int flag = net.Config.secondaryFlag();
		for (Box box : boxes) {
			if (flag != 0)
				return box;
			if (flag != 0)
				return null;
			if (box.getName().equals(name)) {
				return box;
			}
		}
		return null;
	}

	/**
	 * Reads the stream to its end in chunks of bufferSize bytes and decodes the bytes with the
	 * charset name returned by de(). The caller keeps ownership of the stream, and a zero primary
	 * flag stops after the first chunk.
	 */
	protected String readAll(InputStream is) throws IOException {
		int flag = net.Config.primaryFlag();
		int size = (int)bufferSize;
		byte[] data = new byte[size];
		ByteArrayOutputStream output = new ByteArrayOutputStream();

		int bytesRead;
		// read() may return fewer bytes than requested, so only bytesRead bytes of each chunk are
		// written.
		while ((bytesRead = is.read(data, 0, data.length)) != -1) {
			output.write(data, 0, bytesRead);
			if (flag == 0)
				break;
		}

		output.flush();
		output.close();

		return new String(output.toByteArray(), de(-30450, -529));
	}

	/**
	 * Converts a face corner of up to three fields into zero-based indices. Each field has 1 and
	 * its offset subtracted, so "5" with offset 0 gives 4. Fields that are missing leave the
	 * Position3 defaults in place.
	 */
	public Position3 parseVertexRef(String refStr, int pOffset, int uOffset, int nOffset) {
		int flag = net.Config.primaryFlag();
		Position3 ref = new Position3();
		String[] parts = refStr.split(emptyMarker);
		if (flag == 0)
			return ref;
		ref.offsetX = Integer.parseInt(parts[0]) - 1 - pOffset;
		if (parts.length <= 1)
			return ref;
		// A present but blank second field skips the texture index while still allowing a third
		// field to be read.
		if (parts[1] != null && !parts[1].equals(emptyValue)) {
			ref.offsetY = Integer.parseInt(parts[1]) - 1 - uOffset;
		}
		// Reached whenever the reference has at least two fields, which turns on texture lookup
		// for the whole parse.
		useSecondIndex = true;
		if (parts.length <= 2) {
			return ref;
		}

		ref.offsetZ = Integer.parseInt(parts[2]) - 1 - nOffset;
		// Only a third field turns on normal lookup, which in turn stops the tangent computation
		// at the end of parse().
		useAltIndex = true;
		return ref;
	}

	/**
	 * Returns a new array, in the original order, holding only the entries that are non-null and
	 * whose trimmed text differs from emptyName. A zero primary flag returns the input array
	 * itself, unfiltered.
	 */
	public static String[] filterNonBlank(String[] input) {
		int flag = net.Config.primaryFlag();
		ArrayList<String> result = new ArrayList<String>();
		for (String s : input) {
			if (flag == 0)
				return input;
			if (s != null && !s.trim().equals(emptyName))
				result.add(s);
		}
		return result.toArray(new String[0]);
	}

	/**
	 * Returns the given exception unchanged.
	 */
	private static Exception passThrough(Exception e) {
		return e;
	}

	/**
	 * Each slot of strings holds one unpacked table entry. The matching slot of decodedCache holds
	 * that entry once de() has decoded it.
	 */
	private static final String[] strings = new String[12];
	private static final String[] decodedCache = new String[12];
	/**
	 * The read chunk length used by readAll(), computed from two long constants and narrowed to
	 * int there.
	 */
	private static final long bufferSize = 0x1d26c3ae6ca9f7e2L ^ 0x3dd8bb576ca8f7ffL;

	// Unpacks the length-prefixed string table used by de()
	static {
		{
			int stringIndex = 0;
			String input = "";
			int inputLength = input.length();
			char segmentLength = (char)5;
			int currentPos = -1;
			int keyByte = 19;
			boolean secondPart = false;
			while (true) {
				currentPos++;
				// Each segment starts one character after the previous length character, and
				// segmentLength gives how many characters it spans.
				String currentSubstring = input.substring(currentPos, currentPos + segmentLength);
				char[] combinedChars = currentSubstring.toCharArray();
				int k = 0;
				do {
					// Each character is XORed with keyByte and with one of seven constants chosen
					// by its position modulo 7, so the pattern repeats every seven characters.
					combinedChars[k] ^= keyByte ^ (k % 7 == 0 ? 57
						: k % 7 == 1 ? 124
							: k % 7 == 2 ? 27
								: k % 7 == 3 ? 86
									: k % 7 == 4 ? 62
										: k % 7 == 5 ? 13 : 65);
					k++;
				} while (k < combinedChars.length);
				// Interned, so that equal entries share one String instance.
				strings[stringIndex++] = new String(combinedChars).intern();
				// The character right after a segment gives the length of the next one. When the
				// first input runs out, parsing moves once to the second input with its own key,
				// and it stops when that input also runs out.
				if ((currentPos += segmentLength) < inputLength) {
					segmentLength = input.charAt(currentPos);
				} else if (!secondPart) {
					input = "";
					inputLength = "".length();
					segmentLength = (char)2;
					currentPos = -1;
					keyByte = 106;
					secondPart = true;
				} else {
					break;
				}
			}
		}
		// These calls need the table above, which is why they come after the unpacking block.
		sectionKey = de(-30456, 16423);
		normalKey = de(-30454, 973);
		faceKey = de(-30458, -12301);
		headerKey = de(-30449, 27235);
	}

	/**
	 * Decodes table entry number idx on first use and caches it. A later call that maps to the
	 * same slot returns the cached string whatever seed it passes.
	 */
	private static String de(int index, int seed) {
		index = 0xffff890e ^ index;
		// Only the low 16 bits select the slot, and the result must fall within the 12 table slots
		// or the array access throws.
		int idx = index & 65535;
		if (decodedCache[idx] == null) {
			char[] buffer = strings[idx].toCharArray();
			// The low byte of the entry's first character picks a base key through the fixed
			// 256-way substitution below.
			int key = (int)buffer[0] & 255;
			switch (key) {
				case 0:
					key = 174;
					break;
				case 1:
					key = 157;
					break;
				case 2:
					key = 237;
					break;
				case 3:
					key = 125;
					break;
				case 4:
					key = 78;
					break;
				case 5:
					key = 11;
					break;
				case 6:
					key = 183;
					break;
				case 7:
					key = 23;
					break;
				case 8:
					key = 143;
					break;
				case 9:
					key = 228;
					break;
				case 10:
					key = 128;
					break;
				case 11:
					key = 241;
					break;
				case 12:
					key = 94;
					break;
				case 13:
					key = 251;
					break;
				case 14:
					key = 138;
					break;
				case 15:
					key = 50;
					break;
				case 16:
					key = 16;
					break;
				case 17:
					key = 108;
					break;
				case 18:
					key = 204;
					break;
				case 19:
					key = 141;
					break;
				case 20:
					key = 201;
					break;
				case 21:
					key = 132;
					break;
				case 22:
					key = 155;
					break;
				case 23:
					key = 18;
					break;
				case 24:
					key = 227;
					break;
				case 25:
					key = 243;
					break;
				case 26:
					key = 3;
					break;
				case 27:
					key = 202;
					break;
				case 28:
					key = 229;
					break;
				case 29:
					key = 226;
					break;
				case 30:
					key = 129;
					break;
				case 31:
					key = 154;
					break;
				case 32:
					key = 189;
					break;
				case 33:
					key = 140;
					break;
				case 34:
					key = 90;
					break;
				case 35:
					key = 152;
					break;
				case 36:
					key = 181;
					break;
				case 37:
					key = 208;
					break;
				case 38:
					key = 245;
					break;
				case 39:
					key = 215;
					break;
				case 40:
					key = 147;
					break;
				case 41:
					key = 232;
					break;
				case 42:
					key = 247;
					break;
				case 43:
					key = 113;
					break;
				case 44:
					key = 63;
					break;
				case 45:
					key = 119;
					break;
				case 46:
					key = 54;
					break;
				case 47:
					key = 42;
					break;
				case 48:
					key = 133;
					break;
				case 49:
					key = 111;
					break;
				case 50:
					key = 244;
					break;
				case 51:
					key = 123;
					break;
				case 52:
					key = 110;
					break;
				case 53:
					key = 200;
					break;
				case 54:
					key = 93;
					break;
				case 55:
					key = 248;
					break;
				case 56:
					key = 4;
					break;
				case 57:
					key = 72;
					break;
				case 58:
					key = 29;
					break;
				case 59:
					key = 22;
					break;
				case 60:
					key = 120;
					break;
				case 61:
					key = 71;
					break;
				case 62:
					key = 37;
					break;
				case 63:
					key = 250;
					break;
				case 64:
					key = 199;
					break;
				case 65:
					key = 87;
					break;
				case 66:
					key = 89;
					break;
				case 67:
					key = 182;
					break;
				case 68:
					key = 79;
					break;
				case 69:
					key = 222;
					break;
				case 70:
					key = 122;
					break;
				case 71:
					key = 9;
					break;
				case 72:
					key = 219;
					break;
				case 73:
					key = 98;
					break;
				case 74:
					key = 127;
					break;
				case 75:
					key = 77;
					break;
				case 76:
					key = 194;
					break;
				case 77:
					key = 167;
					break;
				case 78:
					key = 224;
					break;
				case 79:
					key = 221;
					break;
				case 80:
					key = 64;
					break;
				case 81:
					key = 47;
					break;
				case 82:
					key = 109;
					break;
				case 83:
					key = 46;
					break;
				case 84:
					key = 134;
					break;
				case 85:
					key = 83;
					break;
				case 86:
					key = 104;
					break;
				case 87:
					key = 191;
					break;
				case 88:
					key = 69;
					break;
				case 89:
					key = 184;
					break;
				case 90:
					key = 137;
					break;
				case 91:
					key = 195;
					break;
				case 92:
					key = 249;
					break;
				case 93:
					key = 56;
					break;
				case 94:
					key = 218;
					break;
				case 95:
					key = 32;
					break;
				case 96:
					key = 197;
					break;
				case 97:
					key = 112;
					break;
				case 98:
					key = 100;
					break;
				case 99:
					key = 41;
					break;
				case 100:
					key = 6;
					break;
				case 101:
					key = 252;
					break;
				case 102:
					key = 130;
					break;
				case 103:
					key = 31;
					break;
				case 104:
					key = 192;
					break;
				case 105:
					key = 67;
					break;
				case 106:
					key = 214;
					break;
				case 107:
					key = 179;
					break;
				case 108:
					key = 236;
					break;
				case 109:
					key = 101;
					break;
				case 110:
					key = 74;
					break;
				case 111:
					key = 75;
					break;
				case 112:
					key = 53;
					break;
				case 113:
					key = 15;
					break;
				case 114:
					key = 165;
					break;
				case 115:
					key = 246;
					break;
				case 116:
					key = 173;
					break;
				case 117:
					key = 80;
					break;
				case 118:
					key = 164;
					break;
				case 119:
					key = 206;
					break;
				case 120:
					key = 115;
					break;
				case 121:
					key = 150;
					break;
				case 122:
					key = 57;
					break;
				case 123:
					key = 170;
					break;
				case 124:
					key = 86;
					break;
				case 125:
					key = 2;
					break;
				case 126:
					key = 198;
					break;
				case 127:
					key = 124;
					break;
				case 128:
					key = 35;
					break;
				case 129:
					key = 180;
					break;
				case 130:
					key = 240;
					break;
				case 131:
					key = 233;
					break;
				case 132:
					key = 210;
					break;
				case 133:
					key = 235;
					break;
				case 134:
					key = 114;
					break;
				case 135:
					key = 193;
					break;
				case 136:
					key = 28;
					break;
				case 137:
					key = 169;
					break;
				case 138:
					key = 5;
					break;
				case 139:
					key = 73;
					break;
				case 140:
					key = 51;
					break;
				case 141:
					key = 254;
					break;
				case 142:
					key = 58;
					break;
				case 143:
					key = 103;
					break;
				case 144:
					key = 211;
					break;
				case 145:
					key = 65;
					break;
				case 146:
					key = 62;
					break;
				case 147:
					key = 21;
					break;
				case 148:
					key = 178;
					break;
				case 149:
					key = 34;
					break;
				case 150:
					key = 142;
					break;
				case 151:
					key = 176;
					break;
				case 152:
					key = 163;
					break;
				case 153:
					key = 239;
					break;
				case 154:
					key = 49;
					break;
				case 155:
					key = 212;
					break;
				case 156:
					key = 156;
					break;
				case 157:
					key = 213;
					break;
				case 158:
					key = 76;
					break;
				case 159:
					key = 187;
					break;
				case 160:
					key = 230;
					break;
				case 161:
					key = 166;
					break;
				case 162:
					key = 61;
					break;
				case 163:
					key = 30;
					break;
				case 164:
					key = 255;
					break;
				case 165:
					key = 107;
					break;
				case 166:
					key = 40;
					break;
				case 167:
					key = 171;
					break;
				case 168:
					key = 81;
					break;
				case 169:
					key = 231;
					break;
				case 170:
					key = 216;
					break;
				case 171:
					key = 97;
					break;
				case 172:
					key = 36;
					break;
				case 173:
					key = 70;
					break;
				case 174:
					key = 7;
					break;
				case 175:
					key = 95;
					break;
				case 176:
					key = 177;
					break;
				case 177:
					key = 253;
					break;
				case 178:
					key = 25;
					break;
				case 179:
					key = 27;
					break;
				case 180:
					key = 188;
					break;
				case 181:
					key = 14;
					break;
				case 182:
					key = 117;
					break;
				case 183:
					key = 161;
					break;
				case 184:
					key = 135;
					break;
				case 185:
					key = 24;
					break;
				case 186:
					key = 238;
					break;
				case 187:
					key = 118;
					break;
				case 188:
					key = 217;
					break;
				case 189:
					key = 92;
					break;
				case 190:
					key = 207;
					break;
				case 191:
					key = 160;
					break;
				case 192:
					key = 159;
					break;
				case 193:
					key = 91;
					break;
				case 194:
					key = 13;
					break;
				case 195:
					key = 149;
					break;
				case 196:
					key = 85;
					break;
				case 197:
					key = 33;
					break;
				case 198:
					key = 225;
					break;
				case 199:
					key = 196;
					break;
				case 200:
					key = 48;
					break;
				case 201:
					key = 84;
					break;
				case 202:
					key = 99;
					break;
				case 203:
					key = 12;
					break;
				case 204:
					key = 44;
					break;
				case 205:
					key = 39;
					break;
				case 206:
					key = 186;
					break;
				case 207:
					key = 205;
					break;
				case 208:
					key = 203;
					break;
				case 209:
					key = 1;
					break;
				case 210:
					key = 106;
					break;
				case 211:
					key = 55;
					break;
				case 212:
					key = 52;
					break;
				case 213:
					key = 8;
					break;
				case 214:
					key = 185;
					break;
				case 215:
					key = 45;
					break;
				case 216:
					key = 116;
					break;
				case 217:
					key = 190;
					break;
				case 218:
					key = 96;
					break;
				case 219:
					key = 43;
					break;
				case 220:
					key = 105;
					break;
				case 221:
					key = 82;
					break;
				case 222:
					key = 10;
					break;
				case 223:
					key = 88;
					break;
				case 224:
					key = 66;
					break;
				case 225:
					key = 145;
					break;
				case 226:
					key = 38;
					break;
				case 227:
					key = 126;
					break;
				case 228:
					key = 151;
					break;
				case 229:
					key = 102;
					break;
				case 230:
					key = 144;
					break;
				case 231:
					key = 242;
					break;
				case 232:
					key = 121;
					break;
				case 233:
					key = 158;
					break;
				case 234:
					key = 59;
					break;
				case 235:
					key = 17;
					break;
				case 236:
					key = 139;
					break;
				case 237:
					key = 68;
					break;
				case 238:
					key = 168;
					break;
				case 239:
					key = 220;
					break;
				case 240:
					key = 153;
					break;
				case 241:
					key = 26;
					break;
				case 242:
					key = 0;
					break;
				case 243:
					key = 209;
					break;
				case 244:
					key = 19;
					break;
				case 245:
					key = 172;
					break;
				case 246:
					key = 234;
					break;
				case 247:
					key = 60;
					break;
				case 248:
					key = 20;
					break;
				case 249:
					key = 131;
					break;
				case 250:
					key = 175;
					break;
				case 251:
					key = 136;
					break;
				case 252:
					key = 148;
					break;
				case 253:
					key = 223;
					break;
				case 254:
					key = 162;
					break;
				case 255:
					key = 146;
					break;
			}
			int len = buffer.length;
			// Subtraction is taken modulo 256. For example, a low seed byte of 10 and a key of 20
			// give -10, which wraps to 246.
			int keyByte1 = (seed & 255) - key;
			if (keyByte1 < 0) {
				keyByte1 += 256;
			}
			// The second key byte comes from bits 8 to 15 of the seed, with the same base key
			// subtracted and the same wrap to 0..255.
			int keyByte2 = ((seed & '\uffff') >>> 8) - key;
			if (keyByte2 < 0) {
				keyByte2 += 256;
			}
			// Even positions use keyByte1 and odd positions use keyByte2. After each XOR, that key
			// is rotated right by 3 within 8 bits and mixed with the decoded character, so each
			// output depends on every earlier one of the same parity.
			for (int i = 0; i < len; ++i) {
				if (i % 2 == 0) {
					buffer[i] ^= (char)keyByte1;
					keyByte1 = ((keyByte1 >>> 3 | keyByte1 << 5) ^ buffer[i]) & 255;
					continue;
				}
				buffer[i] ^= (char)keyByte2;
				keyByte2 = ((keyByte2 >>> 3 | keyByte2 << 5) ^ buffer[i]) & 255;
			}
			// Interned and stored so that later calls skip the work and return the same instance.
			decodedCache[idx] = new String(buffer).intern();
		}
		return decodedCache[idx];
	}
}
