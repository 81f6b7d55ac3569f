/*
 * Keeps restriction values in an insertion-ordered map, together with a listener list, a queue of
 * size 3 and a coroutine scope built from the audio config's dispatcher, and reports one
 * restriction chosen by fixed priority.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRestrictionController {
   public final ControllerScope scope;
   public final RestrictionQueue queue;
   public final Object lock;
   public final LinkedHashMap restrictions;
   public final CopyOnWriteArrayList listeners;

   public AudioRestrictionController(AudioConfig audioConfig, CallFeatureDeeplinkHandler callFeatureDeeplinkHandler, ConnectivityMonitor connectivityMonitor) {
      this.scope = EnumSerializerFactory.createScope(kotlin.coroutines.e.c(new RestrictionLoop(connectivityMonitor),
            kotlin.coroutines.e.c(audioConfig.dispatcher, new ContextName("CXCP-AudioRestrictionControllerImpl"))));
      this.queue = new RestrictionQueue(3);
      this.lock = new Object();
      this.restrictions = new LinkedHashMap<>();
      this.listeners = new CopyOnWriteArrayList<>();
      callFeatureDeeplinkHandler.register(CloseableKind.SCOPE, new ListenerCallback(8, this));
   }

   /**
    * Checks the map's values for Restriction(3), then 1, then 0, and returns a new instance of the
    * first match, so a map holding 1 and 0 yields Restriction(1); null when none match. Matching
    * relies on Restriction's equals.
    */
   public final Restriction currentRestriction() {
      LinkedHashMap map = this.restrictions;
      if (map.containsValue(new Restriction(3))) {
         return new Restriction(3);
      } else {
         synchronized (this.lock) {
         }

         if (map.containsValue(new Restriction(1))) {
            return new Restriction(1);
         } else {
            synchronized (this.lock) {
            }

            if (map.containsValue(new Restriction(0))) {
               return new Restriction(0);
            }

            synchronized (this.lock) {
            }

            return null;
         }
      }
   }
}
