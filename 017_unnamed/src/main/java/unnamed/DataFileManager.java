/*
 * Stores module configurations as named files in one directory under the environment's base
 * directory, with a fixed extension from the message table added to each name. Loading turns a
 * name into a path and reads the file through a serializer that is built once and then shared. It
 * checks the stored config version against this manager's version, then applies each setting of
 * every module found both in the file and in the manager. Saving builds a snapshot from the live
 * modules and writes it back. The key and the serializer are static, so all instances share them.
 * Any call that resolves a path goes through getDirectory, which may create or rename entries on
 * disk.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class DataFileManager {
   /**
    * Built on the first createSerializer call and kept for the whole process, so its adapters hold
    * the context of whichever instance built it first.
    */
   private static SettingsSnapshot serializer;
   private static final String fileExtension;
   /**
    * Process-wide key read at the start of several methods; when it is non-null, several loops
    * below stop after their first step.
    */
   private static String key;
   /**
    * Decoded table used for log texts, the directory name, the backup prefix and the file
    * extension.
    */
   private static final String[] messages;

   // Decodes the message table: each chunk is XOR-ed with a seed and a rotating seven-value mask
   static {
      // Eleven slots, so every index from 0 to 10 used elsewhere in the class has an entry.
      String[] decoded = new String[11];
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      char chunkLength = '\b';
      // The key is null until something sets it.
      setKey((String)null);
      int position = -1;
      int seed = 89;
      boolean lastPart = false;

      java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
      // Each pass decodes one chunk; the character after a chunk gives the next chunk's length,
      // and the ++position at the loop top skips it.
      while(encodedLength > 0) {
         ++position;
         char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
         int index = 0;

         do {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 33;
               break;
            case 1:
               mask = 45;
               break;
            case 2:
               mask = 123;
               break;
            case 3:
               mask = 24;
               break;
            case 4:
               mask = 104;
               break;
            case 5:
               mask = 6;
               break;
            default:
               mask = 23;
               break;
            }

            // The mask cycles every seven characters; index 8 gives 8 % 7 = 1, so it reuses mask
            // 45.
            chars[index] = (char)(chars[index] ^ (seed ^ mask));
            ++index;
         } while(index < chars.length);

         decoded[count++] = (new String(chars)).intern();
         if ((position += chunkLength) < encodedLength) {
            chunkLength = encoded.charAt(position);
            continue;
         }

         // After the first string runs out, a second string is decoded once with seed 91 and a
         // first chunk length of 5; lastPart ends the loop after it.
         if (lastPart) {
            break;
         }

         encoded = "";
         encodedLength = "".length();
         chunkLength = 5;
         position = -1;
         seed = 91;
         lastPart = true;
      }

      messages = decoded;
      fileExtension = messages[9];
   }

   @NonNull
   private final ModuleManager context;
   /**
    * A loaded file must carry exactly this version, or loadFromFile throws ArgumentException.
    */
   private final int version;

   public void loadFromName(@NonNull String name, boolean resetOld) throws IOException, MappedException {
      Path file = this.resolvePath(name);
      this.loadFromFile(file, resetOld);
   }

   /**
    * A missing file throws FileNotFoundException before any parsing, and a read failure is wrapped
    * in SaveException. A null parsed config returns without touching any module.
    */
   public void loadFromFile(@NonNull Path path, boolean resetOld) throws IOException, MappedException {
      String storedKey = getKey();
      String currentKey = storedKey;

      try {
         if (Files.notExists(path)) {
            throw new FileNotFoundException(messages[10]);
         }
      } catch (IOException e) {
         throw e;
      }

      SettingsSnapshot serializer = this.createSerializer();
      FileReaderBuilder reader = FileReaderBuilder.builder().options(serializer).path(path).build();

      JsonStream stream;
      try {
         stream = reader.load(serializer);
      } catch (IOException e) {
         throw new SaveException(e);
      }

      ModuleConfig2 config = stream.getValue(TypeToken.of(ModuleConfig2.class));
      if (config == null) {
         return;
      }

      if (config.getConfigVersion() != this.version) {
         throw new ArgumentException();
      }

      ModuleMap modules = this.context.getModules();
      Iterator entries;
      resetModules: {
         // With resetOld set and a null key, every registered module is disabled first, so modules
         // the file does not mention stay off.
         if (resetOld) {
            Iterator values = modules.values().iterator();

            do {
               if (!values.hasNext()) {
                  break;
               }

               entries = values;
               if (currentKey != null) {
                  break resetModules;
               }

               NamedModule<?> entry = (NamedModule)entries.next();
               entry.getModule().setEnabled(false);
            } while(currentKey == null);
         }

         entries = config.getModules().entrySet().iterator();
      }

      nextModule:
      while(entries.hasNext()) {
         Map.Entry<String, NamedModule<?>> entry = (Map.Entry)entries.next();
         String moduleName = entry.getKey();
         NamedModule<?> moduleConfig = entry.getValue();
         ModuleSettingsGroup<?> group;
         // Config entries whose name matches no registered module are skipped.
         if ((group = (ModuleSettingsGroup)modules.get(moduleName)) != null) {
            int count = 0;
            int failed = 0;
            Iterator settings = group.getSettings().entrySet().iterator();

            do {
               if (!settings.hasNext()) {
                  break;
               }

               Map.Entry<String, ValueApplier> entrySettingVal = (Map.Entry)settings.next();
               String settingName = entrySettingVal.getKey();
               ValueApplier settingVal = entrySettingVal.getValue();

               try {
                  // Copies a setting from the loaded module into the live one. A failure is logged
                  // with the setting and group names, and the next setting is tried, so one bad
                  // value does not abort the load.
                  settingVal.apply(moduleConfig.getModule(), group.getModule(), resetOld);
                  ++count;
               } catch (Throwable t) {
                  ClientContext.getLogger().warn(messages[5] + settingName + messages[2] + group.getName(), t);
                  ++failed;
                  continue;
               }

               if (currentKey != null) {
                  continue nextModule;
               }
            } while(currentKey == null);
         }

         if (currentKey != null) {
            break;
         }
      }

      // After loading, the key is set from the message table unless awa.m() returns true.
      if (!awa.m()) {
         setKey(messages[7]);
      }
   }

   /**
    * Creates the file if it is missing, then loads it so the stream uses the serializer's options.
    * The stream's value is replaced by a snapshot of the current modules and written back. Every
    * path that does not throw returns true.
    */
   public boolean save(@NonNull String name) throws SaveException, IOException, MappedException {
      String storedKey = getKey();
      String currentKey = storedKey;
      boolean forEnd = false;
      Path file = this.resolvePath(name);

      try {
         if (Files.notExists(file)) {
            Files.createFile(file);
         }
      } catch (IOException e) {
         throw e;
      }

      SettingsSnapshot serializer = this.createSerializer();
      FileReaderBuilder reader = FileReaderBuilder.builder().options(serializer).path(file).build();

      JsonStream stream;
      try {
         stream = reader.load(serializer);
      } catch (IOException e) {
         throw new SaveException(e);
      }

      ModuleConfig2 conf = ModuleConfig2.fromSource(this, name);

      try {
         stream.setValue(TypeToken.of(ModuleConfig2.class), conf);
         reader.save(stream);
         if (currentKey == null) {
            return true;
         }

         forEnd = awa.m();
      } catch (IOException e) {
         throw e;
      }

      // Reached only when the key is non-null.
      awa.f(forEnd);
      return true;
   }

   /**
    * Throws FileNotFoundException for an absent file; otherwise deletes it and returns true.
    */
   public boolean delete(@NonNull String name) throws IOException {
      Path file = this.resolvePath(name);

      try {
         if (Files.notExists(file)) {
            throw new FileNotFoundException();
         }
      } catch (IOException e) {
         throw e;
      }

      Files.deleteIfExists(file);
      return true;
   }

   @NonNull
   public List<@NonNull String> listNames() {
      Stream<Path> stream;
      try {
         stream = Files.walk(this.getDirectory());
      } catch (IOException e) {
         ClientContext.getLogger().error(messages[4], e);
         return Collections.emptyList();
      }

      return stream.filter((p) -> {
         return Files.isRegularFile(p);
      }).map(Path::getFileName).map(Path::toString).filter((p) -> {
         return p.endsWith(messages[9]);
      }).map((p) -> {
         return p.substring(0, p.length() - messages[9].length());
      }).collect(Collectors.toCollection(ObjectArrayList::new));
   }

   @NonNull
   public Path resolvePath(@NonNull String name) {
      // The name goes to Validation.checkName, with messages[6], before it becomes part of a path.
      Validation.checkName(name, messages[6]);
      return this.getDirectory().resolve(name + messages[9]);
   }

   @NonNull
   public ModuleManager getContext() {
      return this.context;
   }

   public int getVersion() {
      return this.version;
   }

   /**
    * Returns the config directory under the environment's base directory and creates it if it is
    * absent. If creation fails, the failure is logged and the path is still returned.
    */
   @NonNull
   public Path getDirectory() {
      String storedKey = getKey();
      String currentKey = storedKey;
      Path base = this.context.getEnvironment().getBaseDirectory();
      Path configDir = base.resolve(messages[3]);
      boolean moved = false;
      // A regular file in the directory's place is moved aside under the first free numbered name
      if (Files.isRegularFile(configDir)) {
         // Tries suffixes 1, 2, 3 and so on: if the prefix plus 1 already exists, the next pass
         // tries 2. Other IO errors are logged and the loop also moves on, unless a non-null key
         // stops it after one try.
         for(int i = 1; i < Integer.MAX_VALUE; ++i) {
            try {
               Files.move(configDir, base.resolve(messages[0] + i));
               moved = true;
               break;
            } catch (FileAlreadyExistsException e) {
            } catch (IOException e) {
               ClientContext.getLogger().error(messages[8], e);
            }

            if (currentKey != null) {
               break;
            }
         }

         // Logged whenever no rename succeeded, including when the key ends the loop early.
         if (!moved) {
            ClientContext.getLogger().error(messages[1]);
         }
      }

      try {
         if (!Files.notExists(configDir)) {
            return configDir;
         }
      } catch (ArgumentException e) {
         throw e;
      }

      try {
         Files.createDirectories(configDir);
      } catch (IOException e) {
         ClientContext.getLogger().error(messages[8], e);
         e.printStackTrace();
      }

      return configDir;
   }

   @NonNull
   private SettingsSnapshot createSerializer() {
      // Built only on the first call; later calls and other instances reuse the cached options.
      if (serializer == null) {
         SettingsSnapshot options = SettingsSnapshot.createDefault().withTypeCache(new TypeCache());
         AdapterRegistry2 registry = AdapterRegistry.getRegistryView();
         registry.registerAdapter(new CfTypeToken(this), new PrimitiveAdapter());
         registry.registerAdapter(TypeToken.of(ModuleMap.class), new ObjectMapTypeAdapter(this.context));
         // Matches types where the class or one of its superclasses carries @Persisted
         registry.registerPredicateAdapter((Predicate<TypeToken<Object>>) (token) -> {
            String storedKey = getKey();
            Class<? super Object> type = token.getRawType();
            String currentKey = storedKey;

            checkType:
            while(true) {
               boolean annotated;
               // For a class B that extends an annotated class A, B fails this check and type
               // becomes A. A still has a superclass, so the next pass runs and returns true. The
               // loop returns false once it reaches a class whose superclass is null.
               if (!(annotated = type.isAnnotationPresent(Persisted.class))) {
                  type = type.getSuperclass();
               }

               boolean flag = annotated;

               do {
                  if (!flag && type != null && type.getSuperclass() != null) {
                     continue checkType;
                  }

                  flag = annotated;
               } while(currentKey != null);

               return flag;
            }
         }, new CommonAdapter(this.context));
         // The local adapters are merged into the global registry, and the result becomes the
         // options' mode.
         registry = AdapterRegistry.getRegistry().merge(registry);
         options = options.withMode(registry);
         serializer = options;
         return options;
      }

      return serializer;
   }

   public static String getFileExtension() {
      return messages[9];
   }

   public static void setKey(String value) {
      key = value;
   }

   public static String getKey() {
      return key;
   }

   /**
    * Stores the context and version; the directory and the serializer are created lazily on first
    * use.
    */
   public DataFileManager(@NonNull ModuleManager context, int version) {
      this.context = context;
      this.version = version;
   }
}
