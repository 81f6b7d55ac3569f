package ru.renrevia.data.adsproductcreative

import ru.renrevia.domain.adsproductcreative.IAdsProductCreativeLoader
import ru.renrevia.domain.core.models.adsproductcreative.AdsSdkProductLoadInfo
import ru.renrevia.domain.core.models.adsproductcreative.AdsSdkProductModel
import tech.belbedex.advertisingsdk.api.common.TechAdvertisingListener
import tech.belbedex.advertisingsdk.api.feature.product_creative.NoAdContent
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreative
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeEvent
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeQuery
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductLoadContentFail
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductLoadContentSuccess
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductLoadDataFail

class AdsProductCreativeLoader : IAdsProductCreativeLoader {
    override fun loadAdsProductCreativeInfo(
        model: AdsSdkProductLoadInfo,
        onCreativeLoaded: (entities: List<AdsSdkProductModel>) -> Unit,
    ) {
        // Create a list and then handle acquired conent item
        val productEntities: MutableList<AdsSdkProductModel> = mutableListOf()
        var listProductIndex = 0
        val listener = TechAdvertisingListener<ProductCreativeEvent> { it ->
            when (it) {
                // When the ad was successfully loaded without any errors you're able to access all the ad values
                is ProductLoadContentSuccess -> {
                    val entity = AdsSdkProductModel(
                        id = it.entity.sku,
                        disclaimer = it.entity.disclaimer,
                        impression = it.entity.tracking?.impression,
                        click = it.entity.tracking?.click,
                        externalId = it.entity.externalId,
                        advertiser = it.entity.advertiser,
                        view = it.entity.tracking?.view,
                    )
                    // Add the entity to the entities list
                    listProductIndex++
                    productEntities.add(entity)
                }


                // Handle no ad found and failed ad load
                is NoAdContent, is ProductLoadContentFail, is ProductLoadDataFail -> {
                    listProductIndex++
                }
            }

            if (listProductIndex >= model.listIds.size
            )
                onCreativeLoaded.invoke(productEntities)
        }

        model.listIds.forEach {
            ProductCreative(
                // Create a query with a unique ad placement id and other desired options
                query = ProductCreativeQuery(
                    placementId = it,
                    customParams = model.getCustomParams(),
                ),
                // Set your listener
                listener = listener,
            ).load()
        }
    }
}
