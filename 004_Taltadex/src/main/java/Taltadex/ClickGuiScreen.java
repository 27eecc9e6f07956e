package Taltadex;

import static org.lwjgl.opengl.GL11.*;
import java.awt.Color;
import java.awt.Point;
import java.io.IOException;
import java.util.Set;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.Minecraft;
import net.minecraft.gv;

public final class ClickGuiScreen extends ChildContainer {
    public boolean hudEnabled = true;
    public boolean chatEnabled = false;
    public boolean sneakEnabled = false;
    public int guiMode = 0;
    public DraggableWindow rootPanel;
    private final AtomicBoolean initialized = new AtomicBoolean();
    final Map categoryPanels;
    public static ArrayList instances;
    public HashMap settingButtons = new HashMap();
    public float guiScale = 1.0f;
    private static final String[] lookupStrings;

    public void initialize() {
        boolean bl = ChildContainer.debugFlag != 0;
        if (!this.initialized.compareAndSet(false, true)) {
            return;
        }
        this.buildModuleButtons();
        this.addSearchBar();
        this.buildSettings();
        this.addCommandPanel();
        this.addSettingsPanel();
        this.addMiscPanel();
        this.buildCategoryPanels();
        this.onContextSet();
        Minecraft mc = Minecraft.getMinecraft();
        Dimension size = this.computeLayout();
        int x = 5;
        int y = 5;
        int sr = mc.gameSettings.guiScale;
        if (sr == 0) {
            sr = 1000;
        }
        // largest scale at which the screen still offers at least 320x240
        int scaleInv = 0;
        while (scaleInv < sr && mc.displayWidth / (scaleInv + 1) >= 320 && mc.displayHeight / (scaleInv + 1) >= 240) {
            ++scaleInv;
            if (bl) break;
        }
        for (Module2 p : this.getItems()) {
            boolean bl2 = p instanceof DraggableWindow;
            if (bl) {
                return;
            }
            if (!bl2 && !bl) continue;
            p.setX(x);
            p.setY(y);
            if (!p.getTitle().equalsIgnoreCase(lookupStrings[4])) {
                x += size.width + 5;
                if (x + size.width + 5 > mc.displayWidth / scaleInv) {
                    x = 5;
                    y += size.height + 5;
                }
                if (!new File(ClientCore.getMinecraft().T + File.separator + lookupStrings[11] + File.separator + lookupStrings[4]).exists()) {
                    p.setVisible(false);
                }
            }
            p.refresh();
        }
        this.onContextSet();
        for (Module2 p : this.getItems()) {
            if (new File(ClientCore.getMinecraft().T + File.separator + lookupStrings[11] + File.separator + lookupStrings[4]).exists()) continue;
            p.setVisible(p.getTitle().equalsIgnoreCase(lookupStrings[4]));
            if (bl) break;
        }
    }

    public ClickGuiScreen() {
        this.categoryPanels = new HashMap();
    }

    /** Whether a frame is being dragged. */
    public boolean dragging;

    public void addPanel(Module2 panel) {
        this.addChild(panel);
    }

    /** Brings the frame to the front and lays it out again. */
    public void refresh(Module2 panel) {
        this.addItem(panel);
        panel.refresh();
    }

    public void setStyle(RendererFactory style) {
        this.setContext(style);
    }

    public RendererFactory getStyle() {
        return this.getContext();
    }

    public Module2[] getModules() {
        return this.getItems();
    }

    public Module2[] getModuleGroups() {
        return this.getItems();
    }

    @Override
    public void onContextSet() {
        boolean bl = ChildContainer.debugFlag != 0;
        RendererFactory theme = this.getContext();
        Module2[] panels = this.getItems();
        TextNode examplemodulebutton = new TextNode(lookupStrings[9]);
        TextNode examplemoduleboolean = new TextNode(lookupStrings[8]);
        Dimension b = theme.getRenderer(examplemodulebutton).getPreferredSize(examplemodulebutton);
        Dimension boolbtn = theme.getRenderer(examplemoduleboolean).getPreferredSize(examplemoduleboolean);
        int maxWidth = Math.max(b.width, boolbtn.width);
        int maxHeight = Math.max(b.height, boolbtn.height);
        for (Module2 panel : panels) {
            if (bl) {
                return;
            }
            if (panel instanceof CategoryPanel) {
                for (Component com : panel.getChildren()) {
                    boolean bl2 = com instanceof SettingsHolder;
                    if (bl) {
                        return;
                    }
                    if (!(!bl2 || bl)) {
                        com.setWidth(maxWidth);
                        com.setHeight(maxHeight);
                    }
                }
            }
        }
        this.computeLayout();
    }

    public Dimension computeLayout() {
        boolean bl = ChildContainer.debugFlag != 0;
        int w = 120;
        int h = 0;
        Module2[] it = this.getItems();
        int panel = it.length;
        block0 : for (int entry = 0; entry < panel; ++entry) {
            Module2 modulePanel = it[entry];
            Dimension minSize = modulePanel.getTheme().getRenderer(modulePanel).getPreferredSize(modulePanel);
            boolean bl2 = modulePanel instanceof BooleanToggle;
            if (bl) break;
            if (!bl2 || modulePanel.getHeight() <= minSize.height) {
                modulePanel.setHeight(minSize.height);
            }
            if (!modulePanel.getTitle().equals(lookupStrings[3]) && !modulePanel.getTitle().equalsIgnoreCase(lookupStrings[2])) {
                modulePanel.setHeight(minSize.height);
            } else {
                if (modulePanel.getTitle().equalsIgnoreCase(lookupStrings[2])) {
                    modulePanel.setHeight(170);
                }
                if (modulePanel.getTitle().equals(lookupStrings[3])) {
                    modulePanel.setHeight(modulePanel.getWidth() + 30);
                    if (bl) {
                        modulePanel.setHeight(minSize.height);
                    }
                }
            }
            if (modulePanel.getTitle().equalsIgnoreCase(lookupStrings[4]) && !bl) continue;
            if (modulePanel.isMinimized()) {
                Rectangle[] rect3;
                int regionCount = (rect3 = modulePanel.getTheme().getRenderer(modulePanel).getInteractableRegions(modulePanel)).length;
                int regionIndex = 0;
                while (regionIndex < regionCount) {
                    Rectangle rr = rect3[regionIndex];
                    h = Math.max(h, rr.height);
                    ++regionIndex;
                    if (bl) continue block0;
                    if (bl) break;
                }
                if (!bl) continue;
            }
            h = Math.max(h, minSize.height);
        }
        int entry = 0;
        while (entry < panel) {
            Module2 modulePanel = it[entry];
            if (!(modulePanel instanceof BooleanToggle && modulePanel.getWidth() > w)) {
                modulePanel.setWidth(w);
            }
            modulePanel.layoutChildren();
            if (modulePanel.getTitle().equals(lookupStrings[3])) {
                Component[] set;
                int person = (set = modulePanel.getChildren()).length;
                int info = 0;
                while (info < person) {
                    Component setting = set[info];
                    setting.setY(modulePanel.getHeight() - 15);
                    ++info;
                    if (bl) break;
                }
            }
            ++entry;
            if (bl) break;
        }
        return new Dimension(w, h);
    }

    private void buildModuleButtons() {
        boolean bl = ChildContainer.debugFlag != 0;
        for (Module m : ClientCore.getConfig().getModules()) {
            if (!m.getHudFlag() || m.getCategory() == Category.NONE) continue;
            CategoryPanel catPanel = (CategoryPanel)this.categoryPanels.get((Object)m.getCategory());
            if (catPanel == null) {
                String category = m.getCategory().name().toLowerCase();
                category = Character.toUpperCase(category.charAt(0)) + category.substring(1);
                catPanel = new CategoryPanel(this,category, null);
                catPanel.setTheme(this.getContext());
                catPanel.setLayout(new GridLayout(1, 0));
                catPanel.setVisible(true);
                catPanel.setClosable(false);
                catPanel.setMinimized(true);
                this.addPanel(catPanel);
                this.categoryPanels.put(m.getCategory(), catPanel);
            }
            TooltipElement cellPanel = new ModuleCell(this,m,m);
            cellPanel.addListener(new ModuleClickListener(this,m));
            catPanel.add(cellPanel, new Tag[]{GridConstraint.FILL});
            ModuleCellListener moduleButton = new ModuleCellListener(this,m,cellPanel);
            cellPanel.addListener(moduleButton);
            if (bl) break;
        }
        SettingSource miner = (SettingSource)this.categoryPanels.get(Category.MINERLEVEL);
        miner.add(new TextElement(""), new Tag[]{GridConstraint.FILL});
        for (Mode mode : ModeManager.getModes()) {
            TextNode optionButton = new ModuleOptionSetting(this,mode.getTitle(),mode);
            optionButton.addListener(new ModeClickListener(this,mode));
            miner.add(optionButton, new Tag[]{GridConstraint.FILL});
            if (bl) break;
        }
        miner.add(new TextElement(""), new Tag[]{GridConstraint.FILL});
        TextNode nodeButton = new SettingButton(this,lookupStrings[31]);
        nodeButton.addListener(new SettingButtonListener(this));
        miner.add(nodeButton, new Tag[]{GridConstraint.FILL});
        nodeButton = new ActionButton(this,lookupStrings[30]);
        nodeButton.addListener(new ActionButtonListener(this));
        miner.add(nodeButton, new Tag[]{GridConstraint.FILL});
        this.onContextSet();
    }

    public void addSettingsPanel() {
        SettingSource settings = new SettingsPanel(this,lookupStrings[7]);
        settings.setTheme(this.getContext());
        settings.setLayout(new GridLayout(1, 0));
        settings.setVisible(true);
        settings.setClosable(false);
        settings.setMinimized(true);
        this.addPanel(settings);
    }

    public void addSearchBar() {
        TextBox searchBar = new TextBox("");
        TextNode searchButton = new TextNode(lookupStrings[10]);
        searchButton.addListener(new SearchListener(this,searchBar));
        SettingSource searchbar = new ManagerSyncTask(this,lookupStrings[5]);
        searchbar.setTheme(this.getContext());
        searchbar.setLayout(new GridLayout(1, 0));
        searchbar.setVisible(true);
        searchbar.setClosable(false);
        searchbar.setMinimized(true);
        searchbar.add(searchBar, new Tag[]{GridConstraint.FILL});
        searchbar.add(searchButton, new Tag[]{GridConstraint.RIGHT});
        this.addPanel(searchbar);
    }

    public TextNode addSettingButton(Menu m, SettingSource cellPanel) {
        HealthRow settingButton = new HealthRow(this,m.getName(),m);
        settingButton.addListener(new MenuClickListener(this,m));
        this.settingButtons.put(m, settingButton);
        cellPanel.add(settingButton, new Tag[]{GridConstraint.FILL});
        return settingButton;
    }

    private void buildSettings() {
        SettingSource player = new SettingSource(lookupStrings[0]);
        player.setTheme(this.getContext());
        player.setLayout(new GridLayout(1, 0));
        player.setVisible(true);
        player.setClosable(false);
        player.setMinimized(true);
        NumberSetting redslider = new NumberSetting(lookupStrings[23], GlUtil.getColor().getRed(), 0.0, 255.0, 1.0, ValueType.INTEGER);
        redslider.setValue(GlUtil.getColor().getRed());
        redslider.addListener(new RedSliderListener(this));
        player.add(redslider, new Tag[]{GridConstraint.FILL});
        NumberSetting greenslider = new NumberSetting(lookupStrings[27], GlUtil.getColor().getGreen(), 0.0, 255.0, 1.0, ValueType.INTEGER);
        greenslider.setValue(GlUtil.getColor().getGreen());
        greenslider.addListener(new GreenSliderListener(this));
        player.add(greenslider, new Tag[]{GridConstraint.FILL});
        NumberSetting blueslider = new NumberSetting(lookupStrings[29], GlUtil.getColor().getBlue(), 0.0, 255.0, 1.0, ValueType.INTEGER);
        blueslider.setValue(GlUtil.getColor().getBlue());
        blueslider.addListener(new BlueSliderListener(this));
        player.add(blueslider, new Tag[]{GridConstraint.FILL});
        HudButton hudbtn = new HudButton(this,lookupStrings[15]);
        String saved = ConfigStore.getValue(lookupStrings[19]);
        try {
            if (!saved.equalsIgnoreCase("")) {
                GlobalSettings.showHud = Boolean.valueOf(saved);
            }
        }
        catch (Exception e) {
            throw e;
        }
        hudbtn.addListener(new HudButtonListener(this));
        player.add(hudbtn, new Tag[]{GridConstraint.FILL});
        VerifyButton verifyBtn = new VerifyButton(this,lookupStrings[25]);
        String verify = ConfigStore.getValue(lookupStrings[18]);
        try {
            if (!verify.equalsIgnoreCase("")) {
                ClientCore.verified = Boolean.valueOf(verify);
            }
        }
        catch (Exception e) {
            throw e;
        }
        verifyBtn.addListener(new VerifyButtonListener(this));
        player.add(verifyBtn, new Tag[]{GridConstraint.FILL});
        String savedhud = ConfigStore.getValue(lookupStrings[21]);
        try {
            if (!savedhud.equalsIgnoreCase("")) {
                this.hudEnabled = Boolean.valueOf(savedhud);
            }
        }
        catch (Exception e) {
            throw e;
        }
        CustomHudButton customhudbtn = new CustomHudButton(this,lookupStrings[28]);
        customhudbtn.addListener(new CustomHudButtonListener(this));
        player.add(customhudbtn, new Tag[]{GridConstraint.FILL});
        ServerInfoButton currentservertext = new ServerInfoButton(this,lookupStrings[20]);
        String servercheck = ConfigStore.getValue(lookupStrings[17]);
        try {
            if (!servercheck.equalsIgnoreCase("")) {
                this.chatEnabled = Boolean.valueOf(servercheck);
            }
        }
        catch (Exception e) {
            throw e;
        }
        currentservertext.addListener(new ServerInfoListener(this));
        player.add(currentservertext, new Tag[]{GridConstraint.FILL});
        CurrentInfoButton currenttext = new CurrentInfoButton(this,lookupStrings[12]);
        String currentcheck = ConfigStore.getValue(lookupStrings[14]);
        try {
            if (!currentcheck.equalsIgnoreCase("")) {
                this.sneakEnabled = Boolean.valueOf(currentcheck);
            }
        }
        catch (Exception e) {
            throw e;
        }
        currenttext.addListener(new CurrentInfoListener(this));
        player.add(currenttext, new Tag[]{GridConstraint.FILL});
        ModuleListButton moduleListText = new ModuleListButton(this,lookupStrings[24]);
        moduleListText.addListener(new ModuleListListener(this));
        player.add(moduleListText, new Tag[]{GridConstraint.FILL});
        try {
            String chatguitabcheck = ConfigStore.getValue(lookupStrings[26]);
            try {
                if (!chatguitabcheck.equalsIgnoreCase("")) {
                    this.guiMode = Integer.valueOf(chatguitabcheck);
                }
            }
            catch (Exception e) {
                throw e;
            }
        }
        catch (Exception chatguitabcheck2) {
            // an unreadable stored value keeps the default mode
        }
        GuiModeComboBox guimodsetting = new GuiModeComboBox(this,new String[]{lookupStrings[16], lookupStrings[22], lookupStrings[13]});
        guimodsetting.addListener(new GuiModeListener(this));
        player.add(guimodsetting, new Tag[]{GridConstraint.FILL});
        this.addPanel(player);
    }

    public void addMiscPanel() {
        SettingSource authPanel = new MiscPanel(this,lookupStrings[2]);
        authPanel.setTheme(this.getContext());
        authPanel.setLayout(new GridLayout(2, 0));
        authPanel.setVisible(true);
        authPanel.setClosable(false);
        authPanel.setMinimized(true);
        this.addPanel(authPanel);
    }

    private void addCommandPanel() {
        SettingSource xray = new CommandPanel(this,lookupStrings[3], true);
        xray.setTheme(this.getContext());
        xray.setLayout(new GridLayout(2, 0));
        xray.setVisible(true);
        xray.setClosable(false);
        xray.setMinimized(true);
        ConsoleButton console = new ConsoleButton(this,"",xray);
        console.addListener(new ConsoleButtonListener(this));
        xray.add(console, new Tag[]{GridConstraint.FILL});
        PreviousScriptButton previousScriptBtn = new PreviousScriptButton(this,"",xray);
        previousScriptBtn.addListener(new PreviousScriptListener(this));
        xray.add(previousScriptBtn, new Tag[]{GridConstraint.FILL});
        this.addPanel(xray);
    }

    public void increaseScale() {
        if (!(this.guiScale >= 2.0f)) {
            this.guiScale = (float)((double)this.guiScale + 0.1);
        }
    }

    public void decreaseScale() {
        if (!((double)this.guiScale <= 0.3)) {
            this.guiScale = (float)((double)this.guiScale - 0.1);
        }
    }

    public void buildCategoryPanels() {
        boolean bl = ChildContainer.debugFlag != 0;
        SettingSource instancelePanel = new CategoryListPanel(this,lookupStrings[4]);
        instancelePanel.setTheme(this.getContext());
        instancelePanel.setLayout(new GridLayout(1, 0));
        instancelePanel.setVisible(true);
        instancelePanel.setClosable(false);
        instancelePanel.setMinimized(false);
        instancelePanel.setPinned(true);
        instancelePanel.setPinnable(false);
        for (Object key : this.categoryPanels.keySet()) {
            Category category = (Category)key;
            SettingSource panel = (SettingSource)this.categoryPanels.get((Object)category);
            TextNode btn = new CategoryButton(this,panel.getTitle(),panel);
            btn.addListener(new CategoryButtonListener(this,panel));
            btn.setTheme(this.getContext());
            instancelePanel.add(btn, new Tag[]{GridConstraint.FILL});
            if (!bl) continue;
            ++gv.ub;
        }
        Module2 modulePanel = this.findPanel(lookupStrings[3]);
        TextNode btn = new CommandPanelButton(this,lookupStrings[3],modulePanel);
        btn.addListener(new CommandPanelToggle(this,modulePanel));
        instancelePanel.add(btn, new Tag[]{GridConstraint.FILL});
        Module2 panel = this.findPanel(lookupStrings[1]);
        btn = new SettingsPanelButton(this,lookupStrings[7],panel);
        btn.addListener(new SettingsPanelToggle(this,panel));
        instancelePanel.add(btn, new Tag[]{GridConstraint.FILL});
        panel = this.findPanel(lookupStrings[6]);
        btn = new SearchPanelButton(this,lookupStrings[5],panel);
        btn.addListener(new SearchPanelToggle(this,panel));
        instancelePanel.add(btn, new Tag[]{GridConstraint.FILL});
        panel = this.findPanel(lookupStrings[2]);
        btn = new MiscPanelButton(this,lookupStrings[2],panel);
        btn.addListener(new MiscPanelToggle(this,panel));
        instancelePanel.add(btn, new Tag[]{GridConstraint.FILL});
        panel = this.findPanel(lookupStrings[0]);
        btn = new PlayerPanelButton(this,lookupStrings[0],panel);
        btn.addListener(new PlayerPanelToggle(this,panel));
        instancelePanel.add(btn, new Tag[]{GridConstraint.FILL});
        this.addPanel(instancelePanel);
    }

    private Module2 findPanel(String name) {
        boolean bl = ChildContainer.debugFlag != 0;
        for (Module2 panel : this.getItems()) {
            if (panel.getTitle().equalsIgnoreCase(name)) {
                return panel;
            }
            if (bl) break;
        }
        return null;
    }

    static {
        String[] arrstring = new String[32];
        String[] arrstring2 = arrstring;
        int n = 0;
        String string = "";
        int n2 = -1;
        block144 : while (true) {
            int n3 = n2;
            char[] arrc = string.toCharArray();
            int n4 = arrc.length;
            int n5 = 0;
            // XOR with a repeating five-value key; the first character is always decoded
            do {
                if (n5 >= n4) break; // but an emptied string has none
                char c2 = arrc[n5];
                char c3;
                switch (n5 % 5) {
                    case 0: {
                        c3 = 16;
                        break;
                    }
                    case 1: {
                        c3 = 'n';
                        break;
                    }
                    case 2: {
                        c3 = 'f';
                        break;
                    }
                    case 3: {
                        c3 = 1;
                        break;
                    }
                    default: {
                        c3 = 'Z';
                    }
                }
                arrc[n5] = (char)(c2 ^ c3);
                ++n5;
            } while (n5 < n4);
            String decoded = new String(arrc).intern();
            switch (n3) {
                case 0: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 2;
                    string = "";
                    n2 = 1;
                    continue block144;
                }
                case 1: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 3;
                    string = "";
                    n2 = 2;
                    continue block144;
                }
                case 2: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 4;
                    string = "";
                    n2 = 3;
                    continue block144;
                }
                case 3: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 5;
                    string = "";
                    n2 = 4;
                    continue block144;
                }
                case 4: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 6;
                    string = "";
                    n2 = 5;
                    continue block144;
                }
                case 5: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 7;
                    string = "";
                    n2 = 6;
                    continue block144;
                }
                case 6: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 8;
                    string = "";
                    n2 = 7;
                    continue block144;
                }
                case 7: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 9;
                    string = "";
                    n2 = 8;
                    continue block144;
                }
                case 8: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 10;
                    string = "";
                    n2 = 9;
                    continue block144;
                }
                case 9: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 11;
                    string = "";
                    n2 = 10;
                    continue block144;
                }
                case 10: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 12;
                    string = "";
                    n2 = 11;
                    continue block144;
                }
                case 11: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 13;
                    string = "";
                    n2 = 12;
                    continue block144;
                }
                case 12: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 14;
                    string = "";
                    n2 = 13;
                    continue block144;
                }
                case 13: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 15;
                    string = "";
                    n2 = 14;
                    continue block144;
                }
                case 14: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 16;
                    string = "";
                    n2 = 15;
                    continue block144;
                }
                case 15: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 17;
                    string = "";
                    n2 = 16;
                    continue block144;
                }
                case 16: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 18;
                    string = "";
                    n2 = 17;
                    continue block144;
                }
                case 17: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 19;
                    string = "";
                    n2 = 18;
                    continue block144;
                }
                case 18: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 20;
                    string = "";
                    n2 = 19;
                    continue block144;
                }
                case 19: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 21;
                    string = "";
                    n2 = 20;
                    continue block144;
                }
                case 20: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 22;
                    string = "";
                    n2 = 21;
                    continue block144;
                }
                case 21: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 23;
                    string = "";
                    n2 = 22;
                    continue block144;
                }
                case 22: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 24;
                    string = "";
                    n2 = 23;
                    continue block144;
                }
                case 23: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 25;
                    string = "";
                    n2 = 24;
                    continue block144;
                }
                case 24: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 26;
                    string = "";
                    n2 = 25;
                    continue block144;
                }
                case 25: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 27;
                    string = "";
                    n2 = 26;
                    continue block144;
                }
                case 26: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 28;
                    string = "";
                    n2 = 27;
                    continue block144;
                }
                case 27: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 29;
                    string = "";
                    n2 = 28;
                    continue block144;
                }
                case 28: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 30;
                    string = "";
                    n2 = 29;
                    continue block144;
                }
                case 29: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 31;
                    string = "";
                    n2 = 30;
                    continue block144;
                }
                case 30: {
                    arrstring2[n] = decoded;
                    break block144;
                }
                default: {
                    arrstring2[n] = decoded;
                    arrstring2 = arrstring;
                    n = 1;
                    string = "";
                    n2 = 0;
                    continue block144;
                }
            }
        }
        lookupStrings = arrstring;
        instances = new ArrayList();
    }

    /** The radar frame's zoom buttons: in (the console button) and out. */
    static class ConsoleButton extends HealthRow {
        ConsoleButton(ClickGuiScreen owner, String text, SettingSource frame) {
            super(owner, text, frame);
        }
    }

    static class PreviousScriptButton extends HealthRow {
        PreviousScriptButton(ClickGuiScreen owner, String text, SettingSource frame) {
            super(owner, text, frame);
        }
    }

    /** The category list's button of a frame, and its listener: a click shows or hides the frame. */
    static class CommandPanelButton extends CategoryButton {
        CommandPanelButton(ClickGuiScreen owner, String text, Module2 frame) {
            super(owner, text, frame);
        }
    }

    static class CommandPanelToggle extends CategoryButtonListener {
        CommandPanelToggle(ClickGuiScreen owner, Module2 frame) {
            super(owner, frame);
        }
    }

    /** The category list's button of a frame, and its listener: a click shows or hides the frame. */
    static class SettingsPanelButton extends CategoryButton {
        SettingsPanelButton(ClickGuiScreen owner, String text, Module2 frame) {
            super(owner, text, frame);
        }
    }

    static class SettingsPanelToggle extends CategoryButtonListener {
        SettingsPanelToggle(ClickGuiScreen owner, Module2 frame) {
            super(owner, frame);
        }
    }

    /** The category list's button of a frame, and its listener: a click shows or hides the frame. */
    static class SearchPanelButton extends CategoryButton {
        SearchPanelButton(ClickGuiScreen owner, String text, Module2 frame) {
            super(owner, text, frame);
        }
    }

    static class SearchPanelToggle extends CategoryButtonListener {
        SearchPanelToggle(ClickGuiScreen owner, Module2 frame) {
            super(owner, frame);
        }
    }

    /** The category list's button of a frame, and its listener: a click shows or hides the frame. */
    static class MiscPanelButton extends CategoryButton {
        MiscPanelButton(ClickGuiScreen owner, String text, Module2 frame) {
            super(owner, text, frame);
        }
    }

    static class MiscPanelToggle extends CategoryButtonListener {
        MiscPanelToggle(ClickGuiScreen owner, Module2 frame) {
            super(owner, frame);
        }
    }

    /** The category list's button of a frame, and its listener: a click shows or hides the frame. */
    static class PlayerPanelButton extends CategoryButton {
        PlayerPanelButton(ClickGuiScreen owner, String text, Module2 frame) {
            super(owner, text, frame);
        }
    }

    static class PlayerPanelToggle extends CategoryButtonListener {
        PlayerPanelToggle(ClickGuiScreen owner, Module2 frame) {
            super(owner, frame);
        }
    }

    /** The frame of a category's modules. */
    static class CategoryPanel extends SettingSource {
        final ClickGuiScreen owner;

        CategoryPanel(ClickGuiScreen owner, String title, Object unused) {
            super(title);
            this.owner = owner;
        }
    }

    /** The search frame. */
    static class ManagerSyncTask extends SettingSource {
        final ClickGuiScreen owner;

        ManagerSyncTask(ClickGuiScreen owner, String title) {
            super(title);
            this.owner = owner;
        }
    }

    /** The frame of the client's other settings. */
    static class MiscPanel extends SettingSource {
        final ClickGuiScreen owner;

        MiscPanel(ClickGuiScreen owner, String title) {
            super(title);
            this.owner = owner;
        }
    }

    /** The radar's frame: the radar is drawn in it, zoomed by guiScale (its two buttons and the keypad's + and -). */
    static class CommandPanel extends SettingSource {
        final ClickGuiScreen owner;

        CommandPanel(ClickGuiScreen owner, String title, boolean unused) {
            super(title);
            this.owner = owner;
        }

        @Override
        public void onRender() {
            super.onRender();
            EspRenderer.drawRadar(this);
        }
    }

    /** A module's button: on while the module is on; a left click toggles it, a right click shows its settings beside it. */
    static class ModuleCell extends TooltipElement {
        final ClickGuiScreen owner;
        final Module module;

        ModuleCell(ClickGuiScreen owner, Module module, Module shown) {
            super(shown.getName());
            this.owner = owner;
            this.module = module;
            getContent().setLayout(new GridLayout(1, 0));
            new PanelBuilder(owner, module, this).run();
        }

        @Override
        public void repaint() {
            setSelected(module.isEnabled());
        }
    }

    static class ModuleClickListener implements ClickListener2 {
        final ClickGuiScreen owner;
        final Module module;

        ModuleClickListener(ClickGuiScreen owner, Module module) {
            this.owner = owner;
            this.module = module;
        }

        @Override
        public void onClick(SettingsHolder button) {
            module.toggle();
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** A right click on a module's button shows or hides its settings frame beside the button. */
    static class ModuleCellListener implements ClickListener2 {
        final ClickGuiScreen owner;
        final Module module;
        final TooltipElement cell;

        ModuleCellListener(ClickGuiScreen owner, Module module, TooltipElement cell) {
            this.owner = owner;
            this.module = module;
            this.cell = cell;
        }

        @Override
        public void onClick(SettingsHolder button) {
        }

        @Override
        public void onRelease(SettingsHolder button) {
            SettingSource settings = cell.getContent();
            if (!owner.items.contains(settings)) {
                settings.setTheme(owner.getContext());
                owner.addPanel(settings);
            }
            Component frame = cell.getParent();
            settings.setX(frame.getX() + frame.getWidth() + 2);
            settings.setY(frame.getY() + cell.getY());
            settings.setVisible(!settings.isVisible());
            owner.refresh(settings);
            Dimension size = settings.getTheme().getRenderer(settings).getSize(settings);
            settings.setWidth(Math.max(size.width, frame.getWidth()));
            settings.setHeight(size.height);
            settings.layoutChildren();
        }
    }

    /** A waypoint group's button: a click shows it on the radar or hides it. */
    static class MenuClickListener implements ClickListener2 {
        final ClickGuiScreen owner;
        final Menu menu;

        MenuClickListener(ClickGuiScreen owner, Menu menu) {
            this.owner = owner;
            this.menu = menu;
        }

        @Override
        public void onClick(SettingsHolder button) {
            menu.setEnabled(!menu.isEnabled());
            MenuConfig.save();
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The second flag of the game modes (ModeManager.enabledAlt): its button shows it, a click flips it. */
    static class ActionButton extends TextNode {
        final ClickGuiScreen owner;

        ActionButton(ClickGuiScreen owner, String text) {
            super(text);
            this.owner = owner;
        }

        @Override
        public void repaint() {
            setSelected(ModeManager.enabledAlt);
        }
    }

    static class ActionButtonListener implements ClickListener2 {
        final ClickGuiScreen owner;

        ActionButtonListener(ClickGuiScreen owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(SettingsHolder button) {
            ModeManager.enabledAlt = !ModeManager.enabledAlt;
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The green and blue sliders of the theme colour (the red one is RedSliderListener); the colour is kept by ColorStorage. */
    static class GreenSliderListener implements EventHandler2 {
        final ClickGuiScreen owner;

        GreenSliderListener(ClickGuiScreen owner) {
            this.owner = owner;
        }

        @Override
        public void handle(ValueEvent event) {
            GlUtil.color = new java.awt.Color(GlUtil.color.getRed(), (int) event.getValue(), GlUtil.color.getBlue());
            ColorStorage.saveColor();
        }
    }

    static class BlueSliderListener implements EventHandler2 {
        final ClickGuiScreen owner;

        BlueSliderListener(ClickGuiScreen owner) {
            this.owner = owner;
        }

        @Override
        public void handle(ValueEvent event) {
            GlUtil.color = new java.awt.Color(GlUtil.color.getRed(), GlUtil.color.getGreen(), (int) event.getValue());
            ColorStorage.saveColor();
        }
    }

    /** A button that shows a flag of the click GUI, and the listener that flips the flag and keeps it in ConfigStore. */
    static class FlagButton extends TextNode {
        final ClickGuiScreen owner;
        final java.util.function.BooleanSupplier flag;

        FlagButton(ClickGuiScreen owner, String text, java.util.function.BooleanSupplier flag) {
            super(text);
            this.owner = owner;
            this.flag = flag;
        }

        @Override
        public void repaint() {
            setSelected(flag.getAsBoolean());
        }
    }

    static class HudButton extends FlagButton {
        HudButton(ClickGuiScreen owner, String text) {
            super(owner, text, () -> GlobalSettings.showHud);
        }
    }

    static class CustomHudButton extends FlagButton {
        CustomHudButton(ClickGuiScreen owner, String text) {
            super(owner, text, () -> owner.hudEnabled);
        }
    }

    /** Shows whether the client is verified; nothing in the client verifies it. */
    static class VerifyButton extends FlagButton {
        VerifyButton(ClickGuiScreen owner, String text) {
            super(owner, text, () -> ClientCore.verified);
        }
    }

    static class CustomHudButtonListener implements ClickListener2 {
        final ClickGuiScreen owner;

        CustomHudButtonListener(ClickGuiScreen owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(SettingsHolder button) {
            owner.hudEnabled = !owner.hudEnabled;
            ConfigStore.setBoolean(lookupStrings[21], owner.hudEnabled);
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    static class ServerInfoListener implements ClickListener2 {
        final ClickGuiScreen owner;

        ServerInfoListener(ClickGuiScreen owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(SettingsHolder button) {
            owner.chatEnabled = !owner.chatEnabled;
            ConfigStore.setBoolean(lookupStrings[17], owner.chatEnabled);
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    static class CurrentInfoListener implements ClickListener2 {
        final ClickGuiScreen owner;

        CurrentInfoListener(ClickGuiScreen owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(SettingsHolder button) {
            owner.sneakEnabled = !owner.sneakEnabled;
            ConfigStore.setBoolean(lookupStrings[14], owner.sneakEnabled);
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The verify button's listener: its code is not in the first commit, so a click does nothing (the client stays unverified). */
    static class VerifyButtonListener implements ClickListener2 {
        VerifyButtonListener(ClickGuiScreen owner) {
        }

        @Override
        public void onClick(SettingsHolder button) {
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The list button opens the friends list. */
    static class ModuleListListener extends VerifyButtonListener {
        ModuleListListener(ClickGuiScreen owner) {
            super(owner);
        }

        @Override
        public void onClick(SettingsHolder button) {
            Client.getMinecraft().a(new SaveListScreen(Client.getMinecraft().G));
        }
    }

    static class ModuleListButton extends TextNode {
        ModuleListButton(ClickGuiScreen owner, String text) {
            super(text);
        }
    }

    /** The radar's minus button: the radar zooms out. */
    static class PreviousScriptListener implements ClickListener2 {
        final ClickGuiScreen owner;

        PreviousScriptListener(ClickGuiScreen owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(SettingsHolder button) {
            owner.decreaseScale();
        }

        @Override
        public void onRelease(SettingsHolder button) {
        }
    }

    /** The GUI mode's combo box (the theme: 0, 1 or 2), showing the stored mode. */
    static class GuiModeComboBox extends OptionList {
        GuiModeComboBox(ClickGuiScreen owner, String[] options) {
            super(options);
            setSelectedIndex(Math.max(0, Math.min(owner.guiMode, options.length - 1)));
        }
    }

/**
 * Keeps key repeat on while this screen is up, so a held key keeps reaching the enabled buttons
 * and the editable elements.
 */
public static class GameScreen extends net.minecraft.client.wd {

    private final ItemList moduleManager;
    /**
     * Raw map from button to Boolean. A button whose value is false gets no keys, clicks or calls
     * to a(); a null value throws on unboxing.
     */
    public static HashMap toggles = new HashMap<>();

    public GameScreen(ItemList moduleManager) {
        this.moduleManager = moduleManager;
    }

    @Override
    public void b() {
        Keyboard.enableRepeatEvents(true);
    }

    @Override
    public void g() {
        Keyboard.enableRepeatEvents(false);

        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            button.q = false;
        }

        for (Module2 module : this.moduleManager.getItems()) {
            if (module.isOpen() && !module.isCollapsed()) {
                for (Component element : module.getElements()) {
                    boolean edit = element instanceof KeyHandler;
                    if (edit) element.setEnabled(false);
                }
            }
        }
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        // Keys go first to enabled buttons, then to every editable element of open, expanded
        // panels, then to the superclass. Each element decides for itself whether its focus lets
        // it react.
        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            if ((Boolean) toggles.get(button)) button.a(typedChar, keyCode);
        }

        for (Module2 module : this.moduleManager.getItems()) {
            if (module.isOpen() && !module.isCollapsed()) {
                for (Component element : module.getElements()) {
                    boolean edit = element instanceof KeyHandler;
                    if (edit) {
                        ((KeyHandler) element).onKeyTyped(typedChar, keyCode);
                    }
                }
            }
        }

        // The superclass's IOException is swallowed, so a failure there never stops the key
        // handling above.
        try {
            super.a(typedChar, keyCode);
        } catch (IOException e) {
        }
    }

    @Override
    public void f() {
        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            if ((Boolean) toggles.get(button)) button.a();
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        try {
            // The superclass sees the click first. Its IOException is ignored so the panel logic
            // below still runs.
            super.a(mouseX, mouseY, mouseButton);
        } catch (IOException e) {
        }

        // unfocus every editable element
        for (Module2 module : this.moduleManager.getItems()) {
            for (Component element : module.getElements()) {
                boolean edit = element instanceof KeyHandler;
                if (edit) ((KeyHandler) element).setEnabled(false);
            }
        }

        // elements of open, expanded modules that lie outside the module bounds
        for (Module2 module : this.moduleManager.getItems()) {
            // This pass runs before the panel-bounds pass, so a hit box sticking out past one
            // panel wins over a panel it overlaps. Panels are tested in getItems() order and the
            // first hit wins.
            if (module.isOpen() && !module.isCollapsed() && !module.getBounds().contains(mouseX, mouseY)) {
                for (Component element : module.getElements()) {
                    for (Rectangle rectangle : element.getTheme().getRenderer(element).getHitboxes(element)) {
                        // Hit boxes are relative to the element. With the mouse at (120,50), the
                        // panel at (100,40) and the element at (5,6), the test point is (15,4).
                        if (rectangle.contains(mouseX - module.getX() - element.getX(), mouseY - module.getY() - element.getY())) {
                            module.mouseClicked(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                            this.moduleManager.addItem(module);
                            // Returning here means the enabled buttons below never see this click.
                            return;
                        }
                    }
                }
            }
        }

        // the modules themselves
        for (Module2 module : this.moduleManager.getItems()) {
            if (module.isOpen()) {
                if (!module.isCollapsed() && module.getBounds().contains(mouseX, mouseY)) {
                    module.mouseClicked(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                    this.moduleManager.addItem(module);
                    // This is a break, not a return, so a click inside an expanded panel still
                    // reaches the enabled buttons.
                    break;
                }

                // A collapsed panel reacts only where its renderer reports hit boxes, which are
                // relative to the panel origin.
                if (module.isCollapsed()) {
                    for (Rectangle rectangle : module.getTheme().getRenderer(module).getHitboxes(module)) {
                        if (rectangle.contains(mouseX - module.getX(), mouseY - module.getY())) {
                            module.mouseClicked(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                            this.moduleManager.addItem(module);
                            return;
                        }
                    }
                }
            }
        }

        //check buttons
        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            if ((Boolean) toggles.get(button)) button.a(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void b(int mouseX, int mouseY, int mouseButton) {
        // Releases follow the same two passes as clicks, but every hit returns, and the buttons
        // never get a release.
        super.b(mouseX, mouseY, mouseButton);

        // elements of open, expanded modules that lie outside the module bounds
        for (Module2 module : this.moduleManager.getItems()) {
            if (module.isOpen()) {
                if (!module.isCollapsed() && !module.getBounds().contains(mouseX, mouseY)) {
                    for (Component element : module.getElements()) {
                        for (Rectangle rectangle : element.getTheme().getRenderer(element).getHitboxes(element)) {
                            if (rectangle.contains(mouseX - module.getX() - element.getX(), mouseY - module.getY() - element.getY())) {
                                module.mouseReleased(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                                this.moduleManager.addItem(module);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // the modules themselves
        for (Module2 module : this.moduleManager.getItems()) {
            if (module.isOpen()) {
                if (!module.isCollapsed() && module.getBounds().contains(mouseX, mouseY)) {
                    module.mouseReleased(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                    this.moduleManager.addItem(module);
                    return;
                }

                if (module.isCollapsed()) {
                    for (Rectangle rectangle : module.getTheme().getRenderer(module).getHitboxes(module)) {
                        if (rectangle.contains(mouseX - module.getX(), mouseY - module.getY())) {
                            module.mouseReleased(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                            this.moduleManager.addItem(module);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void a(int xMouse, int yMouse, float ptc) {

        // Dims the whole scaled screen with black at alpha 100. Texturing is off so the quad is
        // drawn in flat colour.
        glEnable(GL_BLEND);
        glDisable(GL_CULL_FACE);

        glDisable(GL_TEXTURE_2D);

        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

        glDisable(GL_TEXTURE_2D);
        GlUtil2.setColor(new Color(Color.black.getRed(), Color.black.getGreen(), Color.black.getBlue(), 100));
        glBegin(GL_QUADS);
        {
            glVertex2d(0, 0);
            glVertex2d(scaledResolution.width, 0);
            glVertex2d(scaledResolution.width, scaledResolution.height);
            glVertex2d(0, scaledResolution.height);
        }
        glEnd();
        glDisable(GL_BLEND);
        glEnable(GL_CULL_FACE);

        this.moduleManager.clearItems();

        //make sure to render buttons
        super.a(xMouse, yMouse, ptc);

        // tooltips
        for (Module2 module : Client.getEventBus().getItems()) {
            for (Component element : module.getElements()) {
                boolean visible = element instanceof TooltipElement;
                if (visible && !module.isCollapsed()) {
                    TooltipElement tooltip = (TooltipElement) element;
                    Rectangle tooltipRect = tooltip.getBounds();
                    Point mousePos = GlUtil2.getScaledMousePosition();
                    // framePos stays in screen space for drawing. mousePos is made relative to the
                    // tooltip's parent chain, matching tooltip.getBounds(). Mouse (200,100) with
                    // one parent at (150,80) gives (50,20).
                    Point framePos = GlUtil2.getScaledMousePosition();
                    for (Component parent = tooltip.getParent(); parent != null; parent = parent.getParent()) {
                        mousePos.x -= parent.getX();
                        mousePos.y -= parent.getY();
                    }

                    // The -1 is replaced by the first line's width. With no lines it stays -1, and
                    // only a sliver of box is drawn.
                    int longestWidth = -1;
                    //loop through all lines and get longest for width
                    if (tooltipRect.contains(mousePos)
                            && !Client.getEventBus().dragging && module.isOpen()) {
                        String[] lines = tooltip.getTooltip().getLines();
                        for (int i = 0; i < lines.length; i++) {
                            if (longestWidth == -1) {
                                longestWidth = scaledResolution.fontRenderer.b(lines[i]);
                                continue;
                            }

                            if (scaledResolution.fontRenderer.b(lines[i]) > longestWidth) {
                                longestWidth = scaledResolution.fontRenderer.b(lines[i]);
                            }
                        }

                        GL11.glDisable(GL11.GL_TEXTURE_2D);
                        glEnable(GL_BLEND);
                        glDisable(GL_CULL_FACE);
                        GlUtil2.setColor(new Color(Color.gray.getRed(), Color.gray.getGreen(), Color.gray.getBlue(), 200));
                        glBegin(GL_QUADS);
                        {
                            // Each line is 10 px tall. Three lines with the longest 60 px wide
                            // give a box from x+4 to x+67 and from y-2 to y+30, relative to the
                            // mouse.
                            glVertex2d(framePos.x + 4, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y + lines.length * 10);
                            glVertex2d(framePos.x + 4, framePos.y + lines.length * 10);
                        }
                        glEnd();
                        glLineWidth(1);
                        glColor4f(0, 0, 0, 1);
                        glBegin(GL11.GL_LINE_LOOP);
                        {
                            glVertex2d(framePos.x + 4, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y + lines.length * 10);
                            glVertex2d(framePos.x + 4, framePos.y + lines.length * 10);
                        }
                        glEnd();
                        glEnable(GL_BLEND);
                        glEnable(GL_CULL_FACE);

                        for (int i = 0; i < lines.length; i++) {
                            // Texturing was turned off for the box, so it is turned back on before
                            // every line of text.
                            glEnable(GL_TEXTURE_2D);
                            scaledResolution.fontRenderer.a(lines[i], (float) (framePos.x + 5), (float) (framePos.y + i * 10), GlUtil2.toArgb(tooltip.getTooltipColor()));
                        }
                    }
                }
            }
        }
    }
}
}
