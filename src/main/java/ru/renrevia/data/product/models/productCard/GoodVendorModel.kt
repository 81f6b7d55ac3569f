/*
 * Holds one goods record as a kotlinx.serialization model that is decoded from a JSON object and
 * encoded back to one, with a single property for each key the record carries. The class is only
 * data: it has no methods of its own beyond what the data class and the generated serializer
 * provide. Nested values such as GoodGroup, PhotoPack, PackDesc, InterNames, ReviewType and the
 * imported KtorPhoto and PatentTypeEnum are decoded by their own serializers, so each must itself
 * be serializable for this class to compile. Every property is nullable and defaults to null, so a
 * reader has to treat any field as possibly absent rather than rely on a key being present.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.renrevia.data.category.model.KtorPhoto
import ru.renrevia.data.core.model.product.PatentTypeEnum

@Serializable
data class GoodVendorModel(
    @SerialName("id")
    val id: String ? = null,

    @SerialName("uid")
    val uid: String ? = null,

    @SerialName("name")
    val name: String ? = null,

    @SerialName("vendor")
    val vendor: String ? = null,

    @SerialName("sourceUid")
    val sourceUid: String ? = null,

    @SerialName("country")
    val country: String ? = null,

    @SerialName("barcode")
    val barCode: String ? = null,

    @SerialName("regcert")
    val regCert: String ? = null,

    @SerialName("vidalCode")
    val vidalCode: String ? = null,

    @SerialName("humanReadableName")
    val humanReadableName: String ? = null,

    @SerialName("goodGroupInfo")
    val goodGroupInfo: GoodGroup? = null,

    @SerialName("goodMove")
    val goodMove: String ? = null,

    @SerialName("prescriptionDrug")
    val prescriptionDrug: Boolean ? = null,

    @SerialName("articul")
    val articul: String ? = null,

    @SerialName("cautions")
    val cautions: String ? = null,

    @SerialName("pharmacologicalAction")
    val pharmAct: String ? = null,

    @SerialName("pharmacokinetics")
    val pharmKin: String ? = null,

    @SerialName("pharmacodynamics")
    val pharmDyn: String ? = null,

    @SerialName("structure")
    val struct: String ? = null,

    @SerialName("sideEff")
    val sideEff: String ? = null,

    @SerialName("goodKit")
    val goodKit: String ? = null,

    @SerialName("contraindications")
    val contraIndic: String ? = null,

    @SerialName("drugInteraction")
    val drugInter: String ? = null,

    @SerialName("dosage")
    val dosage: String ? = null,

    @SerialName("keepSpecial")
    val keepSpecial: String ? = null,

    @SerialName("shortDesc")
    val shortDesc: String ? = null,

    @SerialName("keepDry")
    val keepDry: Boolean ? = null,

    @SerialName("keepISZ")
    val keepChild: Boolean ? = null,

    @SerialName("keepLight")
    val keepLight: Boolean ? = null,

    @SerialName("keepTempFrom")
    val keepTempFrom: Int ? = null,

    @SerialName("keepTempTo")
    val keepTempTo: Int ? = null,

    @SerialName("newGood")
    val newGood: Boolean ? = null,

    @SerialName("vitImport")
    val vitImport: Boolean ? = null,

    @SerialName("fund")
    val fund: Boolean ? = null,

    @SerialName("notGeneric")
    val notGeneric: Boolean ? = null,

    @SerialName("fridge")
    val fridge: Boolean ? = null,

    @SerialName("saleLimit")
    val saleLimit: Boolean ? = null,

    @SerialName("recipeInPh")
    val recipeInPh: Boolean ? = null,

    @SerialName("release")
    val release: String ? = null,

    @SerialName("dosDesc")
    val dosDesc: String ? = null,

    @SerialName("indic")
    val indic: String ? = null,

    @SerialName("description")
    val description: String ? = null,

    @SerialName("overdose")
    val overdose: String ? = null,

    @SerialName("photoPack")
    val photoPack: PhotoPack? = null,

    @SerialName("packing")
    val packing: String ? = null,

    @SerialName("packingCalc")
    val packingCalc: String ? = null,

    @SerialName("packDesc")
    val packDesc: PackDesc? = null,

    @SerialName("hidePacking")
    val hidePacking: Boolean ? = null,

    @SerialName("brand")
    val brand: String ? = null,

    @SerialName("tags")
    val tags: List<String> ? = null,

    @SerialName("interNames")
    val interNames: List<InterNames> ? = null,

    @SerialName("hashedInterNames")
    val hashedInterNames: Int ? = null,

    @SerialName("category")
    val category: GoodItemCategory? = null,

    @SerialName("attributesForSearch")
    val attributesForSearch: List<FullGoodVendorAttributeForSearch> ? = null,

    @SerialName("fileInst")
    val fileInst: List<FileInst> ? = null,

    @SerialName("itemGroupId")
    val itemGroupId: String ? = null,

    @SerialName("goodNaming")
    val goodNaming: GoodNaming? = null,

    @SerialName("claimOrganization")
    val claimsOrganization: ClaimsOrganization? = null,

    @SerialName("goodGroupUrl")
    val goodGroupUrl: String ? = null,

    @SerialName("categoryUrl")
    val categoryUrl: String ? = null,

    @SerialName("humanableUrl")
    val humanableUrl: String ? = null,

    @SerialName("promoVits")
    val promoVits: Int ? = null,

    @SerialName("promoVitsForFeedback")
    val promoVitsForFeedback: Int ? = null,

    @SerialName("goodVendorBrand")
    val brandDescription: GoodVendorBrand? = null,

    @SerialName("goodVendorLine")
    val lineDescription: GoodVendorLine? = null,

    @SerialName("photos")
    val photos: List<KtorPhoto> ? = null,

    @SerialName("reviewType")
    val reviewType: ReviewType ? = null,

    @SerialName("rating")
    val rating: Double ? = null,

    @SerialName("reviewsCount")
    val reviewsCount: Int ? = null,

    @SerialName("positiveReviewsCount")
    val positiveReviewsCount: Int ? = null,

    @SerialName("negativeReviewsCount")
    val negativeReviewsCount: Int ? = null,

    @SerialName("notifyAppearance")
    val notifyAppearance: Boolean ? = null,

    @SerialName("inFavorites")
    val inFavorites: Boolean ? = null,

    @SerialName("inCompareList")
    val inCompareList: Boolean ? = null,

    @SerialName("saleProgramUrl")
    val saleProgramUrl: String ? = null,

    @SerialName("course")
    val isCourse: Boolean ? = null,

    @SerialName("hideMnn")
    val hideMnn: Boolean ? = null,

    @SerialName("pharmGroupName")
    val pharmGroupName: String ? = null,

    @SerialName("lkpProviderUid")
    val lkpProviderUid: String ? = null,

    @SerialName("noApplyDiscSelf")
    val noApplyDiscSelf: Boolean ? = null,

    @SerialName("showManual")
    val showManual: Boolean ? = null,

    @SerialName("restrictionQuantity")
    val restrictionQuantity: Int ? = null,

    @SerialName("withoutESHM")
    val withoutEshm: Boolean ? = null,

    @SerialName("isThermoLab")
    val thermoLab: Boolean ? = null,

    @SerialName("lifetime")
    val lifeTime: String ? = null,

    @SerialName("videoUrl")
    val videoUrl: String ? = null,

    @SerialName("videoPreviewUrl")
    val videoPreview: String ? = null,

    @SerialName("videoDesc")
    val videoDesc: String ? = null,

    @SerialName("media")
    val media: List<MediaContentResponse>? = null,

    @SerialName("hasBuy")
    val hasBuy: Boolean ? = null,

    @SerialName("hasReview")
    val hasReview: Boolean? = null,

    @SerialName("patentType")
    val patentType: PatentTypeEnum? = null,


    @SerialName("pregnancy")
    val pregnancy: String ? = null,

    @SerialName("abilityToDrive")
    val abilityToDrive: String ? = null
)
