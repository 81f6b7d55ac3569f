/*
 * Failure variant of ResultState that keeps the throwable and prints its message.
 */
package unnamed;

public final class FailureResult extends ResultState {
   public final Throwable cause;

   public FailureResult(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final String toString() {
      // A null message prints as "FAILURE (null)".
      return "FAILURE (" + this.cause.getMessage() + ")";
   }
}
