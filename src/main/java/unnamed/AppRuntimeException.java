/*
 * Unchecked exception that carries only a message, which it passes straight to RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {

   public AppRuntimeException(String message) {
      super(message);
   }
}
