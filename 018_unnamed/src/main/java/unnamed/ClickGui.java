package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nv;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class ClickGui extends net.minecraft.client.gd
{
    public List<Frame>        panels               = new ArrayList<Frame>();
    public List<Frame>        hudPanels         = new ArrayList<Frame>();
    public AccountGroup       defaultGroup         = new AccountGroup(strings[37]);
    public List<AccountGroup> groups                    = new ArrayList();
    private final File panelFile  = Client.getFile(strings[36]);
    private final File groupFile = Client.getFile(strings[35]);
    private int mouseX;
    private int mouseY;
    public boolean inGameScreen             = false;
    public static int  panelWidth                = 80;
    public static int  panelHeight         = 100;
    public static int  rowHeight                 = 18;
    public static int  rowPadding                = 15;
    public static int  columnGap           = 2;
    public static int  panelSpacing           = 50;
    public static int  groupX                         = 180;
    public static int  backgroundColor;
    public static int  outlineColor;
    public String             tooltip;
    public boolean            showTooltip          = false;
    public static boolean     toggle;
    private static final String[] strings;
    
    public ClickGui() {
        this.initPanels();
        p = true;
        this.buildPanels();
        this.loadGroups();
        if (this.panels.size() <= 0) {
            this.setGroup(this.defaultGroup);
        }
        if (Client.layoutsEnabled) {
            this.loadPanels();
        }
    }
    
    private void initPanels() {
        hudPanels.clear();
        Frame pd1 = new Frame(strings[46], 5, 5);
        int i = 0;
        for (final Frame pd2 : this.panels) {
            final IntSlider cps3 = new IntSlider(pd1, i, 0, 0, pd2.title, "", pd2.id);
            pd1.elements.add(cps3);
            ++i;
        }
        pd1.layoutChildren();
        pd1.visible = true;
        pd1.id = -1;
        hudPanels.add(pd1);
        Frame mbd = new Frame(strings[43], 5, 25);
        final PanelToggle toggleP = new PanelToggle(mbd, 1, 0, 18, strings[42], strings[44], new Options());
        mbd.elements.add(toggleP);
        final PanelToggle toggleA = new PanelToggle(mbd, 2, 0, 36, strings[41], strings[45], new WorldSelectScreen(null));
        mbd.elements.add(toggleA);
        mbd.visible = true;
        mbd.id = -2;
        mbd.layoutChildren();
        hudPanels.add(mbd);
    }
    
    public void refreshPanels() {
        final Frame sidebar = this.findPanel(-1);
        sidebar.elements.clear();
        int i = 0;
        for (final Frame pd : this.panels) {
            final IntSlider cps = new IntSlider(sidebar, i, 0, 0, pd.title, "", pd.id);
            sidebar.elements.add(cps);
            ++i;
        }
        sidebar.layoutChildren();
    }
    
    @Override
    public void c() throws IOException {
        if (!Mouse.isCreated()) {
            return;
        }
        while (Mouse.next()) {
            this.d();
        }
    }
    
    public void render() {
    	tooltip = "";
    	showTooltip = false;
        mouseX = (int)MathUtil.mapRange(Mouse.getX(), 0.0f, Display.getWidth(), 0.0f, RenderUtils.getScaledWidth());
        mouseY = (int)MathUtil.mapRange(Display.getHeight() - Mouse.getY(), 0.0f, Display.getHeight(), 0.0f, RenderUtils.getScaledHeight());
        inGameScreen = (Client.getMinecraft().G instanceof ClickGui);
        backgroundColor = (inGameScreen ? -803200992 : -1340071904);
        outlineColor = (inGameScreen ? ColorUtil.getAccentColor() : (ColorUtil.getAccentColor() - 1342177280));
        for (final Frame pd : hudPanels) {
            pd.updateScroll(mouseX, mouseY);
            if (inGameScreen) {
                pd.handleMouseInput(mouseX, mouseY, Mouse.isButtonDown(0));
            }
            else {
                pd.resetHover();
            }
        }
        for (final Frame pd : this.panels) {
            pd.updateScroll(mouseX, mouseY);
            if (inGameScreen) {
                pd.handleMouseInput(mouseX, mouseY, Mouse.isButtonDown(0));
            }
            else {
                pd.resetHover();
            }
        }
        if (nv.vb) {
			toggle = !toggle;
		}
    }
    
    @Override
    public void d() throws IOException {
        if (Mouse.getEventDWheel() != 0) {
            for (final Frame pd : this.panels) {
                if (inGameScreen) {
                    pd.handleMouseWheel(mouseX, mouseY, Mouse.isButtonDown(0));
                }
                else {
                    pd.onOpen();
                }
            }
            for (final Frame pd : hudPanels) {
                if (inGameScreen) {
                    pd.handleMouseWheel(mouseX, mouseY, Mouse.isButtonDown(0));
                }
                else {
                    pd.onOpen();
                }
            }
            super.d();
            return;
        }
        for (final Frame pd : this.panels) {
            pd.onOpen();
        }
        for (final Frame pd : hudPanels) {
            pd.onOpen();
        }
        super.d();
    }
    
    public void renderPanels() {
        for (int i = this.panels.size(); i > 0; --i) {
            final Frame pd = this.panels.get(i - 1);
            if (pd.visible && (inGameScreen || (pd.pinnable && pd.pinned))) {
                pd.render(mouseX, mouseY);
            }
        }
        for (int i = hudPanels.size(); i > 0; --i) {
            final Frame pd = hudPanels.get(i - 1);
            if (pd.visible && (inGameScreen || (pd.pinnable && pd.pinned))) {
                pd.render(mouseX, mouseY);
            }
        }
        if (this.inGameScreen && this.showTooltip) {
            RenderUtils.drawRect(this.mouseX, this.mouseY, 10 + Client.fontRenderer.b(this.tooltip), 10 + Client.fontRenderer.c, -2147483648);
            Client.fontRenderer.b(this.tooltip, this.mouseX + 5, this.mouseY + 5, 16777215);
        }
    }
    
    public void savePanels() {
        try {
            if (!Client.layoutsEnabled) {
                return;
            }
            final JsonWriter w = new JsonWriter(new FileWriter(this.panelFile));
            w.setIndent(strings[38]);
            w.beginObject();
            w.name(strings[40]);
            w.beginArray();
            for (final Frame pd : this.panels) {
                w.beginObject();
                w.name(strings[34]);
                w.value(pd.id);
                w.name(strings[21]);
                w.value(pd.title);
                w.name("");
                w.value(pd.x);
                w.name("");
                w.value(pd.y);
                w.name(strings[27]);
                w.value(pd.visible);
                w.name(strings[15]);
                w.value(pd.folded);
                w.name(strings[17]);
                w.value(pd.pinned);
                w.name(strings[25]);
                w.value(pd.pinnable);
                w.name(strings[33]);
                w.beginArray();
                for (final BaseHudElement b : pd.elements) {
                    w.beginObject();
                    w.name(strings[34]);
                    w.value(b.id);
                    w.name(strings[21]);
                    w.value(b.name);
                    w.name(strings[16]);
                    w.value(b.offsetX);
                    w.name(strings[13]);
                    w.value(b.offsetY);
                    w.name(strings[31]);
                    w.value(b.description);
                    w.name(strings[30]);
                    w.value(b.type);
                    if (b instanceof ModuleButton) {
                        w.name(strings[8]);
                        w.value(((ModuleButton)b).module.getName());
                    }
                    else if (b instanceof StringButton) {
                        w.name(strings[24]);
                        w.value(((StringButton)b).value);
                    }
                    else if (b instanceof SettingSlider) {
                        w.name(strings[19]);
                        w.value(((SettingSlider)b).setting.id);
                        w.name(strings[23]);
                        w.value(((SettingSlider)b).label);
                    }
                    else if (b instanceof FloatSlider) {
                        w.name(strings[19]);
                        w.value(((FloatSlider)b).setting.id);
                        w.name(strings[23]);
                        w.value(((FloatSlider)b).label);
                        w.name(strings[26]);
                        w.value(((FloatSlider)b).min);
                        w.name(strings[11]);
                        w.value(((FloatSlider)b).max);
                        w.name(strings[12]);
                        w.value(((FloatSlider)b).increment);
                    }
                    else if (b instanceof IntSlider) {
                        w.name(strings[14]);
                        w.value(((IntSlider)b).value);
                    }
                    w.endObject();
                }
                w.endArray();
                w.endObject();
            }
            w.endArray();
            w.name(strings[39]);
            w.beginArray();
            for (final Frame pd : hudPanels) {
                w.beginObject();
                w.name(strings[34]);
                w.value(pd.id);
                w.name("");
                w.value(pd.x);
                w.name("");
                w.value(pd.y);
                w.name(strings[15]);
                w.value(pd.folded);
                w.endObject();
            }
            w.endArray();
            w.endObject();
            w.close();
        }
        catch (Exception ex6) {
            ex6.printStackTrace();
        }
    }
    
    public void saveGroups() {
        try {
            final JsonWriter w = new JsonWriter(new FileWriter(this.groupFile));
            w.setIndent(strings[38]);
            w.beginArray();
            for (final AccountGroup group : this.groups) {
                w.beginObject();
                w.name(strings[21]);
                w.value(group.name);
                w.name(strings[34]);
                w.value(group.id);
                w.name(strings[40]);
                w.beginArray();
                for (final Frame pd : group) {
                    w.beginObject();
                    w.name(strings[34]);
                    w.value(pd.id);
                    w.name(strings[21]);
                    w.value(pd.title);
                    w.name("");
                    w.value(pd.x);
                    w.name("");
                    w.value(pd.y);
                    w.name(strings[27]);
                    w.value(pd.visible);
                    w.name(strings[15]);
                    w.value(pd.folded);
                    w.name(strings[17]);
                    w.value(pd.pinned);
                    w.name(strings[25]);
                    w.value(pd.pinnable);
                    w.name(strings[33]);
                    w.beginArray();
                    for (final BaseHudElement b : pd.elements) {
                        w.beginObject();
                        w.name(strings[34]);
                        w.value(b.id);
                        w.name(strings[21]);
                        w.value(b.name);
                        w.name(strings[16]);
                        w.value(b.offsetX);
                        w.name(strings[13]);
                        w.value(b.offsetY);
                        w.name(strings[31]);
                        w.value(b.description);
                        w.name(strings[30]);
                        w.value(b.type);
                        if (b instanceof ModuleButton) {
                            w.name(strings[8]);
                            w.value(((ModuleButton)b).module.getName());
                        }
                        else if (b instanceof StringButton) {
                            w.name(strings[24]);
                            w.value(((StringButton)b).value);
                        }
                        else if (b instanceof SettingSlider) {
                            w.name(strings[19]);
                            w.value(((SettingSlider)b).setting.id);
                            w.name(strings[23]);
                            w.value(((SettingSlider)b).label);
                        }
                        else if (b instanceof FloatSlider) {
                            w.name(strings[19]);
                            w.value(((FloatSlider)b).setting.id);
                            w.name(strings[23]);
                            w.value(((FloatSlider)b).label);
                            w.name(strings[26]);
                            w.value(((FloatSlider)b).min);
                            w.name(strings[11]);
                            w.value(((FloatSlider)b).max);
                            w.name(strings[12]);
                            w.value(((FloatSlider)b).increment);
                        }
                        else if (b instanceof IntSlider) {
                            w.name(strings[14]);
                            w.value(((IntSlider)b).value);
                        }
                        w.endObject();
                    }
                    w.endArray();
                    w.endObject();
                }
                w.endArray();
                w.endObject();
            }
            w.endArray();
            w.close();
        }
        catch (Exception ex6) {
            ex6.printStackTrace();
        }
    }
    
    public void setGroup(final AccountGroup group) {
        if (!Client.layoutsEnabled && group != this.defaultGroup) {
            return;
        }
        this.panels.clear();
        for (final Frame pd : group) {
            this.panels.add(pd);
        }
        this.refreshPanels();
    }
    
    public void buildPanels() {
        this.defaultGroup.clear();
        int nextX = 110;
        int nextY = 5;
        int nextId = 0;
        if (ClickGui.toggle) {
            nv.vb = !nv.vb;
        }
        for (final Category category : Category.values()) {
            final Frame pd = new Frame(category.categoryName, nextX, nextY);
            for (final ModuleBase module : Client.getInstance().moduleManager.getModules()) {
                if (module.getCategory() != category) {
                    continue;
                }
                final ModuleButton mb = new ModuleButton(pd, nextId, 0, 0, module.getDisplayName(), module.getDescription(), module);
                pd.elements.add(mb);
                ++nextId;
            }
            pd.layoutChildren();
            this.defaultGroup.add(pd);
            nextY += 20;
        }
        int nextX2 = nextX + 105;
        final int btnY = 5;
        final Frame pd2 = new Frame(strings[4], nextX2, btnY);
        final ToggleButton4 toggle = new ToggleButton4(pd2, 0, 0, ClickGui.rowHeight, strings[4], "");
        pd2.elements.add(toggle);
        pd2.layoutChildren();
        pd2.pinnable = true;
        this.defaultGroup.add(pd2);
        final Frame actionpd = new Frame(strings[6], nextX2, btnY + 20);
        final ActionButton action = new ActionButton(actionpd, 0, 0, ClickGui.rowHeight, strings[6], "");
        actionpd.elements.add(action);
        actionpd.layoutChildren();
        actionpd.pinnable = true;
        this.defaultGroup.add(actionpd);
        final Frame modepd = new Frame(strings[3], nextX2, btnY + 40);
        final ModeButton mode = new ModeButton(modepd, 0, 0, ClickGui.rowHeight, strings[3], "");
        modepd.elements.add(mode);
        modepd.layoutChildren();
        modepd.pinnable = true;
        this.defaultGroup.add(modepd);
        final Frame diffpd = new Frame(strings[7], nextX2, btnY + 60);
        final DifficultyDisplay diff = new DifficultyDisplay(diffpd, 0, 0, ClickGui.rowHeight, strings[7], "");
        diffpd.elements.add(diff);
        diffpd.layoutChildren();
        diffpd.pinnable = true;
        this.defaultGroup.add(diffpd);
        final Frame floatPd = new Frame(strings[5], nextX2, btnY + 80);
        int i = 0;
        for (final Account s : Client.getInstance().settings) {
            if (s.ranged) {
                final FloatSlider fsg = new FloatSlider(s.setting, floatPd, i, 0, ClickGui.rowHeight * (i + 1), s.name, s.label, s.min, s.max, s.increment, s.description);
                floatPd.elements.add(fsg);
            }
            else {
                final SettingSlider settingslider = new SettingSlider(s.setting, floatPd, i, 0, ClickGui.rowHeight * (i + 1), s.name, s.label, s.description);
                floatPd.elements.add(settingslider);
            }
            ++i;
        }
        floatPd.layoutChildren();
        this.defaultGroup.add(floatPd);
        final Frame confPd = new Frame(strings[0], nextX2, btnY + 100);
        int i2 = 0;
        for (final Account s2 : Client.getInstance().secondarySettings) {
            if (s2.ranged) {
                final FloatSlider fsg2 = new FloatSlider(s2.setting, confPd, i2, 0, ClickGui.rowHeight * (i2 + 1), s2.name, s2.label, s2.min, s2.max, s2.increment, s2.description);
                confPd.elements.add(fsg2);
            }
            else {
                final SettingSlider settingslider2 = new SettingSlider(s2.setting, confPd, i2, 0, ClickGui.rowHeight * (i2 + 1), s2.name, s2.label, s2.description);
                confPd.elements.add(settingslider2);
            }
            ++i2;
        }
        confPd.layoutChildren();
        this.defaultGroup.add(confPd);
        final Frame panelsPd = new Frame(strings[2], nextX2, btnY + 120);
        int i3 = 0;
        for (final Account s3 : GlobalSettings.settings) {
            if (s3.ranged) {
                final FloatSlider fsg3 = new FloatSlider(s3.setting, panelsPd, i3, 0, ClickGui.rowHeight * (i3 + 1), s3.name, s3.label, s3.min, s3.max, s3.increment, s3.description);
                panelsPd.elements.add(fsg3);
            }
            else {
                final SettingSlider settingslider3 = new SettingSlider(s3.setting, panelsPd, i3, 0, ClickGui.rowHeight * (i3 + 1), s3.name, s3.label, s3.description);
                panelsPd.elements.add(settingslider3);
            }
            ++i3;
        }
        panelsPd.layoutChildren();
        this.defaultGroup.add(panelsPd);
        final Frame sidebarPd = new Frame(strings[1], 5, 25);
        final CategoryPanel catPanel = new CategoryPanel(sidebarPd, 0, 0, ClickGui.rowHeight, strings[1], "");
        sidebarPd.elements.add(catPanel);
        sidebarPd.layoutChildren();
        sidebarPd.pinnable = true;
        this.defaultGroup.add(sidebarPd);
        this.defaultGroup.id = -1;
    }
    
    public Frame findPanel(final int id) {
        for (final Frame pd : this.panels) {
            if (pd.id == id) {
                return pd;
            }
        }
        for (final Frame pd : hudPanels) {
            if (pd.id == id) {
                return pd;
            }
        }
        return null;
    }
    
    public void loadPanels() {
        this.panels.clear();
        try {
            final JsonReader r = new JsonReader(new FileReader(this.panelFile));
            r.beginObject();
            r.nextName();
            r.beginArray();
            while (r.hasNext()) {
                try {
                    r.beginObject();
                    Frame pd = new Frame("", 0, 0);
                    while (r.hasNext()) {
                        final String name = r.nextName();
                        if (name.equals(strings[34])) {
                            pd.id = r.nextInt();
                        }
                        if (name.equals(strings[21])) {
                            pd.title = r.nextString();
                        }
                        if (name.equals("")) {
                            pd.x = r.nextInt();
                        }
                        if (name.equals("")) {
                            pd.y = r.nextInt();
                        }
                        if (name.equals(strings[27])) {
                            pd.visible = r.nextBoolean();
                        }
                        if (name.equals(strings[15])) {
                            pd.folded = r.nextBoolean();
                        }
                        if (name.equals(strings[17])) {
                            pd.pinned = r.nextBoolean();
                        }
                        if (name.equals(strings[25])) {
                            pd.pinnable = r.nextBoolean();
                        }
                        if (name.equals(strings[33])) {
                            r.beginArray();
                            while (r.hasNext()) {
                                BaseHudElement mb = null;
                                final Map<String, String> map = new HashMap<String, String>();
                                r.beginObject();
                                while (r.hasNext()) {
                                    map.put(r.nextName(), r.nextString());
                                }
                                r.endObject();
                                if (map.get(strings[30]).equals(strings[10])) {
                                    mb = new ModuleButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]), Client.getInstance().moduleManager.getModule(map.get(strings[8])));
                                }
                                else if (map.get(strings[30]).equals(strings[20])) {
                                    mb = new StringButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]), map.get(strings[24]));
                                }
                                else if (map.get(strings[30]).equals(strings[9])) {
                                    mb = new SettingSlider((ConfigManager)Client.getInstance().settingManager.getSetting(map.get(strings[19])), pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[23]), map.get(strings[31]));
                                }
                                else if (map.get(strings[30]).equals(strings[18])) {
                                    mb = new FloatSlider((ConfigManager)Client.getInstance().settingManager.getSetting(map.get(strings[19])), pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[23]), Float.parseFloat(map.get(strings[26])), Float.parseFloat(map.get(strings[11])), Float.parseFloat(map.get(strings[12])), map.get(strings[31]));
                                }
                                else if (map.get(strings[30]).equals(strings[32])) {
                                    mb = new IntSlider(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]), Integer.parseInt(map.get(strings[14])));
                                }
                                else if (map.get(strings[30]).equals(strings[22])) {
                                    mb = new ActionButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                }
                                else if (map.get(strings[30]).equals(strings[29])) {
                                    mb = new CategoryPanel(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                }
                                else if (map.get(strings[30]).equals(strings[4])) {
                                    mb = new ToggleButton4(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                }
                                else if (map.get(strings[30]).equals(strings[28])) {
                                    mb = new ModeButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                }
                                else if (map.get(strings[30]).equals(strings[7])) {
                                    mb = new DifficultyDisplay(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                }
                                pd.elements.add(mb);
                            }
                            r.endArray();
                        }
                    }
                    this.panels.add(pd);
                    r.endObject();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    r.skipValue();
                }
            }
            r.endArray();
            try {
                r.nextName();
                r.beginArray();
                while (r.hasNext()) {
                    int id = 0;
                    int x = 0;
                    int y = 0;
                    boolean folded = false;
                    r.beginObject();
                    while (r.hasNext()) {
                        final String name2 = r.nextName();
                        if (name2.equals(strings[34])) {
                            id = r.nextInt();
                        }
                        else if (name2.equals("")) {
                            x = r.nextInt();
                        }
                        else if (name2.equals("")) {
                            y = r.nextInt();
                        }
                        else if (name2.equals(strings[15])) {
                            folded = r.nextBoolean();
                        }
                    }
                    r.endObject();
                    if (id != 0) {
                        Frame pd = null;
                        for (final Frame hud : hudPanels) {
                            if (hud.id == id) {
                                pd = hud;
                                break;
                            }
                        }
                        if (pd != null) {
                            if (x != 0) {
                                pd.x = x;
                            }
                            if (y != 0) {
                                pd.y = y;
                            }
                            pd.folded = folded;
                        }
                    }
                }
                r.endArray();
                r.endObject();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            r.close();
            for (final Frame pd : this.panels) {
                pd.layoutChildren();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (this.panels.size() <= 0) {
            this.setGroup(this.defaultGroup);
        }
        this.refreshPanels();
    }
    
    public void loadGroups() {
        this.groups.clear();
        try {
            final JsonReader r = new JsonReader(new FileReader(this.groupFile));
            r.beginArray();
            while (r.hasNext()) {
                try {
                    r.beginObject();
                    AccountGroup group = new AccountGroup("");
                    while (r.hasNext()) {
                        final String name = r.nextName();
                        if (name.equals(strings[21])) {
                            group.name = r.nextString();
                        }
                        if (name.equals(strings[34])) {
                            group.id = r.nextInt();
                        }
                        if (name.equals(strings[40])) {
                            r.beginArray();
                            while (r.hasNext()) {
                                try {
                                    r.beginObject();
                                    Frame pd = new Frame("", 0, 0);
                                    while (r.hasNext()) {
                                        final String name2 = r.nextName();
                                        if (name2.equals(strings[34])) {
                                            pd.id = r.nextInt();
                                        }
                                        if (name2.equals(strings[21])) {
                                            pd.title = r.nextString();
                                        }
                                        if (name2.equals("")) {
                                            pd.x = r.nextInt();
                                        }
                                        if (name2.equals("")) {
                                            pd.y = r.nextInt();
                                        }
                                        if (name2.equals(strings[27])) {
                                            pd.visible = r.nextBoolean();
                                        }
                                        if (name2.equals(strings[15])) {
                                            pd.folded = r.nextBoolean();
                                        }
                                        if (name2.equals(strings[17])) {
                                            pd.pinned = r.nextBoolean();
                                        }
                                        if (name2.equals(strings[25])) {
                                            pd.pinnable = r.nextBoolean();
                                        }
                                        if (name2.equals(strings[33])) {
                                            r.beginArray();
                                            while (r.hasNext()) {
                                                BaseHudElement mb = null;
                                                final Map<String, String> map = new HashMap<String, String>();
                                                r.beginObject();
                                                while (r.hasNext()) {
                                                    map.put(r.nextName(), r.nextString());
                                                }
                                                r.endObject();
                                                if (map.get(strings[30]).equals(strings[10])) {
                                                    mb = new ModuleButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]), Client.getInstance().moduleManager.getModule(map.get(strings[8])));
                                                }
                                                else if (map.get(strings[30]).equals(strings[20])) {
                                                    mb = new StringButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]), map.get(strings[24]));
                                                }
                                                else if (map.get(strings[30]).equals(strings[9])) {
                                                    mb = new SettingSlider((ConfigManager)Client.getInstance().settingManager.getSetting(map.get(strings[19])), pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[23]), map.get(strings[31]));
                                                }
                                                else if (map.get(strings[30]).equals(strings[18])) {
                                                    mb = new FloatSlider((ConfigManager)Client.getInstance().settingManager.getSetting(map.get(strings[19])), pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[23]), Float.parseFloat(map.get(strings[26])), Float.parseFloat(map.get(strings[11])), Float.parseFloat(map.get(strings[12])), map.get(strings[31]));
                                                }
                                                else if (map.get(strings[30]).equals(strings[32])) {
                                                    mb = new IntSlider(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]), Integer.parseInt(map.get(strings[14])));
                                                }
                                                else if (map.get(strings[30]).equals(strings[22])) {
                                                    mb = new ActionButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                                }
                                                else if (map.get(strings[30]).equals(strings[29])) {
                                                    mb = new CategoryPanel(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                                }
                                                else if (map.get(strings[30]).equals(strings[4])) {
                                                    mb = new ToggleButton4(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                                }
                                                else if (map.get(strings[30]).equals(strings[28])) {
                                                    mb = new ModeButton(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                                }
                                                else if (map.get(strings[30]).equals(strings[7])) {
                                                    mb = new DifficultyDisplay(pd, Integer.parseInt(map.get(strings[34])), Integer.parseInt(map.get(strings[16])), Integer.parseInt(map.get(strings[13])), map.get(strings[21]), map.get(strings[31]));
                                                }
                                                pd.elements.add(mb);
                                            }
                                            r.endArray();
                                        }
                                    }
                                    group.add(pd);
                                    r.endObject();
                                }
                                catch (Exception ex) {
                                    ex.printStackTrace();
                                    r.skipValue();
                                }
                            }
                            r.endArray();
                        }
                    }
                    for (final Frame panel : group) {
                        panel.layoutChildren();
                    }
                    this.groups.add(group);
                    r.endObject();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    r.skipValue();
                }
            }
            r.endArray();
            r.close();
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
    
    @Override
    public boolean i() {
        return false;
    }
    
    /** Saves the panels and lists them again in the sidebar (the panel manager's add and remove). */
    public void save() {
        this.savePanels();
        this.refreshPanels();
    }

    public void saveAll() {
        this.savePanels();
        this.saveGroups();
    }
    
    // Decodes one entry of the XOR-encoded string table.
    private static String decrypt(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 58;
                    break;
                case 1:
                    key = 38;
                    break;
                case 2:
                    key = 17;
                    break;
                case 3:
                    key = 113;
                    break;
                default:
                    key = 93;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        final String[] encoded = {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "",
            "rSs"
        };
        final String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decrypt(encoded[i]);
        }
        strings = decoded;
    }
}
