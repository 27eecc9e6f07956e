package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.cv;
import net.minecraft.client.sf;
import net.minecraft.client.uf;
import net.minecraft.gf;

/**
 * The item picker: every block of the game ({id, name}; the stand-in's blocks have no names but their ids) in a list filtered by the search field; a double click on a row
 * chooses the item or takes it back (ItemSelectionList). mode is a guard value of the obfuscated code.
 */
public class ItemScreen extends net.minecraft.client.gd {
    public static int mode;
    public final List<Object[]> items = new ArrayList<>();
    public sf searchField;
    public cv k = new cv();
    public ItemSelectionList list;
    private final net.minecraft.client.gd parent;

    public ItemScreen(net.minecraft.client.gd parent) {
        this.parent = parent;
        for (int id = 1; gf.a(id) != gf.air; id++) {
            items.add(new Object[] {id, String.valueOf(id)});
        }
    }

    @Override
    public void b() {
        searchField = new sf(0, Client.fontRenderer, l_2 / 2 - 100, m_2 - 50, 200, 20);
        list = new ItemSelectionList(this);
        n.add(new uf(0, l_2 / 2 - 100, m_2 - 27, ""));
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        if (typedChar == '\b') {
            searchField.a(searchField.b().isEmpty() ? "" : searchField.b().substring(0, searchField.b().length() - 1));
        } else if (net.minecraft.qlb.a(typedChar)) {
            searchField.a(searchField.b() + typedChar);
        }
        super.a(typedChar, keyCode);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        list.a(mouseX, mouseY, partialTicks);
        searchField.g();
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(uf button) {
        j.a(parent);
    }
}
