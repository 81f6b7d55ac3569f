/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for SearchHistoryModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.SearchHistoryModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object SearchHistoryTmpRepo : DefaultTmpRepoImpl<SearchHistoryModel>()
