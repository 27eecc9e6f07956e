package DorroNex.render;

import DorroNex.Downloader;
import DorroNex.GlContext;
import DorroNex.GlProvider;
import DorroNex.NodeTracker;
import DorroNex.hooks.RenderHooks;
import DorroNex.scene.SceneLinker;
import DorroNex.scene.SceneNode;
import DorroNex.scene.SceneObject;

public class TextureUploader
{
	protected static GlContext gl;
	// Display list id, -1 until the list has been compiled
	public int textureId = -1;
	public EntryRegistry entries;
	public TextureUploader(EntryRegistry registry)
	{
		entries = registry;
	}
	
	public void upload(Downloader downloader)
	{
		// Nothing to do while a pending value is set
		if (XmlException.pending() != null)
			return;
	 	// Compile the display list on first use
		
		if (textureId == -1)
		{
			// Allocate one display list
			textureId = gl.genLists(1);
			gl.newList(textureId, 4864/* GL_COMPILE */);
			drawEntries(downloader, entries);
			gl.endList();
		}
		// Call the compiled list
		gl.callList(textureId);
		RenderHooks.afterDraw();
    }
	
	public static void drawEntries(Downloader downloader, EntryRegistry registry)
	{
		for (int i = 0; i < registry.size(); i++)
		{
			ConfigEntry entry = registry.get(i);
			boolean needQuad = entry.getProperties().isFirstPassEnabled();
			doloop:if (needQuad)
			{
				if (entry.getProperties().contains(FIRST_PASS_KEY))
				{
					downloader.bind(entry.getProperties().getValue(FIRST_VALUE_KEY));
					downloader.bind(registry.get(i).getSceneObject());
					downloader.setEnabled(true);
					downloader.render(registry.get(i).getSceneObject());
					downloader.setEnabled(false);
				}
				// Build a scene node for the model the entry refers to
				String modelId = entry.getProperties().getString(FIRST_VALUE_KEY);
				if (registry.find(modelId) != null)
				{
					System.out.println(FOUND_MESSAGE);
				}
				ModelEntry model = registry.getModel(modelId);
				if (model == null)
					break doloop;
				model = registry.getModel(modelId);

				SceneObject share = registry.get(i).getSceneObject();
				SceneNode node;
				if (model.isComposite())
				{
					node = new Node2(share, registry.get(i).getSource(), model);
				} else {
					node = new RenderEvent(share, registry.get(i).getSource(), model);
				}
				NodeTracker.current.onNodeAdded();
				SceneLinker.link(share, model.getLayer(), node);
			}
			needQuad = entry.getProperties().isSecondPassEnabled();
			if (needQuad && entry.getProperties().contains(SECOND_PASS_KEY))
			{
				downloader.bind(entry.getProperties().getValue(SECOND_VALUE_KEY));
				downloader.render(entry.getProperties().getAttribute(SECOND_ATTRIBUTE_KEY));
				downloader.setEnabled(true);
				downloader.render(registry.get(i).getSceneObject());
				downloader.setEnabled(false);
				downloader.reset();
			}
		}
	}
	
	// Decodes the two packed string blobs into the lookup table
	private static String[] decodeNames()
	{
		String[] result = new String[6];
		int count = decodeBlob("", 51, result, 0);
		decodeBlob("", 124, result, count);
		return result;
	}
	
	// Each part is prefixed by its length, the first part has length 6
	private static int decodeBlob(String blob, int key, String[] out, int count)
	{
		int length = blob.length();
		int partLength = 6;
		int pos = 0;
		while (true)
		{
			out[count++] = decode(blob.substring(pos, pos + partLength), key);
			pos += partLength;
			if (pos >= length)
				return count;
			partLength = blob.charAt(pos);
			pos++;
		}
	}
	
	private static String decode(String part, int key)
	{
		char[] chars = part.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 109; break;
				case 1: mask = 23; break;
				case 2: mask = 83; break;
				case 3: mask = 63; break;
				case 4: mask = 8; break;
				case 5: mask = 94; break;
				default: mask = 29; break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
	
	// Lookup keys and messages, decoded when the class is loaded
	private static final String[] names = decodeNames();
	private static final String FIRST_PASS_KEY = names[5];
	private static final String FIRST_VALUE_KEY = names[1];
	private static final String SECOND_VALUE_KEY = names[4];
	private static final String SECOND_PASS_KEY = names[0];
	private static final String SECOND_ATTRIBUTE_KEY = names[2];
	private static final String FOUND_MESSAGE = names[3];
	
	static
	{
		gl = GlProvider.get();
	}
}
