package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.iC;
import net.minecraft.client.iu;
import net.minecraft.client.jS;
import net.minecraft.lj;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.uH;
import net.minecraft.uh;

public class DirtDropRules
{
   private static boolean grassTopEnabled;
   private static boolean grassSideEnabled;
   private static boolean podzolEnabled;
   private static boolean dirtDropEnabled;
   private static boolean myceliumEnabled;
   private static boolean sandDropEnabled;
   private static boolean debugMode;
   private static iC grassTopIcon;
   private static iC grassSideIcon;
   private static iC dirtIcon;
   private static iC podzolIcon;
   private static iC myceliumIcon;
   private static boolean loaded;
   private static jS downRule;
   private static jS dirtRule;
   private static jS podzolRule;
   private static jS grassRule;
   private static boolean ready;
   private static final String defaultGrassTopIcon;
   private static final String defaultGrassSideIcon;
   private static final String defaultDirtIcon;
   private static final String defaultPodzolIcon;
   private static final String defaultMyceliumIcon;
   private static final String[] strings;

   public static void initialize(iu resources)
   {
      loaded = false;
      ready = false;
      loadConfig(resources);
   }

   public static void refresh()
   {
      boolean enabled = LanguageLoader.isEnabled();
      if (enabled ? !loaded : false)
      {
         return;
      }
      if (enabled)
      {
         downRule = ModelBuilder.buildModel(grassTopIcon, 0);
         if (debugMode)
         {
            downRule = ModelBuilder.mergeModels(ModelBuilder.buildModel(grassSideIcon, -1), downRule);
         }
         dirtRule = ModelBuilder.buildModel(dirtIcon, -1);
         podzolRule = ModelBuilder.buildModel(podzolIcon, 0);
         grassRule = ModelBuilder.buildModel(myceliumIcon, -1);
         ready = true;
      }
      else
      {
         ready = loaded;
      }
   }

   private static void loadConfig(iu resources)
   {
      grassTopEnabled = true;
      boolean disabled = LanguageLoader.isDisabled();
      grassSideEnabled = true;
      podzolEnabled = true;
      dirtDropEnabled = true;
      myceliumEnabled = true;
      sandDropEnabled = true;
      grassTopIcon = resources.b(new t3(strings[21]));
      grassSideIcon = resources.b(new t3(strings[23]));
      dirtIcon = resources.b(new t3(strings[19]));
      podzolIcon = resources.b(new t3(strings[22]));
      myceliumIcon = resources.b(new t3(strings[11]));
      loaded = true;
      String configPath = strings[15];
      try
      {
         t3 configLocation = new t3(configPath);
         if (disabled ? false : !r_.c(configLocation))
         {
            return;
         }
         InputStream stream = r_.a(configLocation);
         if (stream == null)
         {
            return;
         }
         boolean defaultResource = r_.d(configLocation);
         if (disabled ? false : defaultResource)
         {
            r_.b(strings[24] + configPath);
         }
         else
         {
            r_.b(strings[28] + configPath);
         }
         Properties properties = new OrderedProperties();
         properties.load(stream);
         grassTopEnabled = readBoolean(properties, strings[10], true);
         grassSideEnabled = readBoolean(properties, strings[5], true);
         podzolEnabled = readBoolean(properties, strings[2], true);
         dirtDropEnabled = readBoolean(properties, strings[20], true);
         myceliumEnabled = readBoolean(properties, strings[8], true);
         sandDropEnabled = readBoolean(properties, strings[14], true);
         debugMode = readBoolean(properties, strings[6], false);
         grassTopIcon = loadIcon(properties, strings[13], defaultGrassTopIcon, resources);
         grassSideIcon = loadIcon(properties, strings[16], defaultGrassSideIcon, resources);
         dirtIcon = loadIcon(properties, strings[26], defaultDirtIcon, resources);
         podzolIcon = loadIcon(properties, strings[9], defaultPodzolIcon, resources);
         myceliumIcon = loadIcon(properties, strings[4], defaultMyceliumIcon, resources);
      }
      catch (IOException e)
      {
         r_.c(strings[18] + configPath + strings[0] + e.getClass().getName() + strings[1] + e.getMessage());
      }
   }

   private static iC loadIcon(Properties properties, String key, String defaultName, iu resources)
   {
      boolean disabled = LanguageLoader.isDisabled();
      String name = properties.getProperty(key);
      if (disabled ? false : name == null)
      {
         name = defaultName;
      }
      t3 texturePath = new t3(strings[7] + name + strings[12]);
      t3 location = texturePath;
      if (!disabled)
      {
         if (!r_.c(texturePath))
         {
            r_.c(strings[30] + texturePath);
            name = defaultName;
         }
         location = new t3(name);
      }
      return resources.b(location);
   }

   public static List filterDrops(uH model, net.minecraft.eM material, uh baseMaterial, net.minecraft.a3 counts, List drops)
   {
      boolean disabled = LanguageLoader.isDisabled();
      if (counts == net.minecraft.a3.UP)
      {
         return drops;
      }
      if (disabled ? false : counts == net.minecraft.a3.DOWN)
      {
         return drops;
      }
      if (!ready)
      {
         return drops;
      }
      net.minecraft.bv block = material.c();
      if (disabled ? false : block instanceof net.minecraft.c2)
      {
         return collectGrassDrops(model, material, baseMaterial, counts, drops);
      }
      if (disabled ? false : block instanceof net.minecraft.cD)
      {
         return collectPodzolDrops(model, material, baseMaterial, counts, drops);
      }
      if (disabled ? block instanceof net.minecraft.c2 : block instanceof net.minecraft.cP)
      {
         return collectDirtDrops(model, material, baseMaterial, counts, drops);
      }
      return drops;
   }

   private static List collectGrassDrops(uH model, net.minecraft.eM material, uh baseMaterial, net.minecraft.a3 counts, List drops)
   {
      boolean disabled = LanguageLoader.isDisabled();
      net.minecraft.bv above = model.b(baseMaterial.a()).c();
      if (disabled)
      {
         return r_.an() ? dirtRule.a(counts) : drops;
      }
      boolean coveredAbove = above == lj.aJ || above == lj.aH;
      if (r_.an())
      {
         if (coveredAbove)
         {
            if (!myceliumEnabled)
            {
               return drops;
            }
            if (getNeighborBlock(baseMaterial, counts, model) != lj.aH)
            {
               return drops;
            }
            return grassRule.a(counts);
         }
         if (!grassSideEnabled)
         {
            return drops;
         }
         if (getNeighborBlock(baseMaterial.b(), counts, model) != lj.bl)
         {
            return drops;
         }
         return dirtRule.a(counts);
      }
      if (coveredAbove)
      {
         if (!myceliumEnabled)
         {
            return drops;
         }
         return grassRule.a(counts);
      }
      if (grassSideEnabled)
      {
         return dirtRule.a(counts);
      }
      return drops;
   }

   private static List collectPodzolDrops(uH model, net.minecraft.eM material, uh baseMaterial, net.minecraft.a3 counts, List drops)
   {
      boolean disabled = LanguageLoader.isDisabled();
      net.minecraft.bv above = getNeighborBlock(baseMaterial, net.minecraft.a3.UP, model);
      if (material.a(net.minecraft.cD.Q) != net.minecraft.B.PODZOL)
      {
         return drops;
      }
      if (disabled)
      {
         return r_.an() ? podzolRule.a(counts) : drops;
      }
      boolean coveredAbove = above == lj.aJ || above == lj.aH;
      if (r_.an())
      {
         if (coveredAbove)
         {
            if (!sandDropEnabled)
            {
               return drops;
            }
            if (getNeighborBlock(baseMaterial, counts, model) != lj.aH)
            {
               return drops;
            }
            return grassRule.a(counts);
         }
         if (podzolEnabled)
         {
            net.minecraft.eM blockMaterial = model.b(baseMaterial.b().a(counts));
            if (blockMaterial.c() != lj.d)
            {
               return drops;
            }
            if (blockMaterial.a(net.minecraft.cD.Q) == net.minecraft.B.PODZOL)
            {
               return podzolRule.a(counts);
            }
            return drops;
         }
         return drops;
      }
      if (coveredAbove)
      {
         if (!sandDropEnabled)
         {
            return drops;
         }
         return grassRule.a(counts);
      }
      if (podzolEnabled)
      {
         return podzolRule.a(counts);
      }
      return drops;
   }

   private static List collectDirtDrops(uH model, net.minecraft.eM material, uh baseMaterial, net.minecraft.a3 counts, List drops)
   {
      boolean enabled = LanguageLoader.isEnabled();
      net.minecraft.bv above = model.b(baseMaterial.a()).c();
      if (!enabled)
      {
         return r_.an() ? downRule.a(counts) : drops;
      }
      boolean coveredAbove = above == lj.aJ || above == lj.aH;
      if (r_.an())
      {
         if (coveredAbove)
         {
            if (!dirtDropEnabled)
            {
               return drops;
            }
            if (getNeighborBlock(baseMaterial, counts, model) != lj.aH)
            {
               return drops;
            }
            return grassRule.a(counts);
         }
         if (!grassTopEnabled)
         {
            return drops;
         }
         if (getNeighborBlock(baseMaterial.b(), counts, model) != lj.c)
         {
            return drops;
         }
         return downRule.a(counts);
      }
      if (coveredAbove)
      {
         if (!dirtDropEnabled)
         {
            return drops;
         }
         return grassRule.a(counts);
      }
      if (grassTopEnabled)
      {
         return downRule.a(counts);
      }
      return drops;
   }

   private static net.minecraft.bv getNeighborBlock(uh pos, net.minecraft.a3 facing, uH model)
   {
      return model.b(pos.a(facing)).c();
   }

   private static boolean readBoolean(Properties properties, String key, boolean defaultValue)
   {
      boolean enabled = LanguageLoader.isEnabled();
      String value = properties.getProperty(key);
      if (enabled ? value == null : false)
      {
         return defaultValue;
      }
      return Boolean.parseBoolean(value);
   }

   static
   {
      // Decodes the packed string table: each chunk is prefixed by its length.
      String[] table = new String[31]; java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      int chunkLength = '\u0002';
      int pos = -1;
      int key = 37;
      boolean secondPart = false;
      while (packedLength > 0)
      {
         pos++;
         String chunk = packed.substring(pos, pos + chunkLength);
         char[] chars = chunk.toCharArray();
         for (int index = 0; index < chars.length; index++)
         {
            int mask;
            switch (index % 7)
            {
               case 0:
                  mask = 104;
                  break;
               case 1:
                  mask = 27;
                  break;
               case 2:
                  mask = 43;
                  break;
               case 3:
                  mask = 54;
                  break;
               case 4:
                  mask = 76;
                  break;
               case 5:
                  mask = 39;
                  break;
               default:
                  mask = 47;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
         }
         table[count++] = new String(chars).intern();
         pos += chunkLength;
         if (pos < packedLength)
         {
            chunkLength = packed.charAt(pos);
            continue;
         }
         if (secondPart)
         {
            break;
         }
         packed = "";
         packedLength = packed.length();
         chunkLength = '\u000b';
         pos = -1;
         key = 118;
         secondPart = true;
      }
      strings = table;
      defaultGrassSideIcon = strings[25];
      defaultGrassTopIcon = strings[3];
      defaultPodzolIcon = strings[27];
      defaultMyceliumIcon = strings[29];
      defaultDirtIcon = strings[17];
      grassTopEnabled = true;
      grassSideEnabled = true;
      podzolEnabled = true;
      dirtDropEnabled = true;
      myceliumEnabled = true;
      sandDropEnabled = true;
      debugMode = false;
      grassTopIcon = null;
      grassSideIcon = null;
      dirtIcon = null;
      podzolIcon = null;
      myceliumIcon = null;
      loaded = false;
      downRule = null;
      dirtRule = null;
      podzolRule = null;
      grassRule = null;
      ready = false;
   }
}
