/*
 * A value type with no fields of its own: every instance equals every other instance, all share
 * one constant hash built from BannerType.Orders, and toString prints the same fixed text for all.
 */
package unnamed;

public final class BannerTypeModel {

   public BannerTypeModel() {
      BannerType type = BannerType.Search;
   }

   @Override
   public final boolean equals(Object other) {
      // With no fields to compare, any two BannerTypeModel instances are equal.
      if (this != other) {
         if (!(other instanceof BannerTypeModel)) {
            return false;
         }

         BannerType type = BannerType.Search;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return BannerType.Orders.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BannerTypeModel(bannerType=");
      builder.append(BannerType.Orders);
      builder.append(", optionalParameter=null)");
      return builder.toString();
   }
}
