/*
 * Provides a single process-wide DefaultTmpRepoImpl instance typed to PharmacyReview values.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.PharmacyReview
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object PharmacyReviewTmpRepo : DefaultTmpRepoImpl<PharmacyReview>()
