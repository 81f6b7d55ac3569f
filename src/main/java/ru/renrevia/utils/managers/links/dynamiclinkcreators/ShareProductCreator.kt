package ru.renrevia.utils.managers.links.dynamiclinkcreators

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.domain.config.isHuawei
import ru.renrevia.utils.managers.links.ILinkBuilder

class ShareProductCreator : IShareProductCreator {

    private val linkBuilder: ILinkBuilder by lazy {
        Inject.di.instance<ILinkBuilder>()
    }

    private val platformConfig: IPlatformConfig by lazy {
        Inject.di.instance<IPlatformConfig>()
    }

    /**
     * Huawei and the builder's link use id, while ofl uses url, or id when url is null. Only the
     * builder path adds a trailing slash, and null name or photo become empty strings.
     */
    override fun createProductDynamicLink(
        id: String,
        url: String?,
        name: String?,
        photo: String?
    ) = if (platformConfig.isHuawei)
        "https://shop.example/product/$id"
    else
        linkBuilder.setLink("https://shop.example/product/$id/")
            .setOfl("https://shop.example/product/${url ?: id}/")
            .setSt(name ?: "")
            .setSi(photo ?: "")
            .build()


}
