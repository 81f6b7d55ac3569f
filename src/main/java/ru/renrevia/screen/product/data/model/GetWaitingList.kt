package ru.renrevia.screen.product.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

/**
 * Запрос на получение списка "ожидаемых" товаров
 * Параметры:
screen - экран с которого пришел запрос
branchId - ид аптеки
 * */
class GetWaitingList(
        override val screen: String,
        branchId: String
) : TypedCommonSubrequest<GetWaitingListResponse>() {

    override val name = "waitingList/get"

    /**
     * Only the first page of at most 150 items is requested, so totalCount can exceed
     * products.size. branchId goes inside context.
     */
    override val options = mapOf(
            "limit" to 150,
            "offset" to 0,
            "context" to mapOf("branchId" to branchId),
            "slim" to true
    )

    override val typeToken = object : TypeToken<GetWaitingListResponse>() {}

}
