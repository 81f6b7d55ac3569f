/*
 * Provides a single process-wide DefaultTmpRepoImpl instance typed to ClaimTmpModel values.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.claim.ClaimTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ClaimTmpRepo : DefaultTmpRepoImpl<ClaimTmpModel>()
