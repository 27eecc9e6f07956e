package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.Color;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;

import net.minecraft.aeh;
import net.minecraft.bb;
import net.minecraft.ie;
import net.minecraft.j0;
import net.minecraft.j5;
import net.minecraft.client.ao;
import net.minecraft.client.d6;
import net.minecraft.client.ge;
import net.minecraft.client.hb;
import net.minecraft.client.jm;
import net.minecraft.client.po;

import org.apache.commons.lang3.StringUtils;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

@SuppressWarnings("ConstantConditions")
public class PlayerEntry {
	private static final GameProfile emptyProfile;
	private static final String[] STRINGS;
	static final ProfileUser placeholderPlayer;
	private final PlayerListScreen list;
	private final Identifier info;
	private ProfileUser player;
	private Badge badge;
	private final Timer timer = new Timer();
	private float alpha = 255;
	private float barProgress = 0;
	private long lastErrorTime;
	private static final byte FLAG_HOVERED = 0;
	private static final byte FLAG_VISIBLE = 1;
	private static final byte FLAG_HIGHLIGHTED = 2;
	private static final byte FLAG_LOADING = 3;
	private byte flags = 0;
	long lastClickTime;
	private static final float SCALE = .8f;
	private static final int BUTTON_HEIGHT = 24;
	static final float BAR_HEIGHT = 5f;
	private static final int LIMIT = 100;
	private static final int WORK_INTERVAL = 10;

	private static final int BG_COLOR, BORDER_COLOR, DISABLED_COLOR = 0xff868386, TEXT_COLOR;
	private static final int ACTIVE_BAR_COLOR = 0xbaf1b7, INACTIVE_BAR_COLOR = 0xf1979f;

	static {
		// Decodes the packed string table
		String[] strings = new String[17];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char partLength = '\u000b';
		int position = -1;
		outer:
		while (true) {
			int key = 18;
			position++;
			String part = packed.substring(position, position + partLength);
			int stage = -1;
			while (true) {
				char[] chars = part.toCharArray();
				int charIndex = 0;
				do {
					int mask;
					switch (charIndex % 7) {
						case 0:
							mask = 4;
							break;
						case 1:
							mask = 2;
							break;
						case 2:
							mask = 106;
							break;
						case 3:
							mask = 33;
							break;
						case 4:
							mask = 2;
							break;
						case 5:
							mask = 74;
							break;
						default:
							mask = 103;
							break;
					}
					chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
					charIndex++;
				} while (charIndex < chars.length);
				String decoded = new String(chars).intern();
				switch (stage) {
					case 0:
						strings[count++] = decoded;
						if ((position += partLength) < packedLength) {
							partLength = packed.charAt(position);
							break;
						}
						break outer;
					default:
						strings[count++] = decoded;
						if ((position += partLength) < packedLength) {
							partLength = packed.charAt(position);
							continue outer;
						}
						packed = "";
						packedLength = "".length();
						partLength = '\u0006';
						position = -1;
						break;
				}
				key = 98;
				position++;
				part = packed.substring(position, position + partLength);
				stage = 0;
			}
		}
		STRINGS = strings;
		emptyProfile = new GameProfile(new UUID(0L, 0L), STRINGS[2]);
		placeholderPlayer = new ProfileUser(emptyProfile, null);
		BG_COLOR = new Color(48, 49, 54).getRGB();
		BORDER_COLOR = new Color(61, 62, 68).getRGB();
		TEXT_COLOR = new Color(198, 198, 198).getRGB();
	}

	public PlayerEntry(@NotNull Identifier info, @NonNull ProfileUser player, @Nullable Badge badge, @NotNull PlayerListScreen list) {
		this.list = list;
		this.info = info;
		this.player = player;
		this.badge = badge;
	}

	protected boolean handleClick(float width, float height, int mouseX, int mouseY) {
		if (!isInside(width, height, mouseX, mouseY))
			return false;

		if (ao.al() - lastClickTime < 250) {
			logIn(true);
		} else {
			select();
		}

		lastClickTime = ao.al();
		return true;
	}

	public void render(float width, int startY, int mouseX, int mouseY) {
		RenderUtils.drawRoundedRect(15, startY, width, 36, 5, 0xff000000 | (isHovered() ? BORDER_COLOR : BG_COLOR));

		if (isActive() && alpha > 0) {
			RenderUtils.drawRoundedRect(15, startY, barProgress, 36, 5, ((int) Math.max(0, alpha)) << 24 | (isHighlighted() ? ACTIVE_BAR_COLOR : INACTIVE_BAR_COLOR));
			updateBars(width, mouseX, mouseY);
		}

		renderHead(player, startY);

		FontRegistry.FONT_BUTTON.drawString(player.e(), 53, startY + 3, TEXT_COLOR);
		FontRegistry.FONT_SMALL.drawString(STRINGS[4] + info.getName(), 53, startY + 15, TEXT_COLOR);

		String variant = info.getVariant();
		if (StringUtils.isNotBlank(variant)) {
			FontRegistry.FONT_SMALL.drawString(STRINGS[10], 53, startY + 24, TEXT_COLOR);
			FontRegistry.FONT_SMALL.drawString(new String(new char[variant.length()]).replace('\0', '*'), 57 + Fonts2.FONT_REGULAR.getStringWidth(STRINGS[10]), startY + 25, TEXT_COLOR);
		}

		if (list.getCurrentEntry() == this)
			FontRegistry.FONT_BUTTON.drawString(STRINGS[15], width - 35, startY + 18.0F - 5.0F, new Color(255, 255, 255, 50).getRGB());
	}

	private void renderHead(ProfileUser player, int startY) {
		ao minecraft = ao.y();
		minecraft.m().c(player.getModel());
		jm.a(18, startY + 2, 8f, 8f, 8, 8, 32, 32, 64f, 64f);
	}

	private void updateBars(float width, int mouseX, int mouseY) {
		float delta = list.getFadeSpeed();
		if (timer.hasElapsed(WORK_INTERVAL) && (alpha > 0)) {
			alpha -= delta;
			timer.reset();
		}

		if (barProgress < width)
			barProgress = Math.min(barProgress + list.getBarSpeed(), width);
	}

	public CompletableFuture<ie> logIn(boolean setSelected) {
		CompletableFuture<ie> future = CompletableFuture.supplyAsync(() -> {
			ie session = null;

			if (!isLoading() && !isHighlighted()) {
				setLoading(true);
				session = new AccountLogin(info, new LoginCallback(this)).authenticate();
				setLoading(false);

				alpha = 255;
				barProgress = 0;
			} else {
				if (isLoading()) {
					if (System.currentTimeMillis() <= lastErrorTime + 150) return session;
					ToastManager.show(STRINGS[13], LogLevel.ERROR);
					lastErrorTime = System.currentTimeMillis();
				}
				if (isHighlighted() && System.currentTimeMillis() > lastErrorTime + 150) {
					ToastManager.show(STRINGS[12], LogLevel.ERROR);
					lastErrorTime = System.currentTimeMillis();
				}
			}

			return session;
		}, ForkJoinPool.commonPool());

		return future.whenCompleteAsync((result, error) -> {
			if (error != null) {
				ClientContext.getLogger().warn(STRINGS[3], error);
			} else {
				if (!isHighlighted() || result == null || result.f() == null || result.f().getId() == null) return;
				boolean hadNoBadge = badge == null;
				try {
					Badge badge1 = list.getBadgeLookup().find(result.f().getId());
					if (badge1 != null) badge = badge1;

					if (hadNoBadge) ToastManager.show(STRINGS[0] + toString(), LogLevel.INFO);
					list.saveAccounts();
				} catch (Throwable e) {
					ClientContext.getLogger().warn(STRINGS[5], e);
				}
			}
		});
	}

	private void setFlag(byte flag, boolean flagState) {
		byte flag1 = (byte) (1 << flag);
		if (!flagState) {
			flags &= (byte) (~flag1 & 0xFF);
			return;
		}

		flags = ((byte) (flags & (~flag1 & 0xFF) | (1 << flag) & flag1));
	}

	@Contract(pure = true)
	private boolean getFlag(byte flag) {
		byte flag1 = (byte) (1 << flag);
		return (flags & flag1) == flag1;
	}

	public void resetLoginFlags() {
		setFlag(FLAG_VISIBLE, false);
		setFlag(FLAG_HIGHLIGHTED, false);
	}

	private void setLoginState(boolean state) {
		setFlag(FLAG_VISIBLE, true);
		setFlag(FLAG_HIGHLIGHTED, state);
	}

	public boolean isHighlighted() {
		return isActive() && getFlag(FLAG_HIGHLIGHTED);
	}

	public boolean isDimmed() {
		return isActive() && !getFlag(FLAG_HIGHLIGHTED);
	}

	public boolean isActive() {
		return getFlag(FLAG_VISIBLE);
	}

	void setHovered(boolean isHovered) {
		setFlag(FLAG_HOVERED, isHovered);
	}

	public boolean isHovered() {
		return getFlag(FLAG_HOVERED);
	}

	private void setLoading(boolean isLoading) {
		setFlag(FLAG_LOADING, isLoading);
	}

	public boolean isLoading() {
		return getFlag(FLAG_LOADING);
	}

	public void setGameProfile(@NotNull GameProfile gameProfile) {
		updateProfile(gameProfile, null);
		ao client = ao.y();

		gameProfile.getProperties().clear();
		gameProfile.getProperties().putAll(client.J());

		MinecraftProfileTexture texture = client.aA().getTextures(gameProfile, false).get(MinecraftProfileTexture.Type.SKIN);
		if (texture != null)
			client.a((Callable<aeh>) () -> client.N().a(texture, MinecraftProfileTexture.Type.SKIN, (type, loc, tex) -> updateProfile(gameProfile, loc)));
	}

	void updateProfile(@NonNull GameProfile gameProfile, @Nullable aeh loc) {
		ao client = ao.y();
		player = new ProfileUser(gameProfile, loc);
		client.H().a(player.t, client.z, player, player, client.p, 0.0f);
	}

	public void select() {
		PlayerEntry selected = list.getEntries().stream().filter(PlayerEntry::isHovered).findAny().orElse(null);
		if (selected != null) selected.setHovered(false);
		setHovered(true);

		list.onSelectionChanged(selected, this, null);
	}

	public void renderPreview(int height, int scrollY) {
		if (player == null) return;

		ao client = ao.y();

		int width = 175;
		int screenWidth = list.g;
		int screenHeight = list.p;

		float increment = screenHeight / 4.8f * SCALE;
		int x = screenWidth - width;
		int y = 25 + screenHeight - 25 - 24 - 90 - BUTTON_HEIGHT;
		int offsetX = screenWidth - width - height;
		float offsetY = screenHeight / 2f + player.au * increment - player.au * increment * (player.getEyeHeight() / player.au) - scrollY;

		d6.a(1.0F, 1.0F, 1.0F, 1.0F);
		d6.b();
		d6.E();

		GL11.glEnable(GL11.GL_DEPTH_TEST);

		d6.a(x, y, 50.0f);
		GL11.glScalef(-increment, increment, increment);
		d6.c(180.0F, 0.0F, 0.0F, 1.0F);
		d6.c(135.0F, 0.0F, 1.0F, 0.0F);
		hb.b();
		d6.c(-135.0F, 0.0F, 1.0F, 0.0F);

		float divisor = 20 * 2;
		float yaw = (float) Math.atan((double) (offsetX / divisor));
		float pitch = -(float) Math.atan((double) (offsetY / divisor));
		d6.c(pitch * 20.0f, 1.0f, 0.0f, 0.0f);

		player.bj = yaw * 20.0f;
		player.n = yaw * 40.0f;
		player.k = pitch * 20.0f;
		player.aZ = player.n;
		player.aV = player.n;

		d6.a(0.0F, 0.0F, 0.0F);

		try {
			ge renderManager = client.H();
			renderManager.a(180f);
			renderManager.a(false);
			renderManager.b(player, 0d, 0d, 0d, 0f, 1f);
			renderManager.a(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		GL11.glDisable(GL11.GL_DEPTH_TEST);
		d6.j();
		hb.a();
		d6.h();
		d6.j(po.ad);
		d6.i();
		d6.j(po.B);
	}

	@Contract(pure = true)
	private boolean isInside(float width, float height, int mouseX, int mouseY) {
		return mouseX >= 15 && mouseX <= 15 + width && mouseY >= height && mouseY <= height + 36.0F;
	}

	@Contract("_, _ -> new")
	public static @NonNull PlayerEntry load(PlayerListScreen list, @NonNull j0 compound) {

		String name = Preconditions.checkNotEmpty(compound.n(STRINGS[14]), STRINGS[14]);
		String variant = compound.a(STRINGS[11], (String) null);
		Badge badge = ProfileFactory.fromConfig(compound.a(STRINGS[1], (j0) null));

		badge = badge == null ? Badge.createDefault() : badge;
		j0 gameProfile = compound.a(STRINGS[16], (j0) null);
		GameProfile profile = bb.a(gameProfile);
		ProfileUser player = new ProfileUser(Objects.requireNonNull(profile), null);

		Identifier info = new Identifier(name, variant);
		return new PlayerEntry(info, player, badge, list);
	}

	public j5 toNbt() {
		j0 compound = new j0();
		compound.b(STRINGS[14], info.getName());
		if (info.getVariant() != null)
			compound.b(STRINGS[11], info.getVariant());
		if (badge != null)
			compound.a(STRINGS[1], badge.toNbt());
		compound.a(STRINGS[16], bb.a(new j0(), player.getGameProfile()));

		return compound;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(STRINGS[8] + player.getGameProfile().getName());
		if (badge != null) {
			String rank = badge.getRank();
			int duration = badge.getDuration();
			if (duration > 1) {
				builder.append(STRINGS[9]).append(duration).append(STRINGS[6]);
			}

			if (rank != null && !rank.equalsIgnoreCase(STRINGS[7]))
				builder.append(STRINGS[9]).append(rank);
		}

		return builder.toString();
	}

	public Identifier getInfo() {
		return info;
	}

	public ProfileUser getPlayer() {
		return player;
	}

	public Badge getBadge() {
		return badge;
	}

	static PlayerListScreen listOf(PlayerEntry entry) {
		return entry.list;
	}

	static void applyLoginState(PlayerEntry entry, boolean state) {
		entry.setLoginState(state);
	}

	static Badge badgeOf(PlayerEntry entry) {
		return entry.badge;
	}
}
