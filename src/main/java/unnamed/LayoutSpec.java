/*
 * Exposes spec info, an item count, index, scale and weight, plus resource resolution through a
 * callback.
 */
package unnamed;

public interface LayoutSpec {
   LayoutSpecInfo getSpec();

     int getCount();

     Object resolve(int resId, ResolveCallback callback);

   int getIndex();

   float getScale();

   float getWeight();
}
