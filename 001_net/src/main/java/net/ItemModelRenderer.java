package net;

import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iU;
import net.minecraft.r_;
import net.minecraft.sA;

/**
 * Класс-Враппер для renderer {@link net.minecraft.client.iU}.
 *
 * @see net.minecraft.client.iU
*/
public class ItemModelRenderer extends RegistryEntry {

    private static final String[] strings;

    public ItemModelRenderer() {
        super(sA.class, strings[6], 0f);
    }

    @Override
    public net.minecraft.client.c2 createContext() {
        return new net.minecraft.client.df();
    }

    @Override
    public net.minecraft.client.dO resolve(net.minecraft.client.c2 modelCtx, String modelPart) {
        if (!(modelCtx instanceof net.minecraft.client.df)) return null;
        net.minecraft.client.df ctx = (net.minecraft.client.df) modelCtx;
        if (modelPart.equals(strings[5]))
            return ctx.i;
        if (modelPart.equals(strings[7]))
            return ctx.j;
        if (modelPart.equals(strings[3]))
            return ctx.k;
        return null;
    }

    @Override
    public String[] getRequiredNames() {
        return new String[]{strings[2], strings[4], strings[1]};
    }

    @Override
    public Binding createBinding(net.minecraft.client.c2 renderItemCtx, float shadowSize) {
        iN manager = iN.b;
        iO render = manager.a(sA.class);
        if (!(render instanceof iU)) {
            return null;
        }
        if (render.a() == null) {
            render = new iU();
            render.a(manager);
        }
        if (!MinecraftHandles.logicFieldA.c()) {
            r_.c(strings[0]);
            return null;
        }
        MinecraftHandles.setField(render, MinecraftHandles.logicFieldA, renderItemCtx);
        return render;
    }

    static {
        // Расшифровка таблицы имён из встроенных данных (две части, у каждой свой ключ)
        String[] names = new String[8]; java.util.Arrays.fill(names, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '8';
        int position = -1;
        int seed = 106;
        boolean lastPart = false;
        while (dataLength > 0) {
            String temp = data.substring(++position, position + chunkLength);
            char[] array = temp.toCharArray();
            for (int location = 0; location < array.length; location++) {
                int random;
                switch (location % 7) {
                    case 0:
                        random = 31;
                        break;
                    case 1:
                        random = 34;
                        break;
                    case 2:
                        random = 62;
                        break;
                    case 3:
                        random = 38;
                        break;
                    case 4:
                        random = 95;
                        break;
                    case 5:
                        random = 70;
                        break;
                    default:
                        random = 36;
                }
                array[location] = (char) (array[location] ^ (seed ^ random));
            }
            names[index++] = new String(array).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u000b';
            position = -1;
            seed = 122;
            lastPart = true;
        }
        strings = names;
    }
}
