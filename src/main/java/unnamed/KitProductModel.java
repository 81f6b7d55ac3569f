/*
 * Value class for one product in a kit: id, name, photo address, item count and selection flag.
 * Equality, hashing and the text form all cover all five fields.
 */
package unnamed;

public final class KitProductModel {
   public final String productId;
   public final String productName;
   public final String photoUrl;
   public final int itemCount;
   public final boolean isSelected;

   public KitProductModel(String productId, String productName, String photoUrl, int itemCount, boolean isSelected) {
      this.productId = productId;
      this.productName = productName;
      this.photoUrl = photoUrl;
      this.itemCount = itemCount;
      this.isSelected = isSelected;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof KitProductModel) {
            KitProductModel model = (KitProductModel) other;
            // The three strings are compared with equals called on this object's values, so they
            // must be non-null.
            if (this.productId.equals(model.productId) && this.productName.equals(model.productName) && this.photoUrl.equals(model.photoUrl) && this.itemCount == model.itemCount && this.isSelected == model.isSelected) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash follows the 31-multiplier scheme. It starts from productId's hash times 31, then
      // folds in name, photo and count. Boolean.hashCode is added last: 1231 for true, 1237 for
      // false.
      int hash = this.productId.hashCode() * 31;
      int withName = HashHelpers.hashString(this.productName, hash, 31);
      int withPhoto = HashHelpers.hashString(this.photoUrl, withName, 31);
      int withCount = StringHelpers.hashInt(this.itemCount, withPhoto, 31);
      return Boolean.hashCode(this.isSelected) + withCount;
   }

   @Override
   public final String toString() {
      // The text form uses the short labels id, name and photo rather than the field names.
      return CodeHelpers.appendFlagAndClose(StringHelpers.startBuilder("KitProductModel(id=", this.productId, ", name=", this.productName, ", photo=").append(this.photoUrl).append(", itemCount=")
         .append(this.itemCount).append(", isSelected="), this.isSelected, ")");
   }
}
