/*
 * Draws a widget box and then a column of text lines, each made by a formatter from one value
 * taken from a supplier. Labels are added as functions of that value or as constant text. They are
 * kept in a copy-on-write list, so labels can be added while a draw iterates, and getItems exposes
 * that list read-only.
 */
package unnamed;

import java.awt.Color;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.ao;

public class TextListWidget<T> extends ColoredWidget {
    protected final CopyOnWriteArrayList<Formatter<T>> items = new CopyOnWriteArrayList<>();
    protected final List<Formatter<T>> itemsView = Collections.unmodifiableList(items);
    protected final Supplier<T> supplier;
    protected final UnicodeFontRenderer2 renderer;

    public TextListWidget(String name, int x, int y, int width, int height, int padding, Supplier<T> supplier, UnicodeFontRenderer2 renderer, UnicodeFontRenderer2 widgetRenderer) {
        super(name, x, y, width, height, padding, widgetRenderer);

        this.supplier = supplier;
        this.renderer = renderer;
    }

    public TextListWidget(String name, int x, int y, int width, int height, int padding, Supplier<T> supplier, UnicodeFontRenderer2 renderer) {
        super(name, x, y, width, height, padding);

        this.supplier = supplier;
        this.renderer = renderer;
    }

    /**
     * Without a renderer argument the labels use Fonts2.FONT_F.
     */
    public TextListWidget(String name, int x, int y, int width, int height, int padding, Supplier<T> supplier) {
        super(name, x, y, width, height, padding);

        this.supplier = supplier;
        this.renderer = Fonts2.FONT_F;
    }

    @Override
    public void render(ao mc, int x, int y) {
        super.render(mc, x, y);
        drawLabels();
    }

    /**
     * Draws only the parent's part, without labels.
     */
    protected void renderOverlay(ao mc, int x, int y) {
        super.render(mc, x, y);
    }

    protected void drawLabels() {
        // Each label sits font height plus 4 below the previous one, and yOffset grows before use;
        // with height 9 the first two labels land at y + 17 and y + 30.
        int offset = renderer.getFontHeight() + 4;
        int guiScaleF = AbstractWidget2.isUninitialized() ? 1 : 0;
        int yOffset = 4;
        int stopAfterFirst = guiScaleF;
        // The supplier is read once per draw, so every formatter sees the same value.
        T t = this.supplier.get();
        for (Formatter<T> formatter : items) {
            String val = formatter.format(t);

            // A TypedStringFunction label is skipped when it returns null; other formatters are
            // drawn whatever they return.
            if (!(formatter instanceof TypedStringFunction) || (val != null)) {
                renderer.drawString(val, this.x + 6, this.y + (yOffset = yOffset + offset), new Color(198, 198, 198)
                        .getRGB());
            }

            if (stopAfterFirst != 0)
                return;

        }
    }

    public void addTransformedLabel(Function<T, String> function) {
        items.add(TypedStringFunction.of(function));
    }

    public void addLabel(Function<T, String> function) {
        items.add(FunctionConverter.of(function));
    }

    public void addText(String text) {
        items.add(ConstantSupplier.of(text));
    }

    public List<Formatter<T>> getItems() {
        return itemsView;
    }

    public UnicodeFontRenderer2 getRenderer() {
        return this.renderer;
    }

}
