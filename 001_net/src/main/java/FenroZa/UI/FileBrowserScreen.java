package FenroZa.UI;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.aF;
import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.bT;
import net.minecraft.client.bk;
import net.minecraft.client.cm;
import net.minecraft.client.cn;
import net.minecraft.client.ja;
import net.minecraft.client.jk;
import net.minecraft.client.jl;
import net.minecraft.client.jm;
import net.minecraft.client.jo;
import net.minecraft.client.js;

import org.lwjgl.input.Keyboard;

public class FileBrowserScreen extends bk
{
	private final aU parentScreen;
	private bT searchField;
	private cm leftPanel;
	private cn rightPanel;
	private List folderEntries;
	private List leftEntries;
	private List pendingEntries;
	private List rightEntries;
	private ItemFilter entryFilter;
	private File currentDir;
	private ay selectedButton;
	private boolean refreshPending;
	private boolean initialized;
	private Comparator sortOrder;
	private static final String[] STRINGS;
	
	public FileBrowserScreen(final aU par1GuiScreen)
	{
		super(par1GuiScreen);
		this.parentScreen = par1GuiScreen;
	}
	
	@Override
	public void c()
	{
		Keyboard.enableRepeatEvents(true);
		this.m_2.add(new aF(1, k_2 / 2 + 100 - 75, l_2 - 26, ja.a(FileBrowserScreen.STRINGS[1], new Object[0])));
		this.m_2.add(new aF(2, k_2 / 2 + 100 - 75, l_2 - 48, ja.a(FileBrowserScreen.STRINGS[4], new Object[0])));
		this.m_2.add(new aF(10, k_2 / 2 - 204, l_2 - 26, 40, 20, FileBrowserScreen.STRINGS[0]));
		this.m_2.add(new aF(11, k_2 / 2 - 204 + 44, l_2 - 26, 40, 20, FileBrowserScreen.STRINGS[2]));
		this.m_2.add(new aF(20, k_2 / 2 - 74, l_2 - 26, 70, 20, FileBrowserScreen.STRINGS[3]));
		final String text = (this.searchField != null) ? this.searchField.b_4() : "";
		this.searchField = new bT(30, p, k_2 / 2 - 203, l_2 - 46, 198, 16);
		this.searchField.a(text);
		if (!this.initialized) {
			this.folderEntries = Lists.newArrayListWithCapacity(8);
			this.leftEntries = Lists.newArrayListWithCapacity(8);
			this.pendingEntries = Lists.newArrayListWithCapacity(1);
			this.rightEntries = Lists.newArrayListWithCapacity(8);
			final jo browser = this.i_2.af();
			browser.c();
			this.currentDir = browser.f();
			this.folderEntries.addAll(this.buildEntries(browser));
			final Iterator iterator = Lists.reverse(browser.e()).iterator();
			while (iterator.hasNext()) {
				final js entry = (js) iterator.next();
				this.rightEntries.add(new jm(this, entry));
			}
			this.rightEntries.add(new jl(this));
		}
		this.leftPanel = new cm(this.i_2, 200, this.l_2, this.leftEntries);
		this.leftPanel.d(this.k_2 / 2 - 204);
		this.leftPanel.d(7, 8);
		this.leftPanel.d = 4;
		this.rightPanel = new cn(this.i_2, 200, this.l_2, this.rightEntries);
		this.rightPanel.d(this.k_2 / 2 + 4);
		this.rightPanel.d(7, 8);
		this.rightPanel.d = 4;
		this.entryFilter = new ItemFilter(this.folderEntries, this.leftEntries);
		if (this.sortOrder == null) {
			this.sortOrder = ItemFilter.ASCENDING;
		}
		this.entryFilter.setComparator(this.sortOrder);
		this.entryFilter.setFilter(this.searchField.b_4().trim());
	}
	
	@Override
	protected void a(final ay par1GuiButton) {
		if (par1GuiButton.l == 20) {
			this.refreshEntries();
			return;
		}
		if (par1GuiButton.l == 11) {
			this.sortOrder = ItemFilter.DESCENDING;
			this.entryFilter.setComparator(this.sortOrder);
			return;
		}
		if (par1GuiButton.l == 10) {
			this.sortOrder = ItemFilter.ASCENDING;
			this.entryFilter.setComparator(this.sortOrder);
			return;
		}
		if (par1GuiButton.l == 2) {
			ResponseCallback.openFile(this.i_2.af().f());
			return;
		}
		if (par1GuiButton.l == 1) {
			if (this.initialized) {
				final List selectedFiles = this.getSelectedFiles();
				this.i_2.U.v.clear();
				final Iterator iterator = selectedFiles.iterator();
				while (iterator.hasNext()) {
					final js j = (js) iterator.next();
					this.i_2.U.v.add(j.d());
				}
				this.i_2.U.b();
				this.i_2.m();
				ReloadHandler.onReload();
			}
			this.i_2.a(this.parentScreen);
		}
	}
	
	@Override
	protected void a(final int mouseX, final int mouseY, final int mouseButton) {
		if (mouseButton == 0) {
			final Iterator iterator = this.m_2.iterator();
			while (iterator.hasNext()) {
				final ay button = (ay) iterator.next();
				if (!button.c(this.i_2, mouseX, mouseY)) {
					continue;
				}
				this.selectedButton = button;
				button.a(this.i_2.ak());
				this.a(button);
			}
		}
		this.leftPanel.a_3(mouseX, mouseY, mouseButton);
		this.rightPanel.a_3(mouseX, mouseY, mouseButton);
		this.searchField.a(mouseX, mouseY, mouseButton);
		this.entryFilter.refresh();
	}
	
	@Override
	public void e() throws IOException {
		try {
			super.e();
		}
		catch (NullPointerException ex) {
		}
		this.leftPanel.g();
		this.rightPanel.g();
	}
	
	@Override
	protected void b(final int mouseX, final int mouseY, final int mouseButton) {
		if (mouseButton != 0) {
			return;
		}
		if (this.selectedButton == null) {
			return;
		}
		this.selectedButton.a(mouseX, mouseY);
		this.selectedButton = null;
	}
	
	@Override
	protected void a(final char typedChar, final int keyCode) throws IOException {
		super.a(typedChar, keyCode);
		if (!this.searchField.k()) {
			return;
		}
		this.searchField.a(typedChar, keyCode);
		this.entryFilter.setFilter(this.searchField.b_4().trim());
	}
	
	@Override
	public void h() {
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	public void g() {
		this.searchField.a();
		if (!this.refreshPending) {
			return;
		}
		this.refreshPending = false;
		this.getSelectedFiles();
		this.refreshEntries();
	}
	
	public void setCurrentDir(final File dir) {
		this.currentDir = dir;
		this.getSelectedFiles();
		this.refreshEntries();
	}
	
	public void refreshEntries() {
		this.folderEntries.clear();
		this.folderEntries.addAll(this.buildEntries(this.i_2.af()));
		this.entryFilter.refresh();
	}
	
	public List getSelectedFiles() {
		final ArrayList arrayList = Lists.newArrayListWithCapacity(this.rightEntries.size());
		final Iterator iterator = this.rightEntries.iterator();
		while (iterator.hasNext()) {
			final jk entry = (jk) iterator.next();
			if (entry instanceof jm) {
				final jm found = (jm) entry;
				if (found.a_3() != null) {
					arrayList.add(found.a_3());
				}
			}
		}
		Collections.reverse(arrayList);
		this.i_2.af().a(arrayList);
		return arrayList;
	}
	
	@Override
	public void a(final int mouseX, final int mouseY, final float partialTicks) {
		this.c(0);
		this.leftPanel.a(mouseX, mouseY, partialTicks);
		this.rightPanel.a(mouseX, mouseY, partialTicks);
		this.searchField.g();
		final Iterator iterator = this.m_2.iterator();
		while (iterator.hasNext()) {
			final ay button = (ay) iterator.next();
			button.a(this.i_2, mouseX, mouseY);
		}
	}
	
	private List buildEntries(final jo fileBrowser) {
		final ArrayList arrayList = Lists.newArrayList();
		final File f = fileBrowser.f();
		if (!f.equals(this.currentDir)) {
			arrayList.add(new WorldEntry(this, this.currentDir.getParentFile(), true));
		}
		final File[] listFiles = this.currentDir.listFiles();
		if (listFiles != null) {
			for (int length = listFiles.length, i = 0; i < length; ++i) {
				final File file = listFiles[i];
				if (file.isDirectory() && !new File(file, FileBrowserScreen.STRINGS[5]).isFile()) {
					arrayList.add(new WorldEntry(this, file));
					continue;
				}
				final js entry = FileEntryScreen.createEntry(fileBrowser, file);
				if (entry != null) {
					// entries that fail to load are skipped
					try {
						entry.a();
						arrayList.add(new jm(this, entry));
					}
					catch (Exception ex) {
					}
				}
			}
		}
		final List e2 = fileBrowser.e();
		final Iterator iterator = arrayList.iterator();
		while (iterator.hasNext()) {
			final jm jm = (jm) iterator.next();
			if (jm.a_3() != null && e2.contains(jm.a_3())) {
				iterator.remove();
			}
		}
		return arrayList;
	}
	
	@Override
	public boolean a(final jk par1FileBrowserEntry) {
		return this.rightEntries.contains(par1FileBrowserEntry);
	}
	
	@Override
	public List b(final jk par1FileBrowserEntry) {
		if (this.a(par1FileBrowserEntry)) {
			return this.rightEntries;
		}
		return this.folderEntries;
	}
	
	@Override
	public List a_4() {
		this.refreshPending = true;
		this.pendingEntries.clear();
		return this.pendingEntries;
	}
	
	@Override
	public List b_4() {
		this.refreshPending = true;
		return this.rightEntries;
	}
	
	@Override
	public void j_3() {
		this.initialized = true;
	}
	
	// decodes the packed string table: each chunk is prefixed by its length
	static {
		final String[] strings = new String[6];
		int count = 0;
		String data = "";
		int length = data.length();
		char chunkLength = '\u0003';
		int pos = -1;
		int xorBase = 88;
		boolean secondPart = false;
		while (true) {
			if (data.isEmpty()) { java.util.Arrays.fill(strings, ""); break; }
			++pos;
			final char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; ++i) {
				int key;
				switch (i % 7) {
					case 0: {
						key = 7;
						break;
					}
					case 1: {
						key = 124;
						break;
					}
					case 2: {
						key = 127;
						break;
					}
					case 3: {
						key = 42;
						break;
					}
					case 4: {
						key = 26;
						break;
					}
					case 5: {
						key = 113;
						break;
					}
					default: {
						key = 3;
						break;
					}
				}
				chars[i] = (char)(chars[i] ^ (xorBase ^ key));
			}
			strings[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < length) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			data = "";
			length = data.length();
			chunkLength = '\u0017';
			pos = -1;
			xorBase = 103;
		}
		STRINGS = strings;
	}
}
