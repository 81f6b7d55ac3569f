/*
 * Produces a brand share link: a plain shop URL on Huawei, otherwise a link from the link builder.
 * The builder and platform config are pulled lazily from the DI container on first use.
 */
package ru.renrevia.utils.managers.links.dynamiclinkcreators

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.domain.config.isHuawei
import ru.renrevia.utils.managers.links.ILinkBuilder

class ShareBrandCreator : IShareBrandCreator {

    private val linkBuilder: ILinkBuilder by lazy {
        Inject.di.instance<ILinkBuilder>()
    }

    private val platformConfig: IPlatformConfig by lazy {
        Inject.di.instance<IPlatformConfig>()
    }


    /**
     * A null url gives the bare brand path. For url "x", Huawei gets .../brand/x, while the
     * builder gets .../brand/x/ for both link and ofl, with null name or photo sent as empty
     * strings.
     */
    override fun createBrandDynamicLink(url: String?, name: String?, photo: String?) =
        if (platformConfig.isHuawei)
            "https://shop.example/brand/${url.orEmpty()}"
        else
            linkBuilder.setLink("https://shop.example/brand/${url?.let { "$it/" }.orEmpty()}")
                .setOfl("https://shop.example/brand/${url?.let { "$it/" }.orEmpty()}")
                .setSt(name ?: "")
                .setSi(photo ?: "")
                .build()

}
