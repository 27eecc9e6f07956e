package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Iterator;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;
import net.minecraft.client.ka;
import net.minecraft.client.z0;
import net.minecraft.zW;

public final class SettingsManager {

    private static SettingsManager instance;

    private FeatureManager featureManager;
    private NotificationManager eventManager;
    private ClientManager clientManager;
    private ModuleRegistry moduleRegistry;

    private ScreenManager screenManager;
    private RenderManager renderManager;
    private TaskManager taskManager;

    private @Getter @Setter static String sessionId;

    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    static {
        String[] strings = new String[20];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        setSessionId("");
        char segmentLength = '5';
        int offset = -1;
        int xorKey = 29;
        boolean secondPart = false;
        while (dataLength > 0) {
            offset++;
            char[] chars = data.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            // every segment has at least one character
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 72;
                        break;
                    case 1:
                        mask = 75;
                        break;
                    case 2:
                        mask = 97;
                        break;
                    case 3:
                        mask = 82;
                        break;
                    case 4:
                        mask = 47;
                        break;
                    case 5:
                        mask = 82;
                        break;
                    default:
                        mask = 101;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((offset += segmentLength) < dataLength) {
                segmentLength = data.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            segmentLength = '\u0006';
            offset = -1;
            xorKey = 60;
            secondPart = true;
        }
        encryptedStrings = strings;
        decryptedStrings = new String[20];
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static SettingsManager getInstance() {
        return instance;
    }

    public SettingsManager() {
        final ka handler = new ka();
        z0.K7().f(handler);
        instance = this;
    }

    public void initialize()
    {
        featureManager = new FeatureManager();
        eventManager = new NotificationManager();
        clientManager = new ClientManager();
        moduleRegistry = new ModuleRegistry();
        String SessionI = getSessionId();
        Bootstrap.INSTANCE.run();
        Listeners listeners = Listeners.INSTANCE;
        listeners.register(new CoreListener());
        startBackgroundTasks();
        File clientDir = new File(decrypt(6028, 149));
        File configDir = new File(decrypt(6030, 21061));
        File settings = new File(decrypt(6032, 7251));
        if(SessionI != null) {
            if (!clientDir.exists()) {
                clientDir.mkdir();
                return;
            }
        }
        if(SessionI != null) {
            if (!configDir.exists()) {
                configDir.mkdir();
                return;
            }
        }
        if(SessionI != null) {
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    saveSettings(decrypt(6031, 8505), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }));
        }
        if(SessionI != null) {
            if (settings.exists()) {
                loadSettings(settings.getPath());
            }
        } else if (clientDir.exists()) {
            loadSettings(settings.getPath());
        }
        createManagers();
        if(SessionI == null) {
            zW.G(new int[5]);
        }
    }

    public void createManagers() {

        screenManager = new ScreenManager();
        renderManager = new RenderManager();
        taskManager = new TaskManager();

    }

    private void startBackgroundTasks() {
        new Thread(() -> {
            try {
                StartupService.getInstance().prepare();
                StartupService.getInstance().start();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } ).start();
    }


    @SneakyThrows
    public void loadSettings(String path) {
        JsonElement jsonElement = new JsonParser().parse(new FileReader(path));
        Iterator<JsonElement> moduleIter;
        if(sessionId != null) {
            if (jsonElement.getAsJsonObject().has(decrypt(6039, -25297)))
                getInstance().getEventManager().show(decrypt(6029, -19995), decrypt(6047, -2986), NotificationType.FAIL, 3);
            moduleIter = jsonElement.getAsJsonObject().getAsJsonArray(decrypt(6045, -16816)).iterator();
        }
        else {
            moduleIter = jsonElement.getAsJsonObject().getAsJsonArray(decrypt(6039, -25297)).iterator();
        }

        while (true) {
            if (!moduleIter.hasNext()) return;
            JsonObject module = moduleIter.next().getAsJsonObject();
            Module checkModule = moduleRegistry.getModules().stream()
                    .filter(m -> m.getName()
                    .equalsIgnoreCase(module
                            .get(decrypt(6033, -22557))
                            .getAsString()))
                    .findFirst().orElse(null);
            if(sessionId != null) {
                if (checkModule == null) continue;
            }
            else {
                return;
            }
            boolean modType = ModuleRegistry.moduleTypes.contains(checkModule.getClass());
            if(sessionId != null) {
                if (!modType) {
                    checkModule.setToggled(module
                            .get(decrypt(6036, -12182))
                            .getAsBoolean());
                }
            }
            boolean keyBind = module.has(decrypt(6038, 6045));
            if(sessionId != null) {
                if (keyBind) {
                    checkModule.setKeyBind(module
                            .get(decrypt(6037, -20847))
                            .getAsInt());

                }
            }
            if(sessionId != null) {
                if (!module.has(decrypt(6041, 31014))) {
                    continue;
                }
            }
            for (JsonElement settingElement : module.getAsJsonArray(decrypt(6044, 29811))) {
                JsonObject setting = settingElement.getAsJsonObject();
                // entries with their own child array are looked up as setting groups
                Object settingModule =
                        setting.has(decrypt(6044, 29811)) ?
                    featureManager.getSettingsMap().get(checkModule).stream().filter(n -> n.getKey()
                        .equalsIgnoreCase(setting
                                .get(decrypt(6033, -22557))
                                .getAsString())
                            && (n instanceof SettingGroup)).findFirst().orElse(null)
                        : featureManager.getSetting(checkModule, setting.get(decrypt(6033, -22557)).getAsString());
                if(sessionId != null) {
                    if (settingModule == null) continue;
                }
                if(sessionId != null) {
                    if (setting.has(decrypt(6044, 29811))) {
                        for (JsonElement childSettingElement : setting.getAsJsonArray(decrypt(6044, 29811))) {
                            JsonObject childSetting = childSettingElement.getAsJsonObject();
                            Object childSettingModule
                                    = ((SettingGroup)settingModule).getValue().stream().filter(n -> n.getKey()
                                    .equalsIgnoreCase(childSetting.get(decrypt(6042, -4855)).getAsString())).findFirst().orElse(null);
                            if(sessionId != null) {
                                if(childSettingModule == null) continue;
                            }
                            if(childSettingModule instanceof ParentSetting) {
                                if (Arrays.stream(((ParentSetting) childSettingModule).getChildNames()).anyMatch(((ParentSetting) childSettingModule).getValue()::equalsIgnoreCase)) {
                                    ((ParentSetting) childSettingModule).setValue(childSetting.get(decrypt(6040, -751)).getAsString());
                                }
                                continue;
                            }
                            if(childSettingModule instanceof NumberSetting) {
                                ((NumberSetting) childSettingModule).setValue(childSetting.get(decrypt(6035, 17439)).getAsDouble());
                                continue;
                            }
                            if(childSettingModule instanceof BooleanOption) {
                                ((BooleanOption) childSettingModule).setValue(childSetting.get(decrypt(6035, 17439)).getAsBoolean());
                            }
                        }
                        continue;
                    }
                }

                if(sessionId != null) {
                    if(settingModule instanceof ParentSetting) {
                        if (Arrays.stream(((ParentSetting) settingModule).getChildNames()).anyMatch(((ParentSetting) settingModule).getValue()::equalsIgnoreCase)) {
                            ((ParentSetting) settingModule).setValue(setting.get(decrypt(6035, 17439)).getAsString());
                        }
                        continue;
                    }
                    if(settingModule instanceof NumberSetting) {
                        ((NumberSetting) settingModule).setValue(setting.get(decrypt(6035, 17439)).getAsDouble());
                        continue;
                    }
                    if (settingModule instanceof BooleanOption) {
                        ((BooleanOption) settingModule).setValue(setting.get(decrypt(6035, 17439)).getAsBoolean());
                    }
                }

            }

        }
    }

    @SneakyThrows
    public void saveSettings(String path, boolean defaultSettings) {
        JsonWriter jsonWriter = new JsonWriter(new FileWriter(path));
        jsonWriter.setIndent(decrypt(6046, 30201));
        jsonWriter.beginObject();
        jsonWriter.name(decrypt(6034, 27640));
        jsonWriter.beginArray();
        Iterator<Module> iterator = moduleRegistry.getModules().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                jsonWriter.endArray();
                jsonWriter.endObject();
                jsonWriter.close();
                break;
            }
            Module module = iterator.next();
            jsonWriter.beginObject();
            jsonWriter.name(decrypt(6033, -22557)).value(module.getName());

            if(sessionId == null) {
                break;
            }
            if (!defaultSettings && module.getKeyBind() > 0)
                jsonWriter.name(decrypt(6037, -20847)).value(module.getKeyBind());
            jsonWriter.name(decrypt(6043, 17223)).value(module.isToggled());
            if (module.hasSettings()) {
                jsonWriter.name(decrypt(6044, 29811));
                jsonWriter.beginArray();
                for (Setting setting : featureManager.getSettings(module)) {
                    if (setting instanceof ToggleProperty) continue;
                    if (setting.isEnabled()) continue;
                    jsonWriter.beginObject();
                    if (setting instanceof SettingGroup) {
                        jsonWriter.name(decrypt(6033, -22557)).value(setting.getKey());
                        jsonWriter.name(decrypt(6044, 29811));
                        jsonWriter.beginArray();
                        for (Setting childSetting : ((SettingGroup) setting).getValue()) {
                            jsonWriter.beginObject();
                            jsonWriter.name(decrypt(6033, -22557)).value(childSetting.getKey());
                            jsonWriter.name(decrypt(6035, 17439));
                            if (childSetting instanceof ParentSetting) {
                                jsonWriter.value(((ParentSetting) childSetting).getValue());
                            } else if (childSetting instanceof NumberSetting) {
                                jsonWriter.value(((NumberSetting) childSetting).getValue().doubleValue());
                            } else if (childSetting instanceof BooleanOption) {
                                jsonWriter.value(((BooleanOption) childSetting).getValue().booleanValue());
                            }
                            jsonWriter.endObject();
                        }
                        jsonWriter.endArray();
                    } else {
                        jsonWriter.name(decrypt(6033, -22557)).value(setting.getKey());
                        jsonWriter.name(decrypt(6035, 17439));
                        if (setting instanceof ParentSetting) {
                            jsonWriter.value(((ParentSetting) setting).getValue());
                        } else if (setting instanceof NumberSetting) {
                            jsonWriter.value(((NumberSetting) setting).getValue().doubleValue());
                        } else if (setting instanceof BooleanOption) {
                            jsonWriter.value(((BooleanOption) setting).getValue().booleanValue());
                        }
                    }

                    jsonWriter.endObject();
                }
                jsonWriter.endArray();
            }
            jsonWriter.endObject();

        }
        if (zW.jk() != null) {
            setSessionId("");
        }
    }

    public FeatureManager getRegistry() {
        return featureManager;
    }

    /** The file the settings are kept in. */
    public String getConfigPath() {
        return decrypt(6032, 7251);
    }

    public FeatureManager getFeatureManager() {
        return featureManager;
    }

    public NotificationManager getEventManager() {
        return eventManager;
    }

    public ClientManager getClientManager() {
        return clientManager;
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public ScreenManager getScreenManager() {
        return screenManager;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }

    private static String decrypt(int id, int key) {
        int index = (id ^ 0x179f) & 0xffff;
        if (encryptedStrings[index] == null) return "";
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0: seed = 64; break;
                case 1: seed = 149; break;
                case 2: seed = 236; break;
                case 3: seed = 123; break;
                case 4: seed = 245; break;
                case 5: seed = 182; break;
                case 6: seed = 252; break;
                case 7: seed = 55; break;
                case 8: seed = 26; break;
                case 9: seed = 184; break;
                case 10: seed = 39; break;
                case 11: seed = 89; break;
                case 12: seed = 12; break;
                case 13: seed = 33; break;
                case 14: seed = 118; break;
                case 15: seed = 188; break;
                case 16: seed = 159; break;
                case 17: seed = 219; break;
                case 18: seed = 35; break;
                case 19: seed = 69; break;
                case 20: seed = 249; break;
                case 21: seed = 86; break;
                case 22: seed = 160; break;
                case 23: seed = 81; break;
                case 24: seed = 38; break;
                case 25: seed = 177; break;
                case 26: seed = 103; break;
                case 27: seed = 128; break;
                case 28: seed = 10; break;
                case 29: seed = 218; break;
                case 30: seed = 153; break;
                case 31: seed = 207; break;
                case 32: seed = 158; break;
                case 33: seed = 215; break;
                case 34: seed = 156; break;
                case 35: seed = 75; break;
                case 36: seed = 174; break;
                case 37: seed = 253; break;
                case 38: seed = 152; break;
                case 39: seed = 104; break;
                case 40: seed = 19; break;
                case 41: seed = 32; break;
                case 42: seed = 139; break;
                case 43: seed = 24; break;
                case 44: seed = 46; break;
                case 45: seed = 150; break;
                case 46: seed = 173; break;
                case 47: seed = 91; break;
                case 48: seed = 225; break;
                case 49: seed = 151; break;
                case 50: seed = 3; break;
                case 51: seed = 43; break;
                case 52: seed = 230; break;
                case 53: seed = 93; break;
                case 54: seed = 243; break;
                case 55: seed = 34; break;
                case 56: seed = 57; break;
                case 57: seed = 209; break;
                case 58: seed = 169; break;
                case 59: seed = 201; break;
                case 60: seed = 78; break;
                case 61: seed = 40; break;
                case 62: seed = 216; break;
                case 63: seed = 85; break;
                case 64: seed = 228; break;
                case 65: seed = 217; break;
                case 66: seed = 122; break;
                case 67: seed = 167; break;
                case 68: seed = 179; break;
                case 69: seed = 68; break;
                case 70: seed = 108; break;
                case 71: seed = 92; break;
                case 72: seed = 99; break;
                case 73: seed = 0; break;
                case 74: seed = 250; break;
                case 75: seed = 54; break;
                case 76: seed = 133; break;
                case 77: seed = 73; break;
                case 78: seed = 131; break;
                case 79: seed = 170; break;
                case 80: seed = 134; break;
                case 81: seed = 202; break;
                case 82: seed = 1; break;
                case 83: seed = 11; break;
                case 84: seed = 138; break;
                case 85: seed = 15; break;
                case 86: seed = 141; break;
                case 87: seed = 198; break;
                case 88: seed = 227; break;
                case 89: seed = 190; break;
                case 90: seed = 221; break;
                case 91: seed = 185; break;
                case 92: seed = 8; break;
                case 93: seed = 248; break;
                case 94: seed = 192; break;
                case 95: seed = 36; break;
                case 96: seed = 25; break;
                case 97: seed = 180; break;
                case 98: seed = 120; break;
                case 99: seed = 119; break;
                case 100: seed = 205; break;
                case 101: seed = 42; break;
                case 102: seed = 83; break;
                case 103: seed = 211; break;
                case 104: seed = 125; break;
                case 105: seed = 101; break;
                case 106: seed = 164; break;
                case 107: seed = 72; break;
                case 108: seed = 79; break;
                case 109: seed = 130; break;
                case 110: seed = 23; break;
                case 111: seed = 7; break;
                case 112: seed = 157; break;
                case 113: seed = 117; break;
                case 114: seed = 191; break;
                case 115: seed = 196; break;
                case 116: seed = 251; break;
                case 117: seed = 63; break;
                case 118: seed = 116; break;
                case 119: seed = 162; break;
                case 120: seed = 61; break;
                case 121: seed = 27; break;
                case 122: seed = 244; break;
                case 123: seed = 175; break;
                case 124: seed = 45; break;
                case 125: seed = 220; break;
                case 126: seed = 70; break;
                case 127: seed = 106; break;
                case 128: seed = 168; break;
                case 129: seed = 163; break;
                case 130: seed = 234; break;
                case 131: seed = 203; break;
                case 132: seed = 31; break;
                case 133: seed = 229; break;
                case 134: seed = 113; break;
                case 135: seed = 240; break;
                case 136: seed = 84; break;
                case 137: seed = 137; break;
                case 138: seed = 166; break;
                case 139: seed = 13; break;
                case 140: seed = 206; break;
                case 141: seed = 183; break;
                case 142: seed = 115; break;
                case 143: seed = 110; break;
                case 144: seed = 65; break;
                case 145: seed = 231; break;
                case 146: seed = 52; break;
                case 147: seed = 143; break;
                case 148: seed = 181; break;
                case 149: seed = 37; break;
                case 150: seed = 155; break;
                case 151: seed = 254; break;
                case 152: seed = 49; break;
                case 153: seed = 127; break;
                case 154: seed = 60; break;
                case 155: seed = 20; break;
                case 156: seed = 212; break;
                case 157: seed = 148; break;
                case 158: seed = 98; break;
                case 159: seed = 171; break;
                case 160: seed = 28; break;
                case 161: seed = 189; break;
                case 162: seed = 59; break;
                case 163: seed = 41; break;
                case 164: seed = 9; break;
                case 165: seed = 5; break;
                case 166: seed = 239; break;
                case 167: seed = 53; break;
                case 168: seed = 88; break;
                case 169: seed = 58; break;
                case 170: seed = 237; break;
                case 171: seed = 112; break;
                case 172: seed = 126; break;
                case 173: seed = 50; break;
                case 174: seed = 107; break;
                case 175: seed = 80; break;
                case 176: seed = 29; break;
                case 177: seed = 235; break;
                case 178: seed = 94; break;
                case 179: seed = 176; break;
                case 180: seed = 105; break;
                case 181: seed = 210; break;
                case 182: seed = 247; break;
                case 183: seed = 142; break;
                case 184: seed = 67; break;
                case 185: seed = 87; break;
                case 186: seed = 51; break;
                case 187: seed = 135; break;
                case 188: seed = 193; break;
                case 189: seed = 140; break;
                case 190: seed = 214; break;
                case 191: seed = 132; break;
                case 192: seed = 204; break;
                case 193: seed = 109; break;
                case 194: seed = 16; break;
                case 195: seed = 96; break;
                case 196: seed = 121; break;
                case 197: seed = 200; break;
                case 198: seed = 226; break;
                case 199: seed = 102; break;
                case 200: seed = 186; break;
                case 201: seed = 90; break;
                case 202: seed = 6; break;
                case 203: seed = 77; break;
                case 204: seed = 66; break;
                case 205: seed = 195; break;
                case 206: seed = 233; break;
                case 207: seed = 30; break;
                case 208: seed = 114; break;
                case 209: seed = 21; break;
                case 210: seed = 62; break;
                case 211: seed = 97; break;
                case 212: seed = 187; break;
                case 213: seed = 22; break;
                case 214: seed = 44; break;
                case 215: seed = 242; break;
                case 216: seed = 165; break;
                case 217: seed = 232; break;
                case 218: seed = 161; break;
                case 219: seed = 136; break;
                case 220: seed = 223; break;
                case 221: seed = 71; break;
                case 222: seed = 76; break;
                case 223: seed = 2; break;
                case 224: seed = 194; break;
                case 225: seed = 241; break;
                case 226: seed = 172; break;
                case 227: seed = 18; break;
                case 228: seed = 129; break;
                case 229: seed = 146; break;
                case 230: seed = 95; break;
                case 231: seed = 100; break;
                case 232: seed = 199; break;
                case 233: seed = 197; break;
                case 234: seed = 111; break;
                case 235: seed = 154; break;
                case 236: seed = 17; break;
                case 237: seed = 144; break;
                case 238: seed = 82; break;
                case 239: seed = 48; break;
                case 240: seed = 213; break;
                case 241: seed = 208; break;
                case 242: seed = 178; break;
                case 243: seed = 147; break;
                case 244: seed = 14; break;
                case 245: seed = 124; break;
                case 246: seed = 222; break;
                case 247: seed = 74; break;
                case 248: seed = 224; break;
                case 249: seed = 255; break;
                case 250: seed = 238; break;
                case 251: seed = 4; break;
                case 252: seed = 56; break;
                case 253: seed = 145; break;
                case 254: seed = 47; break;
                default: seed = 246; break;
            }
            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // even and odd positions use separate rolling keys
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }
}
