package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import net.minecraft.i1;
import net.minecraft.iL;
import net.minecraft.iQ;
import net.minecraft.id;
import net.minecraft.ij;
import net.minecraft.ik;
import net.minecraft.l5;
import net.minecraft.lF;
import net.minecraft.lV;
import net.minecraft.uE;
import net.minecraft.vG;

import org.lwjgl.opengl.Display;

public class ModCore {
  public static String username;
  public String displayName = ModCore.strings[15];
  public String defaultName = ModCore.strings[14];
  public static String buildTag;
  public static boolean enabled;
  public static boolean active;
  public static boolean visible;
  public static boolean paused;
  public static boolean debugMode;
  public boolean modEnabled = true;
  public boolean showTags = true;
  public static boolean inGame;
  public static String screenName;
  public static int updateInterval;
  public double posX;
  public double posY;
  public double posZ;
  public String title;
  public String prefix = "";
  public String suffix = "";
  public ElapsedTimer settings = new ElapsedTimer();
  public static ArrayList<String> names;
  private ModuleManager worldManager;
  public static int maxItems;
  private Tracker tracker;
  private EntityCache entityCache;
  public ConfigDirs renderer;
  private Hud hud;
  private boolean loaded = false;
  private boolean inSafeMode = true;
  public Config config;
  private String version = ModCore.strings[17];
  private String authorName = ModCore.strings[18];
  public String targetName = ModCore.strings[13];
  private EventBus events;
  public DoubleSetting watermark = new DoubleSetting(null, ModCore.strings[16], "", 1.0, 1.0, 6.0);
  private KeyToggleHandler commands;
  private ChatReplacer moduleManager;
  private ChatFilter bindManager;
  public static String chatPrefix;
  public static int pageIndex;
  public static int colorIndex;
  public static String lastTitle;
  private static ModCore instance;
  public static ElapsedTimer globalSettings;
  public static int tickCount;
  private static final String[] strings;

  static {
    // Decode the string table
    final String[] decoded = new String[36];
    for (int index = 0; index < decoded.length; index++) {
      decoded[index] = decode("");
    }
    strings = decoded;
  }

  public Tracker getTracker() {
    return this.tracker;
  }

  public EntityCache getEntityCache() {
    return this.entityCache;
  }

  public Hud getHud() {
    return this.hud;
  }

  public boolean isModEnabled() {
    return this.modEnabled;
  }

  public void setModEnabled(final boolean enabled) {
    this.modEnabled = enabled;
  }

  public void setWorldManager(final ModuleManager worldManager) {
    this.worldManager = worldManager;
  }

  public void setEvents(final EventBus events) {
    this.events = events;
  }

  public int getOutlineColorA() {
    if (this.watermark.getValue() == 1.0) {
      return -863698944;
    }
    if (this.watermark.getValue() == 2.0) {
      return -872035328;
    }
    if (this.watermark.getValue() == 3.0) {
      return -872382209;
    }
    if (this.watermark.getValue() == 4.0) {
      return -855638272;
    }
    if (this.watermark.getValue() == 5.0) {
      return -858625762;
    }
    if (this.watermark.getValue() == 6.0) {
      return -862256984;
    }
    return -65536;
  }

  public int getOutlineColorB() {
    if (this.watermark.getValue() == 1.0) {
      return -8060928;
    }
    if (this.watermark.getValue() == 2.0) {
      return -16397312;
    }
    if (this.watermark.getValue() == 3.0) {
      return -16744193;
    }
    if (this.watermark.getValue() == 4.0) {
      return -256;
    }
    if (this.watermark.getValue() == 5.0) {
      return -2987746;
    }
    if (this.watermark.getValue() == 6.0) {
      return -6618968;
    }
    return -65536;
  }

  public int getOutlineColorC() {
    if (this.watermark.getValue() == 1.0) {
      return -1887109120;
    }
    if (this.watermark.getValue() == 2.0) {
      return -1895445504;
    }
    if (this.watermark.getValue() == 3.0) {
      return -1895792385;
    }
    if (this.watermark.getValue() == 4.0) {
      return -1879048448;
    }
    if (this.watermark.getValue() == 5.0) {
      return -1882035938;
    }
    if (this.watermark.getValue() == 6.0) {
      return -1885667160;
    }
    return -65536;
  }

  public static float[] getEntityColor(final id entity) {
    final float[] colors = { 255.0f, 255.0f, 255.0f };
    if (entity instanceof i1) {
      if (entity.j() == net.minecraft.client.K.M().A.j() || getInstance().getModules().containsKey(entity.j())
          || entity == net.minecraft.client.K.M().A) {
        colors[0] = ColorUtils.rainbow(200000000L, 1.0f).getRed();
        colors[1] = ColorUtils.rainbow(200000000L, 1.0f).getGreen();
        colors[2] = ColorUtils.rainbow(200000000L, 1.0f).getBlue();
      }
      else {
        colors[0] = 255.0f;
        colors[1] = 115.0f;
        colors[2] = 0.0f;
      }
    }
    else if (!Objects.equals(getInstance().getEntityTag(entity), ModCore.strings[19])) {
      colors[0] = 255.0f;
      colors[1] = 255.0f;
      colors[2] = 255.0f;
    }
    else if (entity instanceof lF) {
      colors[0] = 25.0f;
      colors[1] = 0.0f;
      colors[2] = 255.0f;
    }
    else if (entity instanceof lV) {
      colors[0] = 255.0f;
      colors[1] = 255.0f;
      colors[2] = 0.0f;
    }
    if (getInstance().isInGame() && ModuleManager.getModule(ModCore.strings[20]).isEnabled()
        && PathTracer.currentEntity != null && entity == PathTracer.currentEntity) {
      colors[0] = 200.0f;
      colors[1] = 0.0f;
      colors[2] = 150.0f;
    }
    if (((ij) entity).aE > 0) {
      if (colors[0] + 255.0f <= 255.0f) {
        colors[0] += 255.0f;
      }
      else {
        colors[0] = 255.0f;
      }
    }
    return new float[] { colors[0] / 255.0f, colors[1] / 255.0f, colors[2] / 255.0f };
  }

  public static int getHighlightAlpha(final id entity) {
    if (entity == EntityHighlight.target) {
      return 150;
    }
    return 0;
  }

  public KeyToggleHandler getCommands() {
    return this.commands;
  }

  public ChatReplacer getModules() {
    return this.moduleManager;
  }

  public ChatFilter getBinds() {
    return this.bindManager;
  }

  public void init() {
    final float ms = System.nanoTime() / 1000000L;
    getInstance().worldManager = new ModuleManager();
    getInstance().worldManager.init();
    getInstance().events = new EventBus();
    getInstance().events.start();
    getInstance().entityCache = new EntityCache();
    getInstance().entityCache.init();
    this.hud = new Hud(net.minecraft.client.K.M().Z().c());
    this.hud.load();
    this.tracker = new Tracker();
    getInstance().logMessage(ModCore.strings[1] + (System.nanoTime() / 1000000L - ms) + ModCore.strings[0]);
  }

  public String getEntityTag(final id entity) {
    String tag = ModCore.strings[11];
    if (entity == net.minecraft.client.K.M().A) {
      return tag;
    }
    if (entity instanceof ik) {
      final ik player = (ik) entity;
      if (player.Z_2() || player.aa()) {
        tag = ModCore.strings[12];
      }
      if (player.P_3() != null) {
        boolean matchesItem;
        if (player instanceof iL && player.P_3().c() == l5.f) {
          matchesItem = true;
        }
        else {
          matchesItem = (player instanceof iQ && player.P_3().c() == l5.B);
        }
        if (!matchesItem) {
          tag = ModCore.strings[9];
        }
      }
    }
    if (entity.c_4() < 0 && entity.c_4() != -1) {
      tag = ModCore.strings[10];
    }
    return tag;
  }

  public boolean isInGame() {
    if (net.minecraft.client.K.M() != null && net.minecraft.client.K.M().K != null
        && net.minecraft.client.K.M().K instanceof AccountManagerScreen) {
      return false;
    }
    return getInstance().loaded;
  }

  public String getDefaultName() {
    return this.defaultName;
  }

  public static net.minecraft.bv getBlockAt(final vG blockPos) {
    return net.minecraft.client.K.M().v.b(blockPos).c();
  }

  public double getMaxRange() {
    try {
      if (!getInstance().isInGame() || !ModuleManager.getModule(ModCore.strings[5]).isEnabled()) {
        return 4096.0;
      }
      return DoubleSetting
          .find(getWorldManager().getModule(ModCore.strings[2]), ModCore.strings[6])
          .getValue()
          * DoubleSetting
              .find(getWorldManager().getModule(ModCore.strings[3]), ModCore.strings[4])
              .getValue();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return 4096.0;
    }
  }

  public void reset() {
    if (getInstance().loaded) {
      // Unload: drop the managers and remove flagged chat lines
      getInstance().moduleManager.modules().clear();
      getInstance().entityCache.getEntries().clear();
      Command.getRegistry().clear();
      getInstance().bindManager = null;
      getInstance().moduleManager = null;
      getInstance().events = null;
      getInstance().entityCache = null;
      getInstance().renderer = null;
      getInstance().loaded = false;
      final net.minecraft.client.K mc = net.minecraft.client.K.M();
      Iterator iterator = mc.S.e().i.iterator();
      while (iterator.hasNext()) {
        final net.minecraft.client.ay entry = (net.minecraft.client.ay) iterator.next();
        getInstance().logMessage("" + entry.c + ModCore.strings[27] + entry.a().e());
        final boolean flag = entry.c;
        if (flag) {
          iterator.remove();
        }
      }
      iterator = mc.S.e().j.iterator();
      while (iterator.hasNext()) {
        final net.minecraft.client.ay entry2 = (net.minecraft.client.ay) iterator.next();
        getInstance().logMessage("" + entry2.c + ModCore.strings[29] + entry2.a().e());
        if (entry2.c) {
          iterator.remove();
        }
      }
      mc.S.e().b();
      Display.setTitle(ModCore.strings[30]);
    }
    else {
      // Load: create the managers and enable the default modules
      getInstance().moduleManager = new ChatReplacer();
      getInstance().moduleManager.init();
      getInstance().bindManager = new ChatFilter();
      getInstance().bindManager.init();
      if (getInstance().entityCache == null) {
        getInstance().entityCache = new EntityCache();
        getInstance().entityCache.init();
      }
      getInstance().events = new EventBus();
      getInstance().events.start();
      getInstance().commands = new KeyToggleHandler();
      Resources.load();
      ModLogger.getLogger().start();
      FontRegistry.instance.loadFonts();
      getInstance().worldManager.getModule(ModCore.strings[32]).enable();
      getInstance().worldManager.getModule(ModCore.strings[31]).enable();
      getInstance().worldManager.getModule(ModCore.strings[28]).enable();
      getInstance().worldManager.getModule(ModCore.strings[33]).enable();
      getInstance().worldManager.getModule(ModCore.strings[34]).enable();
      getInstance().renderer = new ConfigDirs();
      getInstance().setInSafeMode(false);
      getInstance().loaded = true;
      SessionState.started = true;
      SessionState.entries.clear();
      getInstance().events.stop();
    }
    if (id.au_2) {
      ModCore.tickCount++;
    }
  }

  public void toggleSafeMode() {
    getInstance().setInSafeMode(!getInstance().inSafeMode);
  }

  public void logMessage(final String message) {
    System.out.println("" + getInstance().getFullName() + ModCore.strings[26] + message);
  }

  public static void renderHud() {
    final int[] titleColors = new int[ModCore.colorIndex + 1];
    final int[] rainbowColors = new int[ModCore.colorIndex + 1];
    final int[] titleShadowColors = new int[ModCore.colorIndex + 1];
    final net.minecraft.client.cJ sr = new net.minecraft.client.cJ(net.minecraft.client.K.M(),
        net.minecraft.client.K.M().r, net.minecraft.client.K.M().s);
    net.minecraft.client.K.M().H.a(ModCore.strings[25],
        sr.a() / 2 - net.minecraft.client.K.M().H.b(ModCore.strings[22]) / 2, 30.0f,
        rainbowColors[ModCore.colorIndex]);
    net.minecraft.client.K.M().H.a("",
        sr.a() / 2 - net.minecraft.client.K.M().H.b(ModCore.strings[23]) / 2, 30.0f,
        titleColors[ModCore.colorIndex]);
    net.minecraft.client.K.M().H.a("",
        sr.a() / 2 + net.minecraft.client.K.M().H.b(ModCore.strings[24]) / 2, 30.0f,
        titleColors[ModCore.colorIndex]);
    net.minecraft.client.K.M().H.a(ModCore.chatPrefix, sr.a() / 2
        - net.minecraft.client.K.M().H.b(ModCore.chatPrefix) / 2, 40.0f, titleShadowColors[ModCore.colorIndex]);
    if (ModCore.tickCount != 0) {
      id.au_2 = !id.au_2;
    }
  }

  /** The helpers the bridging modules call on it: an alert in the chat, a log line, the player's turn toward a block. */
  public static ModCore utils() {
    return getInstance();
  }

  public static net.minecraft.bv getBlock(final vG blockPos) {
    return getBlockAt(blockPos);
  }

  public void alert(final String message) {
    sendChatError(message);
  }

  public void print(final String message) {
    logMessage(message);
  }

  public ModCore rotations() {
    return this;
  }

  /** Turns the player toward a block's middle, by at most maxTurn degrees each way. */
  public void faceBlock(final vG blockPos, final double maxTurn) {
    final net.minecraft.client.lA player = net.minecraft.client.K.M().A;
    final double x = blockPos.a() + 0.5 - player.m;
    final double y = blockPos.b() + 0.5 - (player.n + player.au());
    final double z = blockPos.c() + 0.5 - player.o;
    final float yaw = (float) Math.toDegrees(Math.atan2(z, x)) - 90.0f;
    final float pitch = (float) -Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
    player.s += (float) Math.max(-maxTurn, Math.min(maxTurn, net.minecraft.vg.g(yaw - player.s)));
    player.t += (float) Math.max(-maxTurn, Math.min(maxTurn, pitch - player.t));
  }

  public static net.minecraft.bv getBlockBelow(final i1 entity) {
    return getBlockAt(new vG(entity.m, entity.n - 1.0, entity.o));
  }

  public boolean hasActiveTarget() {
    for (final String module : new String[] { ModCore.strings[35] }) {
      if (getInstance().isInGame() && getInstance().getWorldManager().getModule(module).isEnabled()) {
        return true;
      }
    }
    return false;
  }

  public boolean isOwner() {
    return username.equalsIgnoreCase(ModCore.strings[21])
        || username.equalsIgnoreCase(this.defaultName);
  }

  public void checkState() {
    if (isInGame() && !isOwner()) {
      // No action is taken here.
    }
  }

  public boolean shouldRenderHud() {
    return !getInstance().isInGame() || this.inSafeMode;
  }

  public String getFullName() {
    return this.displayName + " " + this.version;
  }

  public static ModCore getInstance() {
    return ModCore.instance;
  }

  public EventBus getEvents() {
    return this.events;
  }

  public ModuleManager getWorldManager() {
    return this.worldManager;
  }

  public String getTargetName() {
    return this.targetName;
  }

  public void setTargetName(final String targetName) {
    this.targetName = targetName;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public void setDisplayName(final String displayName) {
    this.displayName = displayName;
  }

  public void setInSafeMode(final boolean inSafeMode) {
    this.inSafeMode = inSafeMode;
  }

  public String getAuthorName() {
    return this.authorName;
  }

  public void setAuthorName(final String authorName) {
    this.authorName = authorName;
  }

  public void setLoaded(final boolean loaded) {
    this.loaded = loaded;
  }

  public String applyFormatting(String input) {
    if (!getInstance().modEnabled || !getInstance().isInGame()) {
      return input;
    }
    input = getModules().get(input, true);
    input = getBinds().get(input, true);
    return input;
  }

  public void sendChatError(final String message) {
    if (!getInstance().shouldRenderHud()) {
      final uE component = new uE(
          net.minecraft.a2.RED + "" + "" + net.minecraft.a2.DARK_GRAY + "" + ModCore.strings[7]
              + net.minecraft.a2.RED + "" + ModCore.strings[8]
              + net.minecraft.a2.RESET + message,
          true);
      net.minecraft.client.K.M().S.e().a(component);
    }
  }

  static {
    ModCore.username = decode("");
    ModCore.buildTag = decode("");
    ModCore.enabled = false;
    ModCore.active = true;
    ModCore.visible = true;
    ModCore.paused = false;
    ModCore.debugMode = false;
    ModCore.inGame = false;
    ModCore.screenName = decode("");
    ModCore.updateInterval = 10000;
    ModCore.names = new ArrayList<String>();
    ModCore.maxItems = 10;
    ModCore.chatPrefix = "";
    ModCore.pageIndex = 0;
    ModCore.colorIndex = 1;
    ModCore.lastTitle = "";
    ModCore.instance = new ModCore();
  }

  private static String decode(final String text) {
    final char[] charArray = text.toCharArray();
    final int length = charArray.length;
    int index = 0;
    while (index < length) {
      int key = 0;
      switch (index % 5) {
        case 0: {
          key = 32;
          break;
        }
        case 1: {
          key = 127;
          break;
        }
        case 2: {
          key = 78;
          break;
        }
        case 3: {
          key = 71;
          break;
        }
        default: {
          key = 14;
          break;
        }
      }
      charArray[index] ^= (char) key;
      ++index;
    }
    return new String(charArray).intern();
  }

  static {
    ModCore.globalSettings = new ElapsedTimer();
  }
}
