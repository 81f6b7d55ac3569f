/*
 * Turns the selected product's usage information into product-card items. It makes one
 * ProductUsageInfo for each non-empty entry of the map from buildUsageInfo, then adds an optional
 * VideoDescription built from the product's videoDesc link. Each item's isUnFoldAction comes from
 * the user's saved goods preferences, read through usageTypeToFoldStatusMap by usage type.
 * shouldRender checks the same buildUsageInfo map, and buildViewType returns an empty list when no
 * product is selected.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.data.core.model.FoldStatusEnum
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel
import ru.renrevia.domain.product.mappers.buildUsageInfo
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.utils.extensions.hasHtmlTags

class UsageInfoBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    /**
     * Usage items keep the iteration order of the buildUsageInfo map, because filterValues and map
     * preserve it; the video item, if any, is added last.
     */
    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val (productInfo, _, userPrefs) = model
        val selectedProduct = productInfo.selectedProductResponse ?: return emptyList()
        val additionalInfo = selectedProduct.buildUsageInfo()
        // A missing id becomes an empty string, so every item still gets a non-null productId.
        val selectedProductId = selectedProduct.id ?: ""
        // Picks the last entry whose value is non-empty, so trailing empty entries do not take the
        // flag; for entries A="x", B="y", C="" it is B. Entries compare by key and value, and keys
        // are unique, so only that one item matches below.
        val lastInfoItem = additionalInfo.entries.lastOrNull { it.value.isNotEmpty() }

        val usageInfoList: List<ProductCardVT> = additionalInfo
            .filterValues { it.isNotEmpty() }
            .map {
                // the last item carries the bottom part when there is no video
                val addVideoDescription = (it == lastInfoItem) && selectedProduct.videoDesc.isNullOrEmpty()
                // isUnFoldAction is true only when prefs exist, the usage type has a getter in the
                // map and that getter returns FoldStatusEnum.UnFold; null preferences, a missing
                // map entry or a null property all give false.
                ProductCardVT.ProductUsageInfo(
                    productId = selectedProductId,
                    usageType = it.key,
                    usageInfo = it.value,
                    addVideoDescription = addVideoDescription,
                    isUnFoldAction = (userPrefs?.goodPreferences?.let { prefs ->
                        usageTypeToFoldStatusMap[it.key]?.invoke(prefs)
                    } == FoldStatusEnum.UnFold),
                    hasHtmlTags = it.value.hasHtmlTags(),
                )
            }

        // A null videoDesc is treated as empty, which reaches the else branch and yields no video
        // item.
        val videoDescription = selectedProduct.videoDesc ?: ""
        // Derives a thumbnail image URL from the video link. Branches are tried in order and the
        // first host match wins, so a string containing "rutube.ru" never reaches the YouTube
        // branches.
        val videoUrl = when {
            videoDescription.contains("rutube.ru") -> {
                // For "rutube.ru/video/abc123/" the text after "video/" is "abc123/", which is cut
                // at "/" to give "abc123". If "video/" is absent, substringAfter returns the whole
                // string.
                val key = videoDescription.substringAfter("video/").substringBefore("/")
                "https://rutube.ru/api/video/$key/thumbnail/?redirect=1"
            }

            videoDescription.contains("youtu.be") -> {
                // The key is the text after the first "/", cut at "?"; for "youtu.be/xyz?t=1" that
                // gives "xyz".
                val key = videoDescription.substringAfter("/").substringBefore("?")
                "https://i.ytimg.com/vi/$key/hqdefault.jpg"
            }

            videoDescription.contains("youtube.com") -> {
                // The key is everything after "v=", cut at "&"; for example
                // "youtube.com/watch?v=abc&t=5" gives "abc".
                val key = videoDescription.substringAfter("v=").substringBefore("&")
                "https://i.ytimg.com/vi/$key/hqdefault.jpg"
            }

            else -> ""
        }

        // The video item reads its fold state under VIDEO_DESC, through the same lookup the usage
        // items use.
        val videoInfoUsageType = InfoUsageType.VIDEO_DESC
        // The item is built only when a thumbnail URL was derived and isIPhGoodSet() is false for
        // this product info.
        val videoDescriptionItem: ProductCardVT.VideoDescription? =
            if (videoUrl.isNotEmpty() && !productInfo.isIPhGoodSet()) ProductCardVT.VideoDescription(
                productId = selectedProductId,
                videoUrl = videoUrl,
                isUnFoldAction = (userPrefs?.goodPreferences?.let { prefs ->
                    usageTypeToFoldStatusMap[videoInfoUsageType]?.invoke(prefs)
                } == FoldStatusEnum.UnFold)
            ) else null

        // The video item, when present, always comes after the usage items.
        return usageInfoList + listOfNotNull(videoDescriptionItem)
    }

    override val priority: Int = 140


    override fun shouldRender(model: ProductInfoContainer): Boolean {
        // Returns false when no product is selected. Otherwise it checks only that the map has
        // entries, not that any value is non-empty, so it can be true while buildViewType yields
        // only a video item or nothing.
        return (model.productInfo.selectedProductResponse ?: return false).buildUsageInfo().isNotEmpty()
    }

    /**
     * Maps each usage type to the getter of its fold property in UserGoodsPreferencesModel; a type
     * absent from this map, or a getter that returns null, leaves isUnFoldAction false.
     */
    private val usageTypeToFoldStatusMap: Map<InfoUsageType, (UserGoodsPreferencesModel) -> FoldStatusEnum?> =
        mapOf(
            InfoUsageType.CAUTIONS to { it.cautionsFoldProperty },
            InfoUsageType.PHARM_ACT to { it.pharmActFoldProperty },
            InfoUsageType.PHARM_KIN to { it.pharmKinFoldProperty },
            InfoUsageType.PHARM_DYN to { it.pharmDynFoldProperty },
            InfoUsageType.STRUCT to { it.structFoldProperty },
            InfoUsageType.SIDE_EFFECT to { it.sideEffectFoldProperty },
            InfoUsageType.GOOD_KIT to { it.goodKitFoldProperty },
            InfoUsageType.CONTRA_INDIC to { it.contraIndicFoldProperty },
            InfoUsageType.DRUG_INTER to { it.drugInterFoldProperty },
            InfoUsageType.DOSAGE to { it.dosageFoldProperty },
            InfoUsageType.KEEP_SPECIAL to { it.keepSpecialFoldProperty },
            InfoUsageType.SHORT_DESCRIPTION to { it.shortDescFoldProperty },
            InfoUsageType.INDIC to { it.indicFoldProperty },
            InfoUsageType.OVERDOSE to { it.overdoseFoldProperty },
            InfoUsageType.TEMPERATURE to { it.temperatureFoldProperty },
            InfoUsageType.DOS_DESC to { it.dosDescFoldProperty },
            InfoUsageType.PHARM_GROUP_NAME to { it.pharmGroupNameFoldProperty },
            InfoUsageType.RELEASE to { it.releaseFoldProperty },
            InfoUsageType.VIDEO_DESC to { it.videoDescFoldProperty },
            InfoUsageType.PREGNANCY to { it.pregnancyFoldProperty },
            InfoUsageType.ABILITY_TO_DRIVE to { it.abilityToDriveFoldProperty },
            InfoUsageType.GCD_STRUCT to { it.gcdStructFoldProperty },
            InfoUsageType.GCD_DOS_DESC to { it.gcdDosDescFoldProperty },
            InfoUsageType.GCD_INDIC to { it.gcdIndicFoldProperty },
            InfoUsageType.GCD_DOSAGE to { it.gcdDosageFoldProperty },
            InfoUsageType.GCD_UN_INDIC to { it.gcdUnIndicFoldProperty },
            InfoUsageType.GCD_CAUTION to { it.gcdCautionFoldProperty },
            InfoUsageType.GCD_DRG_INTR to { it.gcdDrgIntrFoldProperty },
            InfoUsageType.GCD_PREGNAN to { it.gcdPregnanFoldProperty },
            InfoUsageType.GCD_DRIVE to { it.gcdDriveFoldProperty },
            InfoUsageType.GCD_SIDE_EFF to { it.gcdSideEffFoldProperty },
            InfoUsageType.GCD_OVERDOS to { it.gcdOverdosFoldProperty },
            InfoUsageType.GCD_PHRM_DYN to { it.gcdPhrmDynFoldProperty },
            InfoUsageType.GCD_PHRM_KIN to { it.gcdPhrmKinFoldProperty },
            InfoUsageType.GCD_EXCIPTS to { it.gcdExciptsFoldProperty },
            InfoUsageType.GCD_INCOMP to { it.gcdIncompFoldProperty },
            InfoUsageType.GCD_STORAGE to { it.gcdStorageFoldProperty },
            InfoUsageType.GCD_PCK_DESC to { it.gcdPckDescFoldProperty },
            InfoUsageType.GCD_UTILIZE to { it.gcdUtilizeFoldProperty },
            InfoUsageType.LI_PHARM_ACT to { it.liPharmActFoldProperty },
            InfoUsageType.LI_INDIC to { it.liIndicFoldProperty },
            InfoUsageType.LI_UN_INDIC to { it.liUnIndicFoldProperty },
            InfoUsageType.LI_CAUTION to { it.liCautionFoldProperty },
            InfoUsageType.LI_CHILD to { it.liChildFoldProperty },
            InfoUsageType.LI_DRG_INTER to { it.liDrgInterFoldProperty },
            InfoUsageType.LI_FOOD to { it.liFoodFoldProperty },
            InfoUsageType.LI_PREGNAN to { it.liPregnanFoldProperty },
            InfoUsageType.LI_DRIVE to { it.liDriveFoldProperty },
            InfoUsageType.LI_CONTENT to { it.liContentFoldProperty },
            InfoUsageType.LI_DOSAGE to { it.liDosageFoldProperty },
            InfoUsageType.LI_SIDE_EFF to { it.liSideEffFoldProperty },
            InfoUsageType.LI_STORAGE to { it.liStorageFoldProperty },
            InfoUsageType.LI_STRUCT to { it.liStructFoldProperty },
            InfoUsageType.LI_DOS_DESC to { it.liDosDescFoldProperty },
            InfoUsageType.SPECIAL_PROPERTIES to { it.specialPropertiesFoldProperty },
        )
}
