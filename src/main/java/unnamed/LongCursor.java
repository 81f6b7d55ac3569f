/*
 * Interface that exposes a total length, a current position and a next() step that reports success
 * as a boolean. DEFAULT is a shared helper built with code 21.
 */
package unnamed;

public interface LongCursor {
   CompatHelper DEFAULT = new CompatHelper(21);

   long getLength();

   long getPosition();

   boolean next();
}
