package app.chunk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.Entity;
import net.minecraft.EntityLivingBase;
import net.minecraft.LivingEntity;

public class ChatBlockList {

    private static final List<String> names = new CopyOnWriteArrayList();

    public static boolean isListed(Entity entity) {
        if (entity instanceof LivingEntity) return names.contains(entity.getName());
        return false;
    }

    public static boolean containsName(String name) {
        return names.contains(name);
    }

    public static void addEntry(EntityLivingBase entity) {
        names.add(entity.getName());
    }

    public static void addName(String name) {
        names.add(name);
    }

    public static void removeEntry(EntityLivingBase entity) {
        names.remove(entity.getName());
    }

    public static List getNames() {
        return names;
    }

}
