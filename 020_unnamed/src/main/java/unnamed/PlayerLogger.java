package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class PlayerLogger extends Module {

    private File namesFile;
    private File logFile;

    private ArrayList<String> loadedNames;
    private ArrayList<String> ignoredNames;
    private String lastServer;

    private ElapsedTimer reconnectTimer;
    private int reconnectMinutes;
    private int logIntervalMinutes;
    private ElapsedTimer logTimer;

    private String[] defaultNames;

    private static final String[] strings;

    static {
        strings = new String[24];
        for(int i = 0; i < strings.length; i++) {
            strings[i] = decode("");
        }
    }

    public PlayerLogger() {
        super(strings[5], 0, Category.FACTIONS, strings[6], true);

        namesFile = new File(System.getProperties().getProperty(strings[0]) + File.separator + strings[7] + File.separator + strings[4]);
        logFile = new File(System.getProperties().getProperty(strings[2]) + File.separator + strings[3] + File.separator + strings[1]);

        loadedNames = new ArrayList<>();
        ignoredNames = new ArrayList<>();
        lastServer = "";

        reconnectTimer = new ElapsedTimer();
        reconnectMinutes = 1;
        logIntervalMinutes = 60;
        logTimer = new ElapsedTimer();

        defaultNames = new String[]{strings[8], strings[9]};
    }

    @Override
    public void onEnable() {

        try {
            loadedNames.clear();

            if(!namesFile.exists()) {
                try {

                    namesFile.createNewFile();
                    ModCore.getInstance().sendChatError(strings[11]);
                } catch (IOException e1) {
                    ModCore.getInstance().sendChatError(strings[10]);
                }
            }
        } catch(GuiException e) {
            throw e;
        }

        try {
            if(!logFile.exists()) {
                try {

                    logFile.createNewFile();
                    ModCore.getInstance().sendChatError(strings[13]);
                } catch(IOException e1) {
                }
            }
        } catch(GuiException e) {
            throw e;
        }

        try {
            BufferedReader reader = new BufferedReader(new FileReader(namesFile));
            String line;

            while((line = reader.readLine()) != null) {

                loadedNames.add(line);
            }

            reconnectTimer.reset();
            reader.close();
        } catch(FileNotFoundException e1) {

            ModCore.getInstance().sendChatError(strings[12]);
            resetNamesFile();
        } catch(IOException e1) {

        }

        lastServer = mc.P().b;
        for(String name : defaultNames) {

            ignoredNames.add(name);
        }
    }

    @Subscribe
    public void onTick(PlaceholderOption event) {

        try {
            if(mc.P() != null && Objects.equals(mc.P().b, lastServer)) {

                return;
            }
        } catch(GuiException e) {
            throw e;
        }

        try {
            if(!reconnectTimer.hasElapsed(reconnectMinutes * 60000)) {

                return;
            }
        } catch(GuiException e) {
            throw e;
        }

        ModCore.getInstance().logMessage(strings[15] + lastServer);
        mc.a(new net.minecraft.client.bU(new net.minecraft.client.bc(), mc, new net.minecraft.client.dZ(strings[14], lastServer)));
        reconnectTimer.reset();
    }

    @Override
    public void onDisable() {

    }

    @Subscribe
    public void onPlayerList(MarkerD event) {

        if(logTimer.hasElapsed(logIntervalMinutes * 60000)) {
            logTimer.reset();

            ModCore.getInstance().logMessage(strings[18]);

            try {
                BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true));

                Date today = new Date();
                DateFormat dateFormat = new SimpleDateFormat(strings[19]);

                writer.write(strings[21] + dateFormat.format(today) + strings[22]);
                writer.newLine();

                for(String name : loadedNames) {

                    ModCore.getInstance().logMessage(strings[20] + name + strings[23]);
                    var stats = net.minecraft.client.K.M().H().a(name);

                    try {
                        if(stats != null && !ignoredNames.contains(name)) {
                            writer.write(strings[17] + name);
                            writer.newLine();
                        }
                    } catch(IOException e2) {

                        throw e2;
                    }
                }

                writer.write(strings[16]);
                writer.newLine();
                writer.newLine();

                writer.close();
            } catch(IOException e2) {
                e2.printStackTrace();
            } catch(Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // XOR-decodes a string constant
    /** Makes the names file anew, empty. */
    private void resetNamesFile() {
        try {
            namesFile.createNewFile();
        } catch (IOException e) {
            ModCore.getInstance().logMessage(e.toString());
        }
    }

    private static String decode(String value) {
        char[] chars = value.toCharArray();
        int i = 0;

        while (i < chars.length) {
            int key;
            switch(i % 5) {
                case 0:
                    key = 48;
                    break;
                case 1:
                    key = 73;
                    break;
                case 2:
                    key = 22;
                    break;
                case 3:
                    key = 112;
                    break;
                default:
                    key = 9;
                    break;
            }

            chars[i] = (char) (chars[i] ^ key);
            i++;
        }

        return new String(chars).intern();
    }
}
