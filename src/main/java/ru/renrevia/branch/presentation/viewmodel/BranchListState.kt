/*
 * Describes the branch list screen as loading, error or content; both content variants carry the
 * shown items and page number and differ only in type, Idle versus Refreshing.
 */
package ru.renrevia.branch.presentation.viewmodel

sealed class BranchListState {

    object Loading : BranchListState()

    object Error : BranchListState()

    sealed class Content : BranchListState() {

        abstract val items: List<BranchItemViewModel>

        abstract val page: Int

        class Idle(override val items: List<BranchItemViewModel>, override val page: Int) :
            Content()

        class Refreshing(
            override val items: List<BranchItemViewModel>,
            override val page: Int
        ) : Content()
    }
}
