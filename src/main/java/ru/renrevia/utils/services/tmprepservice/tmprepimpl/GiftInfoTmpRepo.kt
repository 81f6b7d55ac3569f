/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for GiftInfoTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.GiftInfoTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object GiftInfoTmpRepo : DefaultTmpRepoImpl<GiftInfoTmpModel>()
