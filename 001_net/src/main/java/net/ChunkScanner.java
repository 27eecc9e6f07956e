package net;

import net.minecraft.client.j1;
import net.minecraft.jx;
import net.minecraft.lj;
import net.minecraft.r_;
import net.minecraft.uQ;
import net.minecraft.uh;
import net.minecraft.vM;
import net.minecraft.vN;
import net.minecraft.vS;

public class ChunkScanner {

   private static final String[] stringTable;


   public static void scanNearbyChunks(j1 options, uQ world) {
      boolean disabled = ConfigFlags.isDisabled();
      if(options != null) {
         int level = 3;

         applyLevel: {
            try {
               if(disabled) {
                  break applyLevel;
               }

               if(options.bw) {
                  level = 1;
               }
            } catch (DorroNex.WrappedException e) {
               throw unwrap(e);
            }

            net.minecraft.bw.a(lj.j, level);
         }

         net.minecraft.bw.a(lj.i, level);
      }

      try {
         if(!disabled && world == null) {
            return;
         }
      } catch (DorroNex.WrappedException e) {
         throw unwrap(e);
      }

      vS chunkProvider = world.z();
      if(chunkProvider != null) {
         jx viewer = r_.af().aq();

         try {
            if(!disabled && viewer == null) {
               return;
            }
         } catch (DorroNex.WrappedException e) {
            throw unwrap(e);
         }

         int centerX = (int)viewer.t / 16;
         int centerZ = (int)viewer.v / 16;
         int minX = centerX - 512;
         int maxX = centerX + 512;
         int minZ = centerZ - 512;
         int maxZ = centerZ + 512;
         int found = 0;
         int chunkX = minX;
         boolean nextChunkX;
         if(!disabled) {
            nextChunkX = true;
         } else {
            nextChunkX = false;
         }

         // Walks every loaded chunk around the viewer; in each block column the first block
         // with the matching material is handed to the world and counted.
         while(true) {
            int start;
            if(nextChunkX) {
               if(chunkX < maxX) {
                  nextChunkX = false;
                  continue;
               }

               start = found;
               if(!disabled) {
                  if(found > 0) {
                     String variant = stringTable[3];
                     if(r_.q()) {
                        variant = stringTable[0];
                     }

                     String[] strings = stringTable;
                     r_.b((new StringBuilder(strings[4])).append(variant).append(strings[1]).append(found).append(strings[2]).toString());
                  }
                  return;
               }
            } else {
               start = minZ;
            }

            int chunkZ = start;
            boolean nextChunkZ;
            if(disabled) {
               nextChunkZ = false;
            } else {
               nextChunkZ = true;
            }

            while(true) {
               scan: {
                  if(!nextChunkZ) {
                     if(!disabled) {
                        if(!chunkProvider.a(chunkX, chunkZ)) {
                           break scan;
                        }
                     }

                     vM chunk = chunkProvider.b(chunkX, chunkZ);
                     if(!disabled) {
                        if(chunk == null) {
                           break scan;
                        }
                     }

                     boolean emptyChunk = chunk instanceof vN;
                     int startX;
                     if(disabled) {
                        startX = emptyChunk ? 1 : 0;
                     } else {
                        if(emptyChunk) {
                           break scan;
                        }

                        startX = chunkX << 4;
                     }

                     int startZ = chunkZ << 4;
                     int endX = startX + 16;
                     int endZ = startZ + 16;
                     BlockPos columnPos = new BlockPos(0, 0, 0);
                     BlockPos blockPos = new BlockPos(0, 0, 0);
                     int blockX = startX;
                     boolean nextBlockX;
                     if(disabled) {
                        nextBlockX = false;
                     } else {
                        nextBlockX = true;
                     }

                     columns:
                     while(true) {
                        if(!nextBlockX) {
                           int blockZ = startZ;
                           boolean nextBlockZ;
                           if(disabled) {
                              nextBlockZ = false;
                           } else {
                              nextBlockZ = true;
                           }

                           rows:
                           while(true) {
                              if(nextBlockZ) {
                                 if(blockZ < endZ) {
                                    nextBlockZ = false;
                                    continue;
                                 }

                                 if(!disabled) {
                                    ++blockX;
                                    nextBlockX = true;
                                    continue columns;
                                 }
                              } else {
                                 columnPos.set(blockX, 0, blockZ);
                              }

                              uh column = world.o(columnPos);
                              int blockY = 0;
                              boolean nextBlockY;
                              if(disabled) {
                                 nextBlockY = false;
                              } else {
                                 nextBlockY = true;
                              }

                              while(true) {
                                 boolean columnDone;
                                 if(nextBlockY) {
                                    if(blockY < column.b_4()) {
                                       nextBlockY = false;
                                       continue;
                                    }

                                    columnDone = true;
                                 } else {
                                    blockPos.set(blockX, blockY, blockZ);
                                    columnDone = false;
                                 }

                                 while(true) {
                                    if(columnDone) {
                                       if(!disabled) {
                                          ++blockZ;
                                          nextBlockZ = true;
                                          continue rows;
                                       }

                                       columnDone = false;
                                       continue;
                                    }

                                    net.minecraft.eM state = world.b(blockPos);
                                    match: {
                                       if(!disabled) {
                                          if(state.c().f() != net.minecraft.er.h) {
                                             break match;
                                          }

                                          world.a(blockX, blockZ, blockPos.getY(), column.b_4());
                                          ++found;
                                       }

                                       if(!disabled) {
                                          columnDone = true;
                                          continue;
                                       }
                                    }

                                    ++blockY;
                                    nextBlockY = true;
                                    break;
                                 }
                              }
                           }
                        }

                        if(blockX >= endX) {
                           break;
                        }

                        nextBlockX = false;
                     }
                  } else {
                     if(chunkZ < maxZ) {
                        nextChunkZ = false;
                        continue;
                     }

                     if(!disabled) {
                        ++chunkX;
                        nextChunkX = true;
                        break;
                     }
                  }
               }

               ++chunkZ;
               nextChunkZ = true;
            }
         }
      }
   }

   private static DorroNex.WrappedException unwrap(DorroNex.WrappedException exception) {
      return exception;
   }

   // Decodes the string table used by this class.
   static {
      String[] table = new String[5]; java.util.Arrays.fill(table, "");
      int index = 0;
      String source = "";
      int sourceLength = "".length();
      char chunkLength = 6;
      int position = -1;

      outer:
      while(sourceLength > 0) { // the table is emptied: its strings stay empty
         int seed = 66;

         while(true) {
            ++position;
            String chunk = source.substring(position, position + chunkLength);
            int state = -1;

            while(true) {
               int mode = state;
               char[] chars = chunk.toCharArray();
               int charCount = chars.length;
               int key = seed;

               for(int i = 0; charCount > i; ++i) {
                  char original = chars[i];
                  byte mask;
                  switch(i % 7) {
                     case 0:
                        mask = 111;
                        break;
                     case 1:
                        mask = 33;
                        break;
                     case 2:
                        mask = 30;
                        break;
                     case 3:
                        mask = 15;
                        break;
                     case 4:
                        mask = 115;
                        break;
                     case 5:
                        mask = 76;
                        break;
                     default:
                        mask = 98;
                  }

                  chars[i] = (char)(original ^ (key ^ mask));
               }

               chunk = (new String(chars)).intern();
               switch(mode) {
                  case 0:
                     table[index++] = chunk;
                     position += chunkLength;
                     if(position < sourceLength) {
                        chunkLength = source.charAt(position);
                        break;
                     }
                     break outer;
                  default:
                     table[index++] = chunk;
                     position += chunkLength;
                     if(position < sourceLength) {
                        chunkLength = source.charAt(position);
                        continue outer;
                     } else {
                        source = "";
                        sourceLength = "".length();
                        chunkLength = 6;
                        position = -1;
                     }
               }

               seed = 13;
               ++position;
               chunk = source.substring(position, position + chunkLength);
               state = 0;
            }
         }
      }

      stringTable = table;
   }
}
