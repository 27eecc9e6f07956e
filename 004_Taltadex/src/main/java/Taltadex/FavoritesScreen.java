package Taltadex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.ff;
import net.minecraft.gv;
import net.minecraft.client.ad;
import net.minecraft.client.hg;
import net.minecraft.client.wd;

import org.lwjgl.input.Keyboard;

public class FavoritesScreen extends wd {
    private static File saveFile;
    private static List allIds = new ArrayList();
    private static List filteredIds = new ArrayList();
    private static HashMap states = new HashMap();
    private FavoritesList scrollList;
    private wd parentScreen;
    private int selectedIndex = -1;
    private String lastFilter = "";
    public hg searchField;

    public static boolean skipFlag = false;
    public ad toggleButton;

    public FavoritesScreen(wd parentScreenIn) {
        parentScreen = parentScreenIn;
    }

    @Override
    public void d() throws IOException {
        super.d();
        scrollList.g();
    }

    public static void populateIds() {
        boolean skipFtmp = skipFlag;
        int i = 0;
        while (i < 500) {
            if (skipFtmp) {
                return;
            }

            if (ff.a(i) != null && i != 0 && ff.a(i) != null) {
                filteredIds.add((long) i);
                allIds.add((long) i);
                states.put((long) i, false);
            }
            i++;
            if (skipFtmp) {
                break;
            }
        }
        loadStates();
    }

    private static void loadStates() {
        boolean skipFtmp = skipFlag;
        try {
            String value;
            FileInputStream fstream = new FileInputStream(saveFile.getAbsolutePath());
            DataInputStream in = new DataInputStream(fstream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            while ((value = br.readLine()) != null) {
                String tmp = value.trim();

                if (skipFtmp) {
                    return;
                }
                if (tmp.contains("")) {
                    try {
                        states.put(Long.valueOf(tmp.split("")[0]), Boolean.valueOf(tmp.split("")[1]));
                    } catch (Exception exception) {
                    }
                }
                if (skipFtmp) break;
            }
            br.close();
        } catch (Exception exception) {
        }
    }

    public static void saveStates() {
        boolean skipFtmp = skipFlag;
        try {
            StringBuilder fileInput = new StringBuilder();
            Iterator<Long> iterator = states.keySet().iterator();
            while (iterator.hasNext()) {
                long i = iterator.next();
                fileInput.append(i + "" + states.get(i) + s[0]);
                if (skipFtmp) {
                    return;
                }
            }
            FileWriter fstream = new FileWriter(saveFile);
            BufferedWriter out = new BufferedWriter(fstream);
            out.write(fileInput.toString());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b() {
        boolean skipFtmp = skipFlag;
        Keyboard.enableRepeatEvents(true);
        this.scrollList = new FavoritesList(this);
        m_2.clear();
        this.searchField = new hg(99, p, k / 2, 20, 100, 10);
        m_2.add(new ad(0, k / 2 - 100, l_2 - 28, s[2]));
        m_2.add(this.toggleButton = new ad(1, k / 2 - 100, l_2 - 52, 97, 20, s[3]));
        m_2.add(new ad(2, k / 2 + 3, l_2 - 52, 97, 20, s[1]));
        boolean bl = selectedIndex >= 0 && selectedIndex < this.scrollList.a();
        if (skipFtmp) {
            int tmpVal = gv.ub;
            gv.ub = ++tmpVal;
        }
        toggleButton.m = bl;
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        h();
        this.scrollList.b(mouseX, mouseY, partialTicks);
        a(p, s[4], k / 2 - 40, 20, 0xFFFFFF);
        this.searchField.g();
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseEvent) {
        try {
            super.a(mouseX, mouseY, mouseEvent);
        } catch (IOException iOException) {
            // empty catch block
        }
        this.searchField.a(mouseX, mouseY, mouseEvent);
    }

    @Override
    public void g() {
        Keyboard.enableRepeatEvents(false);
        super.g();
    }

    @Override
    public void f() {
        boolean skipFtmp = skipFlag;
        if (this.searchField.b() != null && this.searchField.b() != "" && this.searchField.b() != this.lastFilter) {
            filteredIds = new ArrayList();
            for (long id : (List<Long>) allIds) {
                String title = ff.a((int) id).A();
                boolean containsSearch = title.toLowerCase().contains(this.searchField.b().toLowerCase());
                if (skipFtmp) {
                    break;
                }
                if (containsSearch || String.valueOf(id).toLowerCase().contains(this.searchField.b().toLowerCase())) {
                    filteredIds.add(id);
                }
                if (skipFtmp) break;
            }
            if (selectedIndex >= filteredIds.size()) {
                if (selectedIndex > 0) {
                    selectedIndex = filteredIds.size() - 1;
                    if (filteredIds.size() - 1 > 0) {
                        this.toggleButton.m = false;
                        if (skipFtmp) {
                            this.selectedIndex = -1;
                            this.toggleButton.m = false;
                        }
                    }
                } else {
                    this.selectedIndex = -1;
                    toggleButton.m = false;
                }
            }
            if (selectedIndex < 0) {
                toggleButton.m = false;
            }
        }
        if (searchField.b().equals("")) {
            filteredIds = new ArrayList();
            for (long id : (List<Long>) allIds) {
                filteredIds.add(id);
                if (!skipFtmp) continue;
                return;
            }
        }
        this.searchField.a();
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        this.searchField.a(typedChar, keyCode);
        try {
            super.a(typedChar, keyCode);
        } catch (IOException iOException) {
            // empty catch block
        }
    }

    @Override
    protected void a(ad button) {
        boolean skipFtmp = skipFlag;
        if (!button.m) {
            return;
        }
        if (button.l == 0) {
            i_2.a(parentScreen);
        }
        if (button.l == 1) {
            this.toggleFavorite((int) ((Long) filteredIds.get(selectedIndex)).longValue());
        }
        if (button.l == 2) {
            for (long id : (List<Long>) filteredIds) {
                states.put(id, false);
                if (!skipFtmp) continue;
                return;
            }
            saveStates();
        }
    }

    public void toggleFavorite(int id) {
        Updater.getModuleManager().getModule(BlockSearchModule.class).refresh();
        states.put((long) id, !(Boolean) states.get((long) id));
        saveStates();
    }

    public static boolean isFavorite(long id) {
        if (states.get(id) == null) {
            return false;
        }
        return (Boolean) states.get(id);
    }

    public int setSelected(int selectedIndexIn) {
        this.toggleButton.m = true;
        this.selectedIndex = selectedIndexIn;
        return selectedIndexIn;
    }

    public int getSelected() {
        return this.selectedIndex;
    }

    public ad getToggleButton() {
        return this.toggleButton;
    }

    public static List getFilteredIds() {
        return filteredIds;
    }

    private static final String[] s;

    static {
        String[] tmp = new String[6];
        tmp[0] = "";
        tmp[1] = "";
        tmp[2] = "";
        tmp[3] = "";
        tmp[4] = "";
        tmp[5] = "";
        s = tmp;
        saveFile = new File(ColorStorage.directory, s[5]);
    }
}
