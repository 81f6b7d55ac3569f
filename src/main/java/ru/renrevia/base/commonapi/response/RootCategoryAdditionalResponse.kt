/*
 * Gson-mapped extra data for a root category: brands, a banner, two SEO text blocks and the
 * needIaCat list.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.feature.category.data.model.ShortBrandModelResponse
import com.google.gson.annotations.SerializedName

class RootCategoryAdditionalResponse {
    @SerializedName("brands")
    var brands : List<ShortBrandModelResponse>? = null
        /**
         * Setters are private, so Gson fills these fields by reflection and app code can only read
         * them.
         */
        private set

    @SerializedName("needIaCat")
    var needIaCat: List<NeedIaCatModelResponse>? = null
        private set

    @SerializedName("categoryBanner")
    var categoryBanner : CategoryBannerResponse?= null
        private set


    @SerializedName("seoText1")
    var seoText1 : String?= null
        private set


    @SerializedName("seoText2")
    var seoText2 : String?= null
        private set
}
