/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for SelectedAutoDestInfo values;
 * every caller shares this object.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.SelectedAutoDestInfo
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object SelectedAutoDestTmpRepo : DefaultTmpRepoImpl<SelectedAutoDestInfo>()
