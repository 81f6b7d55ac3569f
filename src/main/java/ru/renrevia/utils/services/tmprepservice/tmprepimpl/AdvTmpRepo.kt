/*
 * Provides a single process-wide DefaultTmpRepoImpl instance typed to AdvModel values.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object AdvTmpRepo : DefaultTmpRepoImpl<AdvModel>()
