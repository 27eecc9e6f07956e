/*
 * Scrolling list of stored accounts: each row shows a key of settings.accounts and a second line
 * chosen by whether that key's value is empty. Rows are found by position in the key set, turned
 * into an array on every use, so selectedIndex only points at the same account while the map's
 * order and size stay the same. A click selects a row and a double click logs in with it.
 * WorldSelectScreen calls openSelected, deleteSelected, goBack and createWorld from its actions.
 */
package unnamed;

import javax.swing.SwingUtilities;

import net.minecraft.client.eh;
import net.minecraft.client.kb;

public class WorldSlotList extends eh {

	private static final String strings[];
	final WorldSelectScreen owner;
	/**
	 * -1 means no row is selected; hasSelection also rejects indexes past the current size.
	 */
	public int selectedIndex = -1;

    public WorldSlotList(WorldSelectScreen screen)
    {
        // Passes the screen's l_2 and m_2, fixed values 32 and m_2 - 61, and a row height of 25 to
        // the second constructor.
        this(screen, Client.getMinecraft(), screen.l_2, screen.m_2, 32, screen.m_2 - 61, 25);
    }

    public WorldSlotList(WorldSelectScreen screen, kb mc, int i, int j, int k, int l, int slotHeight)
    {
        super(mc, i, j, k, l, slotHeight);
        owner = screen;
    }

    @Override
    protected int a()
    {
        // The row count is the number of stored accounts.
        return Client.getInstance().settings.accounts.size();
    }

    public boolean hasSelection()
    {
        return selectedIndex != -1 && selectedIndex < a();
    }

    public void openSelected()
    {
        if(!hasSelection())
        {
            return;
        } else
        {
        	// The key at selectedIndex in the key set's order names the account passed to login.
        	String s = (String)Client.getInstance().settings.accounts.keySet().toArray()[selectedIndex];
            Client.getInstance().session.login(s);
            return;
        }
    }

    @Override
    protected void a(int index, boolean doubleClick, int mouseX, int mouseY)
    {
        selectedIndex = index;
        if(doubleClick)
        {
            openSelected();
        }
    }

    @Override
    protected boolean a(int index)
    {
        return index == selectedIndex;
    }

    public void deleteSelected()
    {
        if(hasSelection())
        {
            Client.getInstance().settings.accounts.remove(Client.getInstance().settings.accounts.keySet().toArray()[selectedIndex]);
            // Reset to -1 so the index does not land on the row that moved into the removed one's
            // place.
            selectedIndex = -1;
        }
    }

    @Override
    protected void c()
    {
    }

    @Override
    protected void a(int index, int x, int y, int height, int mouseX, int mouseY)
    {
    	// The value must not be null, since length() is called on it below.
    	String s = (String)Client.getInstance().settings.accounts.keySet().toArray()[index];
    	String s1 = Client.getInstance().settings.accounts.get(s);
        owner.a(a.E, s, owner.l_2 / 2, y + 1, 0xf0485962);
        // A non-empty value draws strings[1]; with toggleHack off it returns there, so strings[2]
        // is drawn only for empty values.
        if(s1.length() > 0)
        {
            owner.a(a.E, strings[1], owner.l_2 / 2, y + 13, 0xb0485962);
            if(!WorldSelectScreen.toggleHack)
            {
                return;
            }
        }
        owner.a(a.E, strings[2], owner.l_2 / 2, y + 13, 0xb0485962);
    }

    public void goBack()
    {
        Client.getInstance().session.restore();
    }

    public void createWorld()
    {
        selectedIndex = -1;
        AccountLoginScreen guicreateworld = new AccountLoginScreen(owner, true);
        a.a(guicreateworld);
        // The text is set after a.a has been given the screen, and CreateWorldTask is later run on
        // the Swing event thread with this list and that screen.
        guicreateworld.text = strings[0];
        SwingUtilities.invokeLater(new CreateWorldTask(this, guicreateworld));
    }


	// Decodes the XOR-masked string table.
	static 
	{
		// The default branch fills slot 0, case 0 fills slot 1, and case 1 fills slot 2 and
		// publishes result.
		String result[] = new String[3];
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
						key = 'T';
						break;

					case 1: // '\001'
						key = 'd';
						break;

					case 2: // '\002'
						key = '-';
						break;

					case 3: // '\003'
						key = '\027';
						break;

					default:
						key = '\003';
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
