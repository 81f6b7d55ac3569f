package ru.renrevia.androidApp.ui.main

import androidx.compose.material3.SnackbarDuration
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel

sealed interface AppSnackbar {

    /**
     * Cases that don't override these get a non-persistent snackbar with Short duration; only
     * SingleSearchResult switches to Long.
     */
    val isPersistent: Boolean get() = false
    val duration: SnackbarDuration get() = SnackbarDuration.Short

    data class Message(val text: String) : AppSnackbar
    data class Success(val text: String) : AppSnackbar

    data object OrderDeleted : AppSnackbar
    data object AdvClaimSent : AppSnackbar

    /**
     * FavoritesListSuccess, FavoritesSuccess, SubscriptionSuccess and SingleSearchResult are the
     * persistent cases; all others keep the defaults above.
     */
    data class FavoritesListSuccess(val model: FavoritesListDataModel) : AppSnackbar {
        override val isPersistent: Boolean get() = true
    }

    data object FavoritesSuccess : AppSnackbar {
        override val isPersistent: Boolean get() = true
    }

    data object SubscriptionSuccess : AppSnackbar {
        override val isPersistent: Boolean get() = true
    }

    data object ReviewClaimSent : AppSnackbar
    data object QuestionnaireThanks : AppSnackbar

    data object SingleSearchResult : AppSnackbar {
        override val isPersistent: Boolean get() = true
        override val duration: SnackbarDuration get() = SnackbarDuration.Long
    }
}
