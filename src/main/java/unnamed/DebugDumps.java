/*
 * Static debugging helpers that share no state apart from a formatter built once at class load.
 * They wrap a cause in a SocketTimeoutException and write map entries as sorted, aligned lines
 * under a header. They also check an array prefix for nulls and check a node's attachment.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class DebugDumps {
    public static final CacheHolder formatter;

    static {
        SerializerProvider5 serializerProvider5 = new SerializerProvider5(14);
        formatter = new CacheHolder(serializerProvider5);
    }

    public static final SocketTimeoutException newTimeoutException(String str, Throwable th) {
        // The exception is returned rather than thrown, so the caller decides where to throw it.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException(str);
        socketTimeoutException.initCause(th);
        return socketTimeoutException;
    }

    public static void appendCharacteristics(StringBuilder sb, String str, Map map) {
        // An empty map yields one "name: (None)" line and no entry lines.
        if (map.isEmpty()) {
            sb.append(str.concat(": (None)\n"));
            return;
        }
        sb.append(str.concat("\n"));
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String name = null;
            // Camera2 keys print by getName, and getClass fails with NullPointerException on a
            // null name; any other key goes through String.valueOf.
            if (key instanceof CameraCharacteristics.Key) {
                name = ((CameraCharacteristics.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureRequest.Key) {
                name = ((CaptureRequest.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureResult.Key) {
                name = ((CaptureResult.Key) key).getName();
                name.getClass();
            } else {
                name = String.valueOf(key);
            }
            Object value = entry.getValue();
            // Object arrays are joined between brackets so their elements show instead of the
            // array's identity text.
            if (value instanceof Object[]) {
                value = UnsignedArrays.joinToString((Object[]) value, "[", "]", new DispatchFunction4(5), 25);
            }
            arrayList.add(new Pair(name, String.valueOf(value)));
        }
        // Each sorted pair becomes a line indented by two spaces, with the name padded to 50
        // characters so the values line up.
        for (Pair pair : (List<Pair>) CollectionsKt.sortedWith(arrayList, new ComparatorSelector(11))) {
            StringBuilder sb2 = new StringBuilder("  ");
            sb2.append(StringsKt.padEnd((String) pair.getFirst(), 50, ' '));
            sb2.append(" ");
            sb2.append((String) pair.getSecond());
            sb2.append("\n");
            sb.append(sb2.toString());
        }
    }

    /**
     * Checks only the first i slots and reports the index of the first null found, then stops. An
     * i beyond the array length with no earlier null throws ArrayIndexOutOfBoundsException.
     */
    public static void requireNoNulls(int i, Object[] objArr) {
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                return;
            }
            if (objArr[i2] == null) {
                ErrorMessages.reportNull(BooleanHashing.prefixInt(i2, "at index "));
                return;
            }
            i2++;
        }
    }

    public static final void reportIfActive(NodeOwner owner) {
        // The check fires only when the node is attached and also has a parent; owner must be a
        // ModifierNode or the cast fails.
        if (((ModifierNode) owner).node.isAttached && owner.parent() != null) {
            ThrowHelper.throwInvalidState();
        }
    }
}
