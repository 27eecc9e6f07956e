/*
 * Collects resource names that start with any of the given prefixes and end with any of the filter
 * suffixes, taken from the sources that DisplayModes.getSources returns. findAllResources merges
 * the results of each source into a LinkedHashSet, which drops duplicates and keeps the order in
 * which names are first seen. scanSource chooses a path by source type. fK sources only filter a
 * list of names the caller supplies, fs sources are walked as a directory tree or read as a zip
 * file, and any other source yields an empty array. Directory and zip names must begin with the
 * shared static prefix, which is removed before the prefix and suffix tests.
 */
package renronor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.ng;

public class ResourceScanner {

	public static String[] findResources(String prefix, String filter) {
		return findAllResources(new String[] { prefix }, new String[] { filter });
	}

	public static String[] findAllResources(String[] prefixes, String[] filter) {
		LinkedHashSet set = new LinkedHashSet();

		net.minecraft.client.fX[] firstArray = DisplayModes.getSources();
		int counter = 0;
		String marker = DisplayModes.getMarker();

		for (; counter < firstArray.length; counter++) {
			// This path passes no item list, so fK sources add nothing here.
			set.addAll(Arrays.asList(scanSource(firstArray[counter], prefixes, filter)));
		}

		return (String[]) set.toArray(new String[set.size()]);
	}

	public static String[] scanSource(net.minecraft.client.fX source, String prefix, String filter,
			String[] items) {
		return scanSource(source, new String[] { prefix }, new String[] { filter }, items);
	}

	public static String[] scanSource(net.minecraft.client.fX source, String[] prefixes, String[] filter) {
		return scanSource(source, prefixes, filter, null);
	}

	public static String[] scanSource(net.minecraft.client.fX source, String[] prefixes,
			String[] filter, String[] items) {
		// The fK check runs first, so such a source never reaches the file-based scan.
		if (((Object) source instanceof net.minecraft.client.fK)) {
			return filterExisting(source, items);
		}

		if (!(source instanceof net.minecraft.client.fs)) {
			return new String[0];
		}

		net.minecraft.client.fs search = (net.minecraft.client.fs) source;

		// A null root, or one that is neither a directory nor a file, gives an empty array.
		File root = search.b;

		if (root == null) {
			return new String[0];
		}

		if (root.isDirectory()) {
			return scanDirectory(root, "", prefixes, filter);
		}

		if (root.isFile()) {
			return scanJar(root, prefixes, filter);
		}

		return new String[0];
	}

	private static String[] filterExisting(net.minecraft.client.fX source, String[] resources) {
		int first = 0;
		String marker = DisplayModes.getMarker();

		// A null list gives an empty array, which is what every call from findAllResources gets.
		if (resources == null) {
			return new String[0];
		}

		ArrayList list = new ArrayList();
		String[] array = resources;

		for (; first < array.length; first++) {
			String res = array[first];
			// Keeps, in input order, each name for which the source's b method returns true.
			if (source.b(new ng(res))) {
				list.add(res);
			}
		}
		return (String[]) list.toArray(new String[list.size()]);
	}

	private static String[] scanDirectory(File dir, String trail, String[] prefixes,
			String[] filter) {
		String marker = DisplayModes.getMarker();
		ArrayList<String> includes = new ArrayList();
		String cachedString = prefix;

		File[] files = dir.listFiles();

		// listFiles returns null when the path is not a readable directory; an empty array is
		// returned in that case.
		if (files == null) {
			return new String[0];
		}
		int Index = 0;

		for (; Index < files.length; Index++) {
			File file = files[Index];

			// The single-pass loop lets each break skip straight to the next file.
			do {
				if (file.isFile()) {

					String line = trail + file.getName();

					if (!line.startsWith(cachedString)) {
						break;
					}
					// With the shared prefix removed, the prefixes and filter are tested against
					// the rest of the path.
					line = line.substring(cachedString.length());
					if (StringHelper.startsWithAny(line, prefixes)) {
						if (StringHelper.endsWithAny(line, filter)) {
							includes.add(line);
						}
					}
				}

				// For a directory, all names found inside it are appended after any names already
				// collected.
				if (!file.isDirectory()) {
					break;
				}
				String[] recurse = scanDirectory(file, trail + file.getName() + "", prefixes,
						filter);
				int count2 = 0;
				String[] names2 = recurse;

				for (; count2 < names2.length; count2++) {
					String string = names2[count2];
					includes.add(string);
				}
			} while (false);
		}
		return (String[]) includes.toArray(new String[includes.size()]);
	}

	private static String[] scanJar(File file, String[] prefixes, String[] filter) {
		String marker = DisplayModes.getMarker();

		ArrayList<String> includeList = new ArrayList();

		String cachedString = prefix;
		try {
			ZipFile jar = new ZipFile(file);

			Enumeration<?> entries = jar.entries();

			while (entries.hasMoreElements()) {
				Object source = entries.nextElement();
				ZipEntry zipentry = (ZipEntry) source;
				String name = zipentry.getName();

				if (name.startsWith(cachedString)) {

					// Zip entry names are full paths inside the archive, so they are tested
					// against the shared prefix as they are.
					String line = name.substring(cachedString.length());
					if (StringHelper.startsWithAny(line, prefixes)) {
						if (StringHelper.endsWithAny(line, filter)) {

							includeList.add(line);
						}
					}
				}
			}
			jar.close();
			return (String[]) includeList.toArray(new String[includeList.size()]);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new String[0];

	}

	/**
	 * Set once in the static initializer, then used by scanDirectory and scanJar as the required
	 * leading part of every path.
	 */
	private static final String prefix;

	// XOR-decodes the stored string with a rotating seven-entry key
	static {
		char[] illegal = "".toCharArray();
		char c = 'b';

		for (int localChar1 = 0; localChar1 < illegal.length; localChar1++)
			illegal[localChar1] = (char) (illegal[localChar1]

					^ (c ^ (localChar1 % 7 == 0 ? 'x' : localChar1 % 7 == 1 ? '\034' : localChar1 % 7 == 2 ? '"' : localChar1 % 7 == 3 ? 'Y' : localChar1 % 7 == 4 ? '&' : localChar1 % 7 == 5 ? 'F' : '~')));
		StringBuilder builder = new StringBuilder(new String(illegal));
		prefix = builder.toString().intern();
	}
}
