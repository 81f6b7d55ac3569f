/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for OrderDetailTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.OrderDetailTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object OrderDetailTmpRepo : DefaultTmpRepoImpl<OrderDetailTmpModel>()
