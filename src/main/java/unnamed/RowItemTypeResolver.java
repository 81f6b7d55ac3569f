/*
 * Maps an index in items to a type value for that item, chosen by the fixed classId. Every branch
 * fetches the element at the index, so an out-of-range index throws even where the result is
 * constant. classId 0, 5, 8, 14, 16, 19, 20, 23 and 26 yield productRowItem after casting the
 * element to Pair, and 3 yields checkedProductRowItem. The other listed ids yield null. Any
 * unlisted id, such as 29, casts the element to BannerSection and looks up a serial class from its
 * runtime class.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class RowItemTypeResolver implements Function1 {
    public final int classId;
    public final List items;

    public RowItemTypeResolver(int i, List list) {
        classId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = classId;
        List list = this.items;
        switch (i) {
            case 0: {
                Pair row = (Pair) list.get(((Number) obj).intValue());
                return "productRowItem";
            }
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 17:
            case 18:
            case 21:
            case 22:
            case 24:
            case 25:
            case 27:
            case 28: {
                list.get(((Number) obj).intValue());
                return null;
            }
            case 3: {
                Pair row = (Pair) list.get(((Number) obj).intValue());
                return "checkedProductRowItem";
            }
            case 5:
            case 8:
            case 14:
            case 16:
            case 19:
            case 20:
            case 23:
            case 26: {
                Pair row = (Pair) list.get(((Number) obj).intValue());
                return "productRowItem";
            }
            default:
                return RegexFinder.findBiSerialClass(((BannerSection) list.get(((Number) obj).intValue())).getClass());
        }
    }
}
