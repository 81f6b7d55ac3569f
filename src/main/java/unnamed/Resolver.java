/*
 * Single-method contract that maps a string key to a Resolution.
 */
package unnamed;

public interface Resolver {
   public abstract Resolution resolve(String key);
}
