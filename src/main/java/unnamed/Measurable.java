/*
 * Exposes a weight, a time in milliseconds and a MeasuredPath.
 */
package unnamed;

public interface Measurable {
   float getWeight();

   long getTimeMillis();

   MeasuredPath getPath();
}
