/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for SearchTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object SearchTmpRepo : DefaultTmpRepoImpl<SearchTmpModel>()
