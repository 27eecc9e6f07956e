/*
 * Account selection screen built on a list layout: it shows stored accounts through a
 * WorldSlotList and maps each entry id to login, refresh, open, delete, create or save actions. b
 * creates worldList and adds eight entries to n, keeping editButton and deleteButton. The draw
 * method paints the list, a title, the session message and two status lines, and ties editButton
 * and deleteButton to whether a row is selected. a(uf) dispatches on the entry's id m. The shared
 * toggleHack flag changes what b and a(uf) do.
 */
package unnamed;

import java.io.IOException;

import net.minecraft.client.gd;
import net.minecraft.client.uf;
import net.minecraft.nv;

public class WorldSelectScreen extends gd {

	private static final String strings[];
    /**
     * Read by WorldSlotList too, where it changes which second line a row draws.
     */
    public static boolean toggleHack;
	private final gd parent;
    public WorldSlotList worldList;
	private uf editButton;
	private uf deleteButton;

    public WorldSelectScreen(gd parentScreen)
    {
        parent = parentScreen;
    }

    @Override
    public void b()
    {
    	boolean toggled = toggleHack;
        worldList = new WorldSlotList(this);
        // Entries sit in two rows measured from l_2 / 2 and m_2; each id matches a case in a(uf),
        // e.g. id 200 at l_2 / 2 + 80, m_2 - 28 saves accounts and returns to parent.
        n.add(new uf(1, l_2 / 2 - 155, m_2 - 28, 75, 20, strings[4]));
        n.add(new uf(6, l_2 / 2 - 77, m_2 - 28, 75, 20, strings[7]));
        n.add(new uf(200, l_2 / 2 + 80, m_2 - 28, 75, 20, strings[9]));
        n.add(new uf(7, l_2 / 2 + 2, m_2 - 28, 75, 20, strings[6]));
        n.add(new uf(2, l_2 / 2 - 77, m_2 - 52, 75, 20, strings[8]));
        n.add(new uf(3, l_2 / 2 + 80, m_2 - 52, 75, 20, strings[5]));
        n.add(editButton = new uf(4, l_2 / 2 - 155, m_2 - 52, 75, 20, strings[10]));
        // A new WorldSlotList starts with selectedIndex -1, so both flags start false; the draw
        // method recomputes them each frame.
        editButton.n = worldList.selectedIndex >= 0;
        n.add(deleteButton = new uf(5, l_2 / 2 + 2, m_2 - 52, 75, 20, strings[3]));
        deleteButton.n = worldList.selectedIndex >= 0;
        // When toggleHack is set, each call to b flips nv.vb once.
        if(toggled)
        {
            nv.vb = !nv.vb;
        }
    }

    @Override
    public void d() throws IOException
    {
        super.d();
        worldList.g();
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        h();
        worldList.a(mouseX, mouseY, partialTicks);
        a(Client.fontRenderer, strings[2], l_2 / 2, 15, 0xf0485962);
        // The session message goes at the top left, red when session.error is set and white
        // otherwise.
        if(Client.getInstance().session.message != null)
        {
            j.E.b(Client.getInstance().session.message, 2.0F, 2.0F, Client.getInstance().session.error ? 0xff0000 : 0xf0ffffff);
        }
        j.E.b((new StringBuilder()).append(strings[1]).append(j.W().c()).toString(), 2.0F, 12F, 0xf0ffffff);
        // This line is right-aligned: its x is l_2 minus the value j.E.b returns for the same text
        // minus 5, and the text is strings[0] followed by the account count from worldList.a().
        j.E.b((new StringBuilder()).append(strings[0]).append(worldList.a()).toString(), l_2 - j.E.b((new StringBuilder()).append(strings[0]).append(worldList.a()).toString()) - 5, 12F, 0xf0ffffff);
        // Recomputed each frame because a click or a deletion can change the selection between
        // frames.
        editButton.n = worldList.selectedIndex >= 0;
        deleteButton.n = worldList.selectedIndex >= 0;
        super.a(mouseX, mouseY, partialTicks);
    }

    // While toggleHack is set, each action falls through to the following ones.
    @Override
    protected void a(uf guibutton) throws IOException
    {
    	boolean toggled = toggleHack;
        // With toggleHack off, each case returns after its own action, and any id not listed goes
        // to worldList.a.
        switch(guibutton.m)
        {
        case 1:
        	// Case 1 opens AccountLoginScreen with false, case 2 with true; both get this screen
        	// as their first argument.
        	j.a(new AccountLoginScreen(this, false));
            if(!toggled)
            {
                return;
            }

        case 2:
        	j.a(new AccountLoginScreen(this, true));
            if(!toggled)
            {
                return;
            }

        case 3:
            Client.getInstance().session.refresh();
            if(!toggled)
            {
                return;
            }

        case 4:
            worldList.openSelected();
            if(!toggled)
            {
                return;
            }

        case 5:
            worldList.deleteSelected();
            // The deletion is saved at once so the stored accounts match the list.
            Client.getInstance().settings.accounts.save();
            if(!toggled)
            {
                return;
            }

        case 6:
            worldList.goBack();
            if(!toggled)
            {
                return;
            }

        case 7:
            worldList.createWorld();
            if(!toggled)
            {
                return;
            }

        case 200:
            // Accounts are saved before parent is shown, so changes made here are kept.
            Client.getInstance().settings.accounts.save();
            j.a(parent);
            if(!toggled)
            {
                return;
            }

        default:
            worldList.a(guibutton);
            return;
        }
    }


	// Decodes the XOR-masked string table.
	static 
	{
		// Eleven slots are filled in turn: the default branch fills slot 0, cases 0 to 8 fill
		// slots 1 to 9, and case 9 fills slot 10 and publishes result.
		String result[] = new String[11];
		String target[] = result;
		int slot = 0;
		String encoded = "";
		int step = -1;
outer:
		while(true)
		{
			int current = step;
			char chars[] = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			boolean decode = length == 1;
			while(true)
			{
				if(decode)
				{
					char c = chars[pos];
					char key;
					switch(pos % 5)
					{
					case 0: // '\0'
						key = '|';
						break;

					case 1: // '\001'
						key = 'q';
						break;

					case 2: // '\002'
						key = '*';
						break;

					case 3: // '\003'
						key = '\027';
						break;

					default:
						key = '\027';
						break;
					}
					chars[pos] = (char)(c ^ key);
					pos++;
					decode = false;
					continue;
				}
				if(length <= pos)
				{
					String decoded = (new String(chars)).intern();
					switch(current)
					{
					case 0: // '\0'
						target[slot] = decoded;
						target = result;
						slot = 2;
						encoded = "";
						step = 1;
						continue outer;

					case 1: // '\001'
						target[slot] = decoded;
						target = result;
						slot = 3;
						encoded = "";
						step = 2;
						continue outer;

					case 2: // '\002'
						target[slot] = decoded;
						target = result;
						slot = 4;
						encoded = "";
						step = 3;
						continue outer;

					case 3: // '\003'
						target[slot] = decoded;
						target = result;
						slot = 5;
						encoded = "";
						step = 4;
						continue outer;

					case 4: // '\004'
						target[slot] = decoded;
						target = result;
						slot = 6;
						encoded = "";
						step = 5;
						continue outer;

					case 5: // '\005'
						target[slot] = decoded;
						target = result;
						slot = 7;
						encoded = "";
						step = 6;
						continue outer;

					case 6: // '\006'
						target[slot] = decoded;
						target = result;
						slot = 8;
						encoded = "";
						step = 7;
						continue outer;

					case 7: // '\007'
						target[slot] = decoded;
						target = result;
						slot = 9;
						encoded = "";
						step = 8;
						continue outer;

					case 8: // '\b'
						target[slot] = decoded;
						target = result;
						slot = 10;
						encoded = "";
						step = 9;
						continue outer;

					case 9: // '\t'
						target[slot] = decoded;
						strings = result;
						break outer;

					default:
						target[slot] = decoded;
						target = result;
						slot = 1;
						encoded = "";
						step = 0;
						continue outer;
					}
				}
				decode = true;
			}
		}
	}
}
