/*
 * Provides a single process-wide DefaultTmpRepoImpl instance holding AboutBrandInfo values.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.AboutBrandInfo
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object AboutBrandTmpRepo : DefaultTmpRepoImpl<AboutBrandInfo>()
