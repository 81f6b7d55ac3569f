/*
 * Immutable list entry for the review summary of one product under a chosen sort type and
 * direction. Its key embeds the product id, so entries for different products stay distinct, while
 * every instance reports the same content type. Equality and hashing use all four fields.
 */
package unnamed;

public final class ReviewGeneralInfoParams extends ListEntry {
   public final String selectedProductId;
   public final ReviewSortType sortType;
   public final SortDirection sortDirection;
   public final ReviewGeneralInfoData reviewGeneralInfo;
   public final String key;
   public final String contentType;

   public ReviewGeneralInfoParams(String selectedProductId, ReviewSortType sortType, SortDirection sortDirection, ReviewGeneralInfoData reviewGeneralInfo) {
      // getClass() throws NullPointerException on a null sort type or direction. The product id
      // and the info are not checked here, though equals and hashCode call methods on both.
      sortType.getClass();
      sortDirection.getClass();
      this.selectedProductId = selectedProductId;
      this.sortType = sortType;
      this.sortDirection = sortDirection;
      this.reviewGeneralInfo = reviewGeneralInfo;
      // Joins the class's simple name, "_" and the product id, so a product id of 42 ends the key
      // in "_42".
      this.key = MiscUtils.concatThree(ClassReferences.forClass(ReviewGeneralInfoParams.class).getSimpleName(), "_", selectedProductId);
      // The same for every instance: the simple name followed by "_type".
      this.contentType = Utils.concat(ClassReferences.forClass(ReviewGeneralInfoParams.class).getSimpleName(), "_type");
   }

   @Override
   public String contentType() {
      return this.contentType;
   }

   @Override
   public String key() {
      return this.key;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other instanceof ReviewGeneralInfoParams) {
         ReviewGeneralInfoParams params = (ReviewGeneralInfoParams)other;
         // Sort type and direction are enums, so they are compared by identity.
         if(this.selectedProductId.equals(params.selectedProductId) && this.sortType == params.sortType && this.sortDirection == params.sortDirection && this.reviewGeneralInfo.equals(params.reviewGeneralInfo)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Computes ((((id*31 + sortType)*31 + direction)*31 + info)*31) + 1237; 1237 is
      // Boolean.hashCode(false), for the flag that is always false.
      return Boolean.hashCode(false) + (this.reviewGeneralInfo.hashCode() + (this.sortDirection.hashCode() + (this.sortType.hashCode() + this.selectedProductId.hashCode() * 31) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      String productId = this.selectedProductId;
      ReviewSortType type = this.sortType;
      SortDirection direction = this.sortDirection;
      ReviewGeneralInfoData info = this.reviewGeneralInfo;
      StringBuilder builder = new StringBuilder("ReviewGeneralInfo(selectedProductId=");
      builder.append(productId);
      builder.append(", sortType=");
      builder.append(type);
      builder.append(", sortDirection=");
      builder.append(direction);
      builder.append(", reviewGeneralInfo=");
      builder.append(info);
      // isLastElement is always printed as false.
      builder.append(", isLastElement=");
      builder.append(false);
      builder.append(")");
      return builder.toString();
   }
}
