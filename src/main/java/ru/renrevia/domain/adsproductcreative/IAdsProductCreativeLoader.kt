/*
 * Declares a loader that takes ads SDK load info and hands the loaded products to a callback.
 */
package ru.renrevia.domain.adsproductcreative

import ru.renrevia.domain.core.models.adsproductcreative.AdsSdkProductLoadInfo
import ru.renrevia.domain.core.models.adsproductcreative.AdsSdkProductModel

interface IAdsProductCreativeLoader {
    fun loadAdsProductCreativeInfo(
        model: AdsSdkProductLoadInfo,
        onCreativeLoaded: (List<AdsSdkProductModel>) -> Unit
    )
}
