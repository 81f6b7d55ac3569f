/*
 * Holds one embedded picture: its type, MIME type, description, dimensions, colour details and raw
 * bytes. read parses these fields in a fixed order from an Amf0Input, and writeTo hands the type
 * and bytes to a MediaMetadataBuilder. equals and hashCode cover every field, with the byte array
 * compared and hashed by content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataEntry {
    public final String description;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final byte[] pictureData;
    public final int width;
    public final int colorDepth;
    public final int indexedColorCount;

    public PictureFrame(int pictureType, String mimeType, String description,
            int width, int height, int colorDepth, int indexedColorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.indexedColorCount = indexedColorCount;
        this.pictureData = pictureData;
    }

    /**
     * Fields arrive in this order: type; a length-prefixed US-ASCII MIME type, normalized by
     * StringNormalizer; a length-prefixed UTF-8 description; width, height, colour depth and
     * indexed colour count; then a length-prefixed byte block. Each length is read just before its
     * data.
     */
    public static PictureFrame read(Amf0Input input) {
        int pictureType = input.readInt();
        String mimeType = StringNormalizer.normalize(input.readString(input.readInt(), StandardCharsets.US_ASCII));
        String description = input.readString(input.readInt(), StandardCharsets.UTF_8);
        int width = input.readInt();
        int height = input.readInt();
        int colorDepth = input.readInt();
        int indexedColorCount = input.readInt();
        int dataLength = input.readInt();
        // A negative dataLength makes this allocation throw NegativeArraySizeException before any
        // bytes are read.
        byte[] data = new byte[dataLength];
        input.readBytes(data, 0, dataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, indexedColorCount, data);
    }

    @Override // unnamed.MetadataEntry
    public final void writeTo(MediaMetadataBuilder builder) {
        byte[] data = this.pictureData;
        // Only the picture type and bytes reach the builder; the MIME type, description and
        // dimensions are not passed.
        builder.setArtwork(this.pictureType, data);
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> clazz = obj.getClass();
                // Exact class match, so an object of any other class never compares equal even if
                // its fields match.
                if (PictureFrame.class == clazz) {
                    PictureFrame frame = (PictureFrame) obj;
                    if (this.pictureType == frame.pictureType && this.mimeType.equals(frame.mimeType) && this.description.equals(frame.description) && this.width == frame.width && this.height == frame.height && this.colorDepth == frame.colorDepth && this.indexedColorCount == frame.indexedColorCount && Arrays.equals(this.pictureData, frame.pictureData)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 527 is 17 * 31, so the hash starts as if seeded with 17 before folding in pictureType.
        // Arrays.hashCode matches the content comparison that equals uses.
        int i = (this.pictureType + 527) * 31;
        int hCode = HashUtil.combine(this.mimeType, i, 31);
        int hCode2 = ((((HashUtil.combine(this.description, hCode, 31) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.indexedColorCount) * 31;
        return Arrays.hashCode(this.pictureData) + hCode2;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Shows only the MIME type and description; the byte array is left out.
        StringBuilder sb = new StringBuilder("Picture: mimeType=");
        sb.append(this.mimeType);
        sb.append(", description=");
        sb.append(this.description);
        return sb.toString();
    }
}
