/*
 * Outcomes of a by-location branch lookup: location not allowed, a found branch, or an error.
 */
package ru.renrevia.branch.presentation.viewmodel

import ru.renrevia.branch.domain.model.Branch

sealed class ByLocationState {
    object LocationNotAllowed : ByLocationState()
    class FoundBranch(val branch: Branch) : ByLocationState()
    object Error : ByLocationState()
}
