/*
 * Wraps the OpenGL calls used elsewhere so each one reaches either a core GL entry point or an
 * ARB/EXT extension, depending on what the current context reports. detectCapabilities must run
 * first, with a GL context current. It calls initContext and initialize, which log runtime and GL
 * strings once. It then probes ContextCapabilities and sets static flags, a framebuffer mode and
 * the enum constants that callers pass back into the wrappers. Each wrapper reads those flags to
 * pick its entry point, and the framebuffer wrappers do nothing or return -1 when framebuffers are
 * unsupported. Entries from texts are appended to capsLog along the way, and getCapsLog reads them
 * back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Date;

import org.lwjgl.Sys;
import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.ARBMultitexture;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.ARBVertexBufferObject;
import org.lwjgl.opengl.ARBVertexShader;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.EXTBlendFuncSeparate;
import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL15;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GLContext;

public class GLCompat
{
	/**
	 * Set in detectCapabilities: true when the lowercased GL_VENDOR string contains texts[58].
	 */
	public static boolean vendorMatched;
	
	/**
	 * 0 selects GL30, 1 ARBFramebufferObject and 2 EXTFramebufferObject; it is only assigned, and
	 * only read by the wrappers, when framebufferSupported is true.
	 */
	private static int framebufferMode;
	private static boolean shadersSupported;
	/**
	 * True only when shaders come from the three ARB extensions without core 2.1; every shader,
	 * program, uniform and attribute wrapper branches on it.
	 */
	private static boolean useArbShaders;
	/**
	 * True only when ARB multitexture exists and core 1.3 does not, so core entry points win
	 * whenever both are present.
	 */
	private static boolean useArbMultitexture;
	
	/**
	 * True with core 1.4 or the EXT extension; it also gates framebufferSupported, so without
	 * separate blending no framebuffer path is chosen.
	 */
	private static boolean blendSeparateSupported;
	public static boolean framebufferSupported;
	public static boolean useExtBlendFuncSeparate;
	public static boolean shaderFramebufferSupported;
	public static boolean openGL21Supported;
	
	/**
	 * Flipped by initialize only after a Display exists, so logging happens once per class load.
	 */
	private static boolean initialized = false;
	
	public static int defaultState = 0;
	private static int savedState = 0;
	
	/**
	 * These three are filled by logCapabilities and stay null until initialize has run with a
	 * created Display.
	 */
	public static String glVersion = null;
	public static String glRenderer = null;
	public static String glVendor = null;
	
	/**
	 * detectCapabilities only appends to this and nothing here clears it, so a second detection
	 * call adds its entries again after the first set.
	 */
	private static String capsLog = "";
	
	/**
	 * Filled in detectCapabilities from GL13 constants on both multitexture branches, and zero
	 * before that. setMultiTexCoord compares against texture1Unit.
	 */
	public static int texture0Unit;
	public static int texture1Unit;
	public static int texture2Unit;
	
	private static Thread mainThread = null;
	
	/**
	 * Hold the last coordinates passed to setMultiTexCoord for texture1Unit only; calls for other
	 * units leave them unchanged.
	 */
	public static float lastTexCoordS = 0f;
	public static float lastTexCoordT = 0f;
	
	private static final String unusedText;
	private static final String[] texts;
	
	// Strings are stored XOR-encoded and decoded once when the class loads.
	static
	{
		unusedText = decode("");
		String[] encoded = new String[] {
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"" };
		// Each entry is decoded in place, so texts[i] matches encoded[i]. Lookups elsewhere reach
		// texts[70], the last of the 71 entries, so removing or reordering entries shifts every
		// lookup.
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++)
			decoded[index] = decode(encoded[index]);
		texts = decoded;
	}
	
	/**
	 * Each char is XORed with one of five keys picked by its index modulo 5, cycling through them,
	 * so a char at index 7 uses the case 2 key, 92. XOR undoes itself, so the same routine also
	 * encodes. Empty input yields an empty string, and the result is interned so equal texts share
	 * one instance.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			switch (index % 5)
			{
			case 0:
				key = 121;
				break;
			case 1:
				key = 69;
				break;
			case 2:
				key = 92;
				break;
			case 3:
				key = 38;
				break;
			default:
				key = 34;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	public static void initialize()
	{
		// Returns early on repeat calls, so logCapabilities runs at most once.
		if (initialized)
			return;
		
		// Returns without setting initialized, so a call made before the Display is created can be
		// retried later.
		if (!Display.isCreated())
			return;
		
		// Set before logging, so if logCapabilities throws, later calls still return at once
		// instead of logging again.
		initialized = true;
		
		logCapabilities();
		postInitialize();
	}
	
	private static void postInitialize()
	{
	}
	
	/**
	 * Checks the capability flags from OpenGL40 downward and returns a two-digit code at the first
	 * flag that is absent.
	 */
	private static int detectGlVersionCode()
	{
		if (!GLContext.getCapabilities().OpenGL40)
			return 33;
		if (!GLContext.getCapabilities().OpenGL33)
			return 32;
		if (!GLContext.getCapabilities().OpenGL32)
			return 31;
		if (!GLContext.getCapabilities().OpenGL31)
			return 30;
		if (!GLContext.getCapabilities().OpenGL30)
			return 21;
		if (!GLContext.getCapabilities().OpenGL21)
			return 20;
		if (!GLContext.getCapabilities().OpenGL20)
			return 15;
		if (!GLContext.getCapabilities().OpenGL15)
			return 14;
		if (!GLContext.getCapabilities().OpenGL14)
			return 13;
		if (!GLContext.getCapabilities().OpenGL13)
			return 12;
		if (!GLContext.getCapabilities().OpenGL12)
			return 11;
		
		return !GLContext.getCapabilities().OpenGL11 ? 10 : 40;
	}
	
	public static String getGlVersionString()
	{
		int code = detectGlVersionCode();
		
		// The tens digit and units digit are joined as text, e.g. 21 gives 21 / 10 = 2 and 21 % 10
		// = 1, so "21". The empty string forces string concatenation instead of integer addition.
		return code / 10 + "" + code % 10;
	}
	
	/**
	 * Writes a blank line, the mod names, the current date, several system properties looked up by
	 * keys from texts, the LWJGL version and the GL renderer, version and vendor. glGetString
	 * needs a current context, which is why initialize first checks that the Display exists.
	 */
	private static void logCapabilities()
	{
		ModCore.getInstance().logMessage("");
		ModCore.getInstance().logMessage(ModCore.getInstance().getFullName() + " " + ModCore.getInstance().getDefaultName());
		ModCore.getInstance().logMessage("" + new Date());
		ModCore.getInstance().logMessage(texts[4] + System.getProperties().getProperty(texts[2]) + texts[13] + System.getProperties().getProperty(texts[1])
				+ texts[8] + System.getProperties().getProperty(texts[0]));
		ModCore.getInstance().logMessage(texts[21] + System.getProperties().getProperty(texts[18]) + texts[7]
				+ System.getProperties().getProperty(texts[12]));
		ModCore.getInstance().logMessage(texts[5] + System.getProperties().getProperty(texts[19]) + texts[16]
				+ System.getProperties().getProperty(texts[10]) + texts[9] + System.getProperties().getProperty(texts[3]));
		ModCore.getInstance().logMessage(texts[14] + Sys.getVersion());
		
		glVersion = GL11.glGetString(GL11.GL_VERSION);
		glRenderer = GL11.glGetString(GL11.GL_RENDERER);
		glVendor = GL11.glGetString(GL11.GL_VENDOR);
		
		ModCore.getInstance().logMessage(texts[20] + glRenderer + texts[15] + glVersion + texts[22] + glVendor);
		ModCore.getInstance().logMessage(texts[23] + getGlVersionString());
		
		// Logs one extra line from texts for each of these three capabilities the context lacks.
		if (!GLContext.getCapabilities().OpenGL12)
			ModCore.getInstance().logMessage(texts[6]);
		
		if (!GLContext.getCapabilities().GL_NV_fog_distance)
			ModCore.getInstance().logMessage(texts[11]);
		if (!GLContext.getCapabilities().GL_ARB_occlusion_query)
			ModCore.getInstance().logMessage(texts[17]);
	}
	
	/**
	 * Runs initialize, copies defaultState into savedState, and records the calling thread as
	 * mainThread. detectCapabilities calls this first, so the GL strings are logged before any
	 * probing.
	 */
	public static void initContext()
	{
		GLCompat.initialize();
		savedState = defaultState;
		mainThread = Thread.currentThread();
	}
	
	/**
	 * These shader constants are set in detectCapabilities only when shaders are supported, and
	 * stay zero otherwise. arrayBufferTarget and staticDrawUsage are set only when VBOs are
	 * supported.
	 */
	public static int linkStatus;
	public static int compileStatus;
	public static int vertexShaderType;
	public static int fragmentShaderType;
	public static int arrayBufferTarget;
	public static int staticDrawUsage;
	
	/**
	 * Must be called with a GL context current, because it reads GLContext.getCapabilities and
	 * GL_VENDOR. Each feature follows the same pattern: an extension flag is true only when the
	 * extension exists and the matching core version does not, and a supported flag is true when
	 * either exists. The flags then fix the constants and the wrapper routing for the rest of the
	 * run.
	 */
	public static void detectCapabilities()
	{
		GLCompat.initContext();
		
		ContextCapabilities caps = GLContext.getCapabilities();
		
		boolean multiTexAvail = caps.GL_ARB_multitexture && !caps.OpenGL13;
		
		useArbMultitexture = multiTexAvail;
		
		boolean multiTexCombineAvail = caps.GL_ARB_texture_env_combine && !caps.OpenGL13;
		
		useTexEnvCombine = multiTexCombineAvail;
		
		// Both branches store the same GL13 unit constants; the flag only changes the capsLog
		// entry and how activeTexture, clientActiveTexture and setMultiTexCoord dispatch.
		if (useArbMultitexture)
		{
			capsLog += texts[27];
			
			texture0Unit = GL13.GL_TEXTURE0;
			texture1Unit = GL13.GL_TEXTURE1;
			texture2Unit = GL13.GL_TEXTURE2;
		}
		else
		{
			capsLog += texts[28];
			
			texture0Unit = GL13.GL_TEXTURE0;
			texture1Unit = GL13.GL_TEXTURE1;
			texture2Unit = GL13.GL_TEXTURE2;
		}
		
		// Both branches copy the same GL13 texture-environment constants; only the capsLog entry
		// differs.
		if (useTexEnvCombine)
		{
			capsLog += texts[51];
			
			texEnvCombine = GL13.GL_COMBINE;
			texEnvInterpolate = GL13.GL_INTERPOLATE;
			texEnvPrimaryColor = GL13.GL_PRIMARY_COLOR;
			texEnvConstant = GL13.GL_CONSTANT;
			texEnvPrevious = GL13.GL_PREVIOUS;
			texEnvCombineRgb = GL13.GL_COMBINE_RGB;
			texEnvSource0Rgb = GL13.GL_SOURCE0_RGB;
			texEnvSource1Rgb = GL13.GL_SOURCE1_RGB;
			texEnvSource2Rgb = GL13.GL_SOURCE2_RGB;
			texEnvOperand0Rgb = GL13.GL_OPERAND0_RGB;
			texEnvOperand1Rgb = GL13.GL_OPERAND1_RGB;
			texEnvOperand2Rgb = GL13.GL_OPERAND2_RGB;
			texEnvCombineAlpha = GL13.GL_COMBINE_ALPHA;
			texEnvSource0Alpha = GL13.GL_SOURCE0_ALPHA;
			texEnvSource1Alpha = GL13.GL_SOURCE1_ALPHA;
			texEnvSource2Alpha = GL13.GL_SOURCE2_ALPHA;
			texEnvOperand0Alpha = GL13.GL_OPERAND0_ALPHA;
			texEnvOperand1Alpha = GL13.GL_OPERAND1_ALPHA;
			texEnvOperand2Alpha = GL13.GL_OPERAND2_ALPHA;
		}
		else
		{
			capsLog += texts[26];
			
			texEnvCombine = GL13.GL_COMBINE;
			texEnvInterpolate = GL13.GL_INTERPOLATE;
			texEnvPrimaryColor = GL13.GL_PRIMARY_COLOR;
			texEnvConstant = GL13.GL_CONSTANT;
			texEnvPrevious = GL13.GL_PREVIOUS;
			texEnvCombineRgb = GL13.GL_COMBINE_RGB;
			texEnvSource0Rgb = GL13.GL_SOURCE0_RGB;
			texEnvSource1Rgb = GL13.GL_SOURCE1_RGB;
			texEnvSource2Rgb = GL13.GL_SOURCE2_RGB;
			texEnvOperand0Rgb = GL13.GL_OPERAND0_RGB;
			texEnvOperand1Rgb = GL13.GL_OPERAND1_RGB;
			texEnvOperand2Rgb = GL13.GL_OPERAND2_RGB;
			texEnvCombineAlpha = GL13.GL_COMBINE_ALPHA;
			texEnvSource0Alpha = GL13.GL_SOURCE0_ALPHA;
			texEnvSource1Alpha = GL13.GL_SOURCE1_ALPHA;
			texEnvSource2Alpha = GL13.GL_SOURCE2_ALPHA;
			texEnvOperand0Alpha = GL13.GL_OPERAND0_ALPHA;
			texEnvOperand1Alpha = GL13.GL_OPERAND1_ALPHA;
			texEnvOperand2Alpha = GL13.GL_OPERAND2_ALPHA;
		}
		
		// The EXT path is used only without core 1.4. Separate blending counts as supported when
		// either core 1.4 or the extension exists.
		boolean blendFuncSeparateExtAvail = caps.GL_EXT_blend_func_separate && !caps.OpenGL14;
		
		useExtBlendFuncSeparate = blendFuncSeparateExtAvail;
		boolean blendFuncSeparateAvail = caps.OpenGL14 || caps.GL_EXT_blend_func_separate;
		
		blendSeparateSupported = blendFuncSeparateAvail;
		
		// Needs separate blending and at least one framebuffer source. For example, a context with
		// GL 3.0 but neither core 1.4 nor the EXT blend extension gets no framebuffer support.
		boolean hasFbo = blendSeparateSupported && (caps.GL_ARB_framebuffer_object || caps.GL_EXT_framebuffer_object || caps.OpenGL30);
		
		framebufferSupported = hasFbo;
		
		if (framebufferSupported)
		{
			capsLog += texts[44];
			
			// Tries the sources in the order core 3.0, then ARB, then EXT. The mode and every
			// framebuffer constant come from the same source, so the values callers pass match the
			// entry points the wrappers call.
			if (caps.OpenGL30)
			{
				capsLog += texts[57];
				
				framebufferMode = 0;
				GLCompat.framebufferTarget = GL30.GL_FRAMEBUFFER;
				GLCompat.renderbufferTarget = GL30.GL_RENDERBUFFER;
				GLCompat.colorAttachment = GL30.GL_COLOR_ATTACHMENT0;
				GLCompat.depthAttachment = GL30.GL_DEPTH_ATTACHMENT;
				GLCompat.framebufferComplete = GL30.GL_FRAMEBUFFER_COMPLETE;
				GLCompat.framebufferIncompleteAttachment = GL30.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT;
				GLCompat.framebufferMissingAttachment = GL30.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT;
				GLCompat.framebufferIncompleteDrawBuffer = GL30.GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER;
				GLCompat.framebufferIncompleteReadBuffer = GL30.GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER;
			}
			else if (caps.GL_ARB_framebuffer_object)
			{
				capsLog += texts[24];
				
				framebufferMode = 1;
				GLCompat.framebufferTarget = ARBFramebufferObject.GL_FRAMEBUFFER;
				GLCompat.renderbufferTarget = ARBFramebufferObject.GL_RENDERBUFFER;
				GLCompat.colorAttachment = ARBFramebufferObject.GL_COLOR_ATTACHMENT0;
				GLCompat.depthAttachment = ARBFramebufferObject.GL_DEPTH_ATTACHMENT;
				GLCompat.framebufferComplete = ARBFramebufferObject.GL_FRAMEBUFFER_COMPLETE;
				GLCompat.framebufferMissingAttachment = ARBFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT;
				GLCompat.framebufferIncompleteAttachment = ARBFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT;
				GLCompat.framebufferIncompleteDrawBuffer = ARBFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER;
				GLCompat.framebufferIncompleteReadBuffer = ARBFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER;
			}
			else if (caps.GL_EXT_framebuffer_object)
			{
				capsLog += texts[61];
				
				framebufferMode = 2;
				GLCompat.framebufferTarget = EXTFramebufferObject.GL_FRAMEBUFFER_EXT;
				GLCompat.renderbufferTarget = EXTFramebufferObject.GL_RENDERBUFFER_EXT;
				GLCompat.colorAttachment = EXTFramebufferObject.GL_COLOR_ATTACHMENT0_EXT;
				GLCompat.depthAttachment = EXTFramebufferObject.GL_DEPTH_ATTACHMENT_EXT;
				GLCompat.framebufferComplete = EXTFramebufferObject.GL_FRAMEBUFFER_COMPLETE_EXT;
				GLCompat.framebufferMissingAttachment = EXTFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT_EXT;
				GLCompat.framebufferIncompleteAttachment = EXTFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT_EXT;
				GLCompat.framebufferIncompleteDrawBuffer = EXTFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER_EXT;
				GLCompat.framebufferIncompleteReadBuffer = EXTFramebufferObject.GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER_EXT;
			}
		}
		else
		{
			// Each following line appends a fixed prefix and suffix from texts, with a middle
			// entry added only when that capability is missing.
			capsLog += texts[46];
			capsLog += texts[52] + (caps.OpenGL14 ? "" : texts[63]) + texts[43];
			capsLog += texts[33] + (caps.GL_EXT_blend_func_separate ? "" : texts[68]) + texts[39];
			capsLog += texts[47] + (caps.OpenGL30 ? "" : texts[31]) + texts[25];
			capsLog += texts[69] + (caps.GL_ARB_framebuffer_object ? "" : texts[62]) + texts[59];
			capsLog += texts[60] + (caps.GL_EXT_framebuffer_object ? "" : texts[34]) + texts[30];
		}
		
		openGL21Supported = caps.OpenGL21;
		
		// Shaders need either core 2.1 or all three ARB shader extensions together; any two of the
		// three are not enough.
		boolean shadersAvail = openGL21Supported
				|| (caps.GL_ARB_vertex_shader && caps.GL_ARB_fragment_shader && caps.GL_ARB_shader_objects);
		
		shadersSupported = shadersAvail;
		
		capsLog += texts[49] + (shadersSupported ? "" : texts[67]) + texts[45];
		
		if (shadersSupported)
		{
			// Core 2.1 is preferred. Both branches assign the same numeric constants, and only
			// useArbShaders and the capsLog entry differ.
			if (caps.OpenGL21)
			{
				capsLog += texts[35];
				useArbShaders = false;
				linkStatus = 35714;
				compileStatus = 35713;
				vertexShaderType = 35633;
				fragmentShaderType = 35632;
			}
			else
			{
				capsLog += texts[36];
				useArbShaders = true;
				linkStatus = 35714;
				compileStatus = 35713;
				vertexShaderType = 35633;
				fragmentShaderType = 35632;
			}
		}
		else
		{
			capsLog += texts[64] + (caps.OpenGL21 ? "" : texts[65]) + texts[38];
			capsLog += texts[53] + (caps.GL_ARB_shader_objects ? "" : texts[41]) + texts[42];
			capsLog += texts[37] + (caps.GL_ARB_vertex_shader ? "" : texts[70]) + texts[40];
			capsLog += texts[29] + (caps.GL_ARB_fragment_shader ? "" : texts[48]) + texts[66];
		}
		
		// Both framebuffers and shaders must be available for this to be true.
		shaderFramebufferSupported = framebufferSupported && shadersSupported;
		
		// The vendor string is lowercased before the lookup, so its case does not matter, while
		// texts[58] is matched as stored.
		vendorMatched = GL11.glGetString(GL11.GL_VENDOR).toLowerCase().contains(texts[58]);
		
		// Follows the same pattern: core 1.5 wins, and the ARB buffer-object path is used only
		// without it.
		boolean vboAvail = !caps.OpenGL15 && caps.GL_ARB_vertex_buffer_object;
		
		useArbVbo = vboAvail;
		vboSupported = caps.OpenGL15 || useArbVbo;
		
		capsLog += texts[54] + (vboSupported ? "" : texts[55]) + texts[56];
		
		// When VBOs are unsupported, staticDrawUsage and arrayBufferTarget keep their earlier
		// values, which are zero unless set before.
		if (vboSupported)
		{
			if (useArbVbo)
			{
				capsLog += texts[32];
				
				staticDrawUsage = ARBVertexBufferObject.GL_STATIC_DRAW_ARB;
				arrayBufferTarget = ARBVertexBufferObject.GL_ARRAY_BUFFER_ARB;
			}
			else
			{
				capsLog += texts[50];
				
				staticDrawUsage = GL15.GL_STATIC_DRAW;
				arrayBufferTarget = GL15.GL_ARRAY_BUFFER;
			}
		}
		
	}
	
	public static boolean isShaderFramebufferSupported()
	{
		return shaderFramebufferSupported;
	}
	
	public static String getCapsLog()
	{
		return capsLog;
	}
	
	/**
	 * On the ARB path, programs and shaders share one generic object-parameter query, the same one
	 * getShaderParam uses.
	 */
	public static int getProgramParam(int program, int param)
	{
		if (useArbShaders)
			return ARBShaderObjects.glGetObjectParameteriARB(program, param);
		
		return GL20.glGetProgrami(program, param);
	}
	
	/**
	 * Like every shader wrapper, this branches on useArbShaders. That flag defaults to false, so
	 * calls made before detectCapabilities take the GL20 path.
	 */
	public static void attachShader(int program, int shader)
	{
		if (useArbShaders)
			ARBShaderObjects.glAttachObjectARB(program, shader);
		else
			GL20.glAttachShader(program, shader);
	}
	
	/**
	 * The ARB path deletes shaders and programs through the same glDeleteObjectARB call;
	 * deleteProgram does the same.
	 */
	public static void deleteShader(int shader)
	{
		if (useArbShaders)
			ARBShaderObjects.glDeleteObjectARB(shader);
		else
			GL20.glDeleteShader(shader);
	}
	
	public static int createShader(int shaderType)
	{
		if (useArbShaders)
			return ARBShaderObjects.glCreateShaderObjectARB(shaderType);
		else
			return GL20.glCreateShader(shaderType);
	}
	
	public static void shaderSource(int shader, ByteBuffer string)
	{
		if (useArbShaders)
			ARBShaderObjects.glShaderSourceARB(shader, string);
		else
			GL20.glShaderSource(shader, string);
	}
	
	public static void compileShader(int shader)
	{
		if (useArbShaders)
			ARBShaderObjects.glCompileShaderARB(shader);
		else
			GL20.glCompileShader(shader);
	}
	
	public static int getShaderParam(int shader, int param)
	{
		if (useArbShaders)
			return ARBShaderObjects.glGetObjectParameteriARB(shader, param);
		else
			return GL20.glGetShaderi(shader, param);
	}
	
	public static void useProgram(int program)
	{
		if (useArbShaders)
			ARBShaderObjects.glUseProgramObjectARB(program);
		else
			GL20.glUseProgram(program);
	}
	
	public static int createProgram()
	{
		if (useArbShaders)
			return ARBShaderObjects.glCreateProgramObjectARB();
		else
			return GL20.glCreateProgram();
	}
	
	public static void deleteProgram(int program)
	{
		if (useArbShaders)
			ARBShaderObjects.glDeleteObjectARB(program);
		else
			GL20.glDeleteProgram(program);
	}
	
	public static void linkProgram(int program)
	{
		if (useArbShaders)
			ARBShaderObjects.glLinkProgramARB(program);
		else
			GL20.glLinkProgram(program);
	}
	
	public static int getUniformLocation(int program, CharSequence name)
	{
		if (useArbShaders)
			return ARBShaderObjects.glGetUniformLocationARB(program, name);
		else
			return GL20.glGetUniformLocation(program, name);
	}
	
	public static void setUniform1Int(int location, IntBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform1ARB(location, values);
		else
			GL20.glUniform1(location, values);
	}
	
	public static void setUniform1i(int location, int value)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform1iARB(location, value);
		else
			GL20.glUniform1i(location, value);
	}
	
	public static void setUniform1Float(int location, FloatBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform1ARB(location, values);
		else
			GL20.glUniform1(location, values);
	}
	
	public static void setUniform2Int(int location, IntBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform2ARB(location, values);
		else
			GL20.glUniform2(location, values);
	}
	
	public static void setUniform2Float(int location, FloatBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform2ARB(location, values);
		else
			GL20.glUniform2(location, values);
	}
	
	public static void setUniform3Int(int location, IntBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform3ARB(location, values);
		else
			GL20.glUniform3(location, values);
	}
	
	public static void setUniform3Float(int location, FloatBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform3ARB(location, values);
		else
			GL20.glUniform3(location, values);
	}
	
	public static void setUniform4Int(int location, IntBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform4ARB(location, values);
		else
			GL20.glUniform4(location, values);
	}
	
	public static void setUniform4Float(int location, FloatBuffer values)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniform4ARB(location, values);
		else
			GL20.glUniform4(location, values);
	}
	
	/**
	 * transpose and the matrix buffer are passed through unchanged on both paths.
	 */
	public static void setUniformMatrix2(int location, boolean transpose, FloatBuffer matrix)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniformMatrix2ARB(location, transpose, matrix);
		else
			GL20.glUniformMatrix2(location, transpose, matrix);
	}
	
	public static void setUniformMatrix3(int location, boolean transpose, FloatBuffer matrix)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniformMatrix3ARB(location, transpose, matrix);
		else
			GL20.glUniformMatrix3(location, transpose, matrix);
	}
	
	public static void setUniformMatrix4(int location, boolean transpose, FloatBuffer matrix)
	{
		if (useArbShaders)
			ARBShaderObjects.glUniformMatrix4ARB(location, transpose, matrix);
		else
			GL20.glUniformMatrix4(location, transpose, matrix);
	}
	
	/**
	 * On the ARB path, attribute locations come from ARBVertexShader rather than ARBShaderObjects,
	 * so this also depends on the vertex-shader extension checked during detection.
	 */
	public static int getAttribLocation(int program, CharSequence name)
	{
		if (useArbShaders)
			return ARBVertexShader.glGetAttribLocationARB(program, name);
		else
			return GL20.glGetAttribLocation(program, name);
	}
	
	/**
	 * The buffer wrappers branch on useArbVbo. It defaults to false, so before detection they call
	 * GL15.
	 */
	public static int genBuffer()
	{
		if (useArbVbo)
			return ARBVertexBufferObject.glGenBuffersARB();
		else
			return GL15.glGenBuffers();
	}
	
	public static void bindBuffer(int target, int buffer)
	{
		if (useArbVbo)
			ARBVertexBufferObject.glBindBufferARB(target, buffer);
		else
			GL15.glBindBuffer(target, buffer);
	}
	
	public static void bufferData(int target, ByteBuffer data, int usage)
	{
		if (useArbVbo)
			ARBVertexBufferObject.glBufferDataARB(target, data, usage);
		else
			GL15.glBufferData(target, data, usage);
	}
	
	public static void deleteBuffer(int buffer)
	{
		if (useArbVbo)
			ARBVertexBufferObject.glDeleteBuffersARB(buffer);
		else
			GL15.glDeleteBuffers(buffer);
	}
	
	/**
	 * Set in detectCapabilities; true only when the ARB extension exists without core 1.5.
	 */
	private static boolean useArbVbo;
	public static boolean vboSupported;
	
	public static boolean isVboSupported()
	{
		return GLCompat.vboSupported;
	}
	
	/**
	 * Does nothing when framebuffers are unsupported, or when framebufferMode holds a value other
	 * than 0, 1 or 2. The other void framebuffer wrappers below behave the same way.
	 */
	public static void bindFramebuffer(int target, int framebuffer)
	{
		if (!framebufferSupported)
			return;
		
		switch (framebufferMode)
		{
		case 0:
			GL30.glBindFramebuffer(target, framebuffer);
			break;
		case 1:
			ARBFramebufferObject.glBindFramebuffer(target, framebuffer);
			break;
		case 2:
			EXTFramebufferObject.glBindFramebufferEXT(target, framebuffer);
			break;
		}
	}
	
	public static void bindRenderbuffer(int target, int renderbuffer)
	{
		if (!framebufferSupported)
			return;
		
		switch (framebufferMode)
		{
		case 0:
			GL30.glBindRenderbuffer(target, renderbuffer);
			break;
		case 1:
			ARBFramebufferObject.glBindRenderbuffer(target, renderbuffer);
			break;
		case 2:
			EXTFramebufferObject.glBindRenderbufferEXT(target, renderbuffer);
			break;
		}
	}
	
	public static void deleteRenderbuffer(int renderbuffer)
	{
		if (!framebufferSupported)
			return;
		
		switch (framebufferMode)
		{
		case 0:
			GL30.glDeleteRenderbuffers(renderbuffer);
			break;
		case 1:
			ARBFramebufferObject.glDeleteRenderbuffers(renderbuffer);
			break;
		case 2:
			EXTFramebufferObject.glDeleteRenderbuffersEXT(renderbuffer);
			break;
		}
	}
	
	public static void deleteFramebuffer(int framebuffer)
	{
		if (!framebufferSupported)
			return;
		
		switch (framebufferMode)
		{
		case 0:
			GL30.glDeleteFramebuffers(framebuffer);
			break;
		case 1:
			ARBFramebufferObject.glDeleteFramebuffers(framebuffer);
			break;
		case 2:
			EXTFramebufferObject.glDeleteFramebuffersEXT(framebuffer);
			break;
		}
	}
	
	/**
	 * These are filled from the chosen framebuffer source only when framebufferSupported is true,
	 * and stay zero otherwise.
	 */
	public static int framebufferTarget;
	public static int renderbufferTarget;
	public static int colorAttachment;
	public static int depthAttachment;
	public static int framebufferComplete;
	public static int framebufferIncompleteAttachment;
	public static int framebufferMissingAttachment;
	public static int framebufferIncompleteDrawBuffer;
	public static int framebufferIncompleteReadBuffer;
	
	public static boolean isFramebufferSupported()
	{
		return GLCompat.framebufferSupported;
	}
	
	/**
	 * Returns -1 when framebuffers are unsupported or the mode is unknown, so callers must check
	 * before using the result as a framebuffer name. genRenderbuffer follows the same rule.
	 */
	public static int genFramebuffer()
	{
		if (!framebufferSupported)
			return -1;
		
		switch (framebufferMode)
		{
		case 0:
			return GL30.glGenFramebuffers();
		case 1:
			return ARBFramebufferObject.glGenFramebuffers();
		case 2:
			return EXTFramebufferObject.glGenFramebuffersEXT();
		}
		
		return -1;
	}
	
	public static int genRenderbuffer()
	{
		if (!framebufferSupported)
			return -1;
		
		switch (framebufferMode)
		{
		case 0:
			return GL30.glGenRenderbuffers();
		case 1:
			return ARBFramebufferObject.glGenRenderbuffers();
		case 2:
			return EXTFramebufferObject.glGenRenderbuffersEXT();
		}
		
		return -1;
	}
	
	public static void renderbufferStorage(int target, int format, int width, int height)
	{
		if (!framebufferSupported)
			return;
		
		switch (framebufferMode)
		{
		case 0:
			GL30.glRenderbufferStorage(target, format, width, height);
			break;
		case 1:
			ARBFramebufferObject.glRenderbufferStorage(target, format, width, height);
			break;
		case 2:
			EXTFramebufferObject.glRenderbufferStorageEXT(target, format, width, height);
			break;
		}
	}
	
	public static void framebufferRenderbuffer(int target, int attachment, int textarget, int renderbuffer)
	{
		if (!framebufferSupported)
			return;
		
		switch (framebufferMode)
		{
		case 0:
			GL30.glFramebufferRenderbuffer(target, attachment, textarget, renderbuffer);
			break;
		case 1:
			ARBFramebufferObject.glFramebufferRenderbuffer(target, attachment, textarget, renderbuffer);
			break;
		case 2:
			EXTFramebufferObject.glFramebufferRenderbufferEXT(target, attachment, textarget, renderbuffer);
			break;
		}
	}
	
	/**
	 * Returns -1 when framebuffers are unsupported or the mode is unknown; otherwise it returns
	 * the status from the selected entry point, to be compared with framebufferComplete and the
	 * incomplete-status constants.
	 */
	public static int checkFramebufferStatus(int target)
	{
		if (!framebufferSupported)
			return -1;
		
		switch (framebufferMode)
		{
		case 0:
			return GL30.glCheckFramebufferStatus(target);
		case 1:
			return ARBFramebufferObject.glCheckFramebufferStatus(target);
		case 2:
			return EXTFramebufferObject.glCheckFramebufferStatusEXT(target);
		}
		
		return -1;
	}
	
	public static void framebufferTexture2D(int target, int attachment, int textarget, int texture, int level)
	{
		if (!framebufferSupported)
			return;
		
		switch (framebufferMode)
		{
		case 0:
			GL30.glFramebufferTexture2D(target, attachment, textarget, texture, level);
			break;
		case 1:
			ARBFramebufferObject.glFramebufferTexture2D(target, attachment, textarget, texture, level);
			break;
		case 2:
			EXTFramebufferObject.glFramebufferTexture2DEXT(target, attachment, textarget, texture, level);
			break;
		}
	}
	
	/**
	 * The ARB entry points are used only when detectCapabilities found ARB multitexture without
	 * core 1.3.
	 */
	public static void activeTexture(int texture)
	{
		if (useArbMultitexture)
			ARBMultitexture.glActiveTextureARB(texture);
		else
			GL13.glActiveTexture(texture);
	}
	
	public static void clientActiveTexture(int texture)
	{
		if (useArbMultitexture)
			ARBMultitexture.glClientActiveTextureARB(texture);
		else
			GL13.glClientActiveTexture(texture);
	}
	
	public static void setMultiTexCoord(int target, float c1, float c2)
	{
		if (useArbMultitexture)
			ARBMultitexture.glMultiTexCoord2fARB(target, c1, c2);
		else
			GL13.glMultiTexCoord2f(target, c1, c2);
		
		// Recorded after the GL call. For example, target texture1Unit with (0.5, 0.25) sets
		// lastTexCoordS to 0.5 and lastTexCoordT to 0.25, while any other target leaves both as
		// they were.
		if (target == texture1Unit)
		{
			lastTexCoordS = c1;
			lastTexCoordT = c2;
		}
	}
	
	/**
	 * True only when ARB texture_env_combine exists without core 1.3; it only decides which
	 * capsLog entry detectCapabilities appends.
	 */
	private static boolean useTexEnvCombine;
	
	/**
	 * Filled from GL13 in detectCapabilities whichever combine branch runs, and zero before that.
	 */
	public static int texEnvCombine;
	public static int texEnvInterpolate;
	public static int texEnvPrimaryColor;
	public static int texEnvConstant;
	public static int texEnvPrevious;
	public static int texEnvCombineRgb;
	
	public static int texEnvSource0Rgb;
	public static int texEnvSource1Rgb;
	public static int texEnvSource2Rgb;
	public static int texEnvOperand0Rgb;
	public static int texEnvOperand1Rgb;
	public static int texEnvOperand2Rgb;
	public static int texEnvCombineAlpha;
	public static int texEnvSource0Alpha;
	public static int texEnvSource1Alpha;
	public static int texEnvSource2Alpha;
	public static int texEnvOperand0Alpha;
	public static int texEnvOperand1Alpha;
	public static int texEnvOperand2Alpha;
	
	/**
	 * Without separate blending this falls back to glBlendFunc with the RGB factors alone, so
	 * alphaSrc and alphaDst are ignored and alpha blends with the RGB factors.
	 */
	public static void blendFuncSeparate(int rgbSrc, int rgbDst, int alphaSrc, int alphaDst)
	{
		if (blendSeparateSupported)
		{
			// The EXT call is used only when the extension exists and core 1.4 does not.
			if (useExtBlendFuncSeparate)
				EXTBlendFuncSeparate.glBlendFuncSeparateEXT(rgbSrc, rgbDst, alphaSrc, alphaDst);
			else
				GL14.glBlendFuncSeparate(rgbSrc, rgbDst, alphaSrc, alphaDst);
		}
		else
		{
			GL11.glBlendFunc(rgbSrc, rgbDst);
		}
	}
}
