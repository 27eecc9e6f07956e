package unnamed;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.Z;
import net.minecraft.client.iy;
import net.minecraft.client.l4;
import net.minecraft.gb;
import net.minecraft.hP;
import net.minecraft.hs;
import net.minecraft.id;
import net.minecraft.jZ;
import net.minecraft.k2;
import net.minecraft.ke;
import net.minecraft.lA;
import net.minecraft.lX;
import net.minecraft.nZ;
import net.minecraft.q5;
import net.minecraft.qK;
import net.minecraft.rU;
import net.minecraft.sl;
import net.minecraft.tW;
import net.minecraft.wA;
import net.minecraft.xc;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public class CustomColors {
   private static String defaultPath;
   private static CustomColormap baseMap;
   private static CustomColormap variantMap;
   private static CustomColormap overlayMap;
   private static CustomColormap fogMap;
   private static CustomColormap skyMap;
   private static CustomColormap[] blockMaps;
   private static CustomColormap[][] blockColorGrid;
   private static CustomColormap ambientMap;
   private static PositionSmoother ambientSmoother;
   private static CustomColormap fogTintMap;
   private static PositionSmoother fogSmoother;
   private static CustomColormap cloudMap;
   private static PositionSmoother cloudSmoother;
   private static CustomColormap[] lightmapLayers;
   private static int baseIndex;
   private static float[][] colorsA;
   private static float[][] colorsB;
   private static CustomColormap blockLightMap;
   private static CustomColormap fogColorMap;
   private static int wavePeriod;
   private static CustomColormap skyColorMap;
   private static CustomColormap torchLightMap;
   private static CustomColormap endLightMap;
   private static CustomColormap netherLightMap;
   private static CustomColormap waterMap;
   private static boolean enabled;
   private static int fogColor;
   private static int skyColor;
   private static int grassColor;
   private static int skyLight;
   private static int blockLight;
   private static int waterColor;
   private static tW skyTint;
   private static tW fogTint;
   private static tW waterTint;
   private static int[] inventoryTints;
   private static int[] itemTints;
   private static float[][] typeColorsA;
   private static float[][] typeColorsB;
   private static int[] lightRemap;
   private static int[] savedRemap;
   private static int[] idRemap;
   private static final net.minecraft.c4 grassState;
   private static final net.minecraft.c4 sampleState;
   public static Random random;
   private static final RenderSelector typedSelector;
   private static final RenderSelector actionSelector;
   private static final RenderSelector fallbackSelector;
   private static final RenderSelector providerSelector;
   private static final RenderSelector defaultSelector;
   private static final String[] strings;

   private static String decode(String chunk, int key) {
      char[] chars = chunk.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         int mask;
         switch(i % 7) {
         case 0:
            mask = 48;
            break;
         case 1:
            mask = 61;
            break;
         case 2:
            mask = 4;
            break;
         case 3:
            mask = 63;
            break;
         case 4:
            mask = 110;
            break;
         case 5:
            mask = 115;
            break;
         default:
            mask = 11;
         }

         chars[i] = (char)(chars[i] ^ (key ^ mask));
      }

      return (new String(chars)).intern();
   }

   public static void reload() {
      defaultPath = strings[21];
      baseMap = null;
      overlayMap = null;
      variantMap = null;
      skyMap = null;
      fogMap = null;
      ambientMap = null;
      fogTintMap = null;
      cloudMap = null;
      blockLightMap = null;
      fogColorMap = null;
      wavePeriod = -1;
      skyColorMap = null;
      torchLightMap = null;
      waterMap = null;
      lightmapLayers = null;
      fogColor = -1;
      skyColor = -1;
      grassColor = -1;
      skyLight = -1;
      blockLight = -1;
      waterColor = -1;
      skyTint = null;
      fogTint = null;
      waterTint = null;
      blockMaps = null;
      blockColorGrid = null;
      enabled = true;
      inventoryTints = null;
      itemTints = null;
      typeColorsA = null;
      typeColorsB = null;
      lightRemap = null;
      applyBlockLightRemap(savedRemap);
      idRemap = null;
      ke.a();
      defaultPath = readStringOption(strings[63], strings[76], CustomColormap.CHOICES, strings[115]);
      String basePath = strings[69];
      baseMap = loadColorMapByNames(basePath, new String[]{strings[62], strings[132]}, 256, 256);
      updateFlags();
      if(!Client.isCustomColors()) {
         return;
      }

      variantMap = loadColorMapByNames(basePath, new String[]{strings[96], strings[55]}, 256, 256);
      overlayMap = loadColorMapByNames(basePath, new String[]{strings[95], strings[128]}, 256, 256);
      skyMap = loadColorMapByNames(basePath, new String[]{strings[9], strings[24]}, 256, 256);
      fogMap = loadColorMapByNames(basePath, new String[]{strings[54], strings[75]}, 256, 256);
      ambientMap = loadColorMapByNames(basePath, new String[]{strings[108], strings[105]}, 256, 256);
      fogTintMap = loadColorMapByNames(basePath, new String[]{strings[106], strings[20]}, 256, 256);
      cloudMap = loadColorMapByNames(basePath, new String[]{strings[13], strings[36]}, 256, 256);
      blockLightMap = loadColorMapByNames(basePath, new String[]{strings[111], strings[71]}, 16, 1);
      fogColorMap = loadColorMap(basePath + strings[6], -1, -1);
      skyColorMap = loadColorMap(basePath + strings[135], -1, -1);
      torchLightMap = loadColorMapByNames(basePath, new String[]{strings[133], strings[125]}, 8, 1);
      netherLightMap = loadColorMap(basePath + strings[77], 8, 1);
      endLightMap = loadColorMap(basePath + strings[26], 8, 1);
      waterMap = loadColorMapByNames(basePath, new String[]{strings[46], strings[16]}, -1, -1);
      Pair<CustomColormap[], Integer> palettes = loadLevelPalettes();
      lightmapLayers = palettes.getLeft();
      baseIndex = palettes.getRight().intValue();
      loadConfig(strings[41]);
      blockColorGrid = loadColorMapGrid(new String[]{basePath + strings[99], basePath + strings[40]}, blockMaps, 256, 256);
      updateFlags();
   }

   private static String readStringOption(String path, String key, String[] validValues, String defaultValue) {
      try {
         InputStream in = Client.getResourceStream(new lA(path));
         if(in == null) {
            return defaultValue;
         } else {
            Properties props = new Properties();
            props.load(in);
            in.close();
            String value = props.getProperty(key);
            if(value == null) {
               return defaultValue;
            } else {
               List<String> valid = Arrays.asList(validValues);
               if(!valid.contains(value)) {
                  logWarning(strings[130] + key + "" + value);
                  logWarning(strings[37] + Client.arrayToString(validValues));
                  return defaultValue;
               } else {
                  logInfo(key + "" + value);
                  return value;
               }
            }
         }
      } catch (FileNotFoundException e) {
         return defaultValue;
      } catch (IOException e) {
         e.printStackTrace();
         return defaultValue;
      }
   }

   @lombok.SneakyThrows // passes on unchanged what ResourceScanner throws without declaring it
   private static Pair<CustomColormap[], Integer> loadLevelPalettes() {
      String prefix = strings[15];
      String suffix = strings[31];
      String[] paths = ResourceScanner.findResources(prefix, suffix);
      Map<Integer, String> pathsByLevel = new HashMap<Integer, String>();

      for(int i = 0; i < paths.length; ++i) {
         String path = paths[i];
         String levelName = PathFilter.stripAffixes(path, prefix, suffix);
         int level = Client.parseInt(levelName, Integer.MIN_VALUE);
         if(level != Integer.MIN_VALUE) {
            pathsByLevel.put(Integer.valueOf(level), path);
         } else {
            logWarning(strings[67] + levelName + strings[34] + path);
         }
      }

      Set<Integer> levelSet = pathsByLevel.keySet();
      Integer[] levels = levelSet.toArray(new Integer[levelSet.size()]);
      Arrays.sort(levels);
      if(levels.length <= 0) {
         return new ImmutablePair<CustomColormap[], Integer>(null, Integer.valueOf(0));
      }

      int minLevel = levels[0].intValue();
      CustomColormap[] colormaps = new CustomColormap[levels[levels.length - 1].intValue() - minLevel + 1];

      for(int i = 0; i < levels.length; ++i) {
         Integer level = levels[i];
         String path = pathsByLevel.get(level);
         CustomColormap colormap = loadColorMap(path, -1, -1);
         if(colormap != null) {
            if(colormap.getHeight() < 16) {
               logWarning(strings[50] + colormap.getHeight() + strings[60] + path);
            } else {
               colormaps[level.intValue() - minLevel] = colormap;
            }
         }
      }

      return new ImmutablePair<CustomColormap[], Integer>(colormaps, Integer.valueOf(minLevel));
   }

   private static int readImageHeight(String path, int defaultHeight) {
      try {
         InputStream in = Client.getResourceStream(new lA(path));
         if(in == null) {
            return defaultHeight;
         } else {
            BufferedImage image = ImageIO.read(in);
            in.close();
            if(image == null) {
               return defaultHeight;
            } else {
               int height = image.getHeight();
               return height;
            }
         }
      } catch (IOException e) {
         return defaultHeight;
      }
   }

   private static void loadConfig(String path) {
      InputStream in;
      try {
         in = Client.getResourceStream(new lA(path));
         if(in != null) {
            logInfo(strings[32] + path);
            Properties props = new Properties();
            props.load(in);
            in.close();
            fogColor = readFirstIntOption(props, new String[]{strings[57], strings[92]});
            skyColor = readHexOption(props, strings[94]);
            grassColor = readHexOption(props, strings[83]);
            skyLight = readHexOption(props, strings[91]);
            blockLight = readHexOption(props, strings[122]);
            waterColor = readHexOption(props, strings[52]);
            skyTint = readColorOption(props, strings[38]);
            fogTint = readColorOption(props, strings[5]);
            waterTint = readColorOption(props, strings[4]);
            blockMaps = loadColorMapList(props, path);
            inventoryTints = readIntArrayOption(props, path, strings[30], strings[126]);
            itemTints = readIntArrayOption(props, path, strings[33], strings[119]);
            typeColorsA = readTypeColors(props, path, strings[74], strings[88]);
            typeColorsB = readTypeColors(props, path, strings[84], strings[107]);
            lightRemap = readBlockIndexOption(props, path, strings[42], strings[109]);
            int[] blockValues = readBlockOption(props, path, strings[68], strings[100]);
            if(blockValues != null) {
               // keep the original values so a reload can restore them
               if(savedRemap == null) {
                  savedRemap = buildDefaultBlockLight();
               }

               applyBlockLightRemap(blockValues);
            }

            idRemap = readLightOption(props, path, strings[104], strings[82]);
            wavePeriod = Client.parseInt(props.getProperty(strings[120]), -1);
         }
      } catch (FileNotFoundException e) {
         // a missing config file is ignored
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   private static CustomColormap[] loadColorMapList(Properties props, String path) {
      ArrayList<CustomColormap> colormaps = new ArrayList<CustomColormap>();
      String prefix = strings[79];
      HashMap<String, String> entries = new HashMap<String, String>();
      Iterator<Object> keys = props.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         String value = props.getProperty(key);
         if(key.startsWith(prefix)) {
            entries.put(key, value);
         }
      }

      String[] names = entries.keySet().toArray(new String[entries.size()]);

      for(int i = 0; i < names.length; ++i) {
         String name = names[i];
         String value = props.getProperty(name);
         logInfo(strings[44] + name + strings[3] + value);
         String mapPath = PathCrypto.resolvePath(name.substring(prefix.length()), PathCrypto.getBasePath(path));
         CustomColormap colormap = loadColorMap(mapPath, 256, 256);
         if(colormap == null) {
            logWarning(strings[121] + mapPath);
            continue;
         }

         IntMatcher2[] matchers = (new PropertyParser(strings[89])).parseMatchers(value);
         if(matchers != null && matchers.length > 0) {
            for(int j = 0; j < matchers.length; ++j) {
               colormap.addEntry(matchers[j]);
            }

            colormaps.add(colormap);
         } else {
            logWarning(strings[97] + value);
         }
      }

      if(colormaps.size() <= 0) {
         return null;
      }

      return colormaps.toArray(new CustomColormap[colormaps.size()]);
   }

   @lombok.SneakyThrows // passes on unchanged what ResourceScanner throws without declaring it
   private static CustomColormap[][] loadColorMapGrid(String[] dirs, CustomColormap[] extraMaps, int width, int height) {
      String[] paths = ResourceScanner.findResources(dirs, new String[]{strings[65]});
      Arrays.sort(paths);
      List<List<CustomColormap>> grid = new ArrayList<List<CustomColormap>>();

      for(int i = 0; i < paths.length; ++i) {
         String path = paths[i];
         logInfo(strings[49] + path);

         try {
            InputStream in = Client.getResourceStream(new lA(strings[101], path));
            if(in == null) {
               logWarning(strings[53] + path);
            } else {
               Properties props = new Properties();
               props.load(in);
               CustomColormap colormap = new CustomColormap(props, path, width, height, defaultPath);
               if(colormap.isApplicable(path) && colormap.ensureLoaded(path)) {
                  addColorMap(colormap, grid);
               }
            }
         } catch (FileNotFoundException e) {
            logWarning(strings[78] + path);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if(extraMaps != null) {
         for(int i = 0; i < extraMaps.length; ++i) {
            addColorMap(extraMaps[i], grid);
         }
      }

      if(grid.size() <= 0) {
         return null;
      } else {
         return toColorMapArray(grid);
      }
   }

   @lombok.SneakyThrows // the colormap's getter declares Exception (it throws none)
   private static void addColorMap(CustomColormap colormap, List<List<CustomColormap>> grid) {
      int[] blockIds = colormap.getKeys();
      if(blockIds != null && blockIds.length > 0) {
         for(int i = 0; i < blockIds.length; ++i) {
            int blockId = blockIds[i];
            if(blockId >= 0) {
               addColorMapEntry(colormap, grid, blockId);
            } else {
               logWarning(strings[117] + blockId);
            }
         }

      } else {
         logWarning(strings[25] + Client.arrayToString(blockIds));
      }
   }

   private static void addColorMapEntry(CustomColormap colormap, List<List<CustomColormap>> grid, int index) {
      while(index >= grid.size()) {
         grid.add(null);
      }

      List<CustomColormap> entry = grid.get(index);
      if(entry == null) {
         entry = new ArrayList<CustomColormap>();
         grid.set(index, entry);
      }

      entry.add(colormap);
   }

   private static CustomColormap[][] toColorMapArray(List<List<CustomColormap>> grid) {
      CustomColormap[][] result = new CustomColormap[grid.size()][];

      for(int i = 0; i < grid.size(); ++i) {
         List<CustomColormap> entry = grid.get(i);
         if(entry != null) {
            result[i] = entry.toArray(new CustomColormap[entry.size()]);
         }
      }

      return result;
   }

   private static int readFirstIntOption(Properties props, String[] keys) {
      for(int i = 0; i < keys.length; ++i) {
         String key = keys[i];
         int value = readHexOption(props, key);
         if(value >= 0) {
            return value;
         }
      }

      return -1;
   }

   private static int readHexOption(Properties props, String key) {
      String value = props.getProperty(key);
      if(value == null) {
         return -1;
      } else {
         value = value.trim();
         int color = parseHexColor(value);
         if(color < 0) {
            logWarning(strings[39] + key + strings[137] + value);
            return color;
         } else {
            logInfo(key + strings[137] + value);
            return color;
         }
      }
   }

   private static int parseHexColor(String text) {
      if(text == null) {
         return -1;
      } else {
         text = text.trim();

         try {
            int color = Integer.parseInt(text, 16) & 16777215;
            return color;
         } catch (NumberFormatException e) {
            return -1;
         }
      }
   }

   private static tW readColorOption(Properties props, String key) {
      int color = readHexOption(props, key);
      if(color < 0) {
         return null;
      } else {
         int red = color >> 16 & 255;
         int green = color >> 8 & 255;
         int blue = color & 255;
         return new tW((float)red / 255.0F, (float)green / 255.0F, (float)blue / 255.0F);
      }
   }

   private static CustomColormap loadColorMapByNames(String basePath, String[] names, int width, int height) {
      for(int i = 0; i < names.length; ++i) {
         String name = names[i];
         String path = basePath + name;
         CustomColormap colormap = loadColorMap(path, width, height);
         if(colormap != null) {
            return colormap;
         }
      }

      return null;
   }

   public static CustomColormap loadColorMap(String path, int width, int height) {
      try {
         lA imageLocation = new lA(path);
         if(!Client.hasResource(imageLocation)) {
            return null;
         } else {
            logInfo(strings[19] + path);
            Properties props = new Properties();
            String propsPath = PathFilter.replaceSuffix(path, strings[72], strings[134]);
            lA propsLocation = new lA(propsPath);
            if(Client.hasResource(propsLocation)) {
               InputStream in = Client.getResourceStream(propsLocation);
               props.load(in);
               in.close();
               logInfo(strings[23] + propsPath);
            } else {
               props.put(strings[12], defaultPath);
               props.put(strings[70], path);
               propsPath = path;
            }

            CustomColormap colormap = new CustomColormap(props, propsPath, width, height, defaultPath);
            return !colormap.isApplicable(propsPath)?null:colormap;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static void updateFlags() {
      boolean value = false;
      if(overlayMap == null) {
         if(variantMap == null) {
            if(skyMap == null) {
               if(fogMap == null) {
                  value = Client.isVariantColorsEnabled() && Client.isSmoothBlending();
               }
            }
         }
      }

      enabled = value;
   }

   public static int getBlockColor(Z context, net.minecraft.cZ block, id world, q5 pos, RenderCache cache) {
      if(blockColorGrid != null) {
         net.minecraft.c4 state = cache.getBlockState();
         if(!context.e()) {
            if(block == hs.aI) {
               state = grassState;
            }

            if(block == hs.cj) {
               return -1;
            }
         }

         if(block == hs.bv && cache.getMetadata() >= 8) {
            pos = pos.e();
            state = world.c(pos);
         }

         CustomColormap colormap = getPaletteForState(state);
         if(colormap != null) {
            if(Client.isSmoothBlending() && !colormap.isSupported()) {
               return averageColorOver(world, pos, colormap, cache.getPosition());
            }

            return colormap.select(world, pos);
         }
      }

      if(!context.e()) {
         return -1;
      } else if(block == hs.aO) {
         return getGrassColor(world, pos);
      } else if(block == hs.cj) {
         return getBlockLightIndex(cache.getBlockState());
      } else if(block instanceof net.minecraft.c6) {
         return getColorForType(block, world, pos, cache);
      } else if(enabled) {
         // -1 leaves the color to the caller
         return -1;
      } else {
         int metadata = cache.getMetadata();
         RenderSelector selector;
         if(block == hs.aI || block == hs.bE || block == hs.bv) {
            selector = typedSelector;
         } else if(block == hs.w) {
            switch(metadata & 3) {
            case 0:
               selector = actionSelector;
               break;
            case 1:
               selector = fallbackSelector;
               break;
            case 2:
               selector = providerSelector;
               break;
            default:
               selector = actionSelector;
            }
         } else if(block == hs.av || block == hs.aT) {
            selector = actionSelector;
         } else {
            return -1;
         }

         return !Client.isSmoothBlending()?selector.select(world, pos):(!selector.isSupported()?averageColorOver(world, pos, selector, cache.getPosition()):selector.select(world, pos));
      }
   }

   protected static nZ getTypeAt(id world, q5 pos) {
      nZ type = world.a(pos);
      if(type == nZ.am && !Client.isVariantColorsEnabled()) {
         type = nZ.P;
      }

      return type;
   }

   private static CustomColormap getPaletteForState(net.minecraft.c4 state) {
      if(blockColorGrid == null) {
         return null;
      } else if(!(state instanceof gb)) {
         return null;
      } else {
         gb blockState = (gb)state;
         int index = blockState.b_3();
         if(index < 0) {
            return null;
         } else if(index >= blockColorGrid.length) {
            return null;
         } else {
            CustomColormap[] candidates = blockColorGrid[index];
            if(candidates == null) {
               return null;
            } else {
               for(int i = 0; i < candidates.length; ++i) {
                  CustomColormap candidate = candidates[i];
                  if(candidate.matchesBlock(blockState)) {
                     return candidate;
                  }
               }

               return null;
            }
         }
      }
   }

   // averages the selector's color over the 3x3 area around the position
   private static int averageColorOver(id world, q5 pos, RenderSelector selector, Position3D mutablePos) {
      int redSum = 0;
      int greenSum = 0;
      int blueSum = 0;
      int centerX = pos.d_3();
      int y = pos.a_3();
      int centerZ = pos.c_3();

      for(int x = centerX - 1; x <= centerX + 1; ++x) {
         for(int z = centerZ - 1; z <= centerZ + 1; ++z) {
            mutablePos.setPosition(x, y, z);
            int color = selector.select(world, mutablePos);
            redSum += color >> 16 & 255;
            greenSum += color >> 8 & 255;
            blueSum += color & 255;
         }
      }

      return redSum / 9 << 16 | greenSum / 9 << 8 | blueSum / 9;
   }

   public static int getStateColor(id world, net.minecraft.c4 state, q5 pos, RenderCache cache) {
      net.minecraft.cZ block = state.a();
      RenderSelector selector = getPaletteForState(state);
      if(selector == null && block.M() == sl.z) {
         selector = defaultSelector;
      }

      return selector == null?block.b(world, pos):(!Client.isSmoothBlending()?selector.select(world, pos):(!selector.isSupported()?averageColorOver(world, pos, selector, cache.getPosition()):selector.select(world, pos)));
   }

   public static void applySkyColor(iy renderer) {
      if(skyColor >= 0) {
         int red = skyColor >> 16 & 255;
         int green = skyColor >> 8 & 255;
         int blue = skyColor & 255;
         renderer.b((float)red / 255.0F, (float)green / 255.0F, (float)blue / 255.0F);
      }
   }

   public static void applyWaterColor(iy renderer) {
      if(waterMap != null) {
         int color = waterMap.getDefaultColor();
         int red = color >> 16 & 255;
         int green = color >> 8 & 255;
         int blue = color & 255;
         renderer.b((float)red / 255.0F, (float)green / 255.0F, (float)blue / 255.0F);
      }
   }

   private static int getBlockLightIndex(net.minecraft.c4 state) {
      if(blockLightMap == null) {
         return -1;
      } else {
         int level = getBlockLightLevel(state, 15);
         return blockLightMap.getColorByIndex(level);
      }
   }

   public static void applyBlockColor(iy renderer, id world, double x, double y, double z) {
      if(blockLightMap != null) {
         net.minecraft.c4 state = world.c(new q5(x, y, z));
         int level = getBlockLightLevel(state, 15);
         int color = blockLightMap.getColorByIndex(level);
         int red = color >> 16 & 255;
         int green = color >> 8 & 255;
         int blue = color & 255;
         renderer.b((float)red / 255.0F, (float)green / 255.0F, (float)blue / 255.0F);
      }
   }

   private static int getBlockLightLevel(net.minecraft.c4 state, int defaultLevel) {
      net.minecraft.cZ block = state.a();
      if(block instanceof net.minecraft.e5) {
         Comparable value = state.a(net.minecraft.e5.U);
         return !(value instanceof Integer)?defaultLevel:((Integer)value).intValue();
      } else {
         return defaultLevel;
      }
   }

   public static float scaleWave(float value) {
      return wavePeriod <= 0?value:value * (628.0F / (float)wavePeriod);
   }

   @lombok.SneakyThrows // the colormap's getter declares Exception (it throws none)
   public static int getFogColorIndex(float angle) {
      if(fogColorMap == null) {
         return -1;
      } else {
         float wave = qK.b(angle);
         int index = (int)Math.round((double)((wave + 1.0F) * (float)(fogColorMap.getPixelCount() - 1)) / 2.0D);
         return fogColorMap.getColorByIndex(index);
      }
   }

   @lombok.SneakyThrows // the colormap's getter declares Exception (it throws none)
   public static int getSkyColorIndex(int level) {
      if(skyColorMap == null) {
         return -1;
      } else {
         int index = level * skyColorMap.getPixelCount() / 255;
         return skyColorMap.getColorByIndex(index);
      }
   }

   public static void applyBlockColor2(iy renderer, id world, double x, double y, double z) {
      if(baseMap != null || blockColorGrid != null) {
         q5 pos = new q5(x, y, z);
         RenderCache cache = RenderCache.of(world, sampleState, pos);
         int color = getStateColor(world, sampleState, pos, cache);
         int red = color >> 16 & 255;
         int green = color >> 8 & 255;
         int blue = color & 255;
         float redF = (float)red / 255.0F;
         float greenF = (float)green / 255.0F;
         float blueF = (float)blue / 255.0F;
         if(fogColor >= 0) {
            int fogRed = fogColor >> 16 & 255;
            int fogGreen = fogColor >> 8 & 255;
            int fogBlue = fogColor & 255;
            redF *= (float)fogRed / 255.0F;
            greenF *= (float)fogGreen / 255.0F;
            blueF *= (float)fogBlue / 255.0F;
         }

         renderer.b(redF, greenF, blueF);
      }
   }

   private static int getGrassColor(id world, q5 pos) {
      int color = grassColor;
      if(grassColor < 0) {
         color = hs.aO.b(world, pos);
      }

      return color;
   }

   private static tW pickSkyTint(tW fallback) {
      tW tint = skyTint == null?fallback:skyTint;
      return tint;
   }

   private static tW pickFogTint(tW fallback) {
      tW tint = fogTint == null?fallback:fogTint;
      return tint;
   }

   private static tW pickWaterTint(tW fallback) {
      tW tint = waterTint == null?fallback:waterTint;
      return tint;
   }

   @lombok.SneakyThrows // the colormap's getter declares Exception (it throws none)
   public static tW applyAmbient(tW color, id world, double x, double y, double z) {
      if(ambientMap == null) {
         return color;
      } else {
         int mapColor = ambientMap.getAverageColor(world, x, y, z, 3);
         int red = mapColor >> 16 & 255;
         int green = mapColor >> 8 & 255;
         int blue = mapColor & 255;
         float redF = (float)red / 255.0F;
         float greenF = (float)green / 255.0F;
         float blueF = (float)blue / 255.0F;
         float redScale = (float)color.c / 0.5F;
         float greenScale = (float)color.b / 0.66275F;
         float blueScale = (float)color.a;
         return ambientSmoother.makeVec(redF * redScale, greenF * greenScale, blueF * blueScale);
      }
   }

   @lombok.SneakyThrows // the colormap's getter declares Exception (it throws none)
   private static tW applyFog(tW color, id world, double x, double y, double z) {
      if(fogTintMap == null) {
         return color;
      } else {
         int mapColor = fogTintMap.getAverageColor(world, x, y, z, 3);
         int red = mapColor >> 16 & 255;
         int green = mapColor >> 8 & 255;
         int blue = mapColor & 255;
         float redF = (float)red / 255.0F;
         float greenF = (float)green / 255.0F;
         float blueF = (float)blue / 255.0F;
         float redScale = (float)color.c / 0.753F;
         float greenScale = (float)color.b / 0.8471F;
         float blueScale = (float)color.a;
         return fogSmoother.makeVec(redF * redScale, greenF * greenScale, blueF * blueScale);
      }
   }

   @lombok.SneakyThrows // the colormap's getter declares Exception (it throws none)
   public static tW getCloudColor(id world, double x, double y, double z) {
      if(cloudMap == null) {
         return null;
      } else {
         int mapColor = cloudMap.getAverageColor(world, x, y, z, 3);
         int red = mapColor >> 16 & 255;
         int green = mapColor >> 8 & 255;
         int blue = mapColor & 255;
         float redF = (float)red / 255.0F;
         float greenF = (float)green / 255.0F;
         float blueF = (float)blue / 255.0F;
         return cloudSmoother.makeVec(redF, greenF, blueF);
      }
   }

   private static int getColorForType(net.minecraft.cZ block, id world, q5 pos, RenderCache cache) {
      CustomColormap colormap = torchLightMap;
      if(block == hs.ck && netherLightMap != null) {
         colormap = netherLightMap;
      }

      if(block == hs.aR && endLightMap != null) {
         colormap = endLightMap;
      }

      if(colormap == null) {
         return -1;
      } else {
         int metadata = cache.getMetadata();
         return colormap.getColorByIndex(metadata);
      }
   }

   public static boolean updateLightmap(wA world, float brightness, int[] pixels, boolean useAlternate) {
      if(world == null) {
         return false;
      } else if(lightmapLayers == null) {
         return false;
      } else {
         int dimension = world.k.m();
         int index = dimension - baseIndex;
         if(index >= 0 && index < lightmapLayers.length) {
            CustomColormap colormap = lightmapLayers[index];
            if(colormap == null) {
               return false;
            } else {
               int width = colormap.getWidth();
               if(useAlternate && width < 64) {
                  return false;
               } else {
                  int height = colormap.getHeight();
                  if(height < 16) {
                     logWarning(strings[47] + height + strings[110] + dimension);
                     lightmapLayers[index] = null;
                     return false;
                  } else {
                     int offset = 0;
                     if(useAlternate) {
                        offset = height * 16 * 2;
                     }

                     float skyLevel = 1.1666666F * (world.j(1.0F) - 0.2F);
                     if(world.M() > 0) {
                        skyLevel = 1.0F;
                     }

                     skyLevel = Client.clamp(skyLevel);
                     float skyRow = skyLevel * (float)(height - 1);
                     float torchRow = Client.clamp(brightness + 0.5F) * (float)(height - 1);
                     float gamma = Client.clamp(Client.getGameSettings().ai);
                     boolean applyGamma = gamma > 1.0E-4F;
                     float[][] colors = colormap.getColors();
                     interpolateRow(colors, skyRow, offset, height, colorsA);
                     interpolateRow(colors, torchRow, offset + 16 * height, height, colorsB);
                     float[] rgb = new float[3];

                     for(int skyIndex = 0; skyIndex < 16; ++skyIndex) {
                        for(int torchIndex = 0; torchIndex < 16; ++torchIndex) {
                           for(int channel = 0; channel < 3; ++channel) {
                              float value;
                              if(applyGamma) {
                                 float sum = colorsA[skyIndex][channel] + colorsB[torchIndex][channel];
                                 sum = Client.clamp(sum);
                                 float inverse = 1.0F - sum;
                                 inverse = 1.0F - inverse * inverse * inverse * inverse;
                                 value = sum * (1.0F - gamma) + inverse * gamma;
                              } else {
                                 value = Client.clamp(colorsA[skyIndex][channel] + colorsB[torchIndex][channel]);
                              }

                              rgb[channel] = value;
                           }

                           int red = (int)(rgb[0] * 255.0F);
                           int green = (int)(rgb[1] * 255.0F);
                           int blue = (int)(rgb[2] * 255.0F);
                           pixels[skyIndex * 16 + torchIndex] = -16777216 | red << 16 | green << 8 | blue;
                        }
                     }

                     return true;
                  }
               }
            }
         } else {
            return false;
         }
      }
   }

   private static void interpolateRow(float[][] colors, float position, int offset, int stride, float[][] target) {
      int lower = (int)Math.floor((double)position);
      int upper = (int)Math.ceil((double)position);
      if(lower == upper) {
         for(int i = 0; i < 16; ++i) {
            float[] source = colors[offset + i * stride + lower];
            float[] row = target[i];

            for(int channel = 0; channel < 3; ++channel) {
               row[channel] = source[channel];
            }
         }
      } else {
         float lowerWeight = 1.0F - (position - (float)lower);
         float upperWeight = 1.0F - ((float)upper - position);

         for(int i = 0; i < 16; ++i) {
            float[] lowerColor = colors[offset + i * stride + lower];
            float[] upperColor = colors[offset + i * stride + upper];
            float[] row = target[i];

            for(int channel = 0; channel < 3; ++channel) {
               float lowerValue = lowerColor[channel];
               float upperValue = upperColor[channel];
               float blended = lowerValue * lowerWeight + upperValue * upperWeight;
               row[channel] = blended;
            }
         }

      }
   }

   public static tW applyFogTint(tW color, l4 world, rU entity, float partialTicks) {
      switch(world.k.m()) {
      case -1:
         color = pickSkyTint(color);
         return color;
      case 0:
         color = applyFog(color, net.minecraft.client.O.b_3().ad, entity.am, entity.z + 1.0D, entity.T_2);
         return color;
      case 1:
         color = pickFogTint(color);
         return color;
      default:
         return color;
      }
   }

   public static tW applyTint(tW color, wA world, rU entity, float partialTicks) {
      switch(world.k.m()) {
      case 0:
         color = applyAmbient(color, net.minecraft.client.O.b_3().ad, entity.am, entity.z + 1.0D, entity.T_2);
         return color;
      case 1:
         color = pickWaterTint(color);
         return color;
      default:
         return color;
      }
   }

   private static int[] readIntArrayOption(Properties props, String path, String prefix, String name) {
      ArrayList<Integer> values = new ArrayList<Integer>();
      int count = 0;
      Iterator<Object> keys = props.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         String value = props.getProperty(key);
         if(key.startsWith(prefix)) {
            String suffix = PathFilter.removePrefix(key, prefix);
            int index = parseBlockLightIndex(suffix);
            int color = parseHexColor(value);
            if(index >= 0 && color >= 0) {
               while(values.size() <= index) {
                  values.add(Integer.valueOf(-1));
               }

               values.set(index, Integer.valueOf(color));
               ++count;
            } else {
               logWarning(strings[73] + key + strings[137] + value);
            }
         }
      }

      if(count <= 0) {
         return null;
      } else {
         logInfo(name + strings[102] + count);
         int[] result = new int[values.size()];

         for(int i = 0; i < result.length; ++i) {
            result[i] = values.get(i).intValue();
         }

         return result;
      }
   }

   private static int getItemTintFromArmor(k2 item, xc stack, int tintIndex, int defaultColor) {
      int type = stack.v();
      int[] tints;
      if(tintIndex == 0) {
         tints = inventoryTints;
      } else {
         tints = itemTints;
      }

      if(tints == null) {
         return defaultColor;
      } else {
         int result;
         if(type >= 0 && type < tints.length) {
            int tint = tints[type];
            result = tint < 0?defaultColor:tint;
            return result;
         } else {
            result = defaultColor;
            return result;
         }
      }
   }

   public static int getItemTint(xc stack, int tintIndex, int defaultColor) {
      if(stack == null) {
         return defaultColor;
      } else {
         jZ item = stack.t();
         if(item == null) {
            return defaultColor;
         } else {
            return item instanceof k2?getItemTintFromArmor((k2)item, stack, tintIndex, defaultColor):defaultColor;
         }
      }
   }

   private static float[][] readTypeColors(Properties props, String path, String prefix, String name) {
      net.minecraft.s[] types = net.minecraft.s.values();
      HashMap<Object, net.minecraft.s> typesByName = new HashMap<Object, net.minecraft.s>();

      for(int i = 0; i < types.length; ++i) {
         net.minecraft.s type = types[i];
         typesByName.put(type.a(), type);
      }

      float[][] colors = new float[types.length][];
      int count = 0;
      Iterator<Object> keys = props.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         String value = props.getProperty(key);
         if(key.startsWith(prefix)) {
            String typeName = PathFilter.removePrefix(key, prefix);
            if(typeName.equals(strings[58])) {
               typeName = strings[116];
            }

            net.minecraft.s type = typesByName.get(typeName);
            int color = parseHexColor(value);
            if(type != null && color >= 0) {
               float[] rgb = new float[3];
               rgb[0] = (float)(color >> 16 & 255) / 255.0F;
               rgb[1] = (float)(color >> 8 & 255) / 255.0F;
               rgb[2] = (float)(color & 255) / 255.0F;
               colors[type.ordinal()] = rgb;
               ++count;
            } else {
               logWarning(strings[39] + key + strings[137] + value);
            }
         }
      }

      if(count <= 0) {
         return null;
      } else {
         logInfo(name + strings[102] + count);
         return colors;
      }
   }

   private static float[] pickTypeColor(net.minecraft.s type, float[][] colors, float[] fallback) {
      if(colors == null) {
         return fallback;
      } else if(type == null) {
         return fallback;
      } else {
         float[] color = colors[type.ordinal()];
         return color == null?fallback:color;
      }
   }

   public static float[] getPrimaryTypeColor(net.minecraft.s type, float[] fallback) {
      return pickTypeColor(type, typeColorsA, fallback);
   }

   public static float[] getSecondaryTypeColor(net.minecraft.s type, float[] fallback) {
      return pickTypeColor(type, typeColorsB, fallback);
   }

   private static int[] readBlockIndexOption(Properties props, String path, String prefix, String name) {
      int[] values = new int[32];
      Arrays.fill(values, -1);
      int count = 0;
      Iterator<Object> keys = props.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         String value = props.getProperty(key);
         if(key.startsWith(prefix)) {
            String suffix = PathFilter.removePrefix(key, prefix);
            int index = Client.parseInt(suffix, -1);
            int color = parseHexColor(value);
            if(index >= 0 && index < values.length && color >= 0) {
               values[index] = color;
               ++count;
            } else {
               logWarning(strings[27] + key + strings[137] + value);
            }
         }
      }

      if(count <= 0) {
         return null;
      } else {
         logInfo(name + strings[98] + count);
         return values;
      }
   }

   public static int getRemappedLight(int index, int defaultValue) {
      if(lightRemap == null) {
         return defaultValue;
      } else {
         int result;
         if(index >= 0 && index < lightRemap.length) {
            result = lightRemap[index];
            int value = result < 0?defaultValue:result;
            return value;
         } else {
            result = defaultValue;
            return result;
         }
      }
   }

   private static int[] readBlockOption(Properties props, String path, String prefix, String name) {
      int[] values = new int[net.minecraft.bb.m.length];
      Arrays.fill(values, -1);
      int count = 0;
      Iterator<Object> keys = props.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         String value = props.getProperty(key);
         if(key.startsWith(prefix)) {
            String suffix = PathFilter.removePrefix(key, prefix);
            int index = parseBlockName(suffix);
            int color = parseHexColor(value);
            if(index >= 0 && index < values.length && color >= 0) {
               values[index] = color;
               ++count;
            } else {
               logWarning(strings[39] + key + strings[137] + value);
            }
         }
      }

      if(count <= 0) {
         return null;
      } else {
         logInfo(name + strings[102] + count);
         return values;
      }
   }

   private static int[] readLightOption(Properties props, String path, String prefix, String name) {
      int[] values = new int[lX.y.length];
      Arrays.fill(values, -1);
      int count = 0;
      Iterator<Object> keys = props.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         String value = props.getProperty(key);
         if(key.startsWith(prefix)) {
            int index = findLightType(key);
            int color = parseHexColor(value);
            if(index >= 0 && index < values.length && color >= 0) {
               values[index] = color;
               ++count;
            } else {
               logWarning(strings[39] + key + strings[137] + value);
            }
         }
      }

      if(count <= 0) {
         return null;
      } else {
         logInfo(name + strings[102] + count);
         return values;
      }
   }

   private static int findLightType(String name) {
      if(name.equals(strings[131])) {
         return 0;
      } else {
         lX[] types = lX.y;

         for(int i = 0; i < types.length; ++i) {
            lX type = types[i];
            if(type != null && type.e().equals(name)) {
               return type.g();
            }
         }

         return -1;
      }
   }

   public static int remapBlockId(int index, int defaultValue) {
      if(idRemap == null) {
         return defaultValue;
      } else {
         int result;
         if(index >= 0 && index < idRemap.length) {
            result = idRemap[index];
            int value = result < 0?defaultValue:result;
            return value;
         } else {
            result = defaultValue;
            return result;
         }
      }
   }

   private static int parseBlockName(String name) {
      if(name == null) {
         return -1;
      } else if(name.equals(strings[10])) {
         return net.minecraft.bb.q.b;
      } else if(name.equals(strings[7])) {
         return net.minecraft.bb.d.b;
      } else if(name.equals(strings[8])) {
         return net.minecraft.bb.K.b;
      } else if(name.equals(strings[86])) {
         return net.minecraft.bb.j.b;
      } else if(name.equals(strings[0])) {
         return net.minecraft.bb.H.b;
      } else if(name.equals(strings[22])) {
         return net.minecraft.bb.C.b;
      } else if(name.equals(strings[2])) {
         return net.minecraft.bb.x.b;
      } else if(name.equals(strings[1])) {
         return net.minecraft.bb.r.b;
      } else if(name.equals(strings[51])) {
         return net.minecraft.bb.c.b;
      } else if(name.equals(strings[124])) {
         return net.minecraft.bb.h.b;
      } else if(name.equals(strings[48])) {
         return net.minecraft.bb.s.b;
      } else if(name.equals(strings[64])) {
         return net.minecraft.bb.B.b;
      } else if(name.equals(strings[28])) {
         return net.minecraft.bb.I.b;
      } else if(name.equals(strings[45])) {
         return net.minecraft.bb.n.b;
      } else if(name.equals(strings[43])) {
         return net.minecraft.bb.u.b;
      } else if(name.equals(strings[35])) {
         return net.minecraft.bb.O.b;
      } else if(name.equals(strings[18])) {
         return net.minecraft.bb.a.b;
      } else if(name.equals(strings[113])) {
         return net.minecraft.bb.L.b;
      } else if(name.equals(strings[66])) {
         return net.minecraft.bb.w.b;
      } else if(name.equals(strings[80])) {
         return net.minecraft.bb.A.b;
      } else if(name.equals(strings[85])) {
         return net.minecraft.bb.E.b;
      } else if(name.equals(strings[103])) {
         return net.minecraft.bb.E.b;
      } else if(name.equals(strings[138])) {
         return net.minecraft.bb.y.b;
      } else if(name.equals(strings[112])) {
         return net.minecraft.bb.y.b;
      } else if(name.equals(strings[14])) {
         return net.minecraft.bb.g.b;
      } else if(name.equals(strings[81])) {
         return net.minecraft.bb.N.b;
      } else if(name.equals(strings[56])) {
         return net.minecraft.bb.N.b;
      } else if(name.equals(strings[87])) {
         return net.minecraft.bb.f.b;
      } else if(name.equals(strings[90])) {
         return net.minecraft.bb.G.b;
      } else if(name.equals(strings[17])) {
         return net.minecraft.bb.M.b;
      } else if(name.equals(strings[136])) {
         return net.minecraft.bb.i.b;
      } else if(name.equals(strings[114])) {
         return net.minecraft.bb.o.b;
      } else if(name.equals(strings[11])) {
         return net.minecraft.bb.J.b;
      } else if(name.equals(strings[127])) {
         return net.minecraft.bb.t.b;
      } else if(name.equals(strings[59])) {
         return net.minecraft.bb.k.b;
      } else if(name.equals(strings[61])) {
         return net.minecraft.bb.p.b;
      } else if(name.equals(strings[29])) {
         return net.minecraft.bb.v.b;
      } else if(name.equals(strings[93])) {
         return net.minecraft.bb.z.b;
      } else {
         return name.equals(strings[123])?net.minecraft.bb.F.b:-1;
      }
   }

   private static int[] buildDefaultBlockLight() {
      net.minecraft.bb[] blocks = net.minecraft.bb.m;
      int[] values = new int[blocks.length];
      Arrays.fill(values, -1);

      for(int i = 0; i < blocks.length && i < values.length; ++i) {
         net.minecraft.bb block = blocks[i];
         if(block != null) {
            values[i] = block.l;
         }
      }

      return values;
   }

   private static void applyBlockLightRemap(int[] values) {
      if(values != null) {
         net.minecraft.bb[] blocks = net.minecraft.bb.m;
         boolean changed = false;

         for(int i = 0; i < blocks.length && i < values.length; ++i) {
            net.minecraft.bb block = blocks[i];
            if(block != null) {
               int value = values[i];
               if(value >= 0 && block.l != value) {
                  block.l = value;
                  changed = true;
               }
            }
         }

         if(changed) {
            net.minecraft.client.O.b_3().n().c();
         }

      }
   }

   private static int parseBlockLightIndex(String name) {
      if(name == null) {
         return -1;
      } else {
         int index = hP.b(name);
         if(index < 0) {
            return -1;
         } else {
            boolean same = Client.objectsEqual((Object)name, (Object)hP.b(index));
            return !same?-1:index;
         }
      }
   }

   private static void logInfo(String message) {
      Client.log(strings[129] + message);
   }

   private static void logWarning(String message) {
      Client.warn(strings[118] + message);
   }

   public static int getBlockLightFallback(int defaultValue) {
      int value = skyLight < 0?defaultValue:skyLight;
      return value;
   }

   public static int getLightIndex(int defaultValue) {
      int value = blockLight < 0?defaultValue:blockLight;
      return value;
   }

   public static int getWaterColorIndex(int defaultValue) {
      int value = waterColor < 0?defaultValue:waterColor;
      return value;
   }

   static CustomColormap getSkyMap() {
      return skyMap;
   }

   static CustomColormap getFogMap() {
      return fogMap;
   }

   static CustomColormap getVariantMap() {
      return variantMap;
   }

   static CustomColormap getOverlayMap() {
      return overlayMap;
   }

   static CustomColormap getBaseMap() {
      return baseMap;
   }

   static {
      // unpacks the string table: two blobs of length-prefixed chunks, each with its own key
      String[] decoded = new String[139];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      char chunkLength = '\u0003';
      int pos = -1;
      int key = 84;
      boolean lastBlob = false;

      while(true) {
         ++pos;
         decoded[count++] = decode(blob.substring(pos, Math.min(pos + chunkLength, blob.length())), key);
         if((pos += chunkLength) < blobLength) {
            chunkLength = blob.charAt(pos);
         } else if(lastBlob) {
            break;
         } else {
            blob = "";
            blobLength = "".length();
            chunkLength = '\u0003';
            pos = -1;
            key = 67;
            lastBlob = true;
         }
      }

      strings = decoded;
      defaultPath = strings[115];
      ambientSmoother = new PositionSmoother();
      fogSmoother = new PositionSmoother();
      cloudSmoother = new PositionSmoother();
      baseIndex = 0;
      colorsA = new float[16][3];
      colorsB = new float[16][3];
      wavePeriod = -1;
      enabled = true;
      fogColor = -1;
      skyColor = -1;
      grassColor = -1;
      skyLight = -1;
      blockLight = -1;
      waterColor = -1;
      grassState = hs.r.L();
      sampleState = hs.aN.L();
      random = new Random();
      typedSelector = new TypedHandler();
      actionSelector = new ActionHandler();
      fallbackSelector = new FallbackHandler();
      providerSelector = new FallbackProvider();
      defaultSelector = new DefaultRenderSelector();
   }
}
