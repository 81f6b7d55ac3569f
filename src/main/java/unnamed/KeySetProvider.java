/*
 * Contract for objects that expose a set of keys through getKeys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
