/*
 * ResultUtils subclass that carries one immutable int priority, set at construction.
 */
package unnamed;

public final class IndexHolder extends ResultUtils {
   public final int priority;

   public IndexHolder(int priority) {
      this.priority = priority;
   }
}
