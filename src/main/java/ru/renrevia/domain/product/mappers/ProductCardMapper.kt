/*
 * Top-level helpers that turn product card responses into display models. Gallery building takes
 * its items from exactly one of two sources: the pharmacy good set's files or the vendor media
 * list. The selection helpers search every group level for the item whose id equals the selected
 * product's id, and hasPositivePrice relies on that search except for IPhGoodSet groups. The
 * property mappers run text through toDisplayText and default to empty strings. buildUsageInfo
 * fills an ordered map keyed by InfoUsageType from one of two field sets, chosen by showIPhEEU.
 */
package ru.renrevia.domain.product.mappers

import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.data.product.models.productCard.ItemInfoLevel
import ru.renrevia.data.product.models.productCard.ItemPropertyInfo
import ru.renrevia.domain.core.models.banners.toModel
import ru.renrevia.domain.product.models.GalleryMediaContent
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.domain.product.productcard.ProductInfoModel
import ru.renrevia.domain.product.productcard.PropertyModel
import ru.renrevia.utils.extensions.toDisplayText

/**
 * Mapping helpers for the product card.
 */

// ============================================================================
// GalleryMediaContent
// ============================================================================

internal fun buildGalleryMedia(
    isPharmacyGcd: Boolean,
    groupInfo: GroupInfoResult?,
    usageContent: GoodVendorModel?,
): List<GalleryMediaContent> {
    // When isPharmacyGcd is true the vendor media is ignored entirely. A null group info, good set
    // or file list gives an empty gallery rather than falling back to usageContent.
    if (isPharmacyGcd) {
        // mapNotNull drops files with no photos object, so the gallery can be shorter than the
        // file list. A file whose photos has all three urls null still appears, with an empty url.
        return groupInfo?.goodSetInfo?.fileInst?.mapNotNull { fileInst ->
            val photos = fileInst.photos ?: return@mapNotNull null
            // Take the first available photo url, falling back to an empty one
            val url = photos.primaryUrl ?: photos.secondaryUrl ?: photos.tertiaryUrl ?: ""
            GalleryMediaContent.Photo(
                url = url,
                adInfo = fileInst.adInfo?.toModel(),
                parentItemId = fileInst.ordObjectId,
            )
        } ?: emptyList()
    }

    // Vendor path: each media entry becomes a video or a photo, or it is dropped, and the order of
    // the source list is kept.
    return usageContent?.media?.mapNotNull { mediaContent ->
        when {
            // A video needs both the url and the preview to be non-empty. For example, a url with
            // an empty preview falls through to the photo branch, and if that entry has no photo
            // it is dropped.
            mediaContent.videoUrl.isNullOrEmpty().not() && mediaContent.videoPreview.isNullOrEmpty().not() -> {
                // The branch condition already guarantees both strings are non-null, so the
                // empty-string fallbacks only satisfy the non-null parameter types.
                GalleryMediaContent.Video(
                    videoUrl = mediaContent.videoUrl ?: "",
                    videoPreviewUrl = mediaContent.videoPreview ?: "",
                    adInfo = mediaContent.adInfo?.toModel(),
                    parentItemId = mediaContent.parentId,
                )
            }
            else -> mediaContent.photo?.let { photo ->
                GalleryMediaContent.Photo(
                    url = photo.primaryUrl ?: photo.secondaryUrl ?: photo.tertiaryUrl ?: "",
                    adInfo = mediaContent.adInfo?.toModel(),
                    parentItemId = mediaContent.parentId,
                )
            }
        }
    } ?: emptyList()
}

// ============================================================================
// ItemInfo selection helpers
// ============================================================================

internal fun findItemInfo(groupInfo: GroupInfoResult, selectedPackId: String?): ItemInfo? =
    groupInfo.groupItems.orEmpty().flatMap { it.itemInfos ?: emptyList() }
        .find { it.id == selectedPackId }

/**
 * Returns null when there is no group info. Otherwise it searches with the selected product's id,
 * which may itself be null. findItemInfo flattens every level and returns the first item whose id
 * equals that value, so a null id matches only an item whose id is also null.
 */
internal fun findSelectedItemInfo(data: ProductInfoModel): ItemInfo? {
    val groupInfo = data.groupInfoResponse ?: return null
    val packId = data.selectedProductResponse?.id
    return findItemInfo(groupInfo, packId)
}

/**
 * Returns the enclosing level rather than the item: the first level that holds an item with the
 * selected id. The == true comparison treats a level with null itemInfos as no match, and no match
 * at all gives null.
 */
internal fun findSelectedItemLevel(data: ProductInfoModel): ItemInfoLevel? {
    val groupInfo = data.groupInfoResponse ?: return null
    val packId = data.selectedProductResponse?.id
    return groupInfo.groupItems?.find { level ->
        level.itemInfos?.any { it.id == packId } == true
    }
}

/**
 * For IPhGoodSet groups the good set price decides and the selected pack is ignored. Otherwise the
 * selected item's price decides. A missing price counts as 0.0, so a null price gives false and a
 * price of 0.01 gives true.
 */
internal fun hasPositivePrice(groupInfo: GroupInfoResult, selectedPackId: String?): Boolean =
    if (groupInfo.groupType == GroupType.IPhGoodSet) {
        (groupInfo.goodSetInfo?.price ?: 0.0) > 0.0
    } else {
        (findItemInfo(groupInfo, selectedPackId)?.price ?: 0.0) > 0.0
    }

// ============================================================================
// Param / property models
// ============================================================================

internal fun Map<String?, String?>?.toPropertyModels(): List<PropertyModel> =
    this?.entries?.map { (nameHtml, valueHtml) ->
        val name = nameHtml?.toDisplayText() ?: ""
        // Null keys or values become empty strings, so every map entry yields one PropertyModel,
        // in the map's own iteration order. A null map yields an empty list.
        val value = valueHtml?.toDisplayText() ?: ""
        PropertyModel(name, value)
    } ?: emptyList()

/**
 * The property's description is used as the label and its name as the value.
 */
internal fun ItemPropertyInfo.toProperty(): PropertyModel = PropertyModel(
    name = description?.toDisplayText() ?: "",
    value = name?.toDisplayText() ?: "",
)

/**
 * The level description serves as the label and the level name as its value, matching the shape
 * toProperty produces.
 */
internal fun ItemInfoLevel.toLevelProperty(): PropertyModel = PropertyModel(
    name = levelDescription?.toDisplayText() ?: "",
    value = levelName?.toDisplayText() ?: "",
)

// ============================================================================
// Usage info
// ============================================================================

internal fun buildUsageInfo(usageContent: GoodVendorModel): Map<InfoUsageType, String> = buildMap {
    // Only showIPhEEU == true selects the gcd and li fields; false or null selects the second set.
    // buildMap keeps insertion order, so entries follow the order of these put calls, and a null
    // field simply leaves its key out.
    if (usageContent.showIPhEEU == true) {
        usageContent.gcdStruct?.let { put(InfoUsageType.GCD_STRUCT, it) }
        usageContent.gcdDosDesc?.let { put(InfoUsageType.GCD_DOS_DESC, it) }
        usageContent.gcdIndic?.let { put(InfoUsageType.GCD_INDIC, it) }
        usageContent.gcdUnIndic?.let { put(InfoUsageType.GCD_UN_INDIC, it) }
        usageContent.gcdCaution?.let { put(InfoUsageType.GCD_CAUTION, it) }
        usageContent.gcdDrgIntr?.let { put(InfoUsageType.GCD_DRG_INTR, it) }
        usageContent.gcdPregnan?.let { put(InfoUsageType.GCD_PREGNAN, it) }
        usageContent.gcdDrive?.let { put(InfoUsageType.GCD_DRIVE, it) }
        usageContent.gcdSideEff?.let { put(InfoUsageType.GCD_SIDE_EFF, it) }
        usageContent.gcdOverdos?.let { put(InfoUsageType.GCD_OVERDOS, it) }
        usageContent.gcdPhrmDyn?.let { put(InfoUsageType.GCD_PHRM_DYN, it) }
        usageContent.gcdPhrmKin?.let { put(InfoUsageType.GCD_PHRM_KIN, it) }
        usageContent.gcdExcipts?.let { put(InfoUsageType.GCD_EXCIPTS, it) }
        usageContent.gcdIncomp?.let { put(InfoUsageType.GCD_INCOMP, it) }
        usageContent.gcdStorage?.let { put(InfoUsageType.GCD_STORAGE, it) }
        usageContent.gcdPckDesc?.let { put(InfoUsageType.GCD_PCK_DESC, it) }
        usageContent.gcdUtilize?.let { put(InfoUsageType.GCD_UTILIZE, it) }
        usageContent.liPharmAct?.let { put(InfoUsageType.LI_PHARM_ACT, it) }
        usageContent.liIndic?.let { put(InfoUsageType.LI_INDIC, it) }
        usageContent.liUnIndic?.let { put(InfoUsageType.LI_UN_INDIC, it) }
        usageContent.liCaution?.let { put(InfoUsageType.LI_CAUTION, it) }
        usageContent.liChild?.let { put(InfoUsageType.LI_CHILD, it) }
        usageContent.liDrgInter?.let { put(InfoUsageType.LI_DRG_INTER, it) }
        usageContent.liFood?.let { put(InfoUsageType.LI_FOOD, it) }
        usageContent.liPregnan?.let { put(InfoUsageType.LI_PREGNAN, it) }
        usageContent.liDrive?.let { put(InfoUsageType.LI_DRIVE, it) }
        usageContent.liContent?.let { put(InfoUsageType.LI_CONTENT, it) }
        usageContent.liDosage?.let { put(InfoUsageType.LI_DOSAGE, it) }
        usageContent.liSideEff?.let { put(InfoUsageType.LI_SIDE_EFF, it) }
        usageContent.liStorage?.let { put(InfoUsageType.LI_STORAGE, it) }
        usageContent.liStruct?.let { put(InfoUsageType.LI_STRUCT, it) }
        usageContent.liDosDesc?.let { put(InfoUsageType.LI_DOS_DESC, it) }

        // Each flag is set when either its gcd or its li variant is true, so one token is added
        // even if both are true. joinToString uses ", ", for example "keep_child, keep_light" for
        // the child and light flags.
        val specialProperties = mutableListOf<String>().apply {
            if (usageContent.gcdKpChild == true || usageContent.liKpChild == true) add(INDICATION_KEEP_CHILD)
            if (usageContent.gcdKeepDry == true || usageContent.liKeepDry == true) add(INDICATION_KEEP_DRY)
            if (usageContent.gcdKpLight == true || usageContent.liKpLight == true) add(INDICATION_KEEP_LIGHT)
        }
        // The key is left out, not stored as an empty string, when no flag is set.
        if (specialProperties.isNotEmpty()) {
            put(InfoUsageType.SPECIAL_PROPERTIES, specialProperties.joinToString())
        }
    } else {
        // Second field set, used when showIPhEEU is false or null. None of its fields overlap with
        // the first set, so the two branches never mix keys.
        usageContent.dosage?.let { put(InfoUsageType.DOSAGE, it) }
        usageContent.indic?.let { put(InfoUsageType.INDIC, it) }
        usageContent.struct?.let { put(InfoUsageType.STRUCT, it) }
        usageContent.contraIndic?.let { put(InfoUsageType.CONTRA_INDIC, it) }
        usageContent.cautions?.let { put(InfoUsageType.CAUTIONS, it) }
        usageContent.shortDesc?.let { put(InfoUsageType.SHORT_DESCRIPTION, it) }
        usageContent.pharmAct?.let { put(InfoUsageType.PHARM_ACT, it) }
        usageContent.release?.let { put(InfoUsageType.RELEASE, it) }
        usageContent.sideEff?.let { put(InfoUsageType.SIDE_EFFECT, it) }
        usageContent.pharmGroupName?.let { put(InfoUsageType.PHARM_GROUP_NAME, it) }
        usageContent.drugInter?.let { put(InfoUsageType.DRUG_INTER, it) }
        usageContent.abilityToDrive?.let { put(InfoUsageType.ABILITY_TO_DRIVE, it) }
        usageContent.pregnancy?.let { put(InfoUsageType.PREGNANCY, it) }
        usageContent.pharmDyn?.let { put(InfoUsageType.PHARM_DYN, it) }

        // One entry is written when at least one bound is present, and a missing bound becomes an
        // empty string. For example, a from value that renders as 2 with no to value gives "2,",
        // and only a to of 25 gives ",25".
        if (usageContent.keepTempTo != null || usageContent.keepTempFrom != null) {
            val from = usageContent.keepTempFrom?.toString().orEmpty()
            val to = usageContent.keepTempTo?.toString().orEmpty()
            put(InfoUsageType.TEMPERATURE, "$from,$to")
        }

        usageContent.dosDesc?.let { put(InfoUsageType.DOS_DESC, it) }
        usageContent.pharmKin?.let { put(InfoUsageType.PHARM_KIN, it) }
        usageContent.overdose?.let { put(InfoUsageType.OVERDOSE, it) }
        usageContent.keepSpecial?.let { put(InfoUsageType.KEEP_SPECIAL, it) }
        usageContent.goodKit?.let { put(InfoUsageType.GOOD_KIT, it) }
    }
}

/**
 * These tokens go into the SPECIAL_PROPERTIES string as they are, so anything reading that entry
 * has to split on ", " and compare against these exact values.
 */
private const val INDICATION_KEEP_CHILD = "keep_child"
private const val INDICATION_KEEP_DRY = "keep_dry"
private const val INDICATION_KEEP_LIGHT = "keep_light"
