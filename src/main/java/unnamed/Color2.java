/*
 * Wraps a color packed into a long and decodes it with static helpers that work directly on the
 * long. The low six bits index ColorSpaceRegistry.byId to give the color space, and the other bits
 * hold the channels in one of two layouts. With index 0, alpha, red, green and blue are bytes at
 * bits 56, 48, 40 and 32, each scaled by 1/255. With any other index, red, green and blue are half
 * floats at bits 48, 32 and 16, and alpha is a 10-bit field at bit 6 scaled by 1/1023. The
 * instance carries only packedValue, which serves equality, hashing and printing.
 */
package unnamed;

public final class Color2  {
    public static final int STABILITY;
    public static final long BLACK;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    /**
     * The full packed encoding; equals, hashCode and toString derive from it alone.
     */
    public final long packedValue;

    /**
     * Indexes byId with j & 63, so any long yields an index from 0 to 63.
     */
    public static final ColorSpaceInfo getColorSpace(long j) {
        float[] primaries = ColorSpaceRegistry.basePrimaries;
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        return ColorSpaceRegistry.byId[(int) (j & 63)];
    }

    public static final float getRed(long j) {
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        // Index 0 selects the byte layout, where red is bits 48 to 55; a red byte of 255 gives
        // 255/255 = 1.0f.
        if ((j & 63) == 0L) {
            return (float) UnsignedConversions.toDouble((j >>> 48) & 255) / 255.0f;
        }
        // The channel is stored as a 16-bit half float
        short half = (short) (int) ((j >>> 48) & 65535);
        // Keeps only bit 15, giving 0 or 32768; the shift by 16 below moves it to the float's sign
        // bit 31.
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        // An exponent of 0 means zero or subnormal. For zero, the exponent and mantissa bits stay
        // 0 and only the sign survives, giving 0.0f or -0.0f. For a nonzero mantissa, the value is
        // computed by float arithmetic with HalfFloatConstants.denormalOffset and the sign is
        // applied afterwards.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            // Moves the 10-bit mantissa to the top of the 23-bit float mantissa.
            bits = mantissa << 13;
            // An exponent of 31 marks infinity or NaN in half precision and becomes the all-ones
            // float exponent 255. A nonzero mantissa also gets bit 22 set, so a NaN stays NaN.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                // Rebiases the exponent from the half bias of 15 to the float bias of 127. For
                // half 0x3C00, exponent 15 becomes 127 with mantissa 0, giving 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    /**
     * Decodes the same way as getRed, but the byte layout reads bits 40 to 47 and the half float
     * sits in bits 32 to 47.
     */
    public static final float getGreen(long j) {
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        if ((j & 63) == 0L) {
            return (float) UnsignedConversions.toDouble((j >>> 40) & 255) / 255.0f;
        }
        // The channel is stored as a 16-bit half float
        short half = (short) (int) ((j >>> 32) & 65535);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    /**
     * The blue byte is bits 32 to 39, and its half float is bits 16 to 31.
     */
    public static final float getBlue(long j) {
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        if ((j & 63) == 0L) {
            return (float) UnsignedConversions.toDouble((j >>> 32) & 255) / 255.0f;
        }
        // The channel is stored as a 16-bit half float
        short half = (short) (int) ((j >>> 16) & 65535);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    /**
     * Index 0 reads the top byte over 255. Any other index reads the 10-bit field at bits 6 to 15
     * over 1023, so 1023 gives 1.0f and 512 gives about 0.5005f.
     */
    public static final float getAlpha(long j) {
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        return (j & 63) == 0 ? (float) UnsignedConversions.toDouble((j >>> 56) & 255) / 255.0f : (float) UnsignedConversions.toDouble((j >>> 6) & 1023) / 1023.0f;
    }

    public Color2(long j) {
        this.packedValue = j;
    }

    /**
     * Finds a ColorConnector from the packed color's space to target and lets it produce the
     * converted packed value.
     */
    public static final long transform(long j, ColorSpaceInfo target) {
        ColorSpaceInfo colorSpace = getColorSpace(j);
        int sourceId = colorSpace.id;
        int targetId = target.id;
        ColorConnector connector;
        // A negative id on either side skips the cache, so a fresh connector is built on every
        // call.
        if ((sourceId | targetId) < 0) {
            connector = ConnectorBuilder.build(colorSpace, target);
        } else {
            // Connectors are cached under both space ids packed into one key
            IntKeyedMap cache = ColorConnectors.cache;
            // The source id fills bits 0 to 5 and the target id sits above them, so source 2 and
            // target 1 give 2 | 64 = 66. The first use of a pair builds and stores its connector,
            // and later uses reuse it.
            int key = sourceId | (targetId << 6);
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ConnectorBuilder.build(colorSpace, target);
                cache.put(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.convert(j);
    }

    /**
     * Rebuilds the color from its decoded red, green and blue plus the new alpha f, in the same
     * color space; the old alpha is dropped.
     */
    public static long copyWithAlpha(long j, float f) {
        return ColorFactory.fromComponents(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    /**
     * Produces text of the form Color(r, g, b, a, spaceName) from the decoded floats and the
     * space's name.
     */
    public static String describe(long j) {
        float red = getRed(j);
        float green = getGreen(j);
        float blue = getBlue(j);
        float alpha = getAlpha(j);
        String spaceName = getColorSpace(j).name;
        return BuilderEnd.end(BuilderStart.begin("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), spaceName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Colors are equal only when their packed longs match bit for bit, so the same visible
        // color stored in two spaces or layouts compares unequal.
        return obj instanceof Color2 && this.packedValue == ((Color2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    static {
        STABILITY = 0;
        BLACK = ColorFactory.fromLong(4278190080L);
        // Further palette entries are built but not kept
        ColorFactory.fromLong(4282664004L);
        ColorFactory.fromLong(4287137928L);
        ColorFactory.fromLong(4291611852L);
        WHITE = ColorFactory.fromLong(4294967295L);
        RED = ColorFactory.fromLong(4294901760L);
        ColorFactory.fromLong(4278255360L);
        BLUE = ColorFactory.fromLong(4278190335L);
        ColorFactory.fromLong(4294967040L);
        ColorFactory.fromLong(4278255615L);
        ColorFactory.fromLong(4294902015L);
        TRANSPARENT = ColorFactory.fromInt(0);
        float[] primaries = ColorSpaceRegistry.basePrimaries;
        // UNSPECIFIED is built from four zero components in ColorSpaceRegistry.unspecified rather
        // than from a literal.
        UNSPECIFIED = ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.unspecified);
    }
}
