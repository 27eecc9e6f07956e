/*
 * Shows a scrolling list of items whose display name contains the parent screen's search text, and
 * lets a double-click add or remove the item's id in the client's saved itemIds set. Rows come
 * from parent.items, where each entry holds a numeric item id at [0] and a display name at [1].
 * The click handler maps a clicked row of the filtered view back to its index in the full list.
 * The row painter skips entries that do not match, while the content height counts only matching
 * entries, so scrolling follows the filter. All of these read the static ItemScreen.mode and the
 * parent's search field.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.client.cv;
import net.minecraft.client.dq;
import net.minecraft.client.eh;
import net.minecraft.client.fq;
import net.minecraft.client.hx;
import net.minecraft.client.kb;
import net.minecraft.client.wo;
import net.minecraft.client.zw;
import net.minecraft.gf;
import net.minecraft.nv;

public class ItemSelectionList extends eh {

    private final ItemScreen parent;
    /**
     * Index into the full parent.items list, not into the filtered rows; -1 means nothing is
     * selected.
     */
    public int selectedIndex = -1;
    private final cv renderer;

    public ItemSelectionList(ItemScreen modList) {
        // Takes its size from the parent screen, with the list area running from y 32 to 61 pixels
        // above the bottom and rows 25 pixels tall.
        this(modList, Client.getMinecraft(), modList.l_2, modList.m_2, 32, modList.m_2 - 61, 25);
    }

    public ItemSelectionList(ItemScreen modList, kb mcIn, int width, int height, int top, int bottom, int slotHeight) {
        super(mcIn, width, height, top, bottom, slotHeight);
        parent = modList;
        renderer = modList.k;
    }

    public boolean hasSelection() {
        // The upper bound check also covers the case where items shrank after a row was selected.
        return selectedIndex != -1 && selectedIndex < parent.items.size();
    }

    /**
     * Walks the full list, adding one to index for each non-matching entry passed before the
     * clicked row. For example, with names Stone, Dirt, Sandstone and search text "stone",
     * clicking row 1 starts index at 1. Stone matches, Dirt does not (index becomes 2), and
     * Sandstone is the second match, so index 2 is selected.
     */
    @Override
    protected void a(int slotIndex, boolean doubleClick, int mouseX, int mouseY) {
        int mode = ItemScreen.mode;
        int index = slotIndex;
        int matched = 0;
        Iterator<Object[]> iterator = parent.items.iterator();
        // Maps the clicked row of the filtered list back to its index in the full list
        boolean skipCheck = mode != 0;
        while(skipCheck || iterator.hasNext()) {
            skipCheck = false;
            if(((String) iterator.next()[1]).toLowerCase().contains(parent.searchField.b().toLowerCase())) {
                ++matched;
                if(mode != 0) ++index;
            } else {
                ++index;
            }
            if(matched == slotIndex + 1 && mode == 0) break;
        }
        selectedIndex = index;
        // Membership is checked through Flags but changed in config.itemIds, where ids are stored
        // as decimal strings, then saved at once.
        if(doubleClick) {
            gf item = gf.a((int) parent.items.get(selectedIndex)[0]);
            if(Flags.getInstance().contains(item)) {
                Client.getInstance().config.itemIds.remove(new Integer(gf.a(item)).toString());
                if(mode != 0) Client.getInstance().config.itemIds.add(new Integer(gf.a(item)).toString());
            } else {
                Client.getInstance().config.itemIds.add(new Integer(gf.a(item)).toString());
            }
            Client.getInstance().config.itemIds.save();
        }
    }

    @Override
    protected boolean a(int i) {
        if(i == selectedIndex) return true;
        return false;
    }

    @Override
    protected void c() {

    }

    @Override
    protected void a(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn) {
        int mode = ItemScreen.mode;
        String name = (String) parent.items.get(slotIndex)[1];
        drawItemIcon(gf.a((int) parent.items.get(slotIndex)[0]), xPos + 1, yPos + 2);
        parent.b(a.E, name, xPos + 50, yPos + 1, -263693982);
        parent.b(a.E, Flags.getInstance().contains(gf.a((int) parent.items.get(slotIndex)[0])) ? strings()[1] : strings()[0], xPos + 50, yPos + 11, Flags.getInstance().contains(gf.a((int) parent.items.get(slotIndex)[0])) ? 0xFF00 : 0xFF0000);
        if(mode != 0) nv.vb = !nv.vb;
    }

    private void drawItemIcon(gf item, int x, int y) {
        wo.l();
        hx sprite = getItemSprite(item);
        a.Z().a(zw.i);
        drawSpriteQuad(x, y, sprite, 16, 16);
        wo.k();
    }

    /**
     * Looks up the sprite for the item's N() value in the client's item texture atlas.
     */
    private hx getItemSprite(gf item) {
        return kb.L().nb().a().a(item.N());
    }

    /**
     * Emits one textured quad, starting at the bottom-left corner and going round, with u running
     * e→f left to right and v running g→h top to bottom.
     */
    private void drawSpriteQuad(int x, int y, hx sprite, int width, int height) {
        dq tessellator = dq.a();
        fq bufferBuilder = tessellator.c();
        bufferBuilder.b();
        bufferBuilder.a(x + 0, y + height, 0.0D, sprite.e(), sprite.h());
        bufferBuilder.a(x + width, y + height, 0.0D, sprite.f(), sprite.h());
        bufferBuilder.a(x + width, y + 0, 0.0D, sprite.f(), sprite.g());
        bufferBuilder.a(x + 0, y + 0, 0.0D, sprite.e(), sprite.g());
        tessellator.b();
    }

    @Override
    protected void b(int x, int y, int mouseX, int mouseY) {
        int mode = ItemScreen.mode;
        int size = this.a();
        dq tessellator = dq.a();
        tessellator.c();
        int c = 0;
        boolean skipCheck = mode != 0;
        for(int i = 0; skipCheck || i < size; ++i) {
            skipCheck = false;
            // Only entries matching the search text are drawn
            if(!((String) parent.items.get(i)[1]).toLowerCase().contains(parent.searchField.b().toLowerCase()) && mode == 0) continue;
                final int j = y + c * this.h + this.w;
                final int k = this.h - 4;

                if (j > this.e || j + k < this.d_2) {
                    this.a(i, x, j);
                }

                // Each full-list index gets its own 20-step animation, created on first use. The
                // top line grows from the left and the bottom line shrinks in from the right
                // across the centred width i().
                if (this.u) {
                    int l = this.g + (this.b / 2 - this.i() / 2);
                    int i1 = this.g + this.b / 2 + this.i() / 2;
                    Animation animation = this.z_2.get(i);
                    if (animation == null) { animation = new Animation(20); this.z_2.put(i, animation); }
                    animation.setActive(this.a(i));
                    if (animation.getProgress() > 0.0) {
                        RenderUtils.drawLine2d(l, j - 2, l + (i1 - l) * animation.getProgress(), j - 2, 1.0F, -263693982);
                        RenderUtils.drawLine2d(i1 - (i1 - l) * animation.getProgress(), j - 2 + k + 4, i1, j - 2 + k + 4, 1.0F, -263693982);
                    }
                    wo.c(1.0F, 1.0F, 1.0F, 1.0F);
                }

                this.a(i, x, j, k, mouseX, mouseY);
                ++c;
        }
    }

    @Override
    protected int b() {
        int mode = ItemScreen.mode;
        int count = 0;
        Iterator<Object[]> iterator = parent.items.iterator();
        boolean skipCheck = mode != 0;
        while(skipCheck || iterator.hasNext()) {
            skipCheck = false;
            if(((String) iterator.next()[1]).toLowerCase().contains(parent.searchField.b().toLowerCase())) ++count;
        }
        return count * this.h + this.w;
    }

    @Override
    protected int a() {
        return parent.items.size();
    }

    // Decodes the XOR-obfuscated string table.
    private static String[] strings() {
        String[] s = new String[2];

        int i = 0;

        int j = -1;

        do {
            String s1 = "";
            char[] ac = s1.toCharArray();

            for(i = 0; i < ac.length; ++i) {

                int key = 0;
                switch(i % 5) {
                    case 0: key = 13; break;
                    case 1: key = 115; break;
                    case 2: key = 119; break;
                    case 3: key = 38; break;
                    default: key = 65; break;
                }

                ac[i] = (char)(ac[i] ^ key);
            }

            s[++j] = (new String(ac)).intern();

        } while(j < 1);

        return s;
    }

}
