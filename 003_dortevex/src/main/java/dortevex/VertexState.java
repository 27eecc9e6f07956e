package dortevex;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.kF;
import net.minecraft.m7;
import net.minecraft.mT;
import net.minecraft.n3;
import net.minecraft.t_;
import net.minecraft.vV;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class VertexState {

	int vertexSize;
	int normalOffset;
	int uvOffset;
	int uvCenterOffset;
	boolean hasNormal;
	boolean useNormal;
	boolean hasUv;
	/**
	 * Ten slots; slot 0 is never pushed to, so at most nine pushes can nest before the array index
	 * overflows.
	 */
	long[] stack = new long[constants[0]];
	int pointer = constants[1];
	private static String[] strings;
	private static String[] encryptedStrings;
	private static int[] constants;
	
	public VertexState() {
		stack[this.pointer] = 0L;
	}
	
	public static void attach(final net.minecraft.client.ih context) {
		context.j = new VertexState();
	}
	
	/**
	 * Each push must be paired with one pop, or later vertices take the wrong block data.
	 */
	public void push(final long pos) {
		this.pointer += constants[2];
		this.stack[this.pointer] = pos;
	}
	
	public void pop() {
		// The popped slot is zeroed so a later read of a stale slot yields 0.
		this.stack[this.pointer] = 0L;
		this.pointer -= constants[2];
	}
	
	public static void pushPosition(final mT state, final m7 pos, final net.minecraft.ih world, final net.minecraft.client.ih context) throws Exception {
		final vV material = state.a_5();
		int blockId;
		int metadata;
		if (state instanceof net.minecraft.j) {
			final net.minecraft.j base = (net.minecraft.j)state;
			blockId = base.c();
			metadata = base.b();
		}
		else {
			blockId = vV.a(material);
			metadata = material.b(state);
		}
		final int mappedId = BlockIdMapper.getMappedId(blockId, metadata);
		final int materialValue = material.e_3();
		// Low 16 bits hold the mapped id and high 16 bits the material value; with id 5, value 3
		// and metadata 2 the pushed long is 0x2_00030005.
		final int packed = (mappedId &  constants[3]) + (( materialValue &  constants[3]) << constants[4]);
		final int metadataBits = metadata &  constants[3];
		context.j.push(((long)metadataBits << constants[5]) + packed);
	}
	
	public static void popPosition(final net.minecraft.client.ih context) {
		context.j.pop();
	}
	
	/**
	 * Pops the entry pushed for this block and passes the result through unchanged.
	 */
	public static boolean changeLeaves(final boolean result, final net.minecraft.client.ih context) {
		context.j.pop();
		return result;
	}

	public static void getFormat(final net.minecraft.client.ih context) {
		final VertexState state = context.j;
		final kF format = context.a_8();
		try {
			// The format reports bytes, while offsets here count 4-byte ints or floats, so a
			// 56-byte stride gives a vertexSize of 14.
			state.vertexSize = format.c() /  constants[6];
			state.hasNormal = format.a_3();
			state.useNormal = state.hasNormal;
			state.hasUv = format.a( constants[1]);
			try {
				// Without normal or UV data the offsets stay 0 rather than holding a stale value.
				state.normalOffset = ((!state.hasNormal) ?  constants[1] : (format.b() /  constants[6]));
				state.uvOffset = ((!state.hasUv) ?  constants[1] : (format.a_4( constants[1]) /  constants[6]));
			} catch (n3 ex) {
				throw wrap(ex);
			}
		} catch (n3 ex) {
			throw wrap(ex);
		}
		// The centre UV always lives at int 8 of a vertex, independent of the format.
		state.uvCenterOffset =  constants[7];
	}

	public static void parseIfFirst(final net.minecraft.client.ih context) {
		try {
			// Only the first vertex reads the format, so a format change in the middle of a batch
			// is not seen.
			if (context.k == 0) {
				getFormat(context);
			}
		} catch (n3 ex) {
			throw wrap(ex);
		}
	}

	public static void afterAddVertex(final net.minecraft.client.ih context) {
		final VertexState state = context.j;
		try {
			// Only the 14-int layout has room for the extra slots, so any other layout is left
			// untouched.
			if (state.vertexSize !=  constants[8]) {
				return;
			}
			try {
				// Mode 7 is GL_QUADS; a normal is computed only once the count is a multiple of 4,
				// so it covers the quad just completed, which starts 4 * vertexSize back.
				if (context.l ==  constants[9] && context.k %  constants[6] == 0) {
					state.calcNormal(context, context.d() -  constants[6] * state.vertexSize);
				}
			} catch (n3 ex) {
				throw wrap(ex);
			}
		} catch (n3 ex) {
			throw wrap(ex);
		}
		// The top of the stack is split into two ints at slots 12 and 13 of the vertex that ends
		// at context.d(); slot 0 holds 0 when nothing was pushed.
		final long data = state.stack[state.pointer];
		final int index = context.d() - constants[8] + constants[10];
		context.r.put(index, (int)data);
		context.r.put(index + constants[2], (int)(data >> constants[5]));
	}

	public static void fillEntityData(final net.minecraft.client.ih context, final int[] array) {
		try {
			if (context.k == 0) {
				getFormat(context);
			}
		} catch (n3 ex) {
			throw wrap(ex);
		}
		final VertexState state = context.j;
		if (state.vertexSize ==  constants[8]) {
			final long data = state.stack[state.pointer];
			try {
				// Starts at int 12 of the first vertex and steps one 14-int vertex at a time; the
				// i + 1 bound keeps the second write inside the array.
				for (int i =  constants[10]; i +  constants[2] < array.length; i += 14) {
					array[i] = (int)data;
					array[i +  constants[2]] = (int)(data >> constants[5]);
				}
			} catch (n3 ex) {
				throw wrap(ex);
			}
		}
	}

	public static void calcLastQuadNormal(final net.minecraft.client.ih context) {
		final VertexState state = context.j;
		try {
			if (state.vertexSize !=  constants[8]) {
				return;
			}
			try {
				if (context.l !=  constants[9]) {
					return;
				}
				if (context.k %  constants[6] != 0) {
					return;
				}
			} catch (n3 ex) {
				throw wrap(ex);
			}
		} catch (n3 ex) {
			throw wrap(ex);
		}
		state.calcNormal(context, context.d() -  constants[6] * state.vertexSize);
	}
	
	/**
	 * offset is the index of the quad's first vertex; positions come from ints 0-2 and the UV from
	 * uvOffset of each of the four vertices.
	 */
	public void calcNormal(final net.minecraft.client.ih context, final int offset) {
		final FloatBuffer floatBuffer = context.g;
		final IntBuffer intBuffer = context.r;
		context.d();
		final float x0 = floatBuffer.get(offset +  constants[1] * this.vertexSize);
		final float y0 = floatBuffer.get(offset +  constants[1] * this.vertexSize +  constants[2]);
		final String marker = Item.getMarker();
		final float z0 = floatBuffer.get(offset +  constants[1] * this.vertexSize +  constants[11]);
		final float u0 = floatBuffer.get(offset +  constants[1] * this.vertexSize + this.uvOffset);
		final float v0 = floatBuffer.get(offset +  constants[1] * this.vertexSize + this.uvOffset +  constants[2]);
		final float x1 = floatBuffer.get(offset +  constants[2] * this.vertexSize);
		final float y1 = floatBuffer.get(offset +  constants[2] * this.vertexSize +  constants[2]);
		final float z1 = floatBuffer.get(offset +  constants[2] * this.vertexSize +  constants[11]);
		final float u1 = floatBuffer.get(offset +  constants[2] * this.vertexSize + this.uvOffset);
		final float v1 = floatBuffer.get(offset +  constants[2] * this.vertexSize + this.uvOffset +  constants[2]);
		final float x2 = floatBuffer.get(offset +  constants[11] * this.vertexSize);
		final float y2 = floatBuffer.get(offset +  constants[11] * this.vertexSize +  constants[2]);
		final float z2 = floatBuffer.get(offset +  constants[11] * this.vertexSize +  constants[11]);
		final float u2 = floatBuffer.get(offset +  constants[11] * this.vertexSize + this.uvOffset);
		final float v2 = floatBuffer.get(offset +  constants[11] * this.vertexSize + this.uvOffset +  constants[2]);
		final float x3 = floatBuffer.get(offset +  constants[12] * this.vertexSize);
		final float y3 = floatBuffer.get(offset +  constants[12] * this.vertexSize +  constants[2]);
		final float z3 = floatBuffer.get(offset +  constants[12] * this.vertexSize +  constants[11]);
		final float u3 = floatBuffer.get(offset +  constants[12] * this.vertexSize + this.uvOffset);
		final float v3 = floatBuffer.get(offset +  constants[12] * this.vertexSize + this.uvOffset +  constants[2]);
		// normal from the cross product of the quad's diagonals
		final float diagX02 = x2 - x0;
		final float diagY02 = y2 - y0;
		final float diagZ02 = z2 - z0;
		final float diagX13 = x3 - x1;
		final float diagY13 = y3 - y1;
		final float diagZ13 = z3 - z1;
		final float rawNormalX = diagY02 * diagZ13 - diagY13 * diagZ02;
		final float rawNormalY = diagZ02 * diagX13 - diagZ13 * diagX02;
		final float rawNormalZ = diagX02 * diagY13 - diagX13 * diagY02;
		float lengthSq = rawNormalX * rawNormalX + rawNormalY * rawNormalY + rawNormalZ * rawNormalZ;
		double dividend = lengthSq;
		double divisor = 0.0;
		float normalScale;
		// A zero length keeps the scale at 1, so a degenerate quad leaves a zero vector instead of
		// dividing by zero; NaN compares as nonzero and still divides.
		if (marker == null && compareDouble(dividend, divisor) == 0) {
			normalScale = 1.0f;
		}
		else {
			if (marker == null) {
				try {
					dividend = 1.0;
					divisor = Math.sqrt(lengthSq);
				} catch (n3 ex) {
					throw wrap(ex);
				}
			}
			normalScale = (float)(dividend / divisor);
		}
		final float normalX = rawNormalX * normalScale;
		final float normalY = rawNormalY * normalScale;
		final float normalZ = rawNormalZ * normalScale;
		final float edgeX1 = x1 - x0;
		final float edgeY1 = y1 - y0;
		final float edgeZ1 = z1 - z0;
		final float edgeU1 = u1 - u0;
		final float edgeV1 = v1 - v0;
		final float edgeX2 = x2 - x0;
		final float edgeY2 = y2 - y0;
		final float edgeZ2 = z2 - z0;
		final float edgeU2 = u2 - u0;
		final float edgeV2 = v2 - v0;
		// Zero UV area keeps the factor at 1 instead of dividing by zero.
		final float determinant = edgeU1 * edgeV2 - edgeU2 * edgeV1;
		float detDividend = determinant;
		float detDivisor = 0.0f;
		float inverseDeterminant;
		if (marker == null && compareFloat(detDividend, detDivisor) == 0) {
			inverseDeterminant = 1.0f;
		}
		else {
			if (marker == null) {
				try {
					detDividend = 1.0f;
					detDivisor = determinant;
				} catch (n3 ex) {
					throw wrap(ex);
				}
			}
			inverseDeterminant = detDividend / detDivisor;
		}
		// Standard tangent and bitangent from position edges solved against UV edges.
		final float rawTangentX = (edgeV2 * edgeX1 - edgeV1 * edgeX2) * inverseDeterminant;
		final float rawTangentY = (edgeV2 * edgeY1 - edgeV1 * edgeY2) * inverseDeterminant;
		final float rawTangentZ = (edgeV2 * edgeZ1 - edgeV1 * edgeZ2) * inverseDeterminant;
		final float rawBitangentX = (edgeU1 * edgeX2 - edgeU2 * edgeX1) * inverseDeterminant;
		final float rawBitangentY = (edgeU1 * edgeY2 - edgeU2 * edgeY1) * inverseDeterminant;
		final float rawBitangentZ = (edgeU1 * edgeZ2 - edgeU2 * edgeZ1) * inverseDeterminant;
		lengthSq = rawTangentX * rawTangentX + rawTangentY * rawTangentY + rawTangentZ * rawTangentZ;
		dividend = lengthSq;
		divisor = 0.0;
		float tangentScale;
		if (marker == null && compareDouble(dividend, divisor) == 0) {
			tangentScale = 1.0f;
		}
		else {
			if (marker == null) {
				try {
					dividend = 1.0;
					divisor = Math.sqrt(lengthSq);
				} catch (n3 ex) {
					throw wrap(ex);
				}
			}
			tangentScale = (float)(dividend / divisor);
		}
		final float tangentX = rawTangentX * tangentScale;
		final float tangentY = rawTangentY * tangentScale;
		final float tangentZ = rawTangentZ * tangentScale;
		lengthSq = rawBitangentX * rawBitangentX + rawBitangentY * rawBitangentY + rawBitangentZ * rawBitangentZ;
		dividend = lengthSq;
		divisor = 0.0;
		float bitangentScale;
		if (marker == null && compareDouble(dividend, divisor) == 0) {
			bitangentScale = 1.0f;
		}
		else {
			if (marker == null) {
				try {
					dividend = 1.0;
					divisor = Math.sqrt(lengthSq);
				} catch (n3 ex) {
					throw wrap(ex);
				}
			}
			bitangentScale = (float)(dividend / divisor);
		}
		final float bitangentX = rawBitangentX * bitangentScale;
		final float bitangentY = rawBitangentY * bitangentScale;
		final float bitangentZ = rawBitangentZ * bitangentScale;
		// This is tangent cross normal; its sign against the bitangent gives W = -1 for mirrored
		// UVs and 1 otherwise, and NaN yields 1.
		final float crossX = normalZ * tangentY - normalY * tangentZ;
		final float crossY = normalX * tangentZ - normalZ * tangentX;
		final float crossZ = normalY * tangentX - normalX * tangentY;
		float handedness;
		try {
			handedness = bitangentX * crossX + bitangentY * crossY + bitangentZ * crossZ;
			if (marker == null) {
				handedness = compareFloatReversed(handedness, 0.0f) < 0 ? -1.0f : 1.0f;
			}
		} catch (n3 ex) {
			try {
				throw wrap(ex);
			} catch (n3 ex2) {
				throw wrap(ex2);
			}
		}
		final float tangentW = handedness;
		
		final int packedX = (int)(normalX * 127.0f) &  constants[13];
		final int packedY = (int)(normalY * 127.0f) &  constants[13];
		final int packedZ = (int)(normalZ * 127.0f) &  constants[13];
		// Each component is scaled to -127..127 and masked to a signed byte, so -1.0 becomes 0x81;
		// x sits in the low byte, y in bits 8-15 and z in bits 16-23.
		final int packedNormal = (packedZ << constants[4]) + (packedY << constants[7]) + packedX;
		intBuffer.put(offset +  constants[1] * this.vertexSize + this.normalOffset, packedNormal);
		intBuffer.put(offset +  constants[2] * this.vertexSize + this.normalOffset, packedNormal);
		intBuffer.put(offset +  constants[11] * this.vertexSize + this.normalOffset, packedNormal);
		intBuffer.put(offset +  constants[12] * this.vertexSize + this.normalOffset, packedNormal);
		// Tangent components are scaled to -32767..32767 and masked to 16 bits, so -1.0 becomes
		// 0x8001; X and Y share int 10 of each vertex and Z and W share int 11.
		final int shortX = (int)(tangentX * 32767.0f) &  constants[3];
		final int shortY = (int)(tangentY * 32767.0f) &  constants[3];
		final int shortZ = (int)(tangentZ * 32767.0f) &  constants[3];
		final int shortW = (int)(tangentW * 32767.0f) &  constants[3];
		final int tangentXY = shortX + (shortY << constants[4]);
		final int tangentZW = shortZ + (shortW << constants[4]);
		intBuffer.put(offset +  constants[1] * this.vertexSize +  constants[0], tangentXY);
		intBuffer.put(offset +  constants[1] * this.vertexSize +  constants[0] +  constants[2], tangentZW);
		intBuffer.put(offset +  constants[2] * this.vertexSize +  constants[0], tangentXY);
		intBuffer.put(offset +  constants[2] * this.vertexSize +  constants[0] +  constants[2], tangentZW);
		intBuffer.put(offset +  constants[11] * this.vertexSize +  constants[0], tangentXY);
		intBuffer.put(offset +  constants[11] * this.vertexSize +  constants[0] +  constants[2], tangentZW);
		intBuffer.put(offset +  constants[12] * this.vertexSize +  constants[0], tangentXY);
		intBuffer.put(offset +  constants[12] * this.vertexSize +  constants[0] +  constants[2], tangentZW);
		// Every vertex of the quad gets the same centre UV, stored as two floats at int 8 and 9;
		// for UVs 0, 1, 1, 0 the centre is 0.5.
		final float midU = (u0 + u1 + u2 + u3) / 4.0f;
		final float midV = (v0 + v1 + v2 + v3) / 4.0f;
		try {
			floatBuffer.put(offset +  constants[1] * this.vertexSize +  constants[7], midU);
			floatBuffer.put(offset +  constants[1] * this.vertexSize +  constants[7] +  constants[2], midV);
			floatBuffer.put(offset +  constants[2] * this.vertexSize +  constants[7], midU);
			floatBuffer.put(offset +  constants[2] * this.vertexSize +  constants[7] +  constants[2], midV);
			floatBuffer.put(offset +  constants[11] * this.vertexSize +  constants[7], midU);
			floatBuffer.put(offset +  constants[11] * this.vertexSize +  constants[7] +  constants[2], midV);
			floatBuffer.put(offset +  constants[12] * this.vertexSize +  constants[7], midU);
			floatBuffer.put(offset +  constants[12] * this.vertexSize +  constants[7] +  constants[2], midV);
			if (!t_.n_2()) {
				Item.report(VertexState.strings[ constants[1]]);
			}
		} catch (n3 ex) {
			throw wrap(ex);
		}
	}
	
	public static void calcAllNormals(final net.minecraft.client.ih context) {
		try {
			if (!context.a_8().a_3()) {
				return;
			}
			try {
				if (context.l !=  constants[9]) {
					return;
				}
				if (context.k %  constants[6] != 0) {
					return;
				}
			} catch (n3 ex) {
				throw wrap(ex);
			}
		} catch (n3 ex) {
			throw wrap(ex);
		}
		final VertexState state = context.j;
		// Re-reads the format here, since this path may run before any vertex reset the cached
		// offsets.
		getFormat(context);
		// Offsets step one quad, 4 * vertexSize, at a time; total counts every vertex written so
		// far.
		for (int total = state.vertexSize * context.k, step = state.vertexSize *  constants[6], i =  constants[1]; i < total; i += step) {
			state.calcNormal(context, i);
		}
	}
	
	public static void drawArrays(final int mode, final int first, final int count, final net.minecraft.client.ih context) {
		if (count == 0) {
			return;
		}
		final kF format = context.a_8();
		final int stride = format.c();
		// Only the 56-byte layout carries the three extra attributes: 2 floats (GL_FLOAT) at byte
		// 32, 4 shorts (GL_SHORT) at byte 40 and 3 shorts at byte 48, none normalized.
		if (stride ==  constants[14]) {
			final ByteBuffer buffer = context.a_7();
			buffer.position( constants[5]);
			GL20.glVertexAttribPointer(GameSettings.midTexCoordAttrib,  constants[11],  constants[15],  constants[1] != 0, stride, buffer);
			buffer.position( constants[16]);
			GL20.glVertexAttribPointer(GameSettings.tangentAttrib,  constants[6],  constants[17],  constants[1] != 0, stride, buffer);
			buffer.position( constants[18]);
			GL20.glVertexAttribPointer(GameSettings.entityAttrib,  constants[12],  constants[17],  constants[1] != 0, stride, buffer);
			// The position is reset to 0 after the pointers are set so later users of the buffer
			// are not offset.
			buffer.position( constants[1]);
			GL20.glEnableVertexAttribArray(GameSettings.midTexCoordAttrib);
			GL20.glEnableVertexAttribArray(GameSettings.tangentAttrib);
			GL20.glEnableVertexAttribArray(GameSettings.entityAttrib);
			GL11.glDrawArrays(mode, first, count);
			// Disabled right after drawing so later draws in other formats do not read stale
			// attribute arrays.
			GL20.glDisableVertexAttribArray(GameSettings.midTexCoordAttrib);
			GL20.glDisableVertexAttribArray(GameSettings.tangentAttrib);
			GL20.glDisableVertexAttribArray(GameSettings.entityAttrib);
		}
		else {
			GL11.glDrawArrays(mode, first, count);
		}
	}

	/**
	 * Returns its argument unchanged, so callers can write throw wrap(ex).
	 */
	private static n3 wrap(final n3 ex) {
		return ex;
	}
	
	
	private static void initStrings() {
		strings = new String[ constants[2]];
		VertexState.strings[ constants[1]] = decrypt(VertexState.encryptedStrings[ constants[1]], VertexState.encryptedStrings[ constants[2]]);
		encryptedStrings = null;
	}
	
	private static void loadStringParts() {
		final StackTraceElement[] stackTrace;
		final StackTraceElement stackTraceElement = (stackTrace = new Exception().getStackTrace())[ constants[1]];
		final String string = stackTraceElement.getFileName();
		// Needs at least two parts separated by 'ö' between the markers, as initStrings reads
		// index 0 and 1.
		encryptedStrings = string.substring(string.indexOf('ä') +  constants[2], string.lastIndexOf('ü')).split("ö");
	}
	
	private static String decrypt(final String obj, final String key) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)),  constants[7]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init( constants[11], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	private static void initConstants() {
		constants = new int[19];
		constants[0] = 10;
		// Evaluates to 0.
		constants[1] = (75 + 88 - 138 + 104 ^ (0x99 ^ 0xB0) << (" ".length() << " ".length())) << " ".length() & (("   ".length() << " ".length() ^ (0x5D ^ 0x76)) << " ".length() ^ -" ".length());
		constants[2] = 1;
		// Evaluates to 65535, a 16-bit mask.
		constants[3] = 4196 + 1791 - -2759 + 1507 + (590 + 2068 - 270 + 73 << (" ".length() << (" ".length() << " ".length()))) - (24985 + 38921 - 57552 + 38183) + (2949 + 12918 - -32470 + 12106);
		constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[5] = " ".length() << (0xA8 ^ 0xAD);
		constants[6] = " ".length() << (" ".length() << " ".length());
		constants[7] = " ".length() << "   ".length();
		constants[8] = 14;
		constants[9] = 7;
		constants[10] = "   ".length() << (" ".length() << " ".length());
		constants[11] = " ".length() << " ".length();
		constants[12] = "   ".length();
		constants[13] = 255;
		constants[14] = 56;
		constants[15] = 5126;
		constants[16] = 40;
		constants[17] = 5122;
		constants[18] = 48;
	}
	
	// Comparison methods
	private static int compareFloat(float a, float b) {
		if (a > b) {
			return 1;
		} else if (a == b) {
			return 0;
		}
		return -1;	
	}
	
	private static int compareFloatReversed(float a, float b) {
		if (a < b) {
			return -1;
		} else if (a == b) {
			return 0;
		}
		return 1;		
	}
	
	private static int compareDouble(double a, double b) {
		if (a > b) {
			return 1;
		} else if (a == b) {
			return 0;
		}
		return -1;			
	}
	
	
	static {
		// Constants must be set first, since the other two steps and every field initializer index
		// into them; loadStringParts must run before initStrings, which clears its result.
		initConstants();
		try {
		loadStringParts();
		initStrings();
		} catch (RuntimeException hiddenStringsGone) {
		}
	}

}
