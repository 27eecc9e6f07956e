package Taltadex;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.minecraft.gv;

public class SaveListScreen extends net.minecraft.client.wd {
    private net.minecraft.client.wd parentScreen;
    private SlotList slotList;
    private net.minecraft.client.ad actionButton;
    private net.minecraft.client.ad joinButton;
    private int selectedIndex = -1;
    public static File baseDir;
    public static File dataFile;
    public static boolean editMode;
    /** Guard values of the obfuscated code (0 and false). */
    public static int flowFlag;
    public static boolean breakLoops;
    
    private static final String[] strings;
    
    @Override
	public void d() throws IOException {
        super.d();
        slotList.g();
    }
    
    public SaveListScreen(net.minecraft.client.wd parentScreen) {
        this.parentScreen = parentScreen;
    }
    
    @Override
    protected void a(final char typedChar, final int keyCode) {
        try {
            super.a(typedChar, keyCode);
        }
        catch (IOException ex) {}
        
        if (this.selectedIndex == -1 || keyCode != 211) {
            return;
        }
        try {
            Client.getStatsTracker();
			final String s = FriendList.entries.get(this.selectedIndex).split("")[0];
            final StringBuilder sb = new StringBuilder().append(strings[10]);
            Client.getStatsTracker();
			final String message = sb.append(FriendList.entries.get(this.selectedIndex)).append(strings[9]).toString();
            final net.minecraft.client.ff confirm = new net.minecraft.client.ff(this, message, "", strings[0], strings[2], this.selectedIndex);
            i_2.a(confirm);
        }
        catch (Exception ex2) {}
    }
    
    @Override
    public void b() {
        final boolean editMode = SaveListScreen.editMode;
        Client.getStatsTracker().load();
        this.slotList = new SlotList(this);
        this.m_2.clear();
        this.m_2.add(new net.minecraft.client.ad(0, super.k / 2 + 4 + 80, super.l_2 - 28, 70, 20, strings[2]));
        this.m_2.add(this.joinButton = new net.minecraft.client.ad(2, super.k / 2 - 74, super.l_2 - 28, 70, 20, strings[0]));
        this.m_2.add(new net.minecraft.client.ad(3, super.k / 2 - 154, super.l_2 - 52, 150, 20, strings[5]));
        this.m_2.add(this.actionButton = new net.minecraft.client.ad(5, super.k / 2 - 154, super.l_2 - 28, 70, 20, strings[4]));
        this.m_2.add(new net.minecraft.client.ad(6, super.k / 2 + 4, super.l_2 - 28, 70, 20, strings[1]));
        this.m_2.add(new net.minecraft.client.ad(7, super.k / 2 + 4, super.l_2 - 52, 150, 20, strings[3]));
        final boolean hasSelection = this.selectedIndex >= 0 && this.selectedIndex < this.slotList.a();
        this.actionButton.m = hasSelection;
        this.joinButton.m = hasSelection;
        if (editMode) {
            ++gv.ub;
        }
    }
    
    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        this.h();
        this.slotList.a(mouseX, mouseY, partialTicks);
        this.a(super.p, strings[11], super.k / 2, 20, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }
    
    public void openFileChooser() {
        final JFileChooser fileChooser = new JFileChooser();
        fileChooser.setVisible(true);
        fileChooser.setSize(500, 400);
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(new FileNameExtensionFilter(strings[8], strings[7]));
        final JFrame frame = new JFrame(strings[6]);
        fileChooser.addActionListener(new FriendImportListener(this, fileChooser, frame));
        frame.add(fileChooser);
        frame.setVisible(true);
        frame.setSize(500, 400);
    }
    
    @Override
    protected void a(final net.minecraft.client.ad button) {
        if (button.m) {
            if (button.l == 0) {
                i_2.a(this.parentScreen);
            }
            if (button.l == 2) {
                Client.getStatsTracker();
				final String s = FriendList.entries.get(this.selectedIndex).split("")[0];
                final StringBuilder sb = new StringBuilder().append(strings[10]);
                Client.getStatsTracker();
				final String message = sb.append(FriendList.entries.get(this.selectedIndex)).append(strings[9]).toString();
                final net.minecraft.client.ff confirm = new net.minecraft.client.ff(this, message, "", strings[0], strings[2], this.selectedIndex);
                i_2.a(confirm);
            }
            if (button.l == 3) {
                i_2.a(new TextEditScreen(this, -1));
            }
            if (button.l == 5) {
                i_2.a(new TextEditScreen(this, this.selectedIndex));
            }
            if (button.l == 6) {
                i_2.a(this);
            }
            if (button.l == 7) {
                this.openFileChooser();
            }
        }
    }
    
    @Override
    public void a(final boolean confirmed, final int index) {
        if (confirmed && index >= 0) {
            Client.getStatsTracker();
			FriendList.entries.remove(index);
            Client.getStatsTracker().save();
        }
        i_2.a(this);
    }
    
    public void setEntry(final String s, final int index) {
        if (index < 0) {
            Client.getStatsTracker().add(s);
            if (SaveListScreen.editMode) {
                Client.getStatsTracker();
				FriendList.entries.set(index, s);
            }
        }
        else {
            Client.getStatsTracker();
			FriendList.entries.set(index, s);
        }
        Client.getStatsTracker().save();
    }
    
    public List getEntries() {
        Client.getStatsTracker();
		return FriendList.entries;
    }
    
    public int setSelectedIndex(final int selectedIndex) {
        return this.selectedIndex = selectedIndex;
    }
    
    public int getSelectedIndex() {
        return this.selectedIndex;
    }
    
    public net.minecraft.client.ad getActionButton() {
        return this.actionButton;
    }
    
    public net.minecraft.client.ad getJoinButton() {
        return this.joinButton;
    }
    
    static {
        // Each literal is decoded by XOR with a repeating five-value key
        final String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        final String[] decoded = new String[15];
        for (int index = 0; index < encoded.length; index++) {
            final char[] chars = encoded[index].toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                final int key;
                switch (pos % 5) {
                    case 0:
                        key = 86;
                        break;
                    case 1:
                        key = 106;
                        break;
                    case 2:
                        key = 33;
                        break;
                    case 3:
                        key = 38;
                        break;
                    default:
                        key = 103;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
        SaveListScreen.baseDir = new File(net.minecraft.client.kb.L().T + File.separator + SaveListScreen.strings[14]);
        SaveListScreen.dataFile = new File(SaveListScreen.baseDir + "" + SaveListScreen.strings[13] + SaveListScreen.strings[12]);
    }
}
