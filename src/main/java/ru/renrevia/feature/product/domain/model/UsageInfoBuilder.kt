/*
 * Turns the selected product of a ProductInfoContainer into the list items of the
 * usage-information section of a product card. matches decides whether the section is shown at
 * all. build then emits one ProductUsageInfo for each non-empty text from buildUsageInfoMap,
 * followed by an optional VideoDescription. The fold state of every item is read from the user's
 * goods preferences through usageTypeToFoldStatusMap, so an item starts unfolded only where the
 * stored status is UnFold. The video preview image is derived from the video link by plain string
 * slicing.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.data.model.FoldStatusEnum
import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel
import ru.renrevia.utils.extensions.containsHtmlTags

/** ViewTypeBuilder для секции информации об использовании */
class UsageInfoBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    /**
     * Identifier this builder reports as its view type.
     */
    override val viewType: Int = 140

    /**
     * The section is offered only when a selected product exists and buildUsageInfoMap yields at
     * least one entry. Entries with empty text still count here, although build drops them.
     */
    override fun matches(container: ProductInfoContainer): Boolean {
        val vendor = container.productInfo.selectedProductResponse
        return vendor != null && buildUsageInfoMap(vendor).isNotEmpty()
    }

    /**
     * Returns an empty list when no product is selected, so a null selection never fails here.
     */
    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        // Positional destructuring takes the first and third components of the container and
        // ignores the second.
        val (productInfo, _, preferences) = container
        val vendor = productInfo.selectedProductResponse ?: return emptyList()
        val usageInfoMap = buildUsageInfoMap(vendor)
        val productId = vendor.id.orEmpty()
        // The last entry is the last one whose text is not empty, matching the filter below.
        val lastEntry = usageInfoMap.entries.lastOrNull { it.value.isNotEmpty() }

        // Keeps the map's iteration order, so items appear in the order buildUsageInfoMap produced
        // them. isUnFold is false whenever preferences or goodPreferences is null, the type has no
        // entry in usageTypeToFoldStatusMap, or the stored status is null or anything but UnFold.
        // isLastInfo is set on at most one item, and on none when the product has a non-empty
        // video link.
        val usageItems = usageInfoMap
            .filter { it.value.isNotEmpty() }
            .map { entry ->
                ProductCardVT.ProductUsageInfo(
                    selectedProductId = productId,
                    usageInfoType = entry.key,
                    infoAboutUsage = entry.value,
                    isLastInfo = entry == lastEntry && vendor.videoDesc.isNullOrEmpty(),
                    isUnFold = preferences
                        ?.goodPreferences
                        ?.let { usageTypeToFoldStatusMap[entry.key]?.invoke(it) }
                        == FoldStatusEnum.UnFold,
                    hasHtmlTags = containsHtmlTags(entry.value),
                )
            }

        // A null link is treated as empty and yields no preview. The video id is cut from the link
        // according to the host, checked in the order rutube, youtu.be, youtube.com. Any other
        // host gives an empty preview.
        val videoUrlPreview = (vendor.videoDesc ?: "").let {
            when {
                // For a link such as rutube.ru/video/abc123/ the id is the text between "video/"
                // and the next slash, abc123.
                it.contains("rutube.ru") ->
                    "https://rutube.ru/api/video/${it.substringAfter("video/").substringBefore("/")}/thumbnail/?redirect=1"

                // For youtu.be/xyz789?t=10 the id is the last path segment up to the query,
                // xyz789.
                it.contains("youtu.be") ->
                    "https://i.ytimg.com/vi/${it.substringAfterLast("/").substringBefore("?")}/hqdefault.jpg"

                // For youtube.com/watch?v=xyz789&list=q the id is the v parameter up to the next
                // ampersand, xyz789.
                it.contains("youtube.com") ->
                    "https://i.ytimg.com/vi/${it.substringAfter("v=").substringBefore("&")}/hqdefault.jpg"

                else -> ""
            }
        }

        // No video block is built when the host was not recognised or when isIPhGoodSetProduct
        // holds for the product info.
        val videoDescription = if (videoUrlPreview.isEmpty() || isIPhGoodSetProduct(productInfo)) {
            null
        } else {
            // Uses the same fold rule as the usage items, looked up under the VIDEO_DESC key.
            val isFold = preferences?.goodPreferences
                ?.let { usageTypeToFoldStatusMap[InfoUsageType.VIDEO_DESC]?.invoke(it) } == FoldStatusEnum.UnFold

            ProductCardVT.VideoDescription(vendor.id.orEmpty(), videoUrlPreview, isUnFold = isFold)
        }

        // The video block, when present, closes the section after the usage items.
        return usageItems + listOfNotNull(videoDescription)
    }

    /**
     * Maps each usage type to a getter on the preferences model that returns its stored fold
     * status. Any type missing from this map always gets isUnFold false. The map is filled once
     * per builder instance at construction, so it is ready before build first runs.
     */
    private val usageTypeToFoldStatusMap: Map<InfoUsageType, (UserGoodsPreferencesModel) -> FoldStatusEnum?> = mapOf(
        InfoUsageType.CAUTIONS to UserGoodsPreferencesModel::cautionsFold,
        InfoUsageType.PHARM_ACT to UserGoodsPreferencesModel::pharmActFold,
        InfoUsageType.PHARM_KIN to UserGoodsPreferencesModel::pharmKinFold,
        InfoUsageType.PHARM_DYN to UserGoodsPreferencesModel::pharmDynFold,
        InfoUsageType.STRUCT to UserGoodsPreferencesModel::structFold,
        InfoUsageType.SIDE_EFFECT to UserGoodsPreferencesModel::sideEffFold,
        InfoUsageType.GOOD_KIT to UserGoodsPreferencesModel::goodKitFold,
        InfoUsageType.CONTRA_INDIC to UserGoodsPreferencesModel::contraIndicFold,
        InfoUsageType.DRUG_INTER to UserGoodsPreferencesModel::drugInterFold,
        InfoUsageType.DOSAGE to UserGoodsPreferencesModel::dosageFold,
        InfoUsageType.KEEP_SPECIAL to UserGoodsPreferencesModel::keepSpecialFold,
        InfoUsageType.SHORT_DESCRIPTION to UserGoodsPreferencesModel::shortDescFold,
        InfoUsageType.INDIC to UserGoodsPreferencesModel::indicFold,
        InfoUsageType.OVERDOSE to UserGoodsPreferencesModel::overdoseFold,
        InfoUsageType.TEMPERATURE to UserGoodsPreferencesModel::temperatureFold,
        InfoUsageType.DOS_DESC to UserGoodsPreferencesModel::dosDescFold,
        InfoUsageType.PHARM_GROUP_NAME to UserGoodsPreferencesModel::pharmGroupFold,
        InfoUsageType.RELEASE to UserGoodsPreferencesModel::releaseFold,
        InfoUsageType.VIDEO_DESC to UserGoodsPreferencesModel::videoDesc,
        InfoUsageType.PREGNANCY to UserGoodsPreferencesModel::pregnancyFold,
        InfoUsageType.ABILITY_TO_DRIVE to UserGoodsPreferencesModel::abilityToDriveFold,
        InfoUsageType.GCD_STRUCT to UserGoodsPreferencesModel::gcdStructFold,
        InfoUsageType.GCD_DOS_DESC to UserGoodsPreferencesModel::gcdDosDescFold,
        InfoUsageType.GCD_INDIC to UserGoodsPreferencesModel::gcdIndicFold,
        InfoUsageType.GCD_DOSAGE to UserGoodsPreferencesModel::gcdDosageFold,
        InfoUsageType.GCD_UN_INDIC to UserGoodsPreferencesModel::gcdUnIndicFold,
        InfoUsageType.GCD_CAUTION to UserGoodsPreferencesModel::gcdCautionFold,
        InfoUsageType.GCD_DRG_INTR to UserGoodsPreferencesModel::gcdDrgIntrFold,
        InfoUsageType.GCD_PREGNAN to UserGoodsPreferencesModel::gcdPregnanFold,
        InfoUsageType.GCD_DRIVE to UserGoodsPreferencesModel::gcdDriveFold,
        InfoUsageType.GCD_SIDE_EFF to UserGoodsPreferencesModel::gcdSideEffFold,
        InfoUsageType.GCD_OVERDOS to UserGoodsPreferencesModel::gcdOverdosFold,
        InfoUsageType.GCD_PHRM_DYN to UserGoodsPreferencesModel::gcdPhrmDynFold,
        InfoUsageType.GCD_PHRM_KIN to UserGoodsPreferencesModel::gcdPhrmKinFold,
        InfoUsageType.GCD_EXCIPTS to UserGoodsPreferencesModel::gcdExciptsFold,
        InfoUsageType.GCD_INCOMP to UserGoodsPreferencesModel::gcdIncompFold,
        InfoUsageType.GCD_STORAGE to UserGoodsPreferencesModel::gcdStorageFold,
        InfoUsageType.GCD_PCK_DESC to UserGoodsPreferencesModel::gcdPckDescFold,
        InfoUsageType.GCD_UTILIZE to UserGoodsPreferencesModel::gcdUtilizeFold,
        InfoUsageType.LI_PHARM_ACT to UserGoodsPreferencesModel::liPharmActFold,
        InfoUsageType.LI_INDIC to UserGoodsPreferencesModel::liIndicFold,
        InfoUsageType.LI_UN_INDIC to UserGoodsPreferencesModel::liUnIndicFold,
        InfoUsageType.LI_CAUTION to UserGoodsPreferencesModel::liCautionFold,
        InfoUsageType.LI_CHILD to UserGoodsPreferencesModel::liChildFold,
        InfoUsageType.LI_DRG_INTER to UserGoodsPreferencesModel::liDrgInterFold,
        InfoUsageType.LI_FOOD to UserGoodsPreferencesModel::liFoodFold,
        InfoUsageType.LI_PREGNAN to UserGoodsPreferencesModel::liPregnanFold,
        InfoUsageType.LI_DRIVE to UserGoodsPreferencesModel::liDriveFold,
        InfoUsageType.LI_CONTENT to UserGoodsPreferencesModel::liContentFold,
        InfoUsageType.LI_DOSAGE to UserGoodsPreferencesModel::liDosageFold,
        InfoUsageType.LI_SIDE_EFF to UserGoodsPreferencesModel::liSideEffFold,
        InfoUsageType.LI_STORAGE to UserGoodsPreferencesModel::liStorageFold,
        InfoUsageType.LI_STRUCT to UserGoodsPreferencesModel::liStructFold,
        InfoUsageType.LI_DOS_DESC to UserGoodsPreferencesModel::liDosDescFold,
        InfoUsageType.SPECIAL_PROPERTIES to UserGoodsPreferencesModel::specialPropertiesFold
    )
}
