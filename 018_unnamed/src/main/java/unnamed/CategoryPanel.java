package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CategoryPanel extends BaseHudElement {
    boolean initialized = false;
    private final List<SelectionMenu> categories = new ArrayList();
    private int selectedIndex = 0;
    private boolean expanded = false;
    private static final String strings = decrypt("");

    // XOR-decodes the value with a repeating five-value key
    private static String decrypt(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 35;
                    break;
                case 1:
                    key = 66;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 33;
                    break;
                default:
                    key = 112;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public CategoryPanel(Frame parent, int x, int y, int width, String rightText, String tip) {
        super(parent, x, y, width, rightText, tip);
        this.width = Math.max(ClickGui.panelWidth, parent.width);
        this.height = ClickGui.panelWidth;
        this.buildCategories();
        EventBus2.register(this);
        this.label = strings;
        this.labelVisible = false;
    }

    private void buildCategories() {
        List<SelectionMenu> groups = new ArrayList();
        Category[] allCategories;
        int count = (allCategories = Category.values()).length;

        for (int index = 0; index < count; ++index) {
            Category category = allCategories[index];
            groups.add(new SelectionMenu(this, category.categoryName));
        }

        for (ModuleBase module : Client.getInstance().moduleManager.getModules()) {
            for (SelectionMenu group : groups) {
                if (group.getName() == module.getCategory().categoryName) {
                    group.addEntry(module);
                }
            }
        }

        for (SelectionMenu group : groups) {
            if (group.getEntries().size() > 0) {
                this.categories.add(group);
            }
        }

    }

    @Override
    public void render(int mouseX, int mouseY) {
        SelectionMenu selectedCategory = this.getSelected();
        int arrowWidth = Client.fontRenderer.getStringWidth("");
        int startY = this.y + 1;
        int rowHeight = 12;
        RenderUtils.drawRect(this.x, startY - 1, this.width, 1.0F, ClickGui.backgroundColor);
        SelectionMenu group = null;
        int y = 0;

        for (SelectionMenu category : this.categories) {
            String categoryName = category.getName();
            boolean selected = category.equals(selectedCategory);
            RenderUtils.drawRect(this.x, startY, this.width, (float) rowHeight, ClickGui.backgroundColor);
            if (selected) {
                RenderUtils.drawRect(this.x, startY, this.width, (float) rowHeight, 1073741824);
                String arrowString = this.expanded ? "" : "";
                Client.fontRenderer.drawStringWithShadow(arrowString, this.x + this.width - arrowWidth - 2, (float) startY + (float) rowHeight / 2.0F - Client.fontRenderer.fontHeight / 2.0F, ColorUtil.getColor());
                if (this.expanded && !Client.getInstance().gui.state.inGameScreen) {
                    group = selectedCategory;
                    y = startY;
                }
            }

            Client.fontRenderer.drawString(categoryName, this.x + 2, (float) startY + (float) rowHeight / 2.0F - Client.fontRenderer.fontHeight / 2.0F, 16777215);
            startY += rowHeight;
        }

        RenderUtils.drawRect(this.x, startY, this.width, 1.0F, ClickGui.backgroundColor);
        this.height = startY + 1 - this.y;
        if (group != null) {
            group.draw(this.width + this.x + 2, y);
        }

        if (!this.initialized) {
            StatsTracker.initialize();
            this.initialized = true;
        }

    }

    @EventHandler
    public void onEvent(KeyPressEvent event) {
        if (StatsTracker.active) {
            SelectionMenu selectedCategory = this.getSelected();
            switch (event.value) {
                case 200:
                    if (this.expanded) {
                        selectedCategory.onKey(event.value);
                    } else {
                        --this.selectedIndex;
                    }
                    break;
                case 203:
                    this.expanded = false;
                    break;
                case 205:
                    if (this.expanded) {
                        selectedCategory.onKey(event.value);
                    } else {
                        this.expanded = true;
                    }
                    break;
                case 208:
                    if (this.expanded) {
                        selectedCategory.onKey(event.value);
                    } else {
                        ++this.selectedIndex;
                    }
                    break;
                default:
                    if (this.expanded) {
                        selectedCategory.onKey(event.value);
                    }
            }

            this.clampSelection();
        }
    }

    private void clampSelection() {
        if (this.selectedIndex >= this.categories.size()) {
            this.selectedIndex = 0;
        }

        if (this.selectedIndex < 0) {
            this.selectedIndex = this.categories.size() - 1;
        }

    }

    private SelectionMenu getSelected() {
        return this.categories.get(this.selectedIndex);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
    }
}
