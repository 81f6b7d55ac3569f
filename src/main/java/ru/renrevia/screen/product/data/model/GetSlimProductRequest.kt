package ru.renrevia.screen.product.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.products.data.api.model.ProductSlimApiEntity

/**
 * Запрос на получение списка товаров
 * Параметры:
    screen - экран с которого пришел запрос
    branch - id аптеки
    order - параметры сортировки
    filter - параметры фильтра
    limit - количество товаров для отображения
    offset - нужен для пагинации
    vitaminsDiscountPercent - нужно ли выводить данное поле в ответе
    coupons - список id купонов
    slim - нужно ли делать на ответ тонкий маппинг, если нужны полные тогда false ( по умолчанию true)
 * Параметры со значением null в запрос не попадают
 * */
class GetSlimProductRequest(
        override val screen: String,
        branch: String,
        order: Order? = null,
        filter: Filter,
        limit: Int? = null,
        offset: Int? = null,
        vitaminsDiscountPercent: Boolean? = null,
        coupons: List<String>? = null,
        slim: Boolean? = true
) : TypedCommonSubrequest<List<ProductSlimApiEntity>>() {

    override val name = "product/getList"

    /**
     * Null entries are dropped so unset parameters never reach the request, which is why the !!
     * after the filter cannot fail. Passing slim = null leaves the field out rather than sending
     * false.
     */
    override val options = mapOf(
            "branch" to branch,
            "order" to order,
            "filter" to filter,
            "limit" to limit,
            "offset" to offset,
            "vitaminsDiscountPercent" to vitaminsDiscountPercent,
            "coupons" to coupons,
            "slim" to slim
    )
            .filterValues { it != null }
            .mapValues { it.value!! }

    /**
     * The anonymous subclass keeps the List element type at runtime, so Gson can parse into
     * ProductSlimApiEntity despite erasure.
     */
    override val typeToken = object : TypeToken<List<ProductSlimApiEntity>>() {}

}
