package app.chunk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.u90edu660eu6770_Jr;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yp;
import net.minecraft.client.Minecraft;
import net.minecraft.client.u90edu660eu6770_SB;
import net.minecraft.client.u90edu660eu6770_sH;
import net.minecraft.client.u90edu660eu6770_sl;

import tech.NavenLoader.Naven;

public class ChatEventHandler {
    private final JsonParser jsonParser = new JsonParser();
    private final Minecraft client;
    private final TaskRunner messageBus;
    private int tickCounter = 0;
    private static final String[] encryptedStrings;
    private static final String[] stringCache;
    private static final long[] longKeys;
    private static final Integer[] intCache;

    // Unpacks the encrypted string table (two blocks of length-prefixed, XOR-masked chunks) and the encrypted ints.
    static {
        try {
            final String[] strings = new String[22];
            int count = 0;
            String data = "";
            int length = "".length();
            char chunkLength = '\u0002';
            int index = -1;
            int key = 121;
            boolean lastBlock = false;
            while (length > 0) {
                index++;
                final char[] chars = data.substring(index, index + chunkLength).toCharArray();
                int position = 0;
                while (position < chars.length) {
                    final int mask = switch (position % 7) {
                        case 0 -> 108;
                        case 1 -> 100;
                        case 2 -> 85;
                        case 3 -> 76;
                        case 4 -> 72;
                        case 5 -> 17;
                        default -> 77;
                    };
                    chars[position] = (char) (chars[position] ^ (key ^ mask));
                    position++;
                }
                strings[count++] = new String(chars).intern();
                if ((index += chunkLength) < length) {
                    chunkLength = data.charAt(index);
                    continue;
                }
                if (lastBlock) {
                    break;
                }
                data = "";
                length = "".length();
                chunkLength = '\u0004';
                index = -1;
                key = 95;
                lastBlock = true;
            }
            encryptedStrings = strings;
            stringCache = new String[22];
            final long seed = 2618846869375023266L;
            final long[] longs = new long[2];
            int longIndex = 0;
            final String longData = "";
            final int longDataLength = "".length();
            int offset = 0;
            while (offset < longDataLength) {
                final int start = offset;
                offset += 8;
                final byte[] bytes = longData.substring(start, offset).getBytes("");
                longs[longIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seed;
            }
            longKeys = longs;
            intCache = new Integer[2];
        } catch (final UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    ChatEventHandler(final TaskRunner messageBus) {
        super();
        this.client = Minecraft.getInstance();
        this.messageBus = messageBus;
        Naven.getInstance().getEventManager().register(new Object[]{this});
    }

    @Priority
    public void onChat(final ChatEvent chatEvent) {
        final String message = chatEvent.getMessage(new Object[0]);
        final int count = TaskRunner.getFlag();
        final int hashCode = message.hashCode();
        int action = -1;
        if (count == 0) {
            action = hashCode;
        } else if (hashCode == 414267833) {
            if (message.equals(decryptString(11765, -3040))) {
                action = 0;
            }
        } else if (hashCode == -1626124641) {
            if (message.equals(decryptString(11764, -5956))) {
                action = 1;
            }
        }
        if (action == 0) {
            final u90edu660eu6770_SB clientState = this.client.screen;
            updateScreen:
            {
                if (count != 0) {
                    if (!(clientState instanceof ClientState)) {
                        break updateScreen;
                    }
                }
                final ClientState ir = (ClientState) clientState;
                if (count != 0) {
                    if (ir.session == null) {
                        break updateScreen;
                    }
                    if (ir.pending == null) {
                        break updateScreen;
                    }
                    ir.session.active = true;
                }
                ir.label = ChatFormatting.RED + chatEvent.getContent(new Object[0]);
            }
            if (count != 0) {
                return;
            }
        } else if (action != 1) {
            return;
        }
        if (this.client.level == null) {
            return;
        }
        final String s4 = chatEvent.getContent(new Object[0]);
        ChatUtil.sendMessage(new Object[]{s4});
    }

    @Priority
    public void onClientTick(final ClientTickEvent clientTickEvent) {
        final Minecraft client = this.client;
        if (client.level != null) {
            final String s = ChatFormatting.GREEN + decryptString(11770, -1205);
            ChatUtil.sendMessage(new Object[]{s});
        }
    }

    @Priority
    public void onSessionEvent(final SessionEvent sessionEvent) {
        final Minecraft client = this.client;
        if (client.level != null) {
            final String s = ChatFormatting.RED + decryptString(11762, 25025);
            ChatUtil.sendMessage(new Object[]{s});
        }
    }

    @Priority
    public void onUpdate(final Body updateEvent) {
        final int n = TaskRunner.getCount();
        if (updateEvent.getType(new Object[0]) == EventType.POST) return;
        if (n == 0 && this.client.getConnection() != null
                && this.tickCounter % decryptInt(25293, 1485753914226724278L) == decryptInt(7879, 8401710980380537277L)) {
            final Iterator iterator = this.client.getConnection().getOnlinePlayers().iterator();
            while (iterator.hasNext()) {
                final u90edu660eu6770_sH playerEntry = (u90edu660eu6770_sH) iterator.next();
                final TaskRunner runner = this.messageBus;
                final GameProfile profile = playerEntry.getProfile();
                final PlayerRequest request = PlayerRequests.create(new Object[]{profile});
                runner.submit(new Object[]{request});
            }
        }
        ++this.tickCounter;
    }

    public void resetTickCounter(final Object[] array) {
        this.tickCounter = Integer.parseInt("0");
    }

    public void handleAccountAdd(final Object[] array) {
        final UUID value = (UUID) array[0];
        final String s = (String) array[1];
        final UUID value2 = (UUID) array[2];
        final String s2 = (String) array[3];
        final int n = TaskRunner.getCount();
        if (n == 0) {
            final Minecraft client = this.client;
            if (client.level == null) {
                return;
            }
        }
        final JsonObject asJsonObject = this.jsonParser.parse(s2).getAsJsonObject();
        PlayerInfo info = null;
        attachToEntry:
        {
            u90edu660eu6770_sl playerList = this.client.getConnection();
            if (n == 0) {
                if (playerList == null) {
                    break attachToEntry;
                }
                playerList = this.client.getConnection();
            }
            final u90edu660eu6770_sH entry = playerList.getPlayerInfo(value);
            if (n == 0) {
                if (entry == null) {
                    break attachToEntry;
                }
            }
            entry.郭明杰_R = info = new PlayerInfo(s, value2, asJsonObject);
        }
        final u90edu660eu6770_yp entity = this.client.level.getPlayerByUUID(value);
        if (n == 0) {
            if (entity == null) {
                return;
            }
        }
        PlayerInfo info3 = info;
        if (n == 0) {
            info3 = info3 == null ? new PlayerInfo(s, value2, asJsonObject) : info;
        }
        entity.郭明杰_lc = info3;
    }

    public void handleCommand(final Object[] array) {
        final String value = (String) array[0];
        final String s = (String) array[1];
        final int n = TaskRunner.getCount();
        final JsonObject asJsonObject = this.jsonParser.parse(s).getAsJsonObject();
        final int hashCode = value.hashCode();
        int action = -1;
        if (n != 0) {
            action = hashCode;
        } else if (hashCode == -1516123499) {
            if (value.equals(decryptString(11769, -7150))) {
                action = 0;
            }
        } else if (hashCode == 385091745) {
            if (value.equals(decryptString(11753, 2635))) {
                action = 2;
            }
        } else if (hashCode == 1806512353) {
            if (value.equals(decryptString(11759, 10762))) {
                action = 1;
            }
        }
        if (action == 0) {
            final String asString = asJsonObject.get(decryptString(11773, -14670)).getAsString();
            final String asString2 = asJsonObject.get(decryptString(11766, 8679)).getAsString();
            if (n == 0) {
                if (decryptString(11761, -16518).equals(asString)) {
                    final String s8 = asJsonObject.get(decryptString(11775, 30022)).getAsString();
                    final String asString6 = asJsonObject.get(decryptString(11752, 13997)).getAsString();
                    final Object[] array4 = new Object[4];
                    final Object[] array5 = array4;
                    array5[3] = asString6;
                    array5[2] = s8;
                    array5[1] = asString2;
                    array5[0] = asString;
                    this.sendFormattedMessage(array4);
                } else {
                    final String asString4 = asJsonObject.get(decryptString(11758, -10590)).getAsString();
                    final String orElse = Optional.ofNullable(asJsonObject.get(decryptString(11774, -21574)))
                            .map(JsonElement::getAsString).orElse(null);
                    final Object[] array2 = new Object[4];
                    final Object[] array3 = array2;
                    array3[3] = orElse;
                    array3[2] = asString4;
                    array3[1] = asString2;
                    array3[0] = asString;
                    this.sendFormattedMessage(array2);
                }
                return;
            }
        } else if (action != 1 && action != 2) {
            return;
        }
        if (action != 2) {
            final String s11 = asJsonObject.get(decryptString(11756, 9478)).getAsString();
            final String s13 = ChatFormatting.AQUA + decryptString(11763, 11875);
            final Object[] array6 = new Object[2];
            final Object[] array7 = array6;
            array7[1] = s11;
            array7[0] = s13;
            this.sendStatusMessage(array6);
            if (n == 0) return;
        }
        final String asString7 = asJsonObject.get(decryptString(11756, 9478)).getAsString();
        final String s14 = ChatFormatting.GOLD + decryptString(11771, -8355);
        final Object[] array8 = new Object[2];
        final Object[] array9 = array8;
        array9[1] = asString7;
        array9[0] = s14;
        this.sendStatusMessage(array8);
    }

    private void sendFormattedMessage(final Object[] array) {
        final String s = (String) array[0];
        final String s2 = (String) array[1];
        final String s3 = (String) array[2];
        final String s4 = (String) array[3];
        final StringBuilder sb = new StringBuilder();
        final StringBuilder sb2 = sb;
        final String s5 = ChatFormatting.GRAY + "";
        sb2.append(s5);
        final int n = TaskRunner.getFlag();
        final StringBuilder sb3 = sb;
        final String s6 = ChatFormatting.YELLOW + decryptString(11760, 13542);
        sb3.append(s6);
        final StringBuilder sb4;
        final StringBuilder sb5 = sb4 = sb;
        final String s7 = "";
        sb5.append(ChatFormatting.GRAY + s7);
        sb4.append(ChatFormatting.RED + s);
        sb4.append(ChatFormatting.GRAY + decryptString(11757, 8709));
        sb4.append(ChatFormatting.RESET + s3);
        if (n == 0) {
            return;
        }
        if (s4 != null) {
            sb.append(ChatFormatting.GRAY + s7);
            sb.append(ChatFormatting.RESET + s4 + ChatFormatting.RESET);
            sb.append(ChatFormatting.GRAY + s7);
        }
        sb4.append(ChatFormatting.GRAY + decryptString(11772, 3133));
        sb4.append(ChatFormatting.RESET + s2);
        this.client.gui.getChat().addMessage(new u90edu660eu6770_Jr(sb.toString()));
    }

    private void sendStatusMessage(final Object[] array) {
        final String s = (String) array[0];
        final String s2 = (String) array[1];
        final StringBuilder sb = new StringBuilder();
        sb.append(ChatFormatting.GRAY + "");
        sb.append(ChatFormatting.YELLOW + decryptString(11767, 1488));
        sb.append(ChatFormatting.GRAY + "");
        sb.append(ChatFormatting.RESET + s);
        sb.append(ChatFormatting.GRAY + decryptString(11768, -9426));
        sb.append(ChatFormatting.RESET + s2);
        this.client.gui.getChat().addMessage(new u90edu660eu6770_Jr(sb.toString()));
    }

    public static String formatAccount(final PlayerInfo info) {
        return formatAccount(new Object[]{info});
    }

    public static String formatAccount(final Object[] array) {
        final PlayerInfo playerInfo = (PlayerInfo) array[0];
        int n = TaskRunner.getFlag();
        final StringBuilder sb = new StringBuilder();
        sb.append(ChatFormatting.GRAY + "");
        sb.append(ChatFormatting.YELLOW + decryptString(11767, 1488));
        sb.append(ChatFormatting.GRAY + "");
        sb.append(ChatFormatting.RED + playerInfo.getName(new Object[0]));
        sb.append(ChatFormatting.GRAY + "");
        sb.append(ChatFormatting.RESET + playerInfo.getTitle(new Object[0]));
        final String s = playerInfo.getSubtitle(new Object[0]);
        final String string;
        if (n == 0) {
            string = s;
        } else {
            if (s != null) {
                sb.append(ChatFormatting.GRAY + "");
                sb.append(ChatFormatting.RESET + s + ChatFormatting.RESET);
                sb.append(ChatFormatting.GRAY + "");
            }
            sb.append(ChatFormatting.GRAY + "");
            string = sb.toString();
        }
        if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
            n++;
            TaskRunner.setCount(n);
        }
        return string;
    }

    // Decrypts and caches one entry of the string table; the first char selects the start key.
    private static String decryptString(final int n, final int n2) {
        final int key = (n ^ 0x2DFC) & 0xFFFF;
        if (stringCache[key] == null) {
            final char[] charArray = encryptedStrings[key].toCharArray();
            final int n4 = switch (charArray[0] & 0xFF) {
                case 0 -> 65;
                case 1 -> 8;
                case 2 -> 199;
                case 3 -> 206;
                case 4 -> 153;
                case 5 -> 112;
                case 6 -> 191;
                case 7 -> 96;
                case 8 -> 161;
                case 9 -> 240;
                case 10 -> 117;
                case 11 -> 173;
                case 12 -> 41;
                case 13 -> 190;
                case 14 -> 124;
                case 15 -> 195;
                case 16 -> 45;
                case 17 -> 104;
                case 18 -> 205;
                case 19 -> 15;
                case 20 -> 115;
                case 21 -> 27;
                case 22 -> 73;
                case 23 -> 192;
                case 24 -> 60;
                case 25 -> 79;
                case 26 -> 148;
                case 27 -> 246;
                case 28 -> 198;
                case 29 -> 70;
                case 30 -> 182;
                case 31 -> 201;
                case 32 -> 171;
                case 33 -> 252;
                case 34 -> 163;
                case 35 -> 230;
                case 36 -> 216;
                case 37 -> 39;
                case 38 -> 87;
                case 39 -> 31;
                case 40 -> 98;
                case 41 -> 35;
                case 42 -> 217;
                case 43 -> 91;
                case 44 -> 138;
                case 45 -> 249;
                case 46 -> 106;
                case 47 -> 243;
                case 48 -> 235;
                case 49 -> 51;
                case 50 -> 32;
                case 51 -> 181;
                case 52 -> 226;
                case 53 -> 130;
                case 54 -> 22;
                case 55 -> 116;
                case 56 -> 120;
                case 57 -> 7;
                case 58 -> 102;
                case 59 -> 241;
                case 60 -> 168;
                case 61 -> 0;
                case 62 -> 13;
                case 63 -> 225;
                case 64 -> 46;
                case 65 -> 187;
                case 66 -> 189;
                case 67 -> 139;
                case 68 -> 165;
                case 69 -> 86;
                case 70 -> 150;
                case 71 -> 176;
                case 72 -> 93;
                case 73 -> 76;
                case 74 -> 200;
                case 75 -> 154;
                case 76 -> 58;
                case 77 -> 21;
                case 78 -> 238;
                case 79 -> 95;
                case 80 -> 162;
                case 81 -> 144;
                case 82 -> 125;
                case 83 -> 119;
                case 84 -> 101;
                case 85 -> 2;
                case 86 -> 5;
                case 87 -> 127;
                case 88 -> 220;
                case 89 -> 186;
                case 90 -> 196;
                case 91 -> 81;
                case 92 -> 82;
                case 93 -> 80;
                case 94 -> 59;
                case 95 -> 66;
                case 96 -> 177;
                case 97 -> 3;
                case 98 -> 20;
                case 99 -> 142;
                case 100 -> 145;
                case 101 -> 78;
                case 102 -> 111;
                case 103 -> 48;
                case 104 -> 23;
                case 105 -> 140;
                case 106 -> 84;
                case 107 -> 68;
                case 108 -> 233;
                case 109 -> 157;
                case 110 -> 103;
                case 111 -> 4;
                case 112 -> 36;
                case 113 -> 123;
                case 114 -> 166;
                case 115 -> 61;
                case 116 -> 1;
                case 117 -> 17;
                case 118 -> 223;
                case 119 -> 253;
                case 120 -> 110;
                case 121 -> 202;
                case 122 -> 10;
                case 123 -> 188;
                case 124 -> 26;
                case 125 -> 242;
                case 126 -> 67;
                case 127 -> 248;
                case 128 -> 193;
                case 129 -> 204;
                case 130 -> 62;
                case 131 -> 156;
                case 132 -> 44;
                case 133 -> 147;
                case 134 -> 170;
                case 135 -> 134;
                case 136 -> 28;
                case 137 -> 183;
                case 138 -> 221;
                case 139 -> 194;
                case 140 -> 42;
                case 141 -> 88;
                case 142 -> 37;
                case 143 -> 25;
                case 144 -> 97;
                case 145 -> 49;
                case 146 -> 47;
                case 147 -> 14;
                case 148 -> 152;
                case 149 -> 92;
                case 150 -> 237;
                case 151 -> 30;
                case 152 -> 245;
                case 153 -> 19;
                case 154 -> 203;
                case 155 -> 99;
                case 156 -> 251;
                case 157 -> 94;
                case 158 -> 12;
                case 159 -> 100;
                case 160 -> 231;
                case 161 -> 155;
                case 162 -> 24;
                case 163 -> 9;
                case 164 -> 108;
                case 165 -> 107;
                case 166 -> 151;
                case 167 -> 239;
                case 168 -> 136;
                case 169 -> 77;
                case 170 -> 16;
                case 171 -> 218;
                case 172 -> 158;
                case 173 -> 128;
                case 174 -> 54;
                case 175 -> 71;
                case 176 -> 11;
                case 177 -> 209;
                case 178 -> 211;
                case 179 -> 219;
                case 180 -> 55;
                case 181 -> 164;
                case 182 -> 146;
                case 183 -> 63;
                case 184 -> 72;
                case 185 -> 214;
                case 186 -> 33;
                case 187 -> 85;
                case 188 -> 172;
                case 189 -> 56;
                case 190 -> 38;
                case 191 -> 169;
                case 192 -> 232;
                case 193 -> 255;
                case 194 -> 114;
                case 195 -> 178;
                case 196 -> 210;
                case 197 -> 18;
                case 198 -> 254;
                case 199 -> 52;
                case 200 -> 50;
                case 201 -> 247;
                case 202 -> 222;
                case 203 -> 208;
                case 204 -> 40;
                case 205 -> 185;
                case 206 -> 250;
                case 207 -> 207;
                case 208 -> 118;
                case 209 -> 75;
                case 210 -> 132;
                case 211 -> 141;
                case 212 -> 34;
                case 213 -> 224;
                case 214 -> 160;
                case 215 -> 180;
                case 216 -> 74;
                case 217 -> 90;
                case 218 -> 131;
                case 219 -> 129;
                case 220 -> 228;
                case 221 -> 174;
                case 222 -> 234;
                case 223 -> 229;
                case 224 -> 184;
                case 225 -> 212;
                case 226 -> 167;
                case 227 -> 179;
                case 228 -> 43;
                case 229 -> 89;
                case 230 -> 213;
                case 231 -> 175;
                case 232 -> 105;
                case 233 -> 69;
                case 234 -> 227;
                case 235 -> 159;
                case 236 -> 121;
                case 237 -> 57;
                case 238 -> 109;
                case 239 -> 113;
                case 240 -> 83;
                case 241 -> 6;
                case 242 -> 149;
                case 243 -> 53;
                case 244 -> 143;
                case 245 -> 244;
                case 246 -> 29;
                case 247 -> 135;
                case 248 -> 137;
                case 249 -> 236;
                case 250 -> 215;
                case 251 -> 133;
                case 252 -> 64;
                case 253 -> 197;
                case 254 -> 126;
                default -> 122;
            };
            int evenKey = (n2 & 0xFF) - n4;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((n2 & 0xFFFF) >>> 8) - n4;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < charArray.length; i++) {
                if (i % 2 == 0) {
                    charArray[i] = (char) (charArray[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[i]) & 0xFF;
                } else {
                    charArray[i] = (char) (charArray[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[i]) & 0xFF;
                }
            }
            stringCache[key] = new String(charArray).intern();
        }
        return stringCache[key];
    }

    private static int decryptInt(final int n, final long n2) {
        final int n3 = n ^ (int)(n2 & 32767L) ^ 12155;
        if (intCache[n3] == null) {
            intCache[n3] = (int)(longKeys[n3] ^ n2);
        }
        return intCache[n3];
    }
}
