package dortevex;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.bE;

/**
 * Lists the resources of a resource pack (a folder) whose paths start and end as asked, leaving out
 * the paths named.
 */
public final class ResourceLister {
    public static String[] listResources(bE pack, String prefix, String suffix, String[] excluded) {
        List<String> names = new ArrayList<>();
        File assets = pack.file == null ? null : new File(pack.file, "assets");
        File[] namespaces = assets == null ? null : assets.listFiles(File::isDirectory);
        for (File namespace : namespaces == null ? new File[0] : namespaces) {
            list(namespace, "", namespace.getName(), prefix == null ? "" : prefix, suffix == null ? "" : suffix, names);
        }
        if (excluded != null) names.removeAll(Arrays.asList(excluded));
        return names.toArray(new String[0]);
    }

    private static void list(File folder, String path, String namespace, String prefix, String suffix, List<String> names) {
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            String name = path + file.getName();
            if (file.isDirectory()) {
                list(file, name + "/", namespace, prefix, suffix, names);
            } else if (name.startsWith(prefix) && name.endsWith(suffix)) {
                names.add(namespace + ":" + name);
            }
        }
    }
}
