/*
 * Describes the banners/getPositions subrequest for one screen. It sends the branch id under
 * options.context.
 */
package ru.renrevia.screen.main.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class BannersGetPositionsRequest(
    screen: String,
    branchId: String
) : TypedCommonSubrequest<BannerPositionsApiEntity>() {
    override val screen = screen
    override val name: String = "banners/getPositions"

    override val options = mapOf(
        "context" to mapOf("branchId" to branchId)
    )

    /**
     * The anonymous subclass keeps the generic BannerPositionsApiEntity type available to Gson at
     * runtime.
     */
    override val typeToken = object : TypeToken<BannerPositionsApiEntity>() {}
}
