/*
 * Store that maps string keys to several values and lists its keys.
 */
package unnamed;

import java.util.Set;

public interface MultiValueStore {
    Set keySet();

    void putAll(String key, Iterable values);
}
