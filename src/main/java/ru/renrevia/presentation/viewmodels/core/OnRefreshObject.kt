/*
 * Global refresh signal; each emission makes collecting invite list view models recheck
 * permission.
 */
package ru.renrevia.presentation.viewmodels.core

import kotlinx.coroutines.flow.MutableSharedFlow

object OnRefreshObject {
    val onRefresh: MutableSharedFlow<Unit> = MutableSharedFlow()
}
