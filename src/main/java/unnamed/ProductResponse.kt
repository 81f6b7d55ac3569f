/*
 * Holds one product record as a serializable bundle of 51 optional properties, with hand-written
 * equality, hashing and text output. No property can be reassigned after construction or decoding.
 * equals, hashCode and toString each walk the same properties in the same declaration order. A
 * property that is added or removed must therefore be handled in all three and in the constructor,
 * or equal objects may hash differently or print incompletely.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every constructor property is nullable and defaults to null except promoVitsForFeedback, which
 * defaults to 0, so input without that key yields 0 rather than null. Because every property has a
 * default, ProductResponse() with no arguments is valid and gives an object whose only non-null
 * value is promoVitsForFeedback = 0.
 */
@Serializable
public class ProductResponse(
  public val minPrice: Double? = null,
  public val lastMinPrice: Double? = null,
  public val profit: Double? = null,
  public val noDiscPrice: Double? = null,
  public val vitaminsToBeCredited: Int? = null,
  public val discountPercent: Int? = null,
  public val hasProgressiveDiscount: Boolean? = null,
  public val noApplyDiscSelf: Boolean? = null,
  public val itemGroupType: ItemGroupType? = null,
  public val type: PriceType? = null,
  public val typeKey: String? = null,
  public val notGeneric: Boolean? = null,
  public val prescriptionDrug: Boolean? = null,
  public val recipeInPh: Boolean? = null,
  public val photos: List<Avatar41>? = null,
  public val humanableUrl: String? = null,
  public val id: String? = null,
  public val interNames: List<InterName>? = null,
  public val itemsCount: Int? = null,
  public val uniqueItemInfo: ItemInfo? = null,
  public val itemVariantsInfo: List<ItemInfo>? = null,
  public val incoming: String? = null,
  public val incomingString: String? = null,
  public val humanReadableName: String? = null,
  public val tradeName: String? = null,
  public val vendor: String? = null,
  public val maxPromoVits: Int? = null,
  public val brand: Brand? = null,
  public val line: ProductLine? = null,
  public val fileInsts: List<FileInst>? = null,
  public val itemsInCart: List<ItemsInCartInner>? = null,
  public val fund: Boolean? = null,
  public val eDrug: Boolean? = null,
  public val isCourse: Boolean? = null,
  public val buyRating: Int? = null,
  public val viewRating: Int? = null,
  public val thermoLab: Boolean? = null,
  public val isInFavorites: Boolean? = null,
  public val restrictionQuantity: Int? = null,
  public val videoUrl: String? = null,
  public val videoPreview: String? = null,
  public val patentType: PatentType? = null,
  public val promoVitsForFeedback: Int? = 0,
  public val discount: Boolean? = null,
  public val disclaimer: String? = null,
  public val indexType: String? = null,
  public val groupRating: Double? = null,
  public val media: List<Any>? = null,
  public val adInfo: DiscountAdInfo? = null,
  public val newAru: Boolean? = null,
  public val hasFlexSet: Boolean? = null,
) {
  // Checks identity first, and any other type, including null, is unequal. After that it compares
  // property by property in declaration order and returns false at the first mismatch, so later
  // properties, lists and nested objects among them, are compared only when every earlier one
  // matched.
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductResponse) return false
    // Each != on a nullable property treats two nulls as equal and a null against any value as a
    // mismatch.
    if (this.minPrice != other.minPrice) return false
    if (this.lastMinPrice != other.lastMinPrice) return false
    if (this.profit != other.profit) return false
    if (this.noDiscPrice != other.noDiscPrice) return false
    if (this.vitaminsToBeCredited != other.vitaminsToBeCredited) return false
    if (this.discountPercent != other.discountPercent) return false
    if (this.hasProgressiveDiscount != other.hasProgressiveDiscount) return false
    if (this.noApplyDiscSelf != other.noApplyDiscSelf) return false
    if (this.itemGroupType != other.itemGroupType) return false
    if (this.type != other.type) return false
    if (this.typeKey != other.typeKey) return false
    if (this.notGeneric != other.notGeneric) return false
    if (this.prescriptionDrug != other.prescriptionDrug) return false
    if (this.recipeInPh != other.recipeInPh) return false
    // List properties use the lists' own equals, which matches elements pairwise in order, so the
    // same photos in a different order differ, and so does a null list against an empty one.
    if (this.photos != other.photos) return false
    if (this.humanableUrl != other.humanableUrl) return false
    if (this.id != other.id) return false
    if (this.interNames != other.interNames) return false
    if (this.itemsCount != other.itemsCount) return false
    if (this.uniqueItemInfo != other.uniqueItemInfo) return false
    if (this.itemVariantsInfo != other.itemVariantsInfo) return false
    if (this.incoming != other.incoming) return false
    if (this.incomingString != other.incomingString) return false
    if (this.humanReadableName != other.humanReadableName) return false
    if (this.tradeName != other.tradeName) return false
    if (this.vendor != other.vendor) return false
    if (this.maxPromoVits != other.maxPromoVits) return false
    if (this.brand != other.brand) return false
    if (this.line != other.line) return false
    if (this.fileInsts != other.fileInsts) return false
    if (this.itemsInCart != other.itemsInCart) return false
    if (this.fund != other.fund) return false
    if (this.eDrug != other.eDrug) return false
    if (this.isCourse != other.isCourse) return false
    if (this.buyRating != other.buyRating) return false
    if (this.viewRating != other.viewRating) return false
    if (this.thermoLab != other.thermoLab) return false
    if (this.isInFavorites != other.isInFavorites) return false
    if (this.restrictionQuantity != other.restrictionQuantity) return false
    if (this.videoUrl != other.videoUrl) return false
    if (this.videoPreview != other.videoPreview) return false
    if (this.patentType != other.patentType) return false
    // An object decoded without this key holds 0 here, so it differs from one built or decoded
    // with an explicit null even when every other property matches.
    if (this.promoVitsForFeedback != other.promoVitsForFeedback) return false
    if (this.discount != other.discount) return false
    if (this.disclaimer != other.disclaimer) return false
    if (this.indexType != other.indexType) return false
    if (this.groupRating != other.groupRating) return false
    // Elements are typed Any, so equality of media rests on whatever equals the runtime element
    // objects provide.
    if (this.media != other.media) return false
    if (this.adInfo != other.adInfo) return false
    if (this.newAru != other.newAru) return false
    if (this.hasFlexSet != other.hasFlexSet) return false
    // Reached only after all 51 properties matched.
    return true
  }

  // Folds the 51 properties into one Int by multiplying by 31 and then adding, using 0 for null,
  // in the same order equals checks them. Equal objects therefore get equal hashes as long as each
  // property's own hashCode agrees with its equals.
  public override fun hashCode(): Int {
    // Starting at 0 means a default-built object hashes to 0, because every null adds 0 and
    // promoVitsForFeedback = 0 adds the hash of Int 0, which is also 0.
    var result = 0
    // minPrice enters first, so its hash is multiplied by 31 fifty more times, and the Int
    // arithmetic wraps on overflow rather than failing.
    result = 31 * result + (minPrice?.hashCode() ?: 0)
    result = 31 * result + (lastMinPrice?.hashCode() ?: 0)
    result = 31 * result + (profit?.hashCode() ?: 0)
    result = 31 * result + (noDiscPrice?.hashCode() ?: 0)
    result = 31 * result + (vitaminsToBeCredited?.hashCode() ?: 0)
    result = 31 * result + (discountPercent?.hashCode() ?: 0)
    result = 31 * result + (hasProgressiveDiscount?.hashCode() ?: 0)
    result = 31 * result + (noApplyDiscSelf?.hashCode() ?: 0)
    result = 31 * result + (itemGroupType?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (typeKey?.hashCode() ?: 0)
    result = 31 * result + (notGeneric?.hashCode() ?: 0)
    result = 31 * result + (prescriptionDrug?.hashCode() ?: 0)
    result = 31 * result + (recipeInPh?.hashCode() ?: 0)
    result = 31 * result + (photos?.hashCode() ?: 0)
    result = 31 * result + (humanableUrl?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (interNames?.hashCode() ?: 0)
    result = 31 * result + (itemsCount?.hashCode() ?: 0)
    result = 31 * result + (uniqueItemInfo?.hashCode() ?: 0)
    result = 31 * result + (itemVariantsInfo?.hashCode() ?: 0)
    result = 31 * result + (incoming?.hashCode() ?: 0)
    result = 31 * result + (incomingString?.hashCode() ?: 0)
    result = 31 * result + (humanReadableName?.hashCode() ?: 0)
    result = 31 * result + (tradeName?.hashCode() ?: 0)
    result = 31 * result + (vendor?.hashCode() ?: 0)
    result = 31 * result + (maxPromoVits?.hashCode() ?: 0)
    result = 31 * result + (brand?.hashCode() ?: 0)
    result = 31 * result + (line?.hashCode() ?: 0)
    result = 31 * result + (fileInsts?.hashCode() ?: 0)
    result = 31 * result + (itemsInCart?.hashCode() ?: 0)
    result = 31 * result + (fund?.hashCode() ?: 0)
    result = 31 * result + (eDrug?.hashCode() ?: 0)
    result = 31 * result + (isCourse?.hashCode() ?: 0)
    result = 31 * result + (buyRating?.hashCode() ?: 0)
    result = 31 * result + (viewRating?.hashCode() ?: 0)
    result = 31 * result + (thermoLab?.hashCode() ?: 0)
    result = 31 * result + (isInFavorites?.hashCode() ?: 0)
    result = 31 * result + (restrictionQuantity?.hashCode() ?: 0)
    result = 31 * result + (videoUrl?.hashCode() ?: 0)
    result = 31 * result + (videoPreview?.hashCode() ?: 0)
    result = 31 * result + (patentType?.hashCode() ?: 0)
    // The default 0 and null both add 0 here, so those two objects hash alike while equals still
    // tells them apart, and such a collision is allowed.
    result = 31 * result + (promoVitsForFeedback?.hashCode() ?: 0)
    result = 31 * result + (discount?.hashCode() ?: 0)
    result = 31 * result + (disclaimer?.hashCode() ?: 0)
    result = 31 * result + (indexType?.hashCode() ?: 0)
    result = 31 * result + (groupRating?.hashCode() ?: 0)
    result = 31 * result + (media?.hashCode() ?: 0)
    result = 31 * result + (adInfo?.hashCode() ?: 0)
    result = 31 * result + (newAru?.hashCode() ?: 0)
    // Worked example: an object whose only non-zero contribution is hasFlexSet = true hashes to
    // 1231, the JVM hash of true. The same value in newAru instead gives 1231 × 31 = 38161.
    result = 31 * result + (hasFlexSet?.hashCode() ?: 0)
    return result
  }

  // Renders every property as name=value in declaration order, separated by commas, inside
  // ProductResponse(...). Nested objects and lists print through their own toString.
  public override fun toString(): String =
      buildString {
        append("ProductResponse(")
        // StringBuilder.append on a null value writes the text null, so unset properties still
        // appear rather than being skipped.
        append("minPrice=").append(minPrice).append(", ")
        append("lastMinPrice=").append(lastMinPrice).append(", ")
        append("profit=").append(profit).append(", ")
        append("noDiscPrice=").append(noDiscPrice).append(", ")
        append("vitaminsToBeCredited=").append(vitaminsToBeCredited).append(", ")
        append("discountPercent=").append(discountPercent).append(", ")
        append("hasProgressiveDiscount=").append(hasProgressiveDiscount).append(", ")
        append("noApplyDiscSelf=").append(noApplyDiscSelf).append(", ")
        append("itemGroupType=").append(itemGroupType).append(", ")
        append("type=").append(type).append(", ")
        append("typeKey=").append(typeKey).append(", ")
        append("notGeneric=").append(notGeneric).append(", ")
        append("prescriptionDrug=").append(prescriptionDrug).append(", ")
        append("recipeInPh=").append(recipeInPh).append(", ")
        append("photos=").append(photos).append(", ")
        append("humanableUrl=").append(humanableUrl).append(", ")
        append("id=").append(id).append(", ")
        append("interNames=").append(interNames).append(", ")
        append("itemsCount=").append(itemsCount).append(", ")
        append("uniqueItemInfo=").append(uniqueItemInfo).append(", ")
        append("itemVariantsInfo=").append(itemVariantsInfo).append(", ")
        append("incoming=").append(incoming).append(", ")
        append("incomingString=").append(incomingString).append(", ")
        append("humanReadableName=").append(humanReadableName).append(", ")
        append("tradeName=").append(tradeName).append(", ")
        append("vendor=").append(vendor).append(", ")
        append("maxPromoVits=").append(maxPromoVits).append(", ")
        append("brand=").append(brand).append(", ")
        append("line=").append(line).append(", ")
        append("fileInsts=").append(fileInsts).append(", ")
        append("itemsInCart=").append(itemsInCart).append(", ")
        append("fund=").append(fund).append(", ")
        append("eDrug=").append(eDrug).append(", ")
        append("isCourse=").append(isCourse).append(", ")
        append("buyRating=").append(buyRating).append(", ")
        append("viewRating=").append(viewRating).append(", ")
        append("thermoLab=").append(thermoLab).append(", ")
        append("isInFavorites=").append(isInFavorites).append(", ")
        append("restrictionQuantity=").append(restrictionQuantity).append(", ")
        append("videoUrl=").append(videoUrl).append(", ")
        append("videoPreview=").append(videoPreview).append(", ")
        append("patentType=").append(patentType).append(", ")
        append("promoVitsForFeedback=").append(promoVitsForFeedback).append(", ")
        append("discount=").append(discount).append(", ")
        append("disclaimer=").append(disclaimer).append(", ")
        append("indexType=").append(indexType).append(", ")
        append("groupRating=").append(groupRating).append(", ")
        append("media=").append(media).append(", ")
        append("adInfo=").append(adInfo).append(", ")
        append("newAru=").append(newAru).append(", ")
        // The last property ends with ')' instead of a separator, so a property added after it
        // must move that closing parenthesis.
        append("hasFlexSet=").append(hasFlexSet).append(')')
      }
}
