package net;

import net.minecraft.client.hP;
import net.minecraft.client.hd;
import net.minecraft.kb;

/**
 * Класс-Враппер для renderer {@link net.minecraft.client.hd}.
 *
 * @see net.minecraft.client.hd
*/
public class ModelPartsRenderer extends RegistryEntry {

    private static final String[] strings;

    public ModelPartsRenderer() {
        super(kb.class, strings[10], 0.5f);
    }

    @Override
    public net.minecraft.client.c2 createContext() {
        return new net.minecraft.client.dj(0.0f);
    }

    @Override
    public net.minecraft.client.dO resolve(net.minecraft.client.c2 modelCtx, String modelPart) {
        if (!(modelCtx instanceof net.minecraft.client.dj)) return null;
        net.minecraft.client.dj ctx = (net.minecraft.client.dj) modelCtx;
        if (modelPart.equals(strings[8]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 0);
        if (modelPart.equals(strings[6]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 1);
        if (modelPart.equals(strings[13]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 2);
        if (modelPart.equals(strings[3]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 3);
        if (modelPart.equals(strings[7]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 4);
        if (modelPart.equals(strings[4]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 5);
        if (modelPart.equals(strings[23]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 6);
        if (modelPart.equals(strings[17]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 7);
        if (modelPart.equals(strings[5]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 8);
        if (modelPart.equals(strings[20]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 9);
        if (modelPart.equals(strings[12]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 10);
        if (modelPart.equals(strings[9]))
            return (net.minecraft.client.dO) MinecraftHandles.getArrayElement(ctx, MinecraftHandles.screenshotArrayField, 11);
        return null;
    }

    @Override
    public String[] getRequiredNames() {
        return new String[]{strings[18], strings[1], strings[0], strings[15], strings[14], strings[24], strings[16], strings[2], strings[21], strings[19], strings[22], strings[11]};
    }

    @Override
    public Binding createBinding(net.minecraft.client.c2 renderPlayerCtx, float shadowSize) {
        hP manager = net.minecraft.client.K.N().as();
        hd render = new hd(manager);
        render.j = renderPlayerCtx;
        render.c = shadowSize;
        return render;
    }

    static {
        // Расшифровка таблицы имён из встроенных данных (две части, у каждой свой ключ)
        String[] names = new String[25]; java.util.Arrays.fill(names, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0003';
        int position = -1;
        int seed = 42;
        boolean lastPart = false;
        while (dataLength > 0) {
            String temp = data.substring(++position, position + chunkLength);
            char[] array = temp.toCharArray();
            for (int location = 0; location < array.length; location++) {
                int random;
                switch (location % 7) {
                    case 0:
                        random = 106;
                        break;
                    case 1:
                        random = 97;
                        break;
                    case 2:
                        random = 89;
                        break;
                    case 3:
                        random = 13;
                        break;
                    case 4:
                        random = 118;
                        break;
                    case 5:
                        random = 121;
                        break;
                    default:
                        random = 103;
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
            chunkLength = '\f';
            position = -1;
            seed = 69;
            lastPart = true;
        }
        strings = names;
    }
}
