package ru.renrevia.screen.product.data.model

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

/**
 * Запрос на удаление товара из "ожидаемых"
 * Параметры:
screen - экран с которого пришел запрос
productId - ID удаляемого продукта
branchId - ИД аптеки
 * */
class RemoveFromWaitingList(
        override val screen: String,
        productId: String,
        branchId: String
) : TypedCommonSubrequest<JsonElement>() {

    override val name = "waitingList/del"

    /**
     * branchId is nested under context, the same shape GetWaitingList sends, while productId stays
     * at the top level.
     */
    override val options = mapOf(
            "productId" to productId,
            "context" to mapOf("branchId" to branchId)
    )

    /**
     * The reply is kept as a raw JsonElement and is not mapped to a model.
     */
    override val typeToken = object : TypeToken<JsonElement>() {}

}
