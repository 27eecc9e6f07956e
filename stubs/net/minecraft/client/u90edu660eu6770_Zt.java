// Stand-in for the obfuscated client world class (part 002_app): its entities and its time of day.
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.u90edu660eu6770_yf;

public class u90edu660eu6770_Zt {
    public final List<u90edu660eu6770_yf> loadedEntities = new CopyOnWriteArrayList<>();
    public final List<u90edu660eu6770_yf> entities = loadedEntities;
    public final List<u90edu660eu6770_yf> 郭明杰_M = loadedEntities;
    private long worldTime;

    public long getWorldTime() {
        return this.worldTime;
    }

    public void setWorldTime(long time) {
        this.worldTime = time;
    }
}
