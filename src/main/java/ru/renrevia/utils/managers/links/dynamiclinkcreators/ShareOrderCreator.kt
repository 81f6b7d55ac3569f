/*
 * Produces an order share link from the sharing data's link string: a plain order-share URL on
 * Huawei, otherwise a link from the link builder. Both dependencies are resolved lazily from the
 * DI container.
 */
package ru.renrevia.utils.managers.links.dynamiclinkcreators

import org.kodein.di.instance
import ru.renrevia.data.core.model.cart.SharingData
import ru.renrevia.di.Inject
import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.domain.config.isHuawei
import ru.renrevia.utils.managers.links.ILinkBuilder

class ShareOrderCreator : IShareOrderCreator {

    private val linkBuilder: ILinkBuilder by lazy {
        Inject.di.instance<ILinkBuilder>()
    }

    private val platformConfig: IPlatformConfig by lazy {
        Inject.di.instance<IPlatformConfig>()
    }


    /**
     * Null sharing data gives an empty id and so the bare .../order-share/ path. Both branches use
     * the same URL with no trailing slash, and only ofl and link are set before build.
     */
    override fun createOrderDynamicLink(sharingData: SharingData?): String =
        sharingData?.getLinkString().orEmpty().let { linkId ->
            if (platformConfig.isHuawei)
                "https://shop.example/order-share/$linkId"
            else
                linkBuilder.setOfl("https://shop.example/order-share/$linkId")
                    .setLink("https://shop.example/order-share/$linkId")
                    .build()
        }

}
