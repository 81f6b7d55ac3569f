/*
 * Turns a product group response into the product-detail lists used for display.
 * convertToProductDetailList picks one of three shapes: a set collapses to a single product built
 * from its set info, a response without group items lists its set items, and otherwise every
 * group's items are flattened into one list. convertToGroupItemList uses the same set check to
 * build groups, and convertGroupsToVariants maps those groups back to variants. Missing text
 * becomes empty, missing numbers zero and missing flags false.
 */
package ru.renrevia.productdetail.data.mapper

import ru.renrevia.base.commonapi.response.productgroup.CommonPropertiesResponse
import ru.renrevia.base.commonapi.response.productgroup.GroupItemResponse
import ru.renrevia.base.commonapi.response.productgroup.ItemInfoResponse
import ru.renrevia.base.commonapi.response.productgroup.ProductGroupResponse
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.productdetail.domain.model.ProductDetailVariant

/**
 * These are fallbacks for absent response fields. A price of zero also marks a product
 * unavailable, because availability needs a price above DEFAULT_PRICE.
 */
private const val DEFAULT_AMOUNT = 0
private const val DEFAULT_PRICE = 0.0
private const val EMPTY_TITLE = ""
/**
 * This is compared case-sensitively with each group item's levelType, so "custom" does not match.
 */
private const val LEVEL_TYPE_CUSTOM = "Custom"

/**
 * The set check wins even when groupItems is present. The groupItems check only runs for non-sets,
 * and an empty list counts the same as null.
 */
fun ProductGroupResponse.convertToProductDetailList(): List<ProductDetail> =
    when {
        isSet() -> {
            listOf(getProductFromGroup())
        }
        groupItems.isNullOrEmpty() -> {
            getProductsFromSet()
        }
        else -> {
            getProductsFromGroupItems()
        }
    }

/**
 * Inside with, this is goodSetInfo, so each field falls back when the set info is null. Vendor,
 * substances and variants are always empty, and the image is the original size, not the medium
 * one.
 */
private fun ProductGroupResponse.getProductFromGroup(): ProductDetail =
    with(goodSetInfo) {
        ProductDetail(
            this?.id ?: EMPTY_TITLE,
            this?.fileInst?.firstOrNull()?.photos?.originalWebp ?: EMPTY_TITLE,
            this?.name?: EMPTY_TITLE,
            EMPTY_TITLE,
            this?.price ?: DEFAULT_PRICE,
            this?.noDiscPrice ?: DEFAULT_PRICE,
            emptyList(),
            this?.isInFavorites ?: false,
            emptyList(),
            this?.itemGroupId,
            isAvailable = this?.let { it.price ?: DEFAULT_PRICE > DEFAULT_PRICE} ?: false,
            hasDiscount = this?.let {  it.profit ?: DEFAULT_PRICE > DEFAULT_PRICE } ?: false,
            amountInCart = this?.amountInCart ?: DEFAULT_AMOUNT,
            eDrug = this@getProductFromGroup.goodSetItems?.any {
                // The set counts as an e-drug when at least one of the outer response's set items
                // is; a null list or no items gives false.
                it.eDrug ?: false
            } ?: false,
            limit = this?.limit
        )
    }

/**
 * Every item carries the set's itemGroupId, and null goodSetItems gives an empty list.
 */
private fun ProductGroupResponse.getProductsFromSet(): List<ProductDetail> =
    goodSetItems?.map { it.toProductCard(goodSetInfo?.itemGroupId) } ?: emptyList()


/**
 * Unlike convertToProductDetail, this keeps variants empty and passes neither amountInGoodSet nor
 * itemsCount.
 */
private fun ItemInfoResponse.toProductCard(itemGroupId: String?): ProductDetail = ProductDetail(
    id ?: EMPTY_TITLE,
    fileInst?.firstOrNull()?.photos?.mediumWebp ?: EMPTY_TITLE,
    name ?: EMPTY_TITLE,
    vendor ?: EMPTY_TITLE,
    price ?: DEFAULT_PRICE,
    noDiscPrice ?: DEFAULT_PRICE,
    interNames?.toList() ?: emptyList(),
    isInFavorites ?: false,
    emptyList(),
    itemGroupId,
    isAvailable = price ?: DEFAULT_PRICE > DEFAULT_PRICE,
    hasDiscount = profit ?: DEFAULT_PRICE > DEFAULT_PRICE,
    amountInCart = amountInCart ?: DEFAULT_AMOUNT,
    packInfoDesc = packInfo?.desc ?: EMPTY_TITLE,
    packInfoPrice = packInfo?.packCalcPrice,
    eDrug = eDrug ?: false
)

/**
 * The itemsCount passed to every product is the number of groups, not the size of its own group.
 * Three groups of two items give six products, each with itemsCount 3. Groups with null itemInfos
 * add nothing.
 */
private fun ProductGroupResponse.getProductsFromGroupItems(): List<ProductDetail> {
    val list = mutableListOf<ProductDetail>()
    groupItems?.onEach { groupItem ->
        list.addAll(groupItem.itemInfos?.map { it.convertToProductDetail(groupItems?.size ?: 0) }
            ?: emptyList())
    }
    return list
}

/**
 * Elvis binds tighter than >, so isAvailable and hasDiscount are true only when the value is
 * present and above zero. A null gives false.
 */
private fun ItemInfoResponse.convertToProductDetail(itemsCount: Int): ProductDetail =
    ProductDetail(
        id ?: EMPTY_TITLE,
        fileInst?.firstOrNull()?.photos?.mediumWebp ?: EMPTY_TITLE,
        name ?: EMPTY_TITLE,
        vendor ?: EMPTY_TITLE,
        price ?: DEFAULT_PRICE,
        noDiscPrice ?: DEFAULT_PRICE,
        getSubstances(),
        isInFavorites ?: false,
        convertToVariants(),
        null,
        isAvailable = price ?: DEFAULT_PRICE > DEFAULT_PRICE,
        hasDiscount = profit ?: DEFAULT_PRICE > DEFAULT_PRICE,
        amountInCart = amountInCart ?: DEFAULT_AMOUNT,
        amountInGoodSet = amountInGoodSet ?: DEFAULT_AMOUNT,
        itemsCount = itemsCount,
        packInfoDesc = packInfo?.desc ?: EMPTY_TITLE,
        packInfoPrice = packInfo?.packCalcPrice,
        eDrug = eDrug ?: false
    )

private fun ItemInfoResponse.getSubstances(): List<String> =
    interNames?.toList()
        ?: emptyList()

private fun ItemInfoResponse.convertToVariants(): List<ProductDetailVariant> =
    variantValues?.convertToVariants() ?: emptyList()

/**
 * Each map entry becomes one variant, with the key first and the value second, in the map's
 * iteration order.
 */
private fun Map<String, String>.convertToVariants(): List<ProductDetailVariant> =
    map { ProductDetailVariant(it.key, it.value) }

/**
 * A missing needGroupForSmallScreen is treated as false and is copied into every group.
 */
fun ProductGroupResponse.convertToGroupItemList(): List<ProductDetailGroup> =
    if (isSet()) convertSetToGroupItems()
    else convertToGroupItems(needGroupForSmallScreen ?: false)

/**
 * A set becomes exactly one group holding all set items, each built with itemsCount 1.
 */
private fun ProductGroupResponse.convertSetToGroupItems(): List<ProductDetailGroup> =

    listOf(
        ProductDetailGroup(
            products = goodSetItems?.map { it.convertToProductDetail(1) } ?: emptyList(),
            isSetGroup = isSet()
        )
    )

/**
 * One group is made per group item, in response order, and null groupItems gives no groups. Every
 * group's products carry the total group count.
 */
private fun ProductGroupResponse.convertToGroupItems(needGroupForSmallScreen: Boolean): List<ProductDetailGroup> =
    groupItems?.map { groupItem ->
        ProductDetailGroup(
            groupItem.levelDescription ?: "",
            groupItem.levelName ?: "",
            groupItem.convertToProductDetails(groupItems?.size ?: 0),
            groupItem.convertToCommonProperties(),
            needGroupForSmallScreen,
            groupItem.default ?: false,
            isSetGroup = isSet(),
            levelTypeCustom = groupItem.levelType == LEVEL_TYPE_CUSTOM
        )
    } ?: emptyList()

fun ProductGroupResponse.convertToCommonProperties(): List<ProductDetailVariant> =
    commonProperties?.map { it.convertToVariant() } ?: emptyList()

private fun GroupItemResponse.convertToProductDetails(itemsCount: Int): List<ProductDetail> =
    itemInfos?.map {
        it.convertToProductDetail(itemsCount)
    } ?: emptyList()

private fun GroupItemResponse.convertToCommonProperties(): List<ProductDetailVariant> =
    commonProperties?.map { it.convertToVariant() } ?: emptyList()

/**
 * The description goes in the first slot and the name in the second.
 */
private fun CommonPropertiesResponse.convertToVariant(): ProductDetailVariant =
    ProductDetailVariant(description ?: EMPTY_TITLE, name ?: EMPTY_TITLE)

/**
 * Reverses the grouping into one variant per group, carrying its level description, level name and
 * default flag.
 */
fun List<ProductDetailGroup>.convertGroupsToVariants(): List<ProductDetailVariant> =
    map { ProductDetailVariant(it.levelDescription, it.levelName, it.default) }
