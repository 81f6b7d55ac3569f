/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for BrandDetailTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.BrandDetailTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object BrandDetailTmpRepo : DefaultTmpRepoImpl<BrandDetailTmpModel>()
