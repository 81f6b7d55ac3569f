/*
 * Carries the full detail record of one catalog item as parsed from JSON: identifiers, naming,
 * brand, category and group links, medical texts, storage rules, packing, photos, reviews and
 * flags. Each property is nullable and bound to a fixed key by SerializedName, so an absent key
 * leaves null instead of failing the parse, and renaming a Kotlin property does not change the
 * key. Nested objects such as attributes, brand description, group info, photo pack and packing
 * description arrive as their own response types from this package and feature packages. Callers
 * must null-check every value before use, since nothing here supplies defaults.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.feature.core.data.model.CategoryResponse
import com.google.gson.annotations.SerializedName
import ru.renrevia.feature.product.data.model.ReviewType
import ru.renrevia.base.commonapi.response.productgroup.GoodGroupInfoResponse
import ru.renrevia.base.commonapi.response.productgroup.PhotoPackResponse

/**
 * A plain class rather than a data class, so equality is by reference and there is no copy or
 * component functions. Values are kept exactly as received, with no cross-checks: keepTempFrom and
 * keepTempTo are independent, so either may be null alone and nothing enforces From not above To.
 * The review counts are also unlinked, so reviewsCount 10 with 7 positive and 2 negative is
 * accepted as given. rating is an unbounded Double. id, uid and humanableUrl are separate strings,
 * none derived from another. tags may be null or empty, which are distinct states. The trailing
 * comma lets a property be appended without editing the previous line.
 */
class ItemInfoResponse(
    @SerializedName("articul")
    val articul: String?,
    @SerializedName("attributes")
    val attributes: List<ItemInfoAttributeResponse>?,
    @SerializedName("barCode")
    val barCode: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("brandDescription")
    val brandDescription: BrandDescriptionResponse?,
    @SerializedName("category")
    val category: CategoryResponse?,
    @SerializedName("categoryUrl")
    val categoryUrl: String?,
    @SerializedName("cautions")
    val cautions: String?,
    @SerializedName("contraIndic")
    val contraIndic: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("dosDesc")
    val dosDesc: String?,
    @SerializedName("dosage")
    val dosage: String?,
    @SerializedName("drugInter")
    val drugInter: String?,
    @SerializedName("fileInst")
    val fileInst: List<FileInstResponse>?,
    @SerializedName("fridge")
    val fridge: Boolean?,
    @SerializedName("fund")
    val fund: Boolean?,
    @SerializedName("genDesc")
    val genDesc: String?,
    @SerializedName("goodGroupInfo")
    val goodGroupInfo: GoodGroupInfoResponse?,
    @SerializedName("goodGroupUrl")
    val goodGroupUrl: String?,
    @SerializedName("goodKit")
    val goodKit: String?,
    @SerializedName("goodMove")
    val goodMove: String?,
    @SerializedName("goodNaming")
    val goodNaming: GoodNamingResponse?,
    @SerializedName("hidePacking")
    val hidePacking: Boolean?,
    @SerializedName("humanableUrl")
    val humanableUrl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("inFavorites")
    val inFavorites: Boolean?,
    @SerializedName("indic")
    val indic: String?,
    @SerializedName("interNames")
    val interNames: List<InterNameResponse>?,
    @SerializedName("itemGroupId")
    val itemGroupId: String?,
    @SerializedName("keepChild")
    val keepChild: Boolean?,
    @SerializedName("keepDry")
    val keepDry: Boolean?,
    @SerializedName("keepLight")
    val keepLight: Boolean?,
    @SerializedName("keepSpecial")
    val keepSpecial: String?,
    @SerializedName("keepTempFrom")
    val keepTempFrom: Int?,
    @SerializedName("keepTempTo")
    val keepTempTo: Int?,
    @SerializedName("lineDescription")
    val lineDescription: LineDescriptionResponse?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("negativeReviewsCount")
    val negativeReviewsCount: Int?,
    @SerializedName("newGood")
    val newGood: Boolean?,
    @SerializedName("notGeneric")
    val notGeneric: Boolean?,
    @SerializedName("overdose")
    val overdose: String?,
    @SerializedName("packDesc")
    val packDesc: PackDescResponse?,
    @SerializedName("packing")
    val packing: String?,
    @SerializedName("packingCalc")
    val packingCalc: String?,
    @SerializedName("pharmAct")
    val pharmAct: String?,
    @SerializedName("pharmDyn")
    val pharmDyn: String?,
    @SerializedName("pharmKin")
    val pharmKin: String?,
    @SerializedName("photoPack")
    val photoPack: PhotoPackResponse?,
    @SerializedName("photos")
    val photos: List<PhotoResponse>?,
    @SerializedName("positiveReviewsCount")
    val positiveReviewsCount: Int?,
    @SerializedName("prescriptionDrug")
    val prescriptionDrug: Boolean?,
    @SerializedName("promoVits")
    val promoVits: Int?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("recipeInPh")
    val recipeInPh: Boolean?,
    @SerializedName("regCert")
    val regCert: String?,
    @SerializedName("release")
    val release: String?,
    @SerializedName("reviewType")
    val reviewType: ReviewType?,
    @SerializedName("reviewsCount")
    val reviewsCount: Int?,
    @SerializedName("saleLimit")
    val saleLimit: Boolean?,
    @SerializedName("shortDesc")
    val shortDesc: String?,
    @SerializedName("sideEff")
    val sideEff: String?,
    @SerializedName("struct")
    val struct: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("vendor")
    val vendor: String?,
    @SerializedName("vidalCode")
    val vidalCode: String?,
    @SerializedName("videoLink")
    val videoLink: String?,
    @SerializedName("vitImport")
    val vitImport: Boolean?,
)
