/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for ReferralInfoTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.ReferralInfoTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ReferralInfoTmpRepo : DefaultTmpRepoImpl<ReferralInfoTmpModel>()
