/*
 * Holds one product record as Gson reads it from JSON. Each property is bound to the JSON key in
 * its @SerializedName annotation, so the Kotlin name can change freely, but the annotation string
 * must match the server key exactly. Every property is a nullable var that starts as null, so a
 * key that is missing or sent as JSON null leaves the property null instead of failing the parse.
 * Nested objects and lists are filled into the imported response types by the same rules. There is
 * no logic here, so callers must handle null for each property.
 */
package ru.renrevia.screen.product.data.model

import com.google.gson.annotations.SerializedName
import ru.renrevia.feature.product.data.model.ReviewType
import ru.renrevia.base.commonapi.response.BrandDescriptionResponse
import ru.renrevia.feature.core.data.model.CategoryResponse
import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.base.commonapi.response.GoodNamingResponse
import ru.renrevia.base.commonapi.response.InterNameResponse
import ru.renrevia.base.commonapi.response.ItemInfoAttributeResponse
import ru.renrevia.base.commonapi.response.LineDescriptionResponse
import ru.renrevia.base.commonapi.response.PackDescResponse
import ru.renrevia.base.commonapi.response.PhotoResponse
import ru.renrevia.base.commonapi.response.productgroup.GoodGroupInfoResponse
import ru.renrevia.base.commonapi.response.productgroup.PhotoPackResponse

/**
 * The implicit no-argument constructor lets Gson create the instance and run the null initialisers
 * before it assigns the keys present in the JSON.
 */
class ItemInfoResponse {

    /**
     * Properties are kept in ASCII order of their JSON keys. Gson matches by name, so this order
     * does not affect parsing.
     */
    @SerializedName("articul")
    var articul: String? = null

    @SerializedName("attributes")
    var attributes: List<ItemInfoAttributeResponse>? = null

    @SerializedName("barCode")
    var barCode: String? = null

    @SerializedName("brand")
    var brand: String? = null

    @SerializedName("brandDescription")
    var brandDescription: BrandDescriptionResponse? = null

    @SerializedName("category")
    var category: CategoryResponse? = null

    @SerializedName("categoryUrl")
    var categoryUrl: String? = null

    @SerializedName("cautions")
    var cautions: String? = null

    @SerializedName("contraIndic")
    var contraIndic: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("dosDesc")
    var dosDesc: String? = null

    @SerializedName("dosage")
    var dosage: String? = null

    @SerializedName("drugInter")
    var drugInter: String? = null

    @SerializedName("fileInst")
    var fileInst: List<FileInstResponse>? = null

    /**
     * Boolean? flags like this one have three states. A check such as fridge == true treats an
     * absent value as false, while !! would throw.
     */
    @SerializedName("fridge")
    var fridge: Boolean? = null

    @SerializedName("fund")
    var fund: Boolean? = null

    @SerializedName("genDesc")
    var genDesc: String? = null

    @SerializedName("goodGroupInfo")
    var goodGroupInfo: GoodGroupInfoResponse? = null

    @SerializedName("goodGroupUrl")
    var goodGroupUrl: String? = null

    @SerializedName("goodKit")
    var goodKit: String? = null

    @SerializedName("goodMove")
    var goodMove: String? = null

    @SerializedName("goodNaming")
    var goodNaming: GoodNamingResponse? = null

    @SerializedName("hidePacking")
    var hidePacking: Boolean? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("inFavorites")
    var inFavorites: Boolean? = null

    @SerializedName("indic")
    var indic: String? = null

    /**
     * A list property is null when its key is absent but empty when the key is sent as an empty
     * array, so callers may need to handle both cases.
     */
    @SerializedName("interNames")
    var interNames: List<InterNameResponse>? = null

    @SerializedName("itemGroupId")
    var itemGroupId: String? = null

    @SerializedName("keepChild")
    var keepChild: Boolean? = null

    @SerializedName("keepDry")
    var keepDry: Boolean? = null

    @SerializedName("keepLight")
    var keepLight: Boolean? = null

    @SerializedName("keepSpecial")
    var keepSpecial: String? = null

    /**
     * keepTempFrom and keepTempTo are read independently, and either can be null while the other
     * is set. A fractional JSON number in an Int? property makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("keepTempFrom")
    var keepTempFrom: Int? = null

    @SerializedName("keepTempTo")
    var keepTempTo: Int? = null

    @SerializedName("lineDescription")
    var lineDescription: LineDescriptionResponse? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * negativeReviewsCount, positiveReviewsCount and reviewsCount are separate server values.
     * Nothing here derives one from the others, so the total need not equal the sum.
     */
    @SerializedName("negativeReviewsCount")
    var negativeReviewsCount: Int? = null

    @SerializedName("newGood")
    var newGood: Boolean? = null

    @SerializedName("notGeneric")
    var notGeneric: Boolean? = null

    @SerializedName("overdose")
    var overdose: String? = null

    @SerializedName("packDesc")
    var packDesc: PackDescResponse? = null

    @SerializedName("packing")
    var packing: String? = null

    @SerializedName("packingCalc")
    var packingCalc: String? = null

    @SerializedName("pharmAct")
    var pharmAct: String? = null

    @SerializedName("pharmDyn")
    var pharmDyn: String? = null

    @SerializedName("pharmKin")
    var pharmKin: String? = null

    @SerializedName("photoPack")
    var photoPack: PhotoPackResponse? = null

    @SerializedName("photos")
    var photos: List<PhotoResponse>? = null

    @SerializedName("positiveReviewsCount")
    var positiveReviewsCount: Int? = null

    @SerializedName("prescriptionDrug")
    var prescriptionDrug: Boolean? = null

    @SerializedName("promoVits")
    var promoVits: Int? = null

    /**
     * Accepts any JSON number, whole or fractional, and no range is enforced on it here.
     */
    @SerializedName("rating")
    var rating: Double? = null

    @SerializedName("recipeInPh")
    var recipeInPh: Boolean? = null

    @SerializedName("regCert")
    var regCert: String? = null

    @SerializedName("release")
    var release: String? = null

    /**
     * Gson builds this from the JSON value using the ReviewType type, so the accepted values are
     * defined there.
     */
    @SerializedName("reviewType")
    var reviewType: ReviewType? = null

    @SerializedName("reviewsCount")
    var reviewsCount: Int? = null

    @SerializedName("saleLimit")
    var saleLimit: Boolean? = null

    @SerializedName("shortDesc")
    var shortDesc: String? = null

    @SerializedName("sideEff")
    var sideEff: String? = null

    @SerializedName("struct")
    var struct: String? = null

    @SerializedName("tags")
    var tags: List<String>? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("vendor")
    var vendor: String? = null

    @SerializedName("vidalCode")
    var vidalCode: String? = null

    @SerializedName("videoLink")
    var videoLink: String? = null

    @SerializedName("vitImport")
    var vitImport: Boolean? = null
}
