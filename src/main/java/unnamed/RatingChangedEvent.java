/*
 * Event that carries a new integer rating. Two events are equal exactly when their ratings match,
 * and the hash is taken from the rating alone so it stays consistent with equals.
 */
package unnamed;

public final class RatingChangedEvent extends RatingEvent {
   public final int rating;

   public RatingChangedEvent(int rating) {
      this.rating = rating;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RatingChangedEvent)) {
         return false;
      } else {
         RatingChangedEvent event = (RatingChangedEvent)other;
         if (this.rating != event.rating) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.rating);
   }

   @Override
   public final String toString() {
      // Formatting is delegated to concatWithInt, which gets the rating, a prefix and a closing
      // parenthesis.
      return MiscUtils.concatWithInt(this.rating, "RatingChanged(rating=", ")");
   }
}
