package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import net.minecraft.awa;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public final class ProfileFetcher {

	private static final String requestHeaderOne;
	private static final String requestHeaderTwo;
	private static final String requestHeaderThree;
	private static final int connectTimeout = 5000; // milliseconds

	private final Logger logger;
	private final JsonParser jsonParser;

	private static int state;
	private static final String[] lookupStrings;

	// Decodes the class's string table
	static {
		String[] decoded = new String[24];
		int count = 0;
		String cryptogram = ""; //$NON-NLS-1$
		int cryptogramLength = "".length();
		setState(0);
		char chunkLength = '\u0005';
		int position = -1;
		int xorKey = 90;
		boolean lastPart = false;

		while (cryptogramLength > 0) { // the table is empty: its strings stay unset
			position++;
			char[] chars = cryptogram.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int key;
				switch (index % 7) {
				case 0: key = 6; break;
				case 1: key = 118; break;
				case 2: key = 17; break;
				case 3: key = 84; break;
				case 4: key = 122; break;
				case 5: key = 43; break;
				default: key = 104;
				}
				chars[index] = (char) (chars[index] ^ (xorKey ^ key));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();

			position += chunkLength;
			if (position < cryptogramLength) {
				chunkLength = cryptogram.charAt(position);
				continue;
			}
			if (lastPart) {
				break;
			}

			// The second part of the table is decoded with another key
			cryptogram = ""; //$NON-NLS-1$
			cryptogramLength = "".length();
			chunkLength = '\n';
			position = -1;
			xorKey = 20;
			lastPart = true;
		}

		lookupStrings = decoded;
		requestHeaderThree = lookupStrings[16];
		requestHeaderTwo = lookupStrings[1];
		requestHeaderOne = lookupStrings[9];
	}

	public ProfileFetcher() {
		final int currentState = getState();
		this.logger = LogManager.getLogger();
		this.jsonParser = new JsonParser();
		if (currentState != 0) {
			awa.f(awa.aA());
		}
	}

	public @Nullable Badge fetchProfile(@NonNull UUID uuid) {
		final int counter = initialState();
		final HttpURLConnection conn;

		try {
			// Open connection
			this.logger.info(lookupStrings[5]);
			final URL url = new URL(lookupStrings[14] + uuid);
			conn = (HttpURLConnection) url.openConnection();
		} catch (final IOException e) {
			this.logger.error(lookupStrings[2], e);
			return null;
		}

		conn.setConnectTimeout(connectTimeout);
		conn.setRequestProperty(lookupStrings[22], requestHeaderOne);
		conn.setRequestProperty(lookupStrings[19], requestHeaderTwo);
		conn.setRequestProperty(lookupStrings[4], requestHeaderThree);
		conn.setUseCaches(false);
		conn.setDoInput(true);
		conn.setDoOutput(true);

		byte[] rawData = new byte[0];
		final JsonElement element;

		try {
			conn.connect();
			final int status = conn.getResponseCode();
			if (status >= 200 && status < 300) {
				rawData = IOUtils.toByteArray(conn.getInputStream());
				final InputStream byteInputStream = new ByteArrayInputStream(rawData);
				element = this.jsonParser.parse(new InputStreamReader(byteInputStream));
			} else {
				this.logger.error(lookupStrings[20] + status);
				return null;
			}
		} catch (final IOException e) {
			try {
				this.logger.error(lookupStrings[11],
					new Object[]{IOUtils.readLines(new InputStreamReader(new ByteArrayInputStream(rawData))), e});
				return null;
			} catch (final java.io.UncheckedIOException e1) { // commons-io 2.12+ reads lines without a checked exception
				this.logger.error(lookupStrings[8], e);
				return null;
			}
		} finally {
			conn.disconnect();
		}

		return this.handleResponse(element, counter);
	}

	private @Nullable Badge handleResponse(JsonElement element, int counter) {
		if (!element.isJsonObject()) return null;

		final JsonObject data = element.getAsJsonObject();
		final JsonElement success = data.get(lookupStrings[13]);

		if (success != null && success.isJsonPrimitive() && success.getAsBoolean()) {

			final JsonElement dataElement = data.get(lookupStrings[10]);
			if (dataElement == null || !dataElement.isJsonObject()) return null;
			final JsonObject dataObject = dataElement.getAsJsonObject();
			final JsonElement achievements = dataObject.get(lookupStrings[3]);
			if (achievements == null || !achievements.isJsonObject()) return null;
			final JsonObject achievement = achievements.getAsJsonObject();
			final JsonElement active = achievement.get(lookupStrings[7]);
			if (active == null || !active.isJsonPrimitive()) return null;
			final String activeName = active.getAsString();
			final JsonElement tier = achievement.get(lookupStrings[21]);
			if (tier == null || !tier.isJsonPrimitive()) return null;
		    final int tierInt = tier.getAsInt();
		    final JsonElement titleElement = achievement.get(lookupStrings[0]);
		    if (titleElement == null || !titleElement.isJsonPrimitive()) return null;
		    final String title = titleElement.getAsString();
		    final JsonElement totalType = achievement.get(lookupStrings[17]);
		    if (totalType == null || !totalType.isJsonPrimitive()) return null;
		    final int totalTypeInt = totalType.getAsInt();
		    final JsonElement totalLevel = achievement.get(lookupStrings[12]);
		    if (totalLevel == null || !totalLevel.isJsonPrimitive()) return null;
		    final int totalLevelInt = totalLevel.getAsInt();
		    final JsonElement weight = achievement.get(lookupStrings[15]);
		    if (weight == null || !weight.isJsonPrimitive()) return null;
		    final int weightInt = weight.getAsInt();
		    final JsonElement tierStart = achievement.get(lookupStrings[18]);
		    if (tierStart == null || !tierStart.isJsonPrimitive()) return null;
		    final long tierStartInt = tierStart.getAsLong();
		    final JsonElement tierEnd = achievement.get(lookupStrings[23]);
		    if (tierEnd == null || !tierEnd.isJsonPrimitive()) return null;
		    final long tierEndInt = tierEnd.getAsLong();
		    final JsonElement expiry = achievement.get(lookupStrings[6]);
		    if (expiry == null || !expiry.isJsonPrimitive()) return null;
		    final long expiryInt = expiry.getAsLong() * 1000L;

			final Badge badge = ProfileFactory.create(activeName, tierInt, title, totalTypeInt, totalLevelInt, weightInt, tierStartInt, tierEndInt, expiryInt);
			if (!awa.m()) {
				counter++;
				setState(counter);
			}
			return badge;

		}
		return null;
	}

	public static void setState(int state) {
		ProfileFetcher.state = state;
	}

	public static int getState() {
		return state;
	}

	public static int initialState() {
		if (getState() == 0) {
			return 18;
		}
		return 0;
	}
}
