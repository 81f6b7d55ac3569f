/*
 * Function object mapping a list index to a key or content-type value, with the behaviour chosen
 * by kind. Kind 3 returns the KeyedItem's own key, and kinds 5, 9, 10 and 13 return the constant
 * "productRowItem". Every other kind returns null. Each branch still calls items.get, so an
 * out-of-range index throws IndexOutOfBoundsException whatever the kind.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ItemKeyProvider implements Function1 {
    public final int kind;
    /**
     * The list being indexed. It is only read here, never changed.
     */
    public final List items;

    public ItemKeyProvider(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number, and its int value is used as the list index.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                // Only this kind returns a per-item key, so the list must hold KeyedItem objects
                // or the cast throws ClassCastException.
                return ((KeyedItem) this.items.get(intValue4)).getKey();
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                // The element is cast to Pair but not read, so a non-Pair element still fails with
                // ClassCastException before the constant is returned.
                Pair pair = (Pair) this.items.get(intValue6);
                return "productRowItem";
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.items.get(intValue7);
                return null;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                return null;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                return null;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                Pair pair2 = (Pair) this.items.get(intValue10);
                return "productRowItem";
            case 10:
                int intValue11 = ((Number) obj).intValue();
                Pair pair3 = (Pair) this.items.get(intValue11);
                return "productRowItem";
            case 11:
                int intValue12 = ((Number) obj).intValue();
                this.items.get(intValue12);
                return null;
            case 12:
                int intValue13 = ((Number) obj).intValue();
                this.items.get(intValue13);
                return null;
            case 13:
                int intValue14 = ((Number) obj).intValue();
                Pair pair4 = (Pair) this.items.get(intValue14);
                return "productRowItem";
            case 14:
                int intValue15 = ((Number) obj).intValue();
                this.items.get(intValue15);
                return null;
            case 15:
                int intValue16 = ((Number) obj).intValue();
                this.items.get(intValue16);
                return null;
            default:
                int intValue17 = ((Number) obj).intValue();
                this.items.get(intValue17);
                return null;
        }
    }
}
