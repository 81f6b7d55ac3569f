/*
 * Turns product data-layer responses into product-card domain values: property rows, gallery
 * media, a usage-info map keyed by InfoUsageType, and lookups of the selected item in a group
 * response. The functions share no state, so they can be called in any order. Missing input never
 * throws here: nulls become empty lists, empty strings, a null result or false.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.toAdvInfoModel
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.data.model.GroupType
import ru.renrevia.feature.product.data.model.ItemInfo
import ru.renrevia.feature.product.data.model.ItemInfoLevel
import ru.renrevia.feature.product.data.model.ItemPropertyInfo
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent
import ru.renrevia.utils.extensions.collapseSpaces

/**
 * A null map yields an empty list; otherwise each entry gives one PropertyModel in the map's
 * iteration order, with a null key or value turned into an empty string.
 */
internal fun toPropertyModels(map: Map<out String?, String?>?): List<PropertyModel> =
    map?.map { (k, v) ->
        PropertyModel(
            name = k?.collapseSpaces() ?: "",
            description = v?.collapseSpaces() ?: "",
        )
    } ?: emptyList()

/** Builds the gallery items from the group set files or from the vendor media. */
internal fun buildGalleryContent(
    useGroupMedia: Boolean,
    result: GroupInfoResult?,
    model: GoodVendorModel?,
): List<GalleryMediaContent> =
    if (useGroupMedia) {
        // A missing result, set info or file list gives an empty gallery, and a file entry without
        // photos is dropped by mapNotNull.
        result?.goodSetInfo?.fileInst
            ?.mapNotNull { fileInst ->
                val photo = fileInst.photos ?: return@mapNotNull null
                // The URL falls back from originalWebp to mediumWebp to smallWebp; if all are null
                // the photo is still kept with an empty URL.
                GalleryMediaContent.Photo(
                    photoUrl = photo.originalWebp ?: photo.mediumWebp ?: photo.smallWebp ?: "",
                    advInfo = fileInst.adInfo?.toAdvInfoModel(),
                    ordObjectId = fileInst.ordObjectId,
                )
            } ?: emptyList()
    } else {
        model?.media?.mapNotNull { media ->
            when {
                // A video needs both a non-empty URL and a non-empty preview; with only one of
                // them the entry falls through to the photo branch, or is dropped if it has no
                // photo.
                !media.videoUrl.isNullOrEmpty() && !media.videoPreview.isNullOrEmpty() ->
                    GalleryMediaContent.Video(
                        url = media.videoUrl,
                        previewUrl = media.videoPreview,
                        advInfo = media.adInfo?.toAdvInfoModel(),
                        ordObjectId = media.parentId,
                    )
                media.photo != null -> {
                    val photo = media.photo
                    GalleryMediaContent.Photo(
                        photoUrl = photo.originalWebp ?: photo.mediumWebp ?: photo.smallWebp ?: "",
                        advInfo = media.adInfo?.toAdvInfoModel(),
                        ordObjectId = media.parentId,
                    )
                }
                else -> null
            }
        } ?: emptyList()
    }

/**
 * Flattens the items of all levels in order and returns the first whose id matches; levels with a
 * null item list count as empty, and a null groupItems gives null.
 */
fun GroupInfoResult.findItemInfo(id: String?): ItemInfo? =
    groupItems?.flatMap { it.itemInfos ?: emptyList() }?.find { it.id == id }

/**
 * Null when the group response or the selected product response is missing, or when no item in any
 * level has the selected id.
 */
fun ProductInfoModel.findSelectedItemInfo(): ItemInfo? =
    groupInfoResponse?.findItemInfo(selectedProductResponse?.id)

/** Returns the [ItemInfoLevel] that contains the currently selected item. */
internal fun ProductInfoModel.findSelectedLevel(): ItemInfoLevel? =
    groupInfoResponse?.groupItems?.find { level ->
        level.itemInfos?.any { it.id == selectedProductResponse?.id } == true
    }

/**
 * Builds the usage info map from the vendor model.
 *
 * Two mutually exclusive paths depending on [GoodVendorModel.showIPhEEU]:
 * - **true** → IPhEEU format via `gcd*` and `li*` fields.
 * - **false** → flat `dosage`, `indic`, etc. fields.
 */
internal fun buildUsageInfoMap(model: GoodVendorModel): Map<InfoUsageType, String> = buildMap {
    // The branches never mix: with showIPhEEU true only gcd, li and special-flag fields are read,
    // with false or null only the flat fields. An entry is added only for a non-null source value,
    // and buildMap keeps insertion order, so the order of these calls is the iteration order of
    // the result.
    if (model.showIPhEEU == true) {
        model.gcdStruct?.let { put(InfoUsageType.GCD_STRUCT, it) }
        model.gcdDosDesc?.let { put(InfoUsageType.GCD_DOS_DESC, it) }
        model.gcdIndic?.let { put(InfoUsageType.GCD_INDIC, it) }
        model.gcdUnIndic?.let { put(InfoUsageType.GCD_UN_INDIC, it) }
        model.gcdCaution?.let { put(InfoUsageType.GCD_CAUTION, it) }
        model.gcdDrgIntr?.let { put(InfoUsageType.GCD_DRG_INTR, it) }
        model.gcdPregnan?.let { put(InfoUsageType.GCD_PREGNAN, it) }
        model.gcdDrive?.let { put(InfoUsageType.GCD_DRIVE, it) }
        model.gcdSideEff?.let { put(InfoUsageType.GCD_SIDE_EFF, it) }
        model.gcdOverdos?.let { put(InfoUsageType.GCD_OVERDOS, it) }
        model.gcdPhrmDyn?.let { put(InfoUsageType.GCD_PHRM_DYN, it) }
        model.gcdPhrmKin?.let { put(InfoUsageType.GCD_PHRM_KIN, it) }
        model.gcdExcipts?.let { put(InfoUsageType.GCD_EXCIPTS, it) }
        model.gcdIncomp?.let { put(InfoUsageType.GCD_INCOMP, it) }
        model.gcdStorage?.let { put(InfoUsageType.GCD_STORAGE, it) }
        model.gcdPckDesc?.let { put(InfoUsageType.GCD_PCK_DESC, it) }
        model.gcdUtilize?.let { put(InfoUsageType.GCD_UTILIZE, it) }

        model.liPharmAct?.let { put(InfoUsageType.LI_PHARM_ACT, it) }
        model.liIndic?.let { put(InfoUsageType.LI_INDIC, it) }
        model.liUnIndic?.let { put(InfoUsageType.LI_UN_INDIC, it) }
        model.liCaution?.let { put(InfoUsageType.LI_CAUTION, it) }
        model.liChild?.let { put(InfoUsageType.LI_CHILD, it) }
        model.liDrgInter?.let { put(InfoUsageType.LI_DRG_INTER, it) }
        model.liFood?.let { put(InfoUsageType.LI_FOOD, it) }
        model.liPregnan?.let { put(InfoUsageType.LI_PREGNAN, it) }
        model.liDrive?.let { put(InfoUsageType.LI_DRIVE, it) }
        model.liContent?.let { put(InfoUsageType.LI_CONTENT, it) }
        model.liDosage?.let { put(InfoUsageType.LI_DOSAGE, it) }
        model.liSideEff?.let { put(InfoUsageType.LI_SIDE_EFF, it) }
        model.liStorage?.let { put(InfoUsageType.LI_STORAGE, it) }
        model.liStruct?.let { put(InfoUsageType.LI_STRUCT, it) }
        model.liDosDesc?.let { put(InfoUsageType.LI_DOS_DESC, it) }

        val special = mutableListOf<String>()
        // A flag is added when either its gcd or its li variant is true, and only once when both
        // are.
        if (model.gcdKpChild == true || model.liKpChild == true) special.add("keep_child")
        if (model.gcdKeepDry == true || model.liKeepDry == true) special.add("keep_dry")
        if (model.gcdKpLight == true || model.liKpLight == true) special.add("keep_light")
        if (special.isNotEmpty()) {
            // joinToString uses its default ", " separator, so the child and light flags give
            // "keep_child, keep_light"; with no flags no entry is added.
            put(InfoUsageType.SPECIAL_PROPERTIES, special.joinToString())
        }
    } else {
        model.dosage?.let { put(InfoUsageType.DOSAGE, it) }
        model.indic?.let { put(InfoUsageType.INDIC, it) }
        model.struct?.let { put(InfoUsageType.STRUCT, it) }
        model.contraIndic?.let { put(InfoUsageType.CONTRA_INDIC, it) }
        model.cautions?.let { put(InfoUsageType.CAUTIONS, it) }
        model.shortDesc?.let { put(InfoUsageType.SHORT_DESCRIPTION, it) }
        model.pharmAct?.let { put(InfoUsageType.PHARM_ACT, it) }
        model.release?.let { put(InfoUsageType.RELEASE, it) }
        model.sideEff?.let { put(InfoUsageType.SIDE_EFFECT, it) }
        model.pharmGroupName?.let { put(InfoUsageType.PHARM_GROUP_NAME, it) }
        model.drugInter?.let { put(InfoUsageType.DRUG_INTER, it) }
        model.abilityToDrive?.let { put(InfoUsageType.ABILITY_TO_DRIVE, it) }
        model.pregnancy?.let { put(InfoUsageType.PREGNANCY, it) }
        model.pharmDyn?.let { put(InfoUsageType.PHARM_DYN, it) }
        // Both bounds share one entry as "from,to" with an empty side for a null bound: from 2 and
        // to 25 give "2,25", only to 25 gives ",25"; with both null nothing is added.
        if (model.keepTempTo != null || model.keepTempFrom != null) {
            put(
                InfoUsageType.TEMPERATURE,
                "${model.keepTempFrom ?: ""},${model.keepTempTo ?: ""}"
            )
        }
        model.dosDesc?.let { put(InfoUsageType.DOS_DESC, it) }
        model.pharmKin?.let { put(InfoUsageType.PHARM_KIN, it) }
        model.overdose?.let { put(InfoUsageType.OVERDOSE, it) }
        model.keepSpecial?.let { put(InfoUsageType.KEEP_SPECIAL, it) }
        model.goodKit?.let { put(InfoUsageType.GOOD_KIT, it) }
    }
}

/**
 * Good sets use the price of the whole set and ignore selectedId; other group types use the
 * selected item's price. A missing price counts as 0.0, so a null, zero or negative price gives
 * false.
 */
internal fun GroupInfoResult.hasPositivePrice(selectedId: String?): Boolean {
    val price = if (groupType == GroupType.IPhGoodSet) {
        goodSetInfo?.price
    } else {
        findItemInfo(selectedId)?.price
    }
    return (price ?: 0.0) > 0.0
}

/**
 * The level description becomes the property name and the level name its description, each passed
 * through collapseSpaces, with null turned into an empty string.
 */
fun ItemInfoLevel.toProperty(): PropertyModel =
    PropertyModel(
        name = levelDescription?.collapseSpaces() ?: "",
        description = levelName?.collapseSpaces() ?: "",
    )

fun ItemPropertyInfo.toProperty(): PropertyModel =
    PropertyModel(
        name = description?.collapseSpaces() ?: "",
        description = name?.collapseSpaces() ?: "",
    )
