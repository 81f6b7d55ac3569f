/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for ProductReviewTmpModel values;
 * every caller shares this object.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.ProductReviewTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ProductReviewTmpRepo : DefaultTmpRepoImpl<ProductReviewTmpModel>()
