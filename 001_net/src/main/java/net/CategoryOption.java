// CategoryOption: the mod's own link on an option page to another page, named by its category.
package net;

public class CategoryOption extends Option {
    private final String category;

    public CategoryOption(String category) {
        super(null);
        this.category = category;
    }

    @Override
    public String getId() {
        return category;
    }

    @Override
    public String getName() {
        return OptionManager.translate("screen." + category, category);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public void next() {}

    @Override
    public void previous() {}

    @Override
    public void reset() {}
}
