/*
 * Defines the sub-request that fetches the category tree for a given screen and sends no options.
 * The anonymous TypeToken subclass keeps the CategoryTreeResponse type at runtime, which Gson
 * needs in order to deserialize into it.
 */
package ru.renrevia.screen.categorylist.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

internal class CategoryListSubRequest(
    override val screen: String,
) : TypedCommonSubrequest<CategoryTreeResponse>() {

    override val name: String = "product/getCategoryTree"
    override val options: Map<String, Any> = mapOf()
    override val typeToken: TypeToken<CategoryTreeResponse> = object : TypeToken<CategoryTreeResponse>() {}
}
