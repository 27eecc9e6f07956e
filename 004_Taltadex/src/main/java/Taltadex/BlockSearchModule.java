package Taltadex;

import java.util.ArrayList;
import java.util.List;

/** Finds the favourite blocks (chosen on the favourites screen) near the player; its button opens that screen. */
public class BlockSearchModule extends Module {
    public final List<int[]> found = new ArrayList<>();

    public BlockSearchModule() {
        super("BlockSearchModule", new String[0], Category.RENDER, true, false);
        TextNode button = new TextNode("");
        button.addListener(new ClickListener2() {
            @Override
            public void onClick(SettingsHolder holder) {
                mc.a(new FavoritesScreen(mc.G));
            }

            @Override
            public void onRelease(SettingsHolder holder) {
            }
        });
        SettingManager.register(button, this);
    }

    /** Looks again for the favourite blocks within 8 blocks. */
    public void refresh() {
        found.clear();
        int px = (int) Math.floor(mc.y.m), py = (int) Math.floor(mc.y.n), pz = (int) Math.floor(mc.y.o);
        for (int x = px - 8; x <= px + 8; x++) {
            for (int y = py - 8; y <= py + 8; y++) {
                for (int z = pz - 8; z <= pz + 8; z++) {
                    if (FavoritesScreen.isFavorite(net.minecraft.ff.a(mc.t.a(x, y, z)))) {
                        found.add(new int[] {x, y, z});
                    }
                }
            }
        }
    }

    @Override
    public void onEnable() {
        refresh();
    }
}
