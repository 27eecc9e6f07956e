package unnamed;

import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.image.BufferedImage;

/** The client's settings, with the tray icon its alerts are shown on. */
public class Config extends java.util.Properties {
    /** Flags the options panels read to pick their branches; they keep their defaults. */
    public static boolean s, controlFlag;
    private TrayIcon trayIcon;

    /** The icon in the system tray (added on first use, where the desktop has a tray). */
    public TrayIcon getTrayIcon() {
        if (trayIcon == null) {
            trayIcon = new TrayIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
            try {
                if (SystemTray.isSupported()) {
                    SystemTray.getSystemTray().add(trayIcon);
                }
            } catch (Exception | Error noTray) {
                Toolkit.getDefaultToolkit();
            }
        }
        return trayIcon;
    }

    // 019's graphics side reads its switches and resources here too (through 018's Client facade)
    public static boolean customSky = true;

    public static boolean isCustomSkyEnabled() {
        return customSky;
    }

    public static java.io.InputStream getResourceStream(net.minecraft.lA location) throws java.io.IOException {
        return Client.getResourceStream(location);
    }

    public static net.minecraft.client.aF getGameSettings() {
        return Client.getGameSettings();
    }

    public static void debug(String message) {
        Client.debug(message);
    }

    public static void warn(String message) {
        Client.warn(message);
    }
}
