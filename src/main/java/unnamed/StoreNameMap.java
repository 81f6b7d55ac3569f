/*
 * Fixed lookup from four store keys to display names, built once when the class loads. The last
 * two keys map to the same name, so the values are not unique.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class StoreNameMap {
    public static final Map storeNames;

    static {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("google", "Google Play");
        pairArr[1] = new Pair("huawei", "Huawei AppGallery");
        pairArr[2] = new Pair("rustoreHms", "RuStore");
        pairArr[3] = new Pair("rustoreGms", "RuStore");
        storeNames = MapFactory.of(pairArr);
    }

    /**
     * Returns the shared map built in the static block, not a copy.
     */
    public static final Map getStoreNames() {
        return storeNames;
    }
}
