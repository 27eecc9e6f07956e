/*
 * A ck list sized from the SettingsScreen3's i_2, k_2 and l_2, with 39 and l_2 - 32 as bounds and
 * 20 as row size; a_4 and a read rows and their count from a ColumnWidthList built with this list.
 */
package unnamed;

import java.util.List;

import net.minecraft.client.b3;
import net.minecraft.client.ck;

class ScrollableEntryList extends ck
{
    private int scrollAmount;
    private List<b3> entries = new ColumnWidthList(this);
    final SettingsScreen3 screen;

    public ScrollableEntryList(SettingsScreen3 settingsScreen)
    {
        super(settingsScreen.i_2, settingsScreen.k_2, settingsScreen.l_2, 39, settingsScreen.l_2 - 32, 20);
        this.screen = settingsScreen;
    }

    @Override
    public b3 a_4(int index)
    {
        return this.entries.get(index);
    }

    @Override
    protected int a()
    {
        return this.entries.size();
    }
}
