/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for ArticleTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.ArticleTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ArticleTmpRepo : DefaultTmpRepoImpl<ArticleTmpModel>()
