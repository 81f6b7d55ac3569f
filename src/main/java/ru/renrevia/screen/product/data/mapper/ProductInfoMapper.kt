/*
 * Turns a product-item network response, where any field may be null, into a non-null ProductInfo
 * domain object. Each missing value gets a default: an empty string for text, false for flags, 0
 * or 0.0 for numbers, and an empty list for names. Nested objects such as the group info, brand
 * description and file list are flattened into single fields.
 */
package ru.renrevia.screen.product.data.mapper

import ru.renrevia.screen.product.data.model.ItemInfoResponse
import ru.renrevia.screen.product.domain.model.ProductInfo

/**
 * A missing temperature bound becomes 0, the same as a real 0. The photo comes only from the first
 * fileInst entry's originalWebp, so a null or empty list gives "". interNames keeps one string per
 * entry: three entries with one null name give three strings, one of them "". Both about and
 * goodGroupInfoName are read from goodGroupInfo.name. reviewType is passed through as is, with no
 * default.
 */
fun ItemInfoResponse.toDomain(): ProductInfo =
    ProductInfo(
        id = this.id ?: "",
        uid = this.uid ?: "",
        name = this.name ?: "",
        vendor = this.vendor ?: "",
        country = this.country ?: "",
        barcode = this.barCode ?: "",
        regCert = this.regCert ?: "",
        vidalCode = this.vidalCode ?: "",
        goodGroupInfoUid = this.goodGroupInfo?.uid ?: "",
        goodGroupInfoName = this.goodGroupInfo?.name ?: "",
        goodGroupInfoUrl = this.goodGroupInfo?.url ?: "",
        goodMove = this.goodMove ?: "",
        prescriptionDrug = this.prescriptionDrug ?: false,
        articul = this.articul ?: "",
        cautions = this.cautions ?: "",
        genDesc = this.genDesc ?: "",
        pharmAct = this.pharmAct ?: "",
        pharmKin = this.pharmKin ?: "",
        pharmDyn = this.pharmDyn ?: "",
        struct = this.struct ?: "",
        sideEff = this.sideEff ?: "",
        goodKit = this.goodKit ?: "",
        contraIndic = this.contraIndic ?: "",
        drugInter = this.drugInter ?: "",
        dosage = this.dosage ?: "",
        keepSpecial = this.keepSpecial ?: "",
        videoLink = this.videoLink ?: "",
        shortDesc = this.shortDesc ?: "",
        keepDry = this.keepDry ?: false,
        keepChild = this.keepChild ?: false,
        keepLight = this.keepLight ?: false,
        keepTempFrom = this.keepTempFrom ?: 0,
        keepTempTo = this.keepTempTo ?: 0,
        newGood = this.newGood ?: false,
        vitImport = this.vitImport ?: false,
        fund = this.fund ?: false,
        notGeneric = this.notGeneric ?: false,
        fridge = this.fridge ?: false,
        saleLimit = this.saleLimit ?: false,
        recipeInPh = this.recipeInPh ?: false,
        release = this.release ?: "",
        dosDesc = this.dosDesc ?: "",
        indic = this.indic ?: "",
        overdose = this.overdose ?: "",
        packing = this.packing ?: "",
        packingCalc = this.packingCalc ?: "",
        hidePacking = this.hidePacking ?: false,
        brand = this.brand ?: "",
        brandUrl = this.brandDescription?.url ?: "",
        interNames = this.interNames?.map { it.name ?: "" } ?: emptyList(),
        categoryUrl = this.categoryUrl ?: "",
        photo = this.fileInst?.firstOrNull()?.photos?.originalWebp ?: "",
        itemGroupId = this.itemGroupId ?: "",
        about = this.goodGroupInfo?.name ?: "",
        reviewType = this.reviewType,
        inFavorites = this.inFavorites ?: false,
        rating = this.rating ?: 0.0,
        reviewsCount = this.reviewsCount ?: 0,
    )
