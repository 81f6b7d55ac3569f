/*
 * Parses an AVC decoder configuration record from an Amf0Input into an immutable AvcConfig. parse
 * skips four leading bytes, reads the NAL length size, then copies each SPS and PPS unit out of
 * the input's backing array. The first SPS, if one exists, is run through SpsParser to fill in
 * picture size, offsets, bit depths, chroma format, reference-frame count, aspect ratio and an
 * "avc1." codec string. With no SPS these fields get fixed fallback values.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final int bitDepthChroma;
    public final int bitDepthLuma;
    public final String codecString;
    public final int height;
    /**
     * NAL units in record order: all SPS units first, then all PPS units.
     */
    public final ArrayList nalUnits;
    public final int nalLengthSize;
    public final int offsetX;
    public final int offsetY;
    public final float pixelAspectRatio;
    public final int chromaFormat;
    public final int maxRefFrames;
    public final int width;

    public AvcConfig(ArrayList nalUnits, int nalLengthSize, int width, int height, int offsetX, int offsetY, int bitDepthLuma, int bitDepthChroma, int chromaFormat, int maxRefFrames, float pixelAspectRatio, String codecString) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.chromaFormat = chromaFormat;
        this.maxRefFrames = maxRefFrames;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecString = codecString;
    }

    /**
     * The input must be positioned at the start of the record; on return it has been advanced past
     * the last PPS.
     */
    public static AvcConfig parse(Amf0Input input) throws ParserFailure {
        try {
            input.skipBytes(4);
            // The low two bits hold the size minus one, so 0xFF gives 4 and 0xFC gives 1.
            int nalLengthSize = (input.readUnsignedByte() & 3) + 1;
            // A size of 3 is rejected, and this IllegalStateException is not caught below, so it
            // reaches the caller unwrapped.
            if (nalLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList nalUnits = new ArrayList<>();
            // Every NAL unit is stored with the 4-byte start code in front of it.
            int spsCount = input.readUnsignedByte() & 31;
            // spsCount keeps only the low five bits of its byte (0xE1 gives 1); each unit is a
            // two-byte length followed by that many bytes.
            for (int index = 0; index < spsCount; index++) {
                int unitLength = input.readUnsignedShort();
                // The start offset is captured before skipBytes moves position, so the copy below
                // reads the unit's own bytes straight from the shared data array.
                int offset = input.position;
                input.skipBytes(unitLength);
                byte[] data = input.data;
                byte[] startCode = NalPrefix.START_CODE;
                byte[] unit = new byte[unitLength + 4];
                System.arraycopy(startCode, 0, unit, 0, 4);
                System.arraycopy(data, offset, unit, 4, unitLength);
                nalUnits.add(unit);
            }
            // Unlike the SPS count, all eight bits of the PPS count are used.
            int ppsCount = input.readUnsignedByte();
            for (int index = 0; index < ppsCount; index++) {
                int unitLength = input.readUnsignedShort();
                int offset = input.position;
                input.skipBytes(unitLength);
                byte[] data = input.data;
                byte[] startCode = NalPrefix.START_CODE;
                byte[] unit = new byte[unitLength + 4];
                System.arraycopy(startCode, 0, unit, 0, 4);
                System.arraycopy(data, offset, unit, 4, unitLength);
                nalUnits.add(unit);
            }
            String codecString;
            int bitDepthChroma;
            int chromaFormat;
            int maxRefFrames;
            float pixelAspectRatio;
            int height;
            int offsetX;
            int offsetY;
            int bitDepthLuma;
            int width;
            // Only the first SPS is parsed; it sits at index 0 because SPS units are added before
            // PPS units.
            if (spsCount > 0) {
                Object[] formatArgs = new Object[3];
                byte[] sps = (byte[]) nalUnits.get(0);
                // Parsing starts at index 4 to step over the prefixed start code.
                SpsData spsData = SpsParser.parse((byte[]) nalUnits.get(0), 4, sps.length);
                width = spsData.width;
                height = spsData.height;
                offsetX = spsData.offsetXBase + 8;
                offsetY = spsData.offsetYBase + 8;
                bitDepthLuma = spsData.bitDepthLuma;
                bitDepthChroma = spsData.bitDepthChroma;
                chromaFormat = spsData.chromaFormat;
                maxRefFrames = spsData.maxRefFrames;
                pixelAspectRatio = spsData.pixelAspectRatio;
                int profile = spsData.profileIdc;
                int constraints = spsData.constraintFlags;
                int level = spsData.levelIdc;
                byte[] startCode = NalPrefix.START_CODE;
                formatArgs[0] = profile;
                formatArgs[1] = constraints;
                formatArgs[2] = level;
                // Each value prints as two uppercase hex digits; for example, profile 100,
                // constraints 0 and level 31 give "avc1.64001F".
                codecString = String.format("avc1.%02X%02X%02X", formatArgs);
            } else {
                // Without an SPS, the size, offset, depth and chroma fields are -1, maxRefFrames
                // is 16, the aspect ratio is 1.0 and the codec string is null.
                codecString = null;
                width = -1;
                height = -1;
                offsetX = -1;
                bitDepthChroma = -1;
                chromaFormat = -1;
                maxRefFrames = 16;
                pixelAspectRatio = 1.0f;
                offsetY = -1;
                bitDepthLuma = -1;
            }
            return new AvcConfig(nalUnits, nalLengthSize, width, height, offsetX, offsetY, bitDepthLuma, bitDepthChroma, chromaFormat, maxRefFrames, pixelAspectRatio, codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserFailure.malformed(e, "Error parsing AVC config");
        }
    }
}
