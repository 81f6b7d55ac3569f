/*
 * Declares start and stop callbacks and a shared tracker set whose members are held weakly, so
 * they drop out once nothing else references them.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class LifecycleTracker {
  public static final Set activeTrackers =
      Collections.newSetFromMap(new WeakHashMap<>());

  public abstract void onStart();
  public abstract void onStop();
}
