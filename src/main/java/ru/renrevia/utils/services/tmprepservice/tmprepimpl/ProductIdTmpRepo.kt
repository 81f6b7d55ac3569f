/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for ProductTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ProductIdTmpRepo : DefaultTmpRepoImpl<ProductTmpModel>()
