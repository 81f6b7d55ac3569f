/*
 * Provides a shared DefaultTmpRepoImpl for KtorPutOrderResponse, a type imported from the
 * data-layer package.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object NewOrderTmpRepo : DefaultTmpRepoImpl<KtorPutOrderResponse>()
