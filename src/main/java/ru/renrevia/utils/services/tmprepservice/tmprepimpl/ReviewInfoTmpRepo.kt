/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for ReviewInfoTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.ReviewInfoTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ReviewInfoTmpRepo : DefaultTmpRepoImpl<ReviewInfoTmpModel>()
