/*
 * Wraps one ProductItem as an ItemEvent whose equality, hash code and text form all come from that
 * item alone.
 */
package unnamed;

public final class ProductReviewClick extends ItemEvent {
   /**
    * Must not be null, because equals and hashCode call methods on it directly.
    */
   public final ProductItem item;

   public ProductReviewClick(ProductItem item) {
      this.item = item;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ProductReviewClick) {
            ProductReviewClick click = (ProductReviewClick)other;
            if(this.item.equals(click.item)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.item.hashCode();
   }

   @Override
   public final String toString() {
      return "ProductReviewClick(item=" + this.item + ")";
   }
}
