/*
 * Layout-direction host. subscribeWith forwards to subscribeImpl with a null extra function, and
 * the static default helper calls subscribeWith with an empty map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface SubscribableSource extends LayoutDirectionHost {
   // Uses an empty map as the default
   static MeasureResult subscribeDefault$default(SubscribableSource source, int width, int height, Function1 block) {
      Map entries = EmptyMap.INSTANCE;
      return source.subscribeWith(width, height, entries, block);
   }

   default MeasureResult subscribeWith(int width, int height, Map map, Function1 block) {
      return this.subscribeImpl(width, height, map, (Function1)null, block);
   }

   MeasureResult subscribeImpl(int width, int height, Map map, Function1 extra, Function1 block);
}
