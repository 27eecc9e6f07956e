package FenroZa.Util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import net.minecraft.a2;
import net.minecraft.az;
import net.minecraft.client.fC;
import net.minecraft.client.j4;
import net.minecraft.lh;
import net.minecraft.s6;
import net.minecraft.tv_2;

public class ScreenshotSaver implements Runnable
{
    private final int width;
    private final int height;
    private final int[] pixels;
    private final j4 buffer;
    private final File directory;
    
    private static final String[] strings;

	// Decodes the string table: two blobs of length-prefixed chunks, each char XOR-masked by position
	static {
		String[] decoded = new String[6];
		int count = 0;
		String blob = "";
		int blobLength = blob.length();
		char chunkLength = '\u0014';
		int seed = 92;
		boolean lastBlob = false;
		int pos = -1;
		while (true) {
			if (blob.isEmpty()) { java.util.Arrays.fill(decoded, ""); break; }
			pos++;
			char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 107;
						break;
					case 1:
						mask = 58;
						break;
					case 2:
						mask = 64;
						break;
					case 3:
						mask = 101;
						break;
					case 4:
						mask = 58;
						break;
					case 5:
						mask = 48;
						break;
					default:
						mask = 31;
						break;
				}
				chars[index] = (char) (chars[index] ^ (seed ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < blobLength) {
				chunkLength = blob.charAt(pos);
				continue;
			}
			if (lastBlob) {
				break;
			}
			blob = "";
			blobLength = blob.length();
			chunkLength = '\u000b';
			seed = 18;
			pos = -1;
			lastBlob = true;
		}
		strings = decoded;
	}
    
    
    public ScreenshotSaver(final int width, final int height, final int[] pixels, final j4 buffer, final File dir) {
       this.width = width;
       this.height = height;
       this.pixels = pixels;
       this.buffer = buffer;
       this.directory = dir;
    }
    
    @Override
    public void run() {
       flipRows(this.pixels, this.width, this.height);
       final File file = getUniqueFile(this.directory);
       try {
          final BufferedImage image;
          if (fC.i()) {
             image = new BufferedImage(this.buffer.c, this.buffer.d, 1);
             for (int startY = this.buffer.b - this.buffer.d, y = startY; y < this.buffer.b; ++y) {
                for (int x = 0; x < this.buffer.c; ++x) {
                   image.setRGB(x, y - startY, this.pixels[y * this.buffer.a + x]);
                }
             }
          }
          else {
             image = new BufferedImage(this.width, this.height, 1);
             image.setRGB(0, 0, this.width, this.height, this.pixels, 0, this.width);
          }
          ImageIO.write(image, strings[1], file);
          final tv_2 t = (tv_2)new s6(a2.BLUE + "" + a2.GRAY + a2.BOLD + strings[4] + a2.BLUE + strings[3] + a2.GRAY + strings[0] + a2.BOLD + file.getName());
          t.a().a(new lh(az.OPEN_FILE, file.getCanonicalPath()));
          net.minecraft.client.K.N().B.a(t);
       }
       catch (Exception e) {
          e.printStackTrace();
       }
    }
    
    // Swaps the rows top-to-bottom in place
    private static void flipRows(final int[] pixels, final int width, final int height) {
       final int[] rowBuffer = new int[width];
       final int half = height / 2;
       for (int row = 0; row < half; ++row) {
          System.arraycopy(pixels, row * width, rowBuffer, 0, width);
          System.arraycopy(pixels, (height - 1 - row) * width, pixels, row * width, width);
          System.arraycopy(rowBuffer, 0, pixels, (height - 1 - row) * width, width);
       }
    }
    
    private static File getUniqueFile(final File directory) {
       final String timeStamp = new SimpleDateFormat(strings[5]).format(new Date());
       File file;
       int i = 1;
       while (true) {
          file = new File(directory, String.valueOf(timeStamp) + ((i == 1) ? "" : ("" + i)) + strings[2]);
          if (!file.exists()) {
             break;
          }
          ++i;
       }
       return file;
    }
}
