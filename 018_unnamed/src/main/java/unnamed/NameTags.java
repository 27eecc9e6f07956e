package unnamed;

import java.util.Iterator;

import net.minecraft.ux;

/**
 * Shows a floating tag above the matching entities of the world
 */
public class NameTags extends ModuleBase
{
	private static final String[] STRINGS = { decode(""), decode(""), decode("") };

	public NameTags()
	{
		super(STRINGS[2], Category.RENDER, STRINGS[1]);
	}

	// Reverses the XOR applied to the stored strings
	private static String decode(final String text)
	{
		final char[] chars = text.toCharArray();
		for (int index = 0; index < chars.length; ++index)
		{
			int key;
			switch (index % 5)
			{
				case 0:
					key = 54;
					break;
				case 1:
					key = 9;
					break;
				case 2:
					key = 17;
					break;
				case 3:
					key = 80;
					break;
				default:
					key = 7;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	@Override
	public void onEnable()
	{
		EventBus2.register(this);
	}
	
	@Override
	public void onDisable()
	{
		EventBus2.unregister(this);
	}
	
	@EventHandler(priority = 2)
	public void onRender(final RenderWorldEvent event)
	{
		final Iterator iterator = Client.getMinecraft().t.b.iterator();
		while (iterator.hasNext())
		{
			final Object object = iterator.next();
			if (object instanceof ux)
			{
				final ux entity = (ux)object;
				RenderUtils.drawNameTag(new StringBuilder(String.valueOf(entity.c_3().b)).append(STRINGS[0]).append(entity.c_3().q()).toString(), entity, 1, 3.0, 16777215);
			}
		}
	}
}
