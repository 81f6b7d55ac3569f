/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for ChangePhoneTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.ChangePhoneTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object ChangePhoneTmpRepo : DefaultTmpRepoImpl<ChangePhoneTmpModel>()
