/*
 * A single Function1 whose kind picks one conversion between geometry values and their packed or
 * vector forms. Most cases pack an Offset's two coordinates into one long, with x in the high 32
 * bits and y in the low 32, or unpack such a long back into an Offset. Other cases copy a
 * rectangle to or from a four-component vector, read one field, or pass the value through.
 */
package unnamed;

import com.appsflyer.internal.AFc1aSDK;

import kotlin.jvm.functions.Function1;

public final class VectorConverter implements Function1 {

    public final int kind;

    public VectorConverter(int id) {
        this.kind = id;
    }

    @Override
    public Object invoke(Object text) {
        switch (kind) {
            case 0: {
                Offset offset = (Offset)text;
                float x = offset.x;
                float y = offset.y;
                long high = Float.floatToRawIntBits(x);
                // The y bits are masked to 32 bits before OR-ing, so a negative y, whose
                // sign-extended long has high bits set, cannot overwrite x. For example, x 1.0f
                // and y 2.0f pack to 0x3F80000040000000.
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                return new PackedFloatPoint(packed);
            }
            case 1: {
                PackedSize size = (PackedSize)text;
                // Shifting right by 32 recovers x's bits and masking the low word recovers y's,
                // which reverses the packing done by the Offset cases.
                return new Offset(Float.intBitsToFloat((int) (size.packedValue >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & size.packedValue)));
            }
            case 2: {
                Offset offset = (Offset)text;
                float x = offset.x;
                float y = offset.y;
                long high = Float.floatToRawIntBits(x);
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                return new PackedSize(packed);
            }
            case 3: {
                PackedPoint point = (PackedPoint)text;
                return new Offset(Float.intBitsToFloat((int) (point.packedValue >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & point.packedValue)));
            }
            case 4: {
                Offset offset = (Offset)text;
                float x = offset.x;
                float y = offset.y;
                long high = Float.floatToRawIntBits(x);
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                return new PackedPoint(packed);
            }
            case 5: {
                PackedIntPoint point = (PackedIntPoint)text;
                long packed = point.packedValue;
                // Here the halves hold ints rather than float bits, so the signed values are
                // widened to float; packed 0x00000003FFFFFFFF yields (3, -1).
                return new Offset((int) (packed >> 32), (int) (0xffffffffL & packed));
            }
            case 6: {
                Offset offset = (Offset)text;
                // Coordinates are rounded with Math.round before packing, so 1.5 becomes 2 and
                // -1.5 becomes -1.
                int roundedX = Math.round(offset.x);
                long packed = Math.round(offset.y) & 0xffffffffL | (long) roundedX << 32;
                return new PackedIntPoint(packed);
            }
            case 7: {
                PackedIntSize size = (PackedIntSize)text;
                long packed = size.packedValue;
                return new Offset((int) (packed >> 32), (int) (0xffffffffL & packed));
            }
            case 8: {
                Offset offset = (Offset)text;
                int roundedX = Math.round(offset.x);
                // Negative rounded dimensions are clamped to 0, so an Offset of (-3.2, 4.6)
                // becomes a size of 0 by 5.
                int width = roundedX < 0 ? 0 : roundedX;
                int roundedY = Math.round(offset.y);
                int height = roundedY >= 0 ? roundedY : 0;
                return new PackedIntSize((long) width << 32 | 0xffffffffL & height);
            }
            case 9: {
                FloatRect rect = (FloatRect)text;
                return new FloatVector4(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 10: {
                FloatVector4 vector = (FloatVector4)text;
                return new FloatRect(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 11:
                return ((FloatVector1)text).value;
            case 12:
                return ((PropertyBundle)text).quaternaryValue;
            case 13:
                return ((PropertyBundle)text).tertiaryValue;
            case 14:
                return ((PropertyBundle)text).primaryValue;
            case 15:
                return ((PropertyBundle)text).secondaryValue;
            case 16: {
                PassThroughValue value = (PassThroughValue)text;
                // getClass serves only as a null check: a null value throws NullPointerException
                // instead of being returned.
                value.getClass();
                return value;
            }
            default:
                // Any kind above 16 treats the input as a String and passes it to AFc1aSDK.g.
                return AFc1aSDK.g((String)text);
        }
    }
}
