package Taltadex;

import java.util.Iterator;

class SyncTask extends FileWriterTask {
    final Menu menu;

    SyncTask(final Menu menu, final String s) {
        super(s);
        this.menu = menu;
    }

    @Override
    public void syncMaps() {
        int state = Menu.state;
        // add a component for every setting that has none yet
        Iterator iterator = Menu.getSettings(this.menu).iterator();
        while (iterator.hasNext()) {
            final Setting setting = (Setting) iterator.next();
            boolean b = Menu.getComponents(this.menu).containsKey(setting);
            if (state != 0) {
                super.syncMaps();
                return;
            }
            if (!b) {
                this.menu.addSetting(setting, Menu.getContainer(this.menu));
            }
        }
        // drop the components whose setting is gone
        iterator = Menu.getComponents(this.menu).keySet().iterator();
        while (iterator.hasNext()) {
            final Setting setting = (Setting) iterator.next();
            if (state != 0) {
                break;
            }
            if (!Menu.getSettings(this.menu).contains(setting)) {
                Menu.getContainer(this.menu).remove((SettingToggle) Menu.getComponents(this.menu).get(setting));
                iterator.remove();
            }
        }
        super.syncMaps();
    }
}
