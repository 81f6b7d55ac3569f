/*
 * Describes the "product/getCollections" subrequest for a screen, which sends no options and
 * parses the response as a list of collections.
 */
package ru.renrevia.screen.sales.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class CollectionsListSubRequest(
    override val screen: String,
) : TypedCommonSubrequest<List<CollectionApiEntity>>() {

    override val name: String = "product/getCollections"

    override val typeToken: TypeToken<List<CollectionApiEntity>> = object : TypeToken<List<CollectionApiEntity>>() {}

    override val options: Map<String, Any> = emptyMap()
}
