/*
 * Produces a discount share link: a plain promotions URL on Huawei, otherwise a link from the link
 * builder. Both dependencies are resolved lazily from the DI container.
 */
package ru.renrevia.utils.managers.links.dynamiclinkcreators

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.domain.config.isHuawei
import ru.renrevia.utils.managers.links.ILinkBuilder

class ShareDiscountCreator : IShareDiscountCreator {

    private val linkBuilder: ILinkBuilder by lazy {
        Inject.di.instance<ILinkBuilder>()
    }

    private val platformConfig: IPlatformConfig by lazy {
        Inject.di.instance<IPlatformConfig>()
    }

    /**
     * url is inserted as given. For url "7", Huawei gets .../promotions/7, while the builder gets
     * .../promotions/7/ for both link and ofl, with null name or photo sent as empty.
     */
    override fun createDiscountDynamicLink(url: String, name: String?, photo: String?) =
        if (platformConfig.isHuawei)
            "https://shop.example/promotions/$url"
        else
            linkBuilder.setLink("https://shop.example/promotions/$url/")
                .setOfl("https://shop.example/promotions/$url/")
                .setSt(name ?: "")
                .setSi(photo ?: "")
                .build()
}
