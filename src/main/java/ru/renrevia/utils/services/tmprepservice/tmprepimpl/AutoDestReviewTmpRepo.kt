/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for AutoDestNeedReviewModel values;
 * all callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.AutoDestNeedReviewModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object AutoDestReviewTmpRepo : DefaultTmpRepoImpl<AutoDestNeedReviewModel>()
