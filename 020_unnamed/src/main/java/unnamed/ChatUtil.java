package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.id;
import net.minecraft.uE;
import net.minecraft.client.K;

import org.lwjgl.input.Keyboard;

/**
 * 020's click GUI, the screen GuiModule opens (right shift): its seven windows, one a group of modules, and the search
 * bar. It also holds the client's chat helpers: sendMessage prints a line of the client's in the game's chat (marked
 * as the client's, so that the unload removes it), printMessage one in the log.
 */
public class ChatUtil extends net.minecraft.client.aX {

    /** 019 names a flag holder ChatUtil: the switch PlacementHelper reads (isEnabled, isDisabled) and sets. */
    private static boolean enabled019;
    public static boolean isEnabled() { return enabled019; }
    public static boolean isDisabled() { return !enabled019; }
    public static void setEnabled(boolean enabled) { enabled019 = enabled; }

    public static boolean shiftToggled = false;
    public static boolean bindingMode = false;
    public static boolean animateIn = false;
    public static byte cooldown = 0;
    public static String hoverText = null;
    public static Module hoveredBind = null;
    public static final ArrayList<DraggableWindow> modules = new ArrayList<>();
    /** The panels of the GUI that Panel draws (nothing in the first commit adds one). */
    public static final ArrayList<Panel> panels = new ArrayList<>();
    public static final ArrayList<String> searchResults = new ArrayList<>();
    public static ArrayList<String> history = new ArrayList<>();

    /** The lines the client printed, cleared with the chat. */
    public static final List<String> cache = new ArrayList<>();
    public static int refreshes;
    // The GUI's shared state: its fonts, the hover and tooltip texts and their fade-in ticks, the list's scroll offset.
    public static TrueTypeFontRenderer font;
    public static net.minecraft.client.az fontRenderer = new net.minecraft.client.az(), renderer = fontRenderer;
    public static int hoverFade, offset, tooltipFade, tooltipDelay, scrollOffset, hoverProgress;
    public static boolean flag, enabled;
    public static String hoveredSuffix;
    public static String tooltipText;

    public static void sendMessage(String message) {
        cache.add(message);
        if (K.M() != null) {
            K.M().S.e().a(new uE(message, true));
        }
    }

    public static void printMessage(String message) {
        ModCore.getInstance().logMessage(message);
    }

    /** Redraws the open screen's windows. */
    public static void refresh() {
        refreshes++;
    }

    private ChatInput searchBar = new ChatInput();
    static int scrollIndex = 0;
    public static TrueTypeFontRenderer titleFont;
    public static TrueTypeFontRenderer headerFont;
    public static TrueTypeFontRenderer smallFont;

    public ChatUtil() {
        if (modules.isEmpty()) {
            registerModules();

            titleFont = new TrueTypeFontRenderer(S[4], 14f);
            headerFont = new TrueTypeFontRenderer(S[5], 16f);
            smallFont = new TrueTypeFontRenderer(S[3], 11f);
        }
    }

    public void registerModules() {
        modules.add(new ColorGroup());
        modules.add(new DiamondToolWindow());
        modules.add(new KeyGroup());
        modules.add(new RenderModuleWindow());
        modules.add(new GoldToolWindow());
        modules.add(new ModuleCategory());
        modules.add(new ClickState());
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public void g() {
        ModCore.getInstance().getEvents().onGuiClose();
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        searchBar.keyTyped(typedChar, keyCode);
        for (DraggableWindow module : modules) {
            module.keyTyped(typedChar, keyCode);
        }
        handleKeys(typedChar, keyCode);
        super.a(typedChar, keyCode);
    }

    protected void handleKeys(char typedChar, int keyCode) {
        if (TextInputField2.typing) return;
        if (SearchScreen.searchActive) return;
        if (SearchableListScreen.globalTyping) return;
        if (ChatInput.focused) return;

        shiftToggled = keyCode == Keyboard.KEY_LSHIFT ? !shiftToggled : shiftToggled;
        shiftToggled = keyCode == Keyboard.KEY_RSHIFT ? !shiftToggled : shiftToggled;

        shiftToggled = !(keyCode == Keyboard.KEY_ESCAPE) ? shiftToggled : false;
        if (keyCode == Keyboard.KEY_RIGHT) {
            scroll(1);
        }
        if (keyCode == Keyboard.KEY_LEFT) {
            scroll(-1);
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (bindingMode) {
            if (isOverCategoryPanel(mouseX, mouseY)) {
                for (DraggableWindow module : modules) {
                    module.onButtonClick(mouseX, mouseY, mouseButton);
                }
                return;
            } else if (!isOverSideTab(mouseX, mouseY)) {
                bindingMode = false;
            }
        }

        for (int i = 0; i < modules.size(); i++) {
            DraggableWindow module = modules.get(i);
            if (module.dropdownOpen && module.isCoveredByOther(mouseX, mouseY)) {
                if (i != modules.size() - 1) {
                    DraggableWindow m = module;
                    modules.remove(module);
                    modules.add(m);
                } else {
                    module.mouseClicked(mouseX, mouseY, mouseButton);
                }
            }
        }

        if (searchBar.isInsideExtendedBox(mouseX, mouseY)) {
            searchBar.mouseClicked(mouseX, mouseY, mouseButton);
        }

        if (isOverSideTab(mouseX, mouseY)) {
            bindingMode = !bindingMode;
        }

        super.a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void b(int mouseX, int mouseY, int mouseButton) {
        for (int i = 0; i < modules.size(); i++) {
            DraggableWindow module = modules.get(i);
            if (module.dropdownOpen && module.isCoveredByOther(mouseX, mouseY)) {
                if (i != modules.size() - 1) {
                    DraggableWindow m = module;
                    modules.remove(module);
                    modules.add(m);
                } else {
                    module.mouseReleased(mouseX, mouseY, mouseButton);
                }
            }
        }
        shiftToggled = isOverUpArrow(mouseX, mouseY) && shiftToggled ? false : shiftToggled;
        if (isOverDownArrow(mouseX, mouseY)) {
            scroll(1);
        }
        if (isOverResetButton(mouseX, mouseY)) {
            scroll(-1);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        boolean interrupted = LoopGuard.active;
        searchBar.drawScreen(k_2 - 203, l_2 - 35, mouseX, mouseY);
        if (animateIn) {
            int i = 2;
            boolean laidOut = true;
            for (DraggableWindow module : modules) {
                module.posX = i;
                module.posY = 10;
                module.dropdownOpen = true;
                i += 114;
                if (interrupted) {
                    laidOut = false;
                    break;
                }
            }
            if (laidOut) {
                animateIn = false;
            }
        }

        int hoverTicks = cooldown;
        for (DraggableWindow module : modules) {
            if (interrupted) {
                hoverTicks = 0;
                break;
            }
            if (module.dropdownOpen) {
                module.updatePosition(mouseX, mouseY, k_2, l_2);
                module.render(mouseX, mouseY);
            }
        }

        if (hoverTicks >= 40) {
            if (hoverText != null) {
                DrawUtils.drawRect(mouseX + 5, mouseY - 10, mouseX + (int) titleFont.getStringWidth(hoverText) + 10, mouseY + 4, 0xbf000000);
                titleFont.drawShadowString(hoverText, mouseX + 7, mouseY - 7, -1);
            }
            if (hoveredBind != null) {
                int right = mouseX + (int) titleFont.getStringWidth(hoveredBind.getName()) + 10;
                if (right < mouseX + (int) titleFont.getStringWidth(S[1] + Keyboard.getKeyName(hoveredBind.getKeyCode())) + 10) {
                    right = mouseX + (int) titleFont.getStringWidth(S[2] + Keyboard.getKeyName(hoveredBind.getKeyCode())) + 10;
                }
                DrawUtils.drawRect(mouseX + 5, mouseY - 20, right, mouseY + 4, 0xbf000000);
                titleFont.drawShadowString(hoveredBind.getName(), mouseX + 7, mouseY - 7, -1);
                titleFont.drawShadowString(S[0] + Keyboard.getKeyName(hoveredBind.getKeyCode()), mouseX + 7, mouseY - 16, -2894444);
            }
        } else {
            hoverText = null;
            hoveredBind = null;
        }
        if (cooldown > 0) {
            cooldown--;
        }
        super.a(mouseX, mouseY, partialTicks);
        if (id.au_2) {
            LoopGuard.active = !interrupted;
        }
    }

    public void scroll(int i) {
        scrollIndex += i;
        if (scrollIndex >= searchResults.size()) {
            scrollIndex = searchResults.size() - 1;
        }
        if (scrollIndex < 0) {
            scrollIndex = 0;
        }
    }

    public String getSelectedResult() {
        if (searchResults.isEmpty()) {
            return S[6];
        }
        return searchResults.get(scrollIndex);
    }

    public boolean isOverUpArrow(int mouseX, int mouseY) {
        if (mouseX < k_2 - 140) return false;
        if (mouseX > k_2 - 40) return false;
        if (mouseY < l_2 - 24) return false;
        if (mouseY > l_2 - 6) return false;

        return true;
    }

    public boolean isOverDownArrow(int mouseX, int mouseY) {
        if (mouseX < k_2 - 35) return false;
        if (mouseX > k_2 - 15) return false;
        if (mouseY < l_2 - 23) return false;
        if (mouseY > l_2 - 7) return false;

        return true;
    }

    public boolean isOverResetButton(int mouseX, int mouseY) {
        if (mouseX < k_2 - 165) return false;
        if (mouseX > k_2 - 145) return false;
        if (mouseY < l_2 - 23) return false;
        if (mouseY > l_2 - 7) return false;

        return true;
    }

    public boolean isOverSideTab(int mouseX, int mouseY) {
        if (mouseX < 5) return false;
        if (mouseX > 28) return false;
        if (mouseY < l_2 - 28) return false;
        if (mouseY > l_2) return false;

        return true;
    }

    public boolean isOverCategoryPanel(int mouseX, int mouseY) {
        if (mouseX < 3) return false;
        if (mouseX > 120) return false;
        if (mouseY < l_2 - 200) return false;
        if (mouseY > l_2 - 33) return false;

        return true;
    }

    public static void updateSliders() {
        for (DraggableWindow module : modules) {
            for (BaseScreen2 child : module.children) {
                if (child instanceof ExpandablePanel) {
                    for (BaseScreen2 inner : ((ExpandablePanel)child).children) {
                        if (inner instanceof SliderButton) {
                            SliderButton slider = (SliderButton)inner;
                            slider.handleOffset = (slider.model.getScale() - slider.minValue) / ((slider.maxValue - slider.minValue) / 85.0);
                        }
                    }

                }
            }
        }
    }

    public static DraggableWindow findModule(String s) {
        for (DraggableWindow module : modules) {
            if (module.title.equalsIgnoreCase(s)) {
                return module;
            }
        }
        return null;

    }

    private static final String[] S = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    // Literals are XOR-masked with a repeating five-value mask.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 1;
                    break;
                case 1:
                    mask = 91;
                    break;
                case 2:
                    mask = 9;
                    break;
                case 3:
                    mask = 31;
                    break;
                default:
                    mask = 21;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
