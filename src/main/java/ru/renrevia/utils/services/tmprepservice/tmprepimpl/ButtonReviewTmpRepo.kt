/*
 * Provides a single process-wide DefaultTmpRepoImpl instance typed to ButtonReview values.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.ButtonReview
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ButtonReviewTmpRepo : DefaultTmpRepoImpl<ButtonReview>()
