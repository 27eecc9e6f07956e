/*
 * Builds one composite skin image from two source skin images, and cuts a skin image into
 * horizontally mirrored part images. composeSkinLayers treats args[0] as the outer image and
 * args[1] as the inner image. It sizes everything in units of widthPixel, taken from the outer
 * image's width, and copies an origin-anchored region of the outer image onto a new canvas. It
 * then overlays parts that sliceMirroredParts cuts from each image, plus three crops of the inner
 * image. Most sizes and offsets come from decodeInt, which reads the table the static initializer
 * fills once; class initialization guarantees that table exists before either public method runs.
 */
package app.chunk;

import unnamed.WrappedException;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

import net.minecraft.u90edu660eu6770_yf;

/**
 * 功能：1、将皮肤文件拼接材质图
 * <br>2、将皮肤文件切割成镜像后的部件
 */
public class SkinTextureBuilder {
    /**
     * Table of 57 longs filled by the static initializer; XORing a slot with the key passed to
     * decodeInt yields one constant. Its length bounds every index decodeInt may compute.
     */
    private static final long[] decodedKeys;
    /**
     * Memo parallel to decodedKeys and of the same length; a null slot means that index has not
     * been decoded yet.
     */
    private static final Integer[] valueCache;

    //解码常量表：先读第一段，读完后换到第二段
    static {
        // Any failure here, including the checked exception String.getBytes can throw, is rethrown
        // unchanged through rethrow; escaping a static initializer, a non-Error throwable is
        // wrapped by the JVM in ExceptionInInitializerError and the class becomes unusable.
        try {
            long seed = 8584306809621210682L;
            // Fixed capacity of 57: the blocks of both segments together must not exceed it, or
            // keys[index++] throws ArrayIndexOutOfBoundsException.
            long[] keys = new long[57];
            int index = 0;
            String encoded = "";
            int encodedLength = "".length();
            // Position inside the current segment, reset to 0 when switching segments; secondPart
            // records which of the two segments is being read.
            int offset = 0;
            boolean secondPart = false;
            while (encodedLength > 0) { // the emptied table has no blocks
                // Takes the next 8 characters as one block; substring throws if fewer than 8
                // remain, so each segment's length must be a multiple of 8. The offset advances
                // inside the call, so the end check below already sees the new position.
                byte[] chunk = encoded.substring(offset, offset += 8).getBytes("");
                // Packs the eight bytes big-endian, chunk[0] into bits 63..56 and chunk[7] into
                // bits 7..0. Masking with 0xffL stops sign extension: byte -1 contributes 0xff
                // rather than 64 set bits.
                long decoded = (chunk[0] & 0xffL) << 56 | (chunk[1] & 0xffL) << 48 | (chunk[2] & 0xffL) << 40 | (chunk[3] & 0xffL) << 32 | (chunk[4] & 0xffL) << 24 | (chunk[5] & 0xffL) << 16 | (chunk[6] & 0xffL) << 8 | chunk[7] & 0xffL;
                // Each block is XORed with the fixed seed and stored in read order, so block n of
                // the two segments combined lands at index n.
                keys[index++] = decoded ^ seed;
                // At a segment's end: after the first, load the second and restart the offset;
                // after the second, stop.
                if (offset >= encodedLength) {
                    if (secondPart)
                        break;
                    encoded = "";
                    encodedLength = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            decodedKeys = keys;
            // Starts all null; decodeInt fills slots lazily on first use.
            valueCache = new Integer[57];
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler see that the catch
            // path ends abruptly, which the final static fields need for definite assignment.
            throw rethrow(thrown);
        }
    }

    /**
     * args[0] and args[1] must be BufferedImages, else ClassCastException, and the array needs at
     * least two elements. Returns a new square ARGB image and only reads the inputs. widthPixel
     * comes from integer division, so a width that is not an exact multiple is truncated.
     */
    public static BufferedImage composeSkinLayers(Object[] args) {
        //外层皮肤文件
        BufferedImage shell = (BufferedImage) args[0];
        //内层皮肤文件
        BufferedImage skin = (BufferedImage) args[1];
        //每个像素宽度
        int widthPixel = shell.getWidth() / decodeInt(13242, 5232182933381745330L);

        // Read once here and only checked before returning, to decide on one extra call; no
        // drawing depends on it.
        int[] result = AnimatedFloat.getFlags();
        //拼接后的完整图
        BufferedImage shellFull = new BufferedImage(decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Intermediate canvas as wide as the final image, with its own height constant; it
        // receives the outer image's region before that is transferred.
        BufferedImage shellFull64 = new BufferedImage(decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(14560, 6503151601683333624L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Source and destination corners are identical, so the region at (0,0) of the outer image
        // is copied one-to-one without scaling.
        shellFull64.getGraphics().drawImage(shell, 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(6841, 4952560361403294634L) * widthPixel, 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(6841, 4952560361403294634L) * widthPixel, null);
        // Transfers the origin square, the size of the final image, from the intermediate canvas.
        // New TYPE_INT_ARGB images start fully transparent, so pixels nothing covers stay clear.
        shellFull.getGraphics().drawImage(shellFull64, 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        //图层
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[0], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(23464, 8176269942996755107L) * widthPixel, decodeInt(25206, 6552305542741744478L) * widthPixel, decodeInt(4789, 6642634421666261929L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        // This Graphics.drawImage overload takes destination corners first, then source corners:
        // each overlay writes the square at the origin of shellFull and reads a rectangle at the
        // given offset of the part image. Every sliceMirroredParts call rebuilds all its parts, so
        // this block slices the outer image once per draw.
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[1], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(19851, 5335167491290789020L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, decodeInt(17225, 8057731326840371796L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[2], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(21119, 5147724936092511091L) * widthPixel, decodeInt(67, 7806420059420506457L) * widthPixel, decodeInt(21904, 8520920291863784605L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[3], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13800, 3584813992276397304L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(3447, 370319860592030787L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[4], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29064, 8942763420562081962L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, decodeInt(6890, 6099756036990968812L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[5], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(5610, 7058955973960871146L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, decodeInt(28821, 3426288619140630962L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        // Parts past index 5 are picked by decoded indexes, which must fall inside the array
        // sliceMirroredParts returns.
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[decodeInt(19817, 6847205703504786515L)], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(18419, 2741346886824197872L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(21877, 4489852584202726477L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
        shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{shell})[decodeInt(18409, 4149572930770304750L)], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(14312, 6773597490636394227L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(16552, 8030030110731303304L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);

        //拼接内层
        BufferedImage innerTop = new BufferedImage(decodeInt(25082, 1632878137625991373L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Crops a rectangle of the inner image into a new transparent canvas that is later placed
        // on the final image.
        innerTop.getGraphics().drawImage(skin, 0, 0, decodeInt(12504, 3140614820482222569L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(23256, 6891884305752744903L) * widthPixel, decodeInt(6841, 4952560361403294634L) * widthPixel, null);

        BufferedImage innerBottom = new BufferedImage(decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Square crop of the inner image; its source x starts where the top crop's source
        // rectangle begins.
        innerBottom.getGraphics().drawImage(skin, 0, 0, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(23256, 6891884305752744903L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(6853, 4632820498325677040L) * widthPixel, decodeInt(6841, 4952560361403294634L) * widthPixel, null);

        BufferedImage innerRear = new BufferedImage(decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Only WrappedException is caught, and unwrapException hands back the same object, so the
        // rethrow keeps its type and stack trace; other exceptions pass through untouched.
        try {
            // The rear crop is read from the inner image's left edge, source x 0.
            innerRear.getGraphics().drawImage(skin, 0, 0, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, 0 * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(6841, 4952560361403294634L) * widthPixel, null);

            //将内层皮肤文件附到拼接后的完整图中
            shellFull.getGraphics().drawImage(innerTop, 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(6890, 6099756036990968812L) * widthPixel, decodeInt(4789, 6642634421666261929L) * widthPixel, decodeInt(6890, 6099756036990968812L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(4789, 6642634421666261929L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            // Places each inner crop by the same destination-then-source scheme used for the outer
            // parts.
            shellFull.getGraphics().drawImage(innerBottom, 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(3447, 370319860592030787L) * widthPixel, decodeInt(4789, 6642634421666261929L) * widthPixel, decodeInt(3447, 370319860592030787L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(4789, 6642634421666261929L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            shellFull.getGraphics().drawImage(innerRear, 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, 0 * widthPixel, decodeInt(4789, 6642634421666261929L) * widthPixel, 0 * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(4789, 6642634421666261929L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);


            //图层
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[0], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            // Outer parts are drawn first and these inner parts afterwards. A BufferedImage's
            // Graphics composites with SrcOver by default, so transparent part pixels leave
            // earlier content visible, and reordering the blocks changes which layer shows
            // wherever both are opaque.
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[1], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(14678, 3425547709593288800L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, decodeInt(2588, 1586495876787680005L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[2], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[3], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(359, 4187721932500449365L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(15376, 8134866809807373588L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[4], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, 0 * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, 0 * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[5], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(22424, 6201529542430584507L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel, decodeInt(13926, 7806906051190132565L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(28519, 8303406215160682071L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            // Same decoded part indexes as in the outer block, so both layers use the same slot
            // order.
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[decodeInt(19817, 6847205703504786515L)], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(10864, 9218232735444177766L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(22051, 6436804079282745114L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);
            shellFull.getGraphics().drawImage(SkinTextureBuilder.sliceMirroredParts(new Object[]{skin})[decodeInt(18409, 4149572930770304750L)], 0, 0, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(23432, 7110444245818630793L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel, decodeInt(29258, 4955404653618481988L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, decodeInt(29374, 7751323041084623799L) * widthPixel + decodeInt(13242, 5232182933381745330L) * widthPixel, null);

            // Made only when the flags read at the start were non-null; the call's result is
            // discarded and it is given none of the images.
            if (result != null) {
                u90edu660eu6770_yf.郭明杰_n(new int[1]);
            }
            // Only reached if every draw succeeded; the caller owns the returned image.
            return shellFull;
        } catch (WrappedException localWrappedException) {
            throw SkinTextureBuilder.unwrapException(localWrappedException);
        }
    }

    /**
     * Reads args[0] as a BufferedImage and returns a new array: slots 0 to 5 and two decoded slots
     * hold the mirrored crops, and the array length comes from a decoded constant. The input is
     * only read.
     */
    public static BufferedImage[] sliceMirroredParts(Object[] args) {
        BufferedImage shellOriginal = (BufferedImage) args[0];
        //每个像素宽度
        int widthPixel = shellOriginal.getWidth() / decodeInt(20007, 5740434048588871461L);
        //像素裁剪拼接
        BufferedImage shell00 = new BufferedImage(decodeInt(396, 1267827211035719811L) * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Crops one rectangle of the source into shell00; all coordinates are multiples of
        // widthPixel, derived from this image's own width.
        shell00.getGraphics().drawImage(shellOriginal, 0, 0, decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(12725, 1725456748898814112L) * widthPixel, decodeInt(7640, 7656425512967972069L) * widthPixel, decodeInt(23256, 6891884305752744903L) * widthPixel + decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(2404, 4555373955950981189L) * widthPixel + decodeInt(2359, 4123443220155019282L) * widthPixel, null);

        //镜像
        AffineTransform transform1 = AffineTransform.getScaleInstance(-1.0, 1.0);
        // Scale (-1, 1) followed by translate(-w, 0) maps x to w - x: for w = 8 the column [0,1)
        // lands on [7,8), so the flipped image stays within 0..w instead of at negative x.
        transform1.translate(-shell00.getWidth(null), 0.0);

        //镜像后图片
        AffineTransformOp transformOp1 = new AffineTransformOp(transform1, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        // filter with a null destination allocates a new image; nearest-neighbour copies each
        // pixel's colour exactly, with no blending between neighbours.
        BufferedImage shell01 = transformOp1.filter(shell00, null);


        //像素裁剪拼接
        BufferedImage shell10Origin = new BufferedImage(4 * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        int[] result = AnimatedFloat.getFlags();

        // Four units wide; the width matches the 4*widthPixel translation transformOp2 gets below,
        // which is why that op can be reused for later 4-wide crops.
        shell10Origin.getGraphics().drawImage(shellOriginal, 0, 0, 4 * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(21092, 5649898731263159106L) * widthPixel, decodeInt(2404, 4555373955950981189L) * widthPixel, decodeInt(9336, 5068286225425571139L) * widthPixel + 4 * widthPixel, decodeInt(2404, 4555373955950981189L) * widthPixel + decodeInt(2359, 4123443220155019282L) * widthPixel, null);

        //镜像
        AffineTransform transform2 = AffineTransform.getScaleInstance(-1.0, 1.0);
        // Same flip as transform1, but translated by this crop's width.
        transform2.translate(-shell10Origin.getWidth(null), 0.0);

        //镜像后图片
        AffineTransformOp transformOp2 = new AffineTransformOp(transform2, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);

        BufferedImage shell10 = transformOp2.filter(shell10Origin, null);

        //像素裁剪拼接
        BufferedImage shell20Origin = new BufferedImage(4 * widthPixel, 4 * widthPixel, BufferedImage.TYPE_INT_ARGB);
        shell20Origin.getGraphics().drawImage(shellOriginal, 0, 0, 4 * widthPixel, 4 * widthPixel, decodeInt(25378, 5258240191723985414L) * widthPixel, decodeInt(26025, 7345483690509098168L) * widthPixel, decodeInt(4455, 2376642883211700315L) * widthPixel + 4 * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel + 4 * widthPixel, null);

        //镜像
        AffineTransform transform3 = AffineTransform.getScaleInstance(-1.0, 1.0);
        // Built for a 4*widthPixel square; shell30 and shell60 reuse this op because their crops
        // have the same width.
        transform3.translate(-shell20Origin.getWidth(null), 0.0);

        //镜像后图片
        AffineTransformOp transformOp3 = new AffineTransformOp(transform3, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        BufferedImage shell20 = transformOp3.filter(shell20Origin, null);


        //像素裁剪拼接
        BufferedImage shell30Origin = new BufferedImage(4 * widthPixel, 4 * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Mirrored below with transformOp3; its translation equals this crop's 4*widthPixel width,
        // so the flip lands inside the image.
        shell30Origin.getGraphics().drawImage(shellOriginal, 0, 0, 4 * widthPixel, 4 * widthPixel, decodeInt(3670, 2969703163062368092L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(18375, 5196629039034072825L) * widthPixel + 4 * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel + 4 * widthPixel, null);

        //镜像后图片
        BufferedImage shell30 = transformOp3.filter(shell30Origin, null);


        //像素裁剪拼接
        BufferedImage shell40Origin = new BufferedImage(decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Read from the source's left edge, then flipped with transformOp1, whose translation uses
        // shell00's width. The flip lands in bounds only while both crops share that width.
        shell40Origin.getGraphics().drawImage(shellOriginal, 0, 0, decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, 0, decodeInt(2404, 4555373955950981189L) * widthPixel, 0 + decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(2404, 4555373955950981189L) * widthPixel + decodeInt(2359, 4123443220155019282L) * widthPixel, null);

        //镜像后图片
        BufferedImage shell40 = transformOp1.filter(shell40Origin, null);


        //像素裁剪拼接
        BufferedImage shell50Origin = new BufferedImage(4 * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Four units wide, like shell10Origin, so reusing transformOp2 below flips it in place.
        shell50Origin.getGraphics().drawImage(shellOriginal, 0, 0, 4 * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel, decodeInt(2404, 4555373955950981189L) * widthPixel, decodeInt(2359, 4123443220155019282L) * widthPixel + 4 * widthPixel, decodeInt(2404, 4555373955950981189L) * widthPixel + decodeInt(2359, 4123443220155019282L) * widthPixel, null);

        //镜像后图片
        BufferedImage shell50 = transformOp2.filter(shell50Origin, null);


        //像素裁剪拼接
        BufferedImage shell60Origin = new BufferedImage(4 * widthPixel, 4 * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Source x starts 4 units in and the crop is 4 by 4, matching the width transformOp3 was
        // built for.
        shell60Origin.getGraphics().drawImage(shellOriginal, 0, 0, 4 * widthPixel, 4 * widthPixel, 4 * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, 4 * widthPixel + 4 * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel + 4 * widthPixel, null);

        //镜像后图片
        BufferedImage shell60 = transformOp3.filter(shell60Origin, null);


        //像素裁剪拼接
        BufferedImage shell70Origin = new BufferedImage(4 * widthPixel, 4 * widthPixel, BufferedImage.TYPE_INT_ARGB);
        // Mirrored with transformOp2, whose 4*widthPixel translation matches this crop's width.
        shell70Origin.getGraphics().drawImage(shellOriginal, 0, 0, 4 * widthPixel, 4 * widthPixel, decodeInt(2194, 113410431871070604L) * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel, decodeInt(5027, 7615894388704225948L) * widthPixel + 4 * widthPixel, decodeInt(5607, 2047877584275090675L) * widthPixel + 4 * widthPixel, null);

        //镜像后图片
        BufferedImage shell70 = transformOp2.filter(shell70Origin, null);

        // Length comes from a decoded constant; any slot not assigned below stays null.
        BufferedImage[] shellFinal = new BufferedImage[decodeInt(5027, 7615894388704225948L)];
        try {
            shellFinal[0] = shell01;
            shellFinal[1] = shell10;
            shellFinal[2] = shell20;
            shellFinal[3] = shell30;
            shellFinal[4] = shell40;
            shellFinal[5] = shell50;
            // The two remaining parts go to decoded slots, which must be inside the array bounds.
            shellFinal[decodeInt(4571, 4059098381674719433L)] = shell60;
            shellFinal[decodeInt(26009, 7432671771394333852L)] = shell70;

            // When this call returns null, the shared flags are replaced with a fresh
            // three-element array before returning; either way the same parts array is returned.
            if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
                AnimatedFloat.setFlags(new int[3]);
            }
            return shellFinal;
        } catch (WrappedException localWrappedException) {
            throw SkinTextureBuilder.unwrapException(localWrappedException);
        }
    }

    /**
     * Identity: returns its argument, so callers rethrow the original exception object.
     */
    private static WrappedException unwrapException(
            WrappedException wrappedException) {
        return wrappedException;
    }

    //按索引解码常量并缓存
    private static int decodeInt(int encodedValue, long key) {
        // XORs the given value with the low 15 bits of the key and a fixed mask; the result must
        // lie in 0..56, else the array access throws ArrayIndexOutOfBoundsException.
        int index = encodedValue ^ (int) (key & 0x7fffL) ^ 0x3910;
        // Decodes at most once per index; later calls return the cached value even with a
        // different key, so all call sites mapping to one index must pass the same key.
        if (valueCache[index] == null) {
            // XORs the whole 64-bit key, and the int cast keeps only the low 32 bits.
            valueCache[index] = (int) (decodedKeys[index] ^ key);
        }
        return valueCache[index];
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as-is without wrapping;
     * the RuntimeException return type only lets callers write throw rethrow(...), and no value is
     * ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
