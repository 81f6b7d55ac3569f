/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for DiscountDetailTmpModel values;
 * every caller shares this object.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object DiscountDetailTmpRepo : DefaultTmpRepoImpl<DiscountDetailTmpModel>()
