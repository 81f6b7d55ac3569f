/*
 * Shows the body of a dialog for deleting a review: a title row with a close button, then a row
 * with a delete button and a close button. Both buttons in the lower row emit
 * DeleteReviewScreenEvent values. DeleteReviewScreen passes its Route.DeleteReview argument to the
 * Koin view model factory through parametersOf, so the default view model is built from that
 * route. DeleteReviewContent needs only the state flow and an event callback. Unlike the email
 * dialog, this one has no body text between the header and the buttons.
 */
package ru.renrevia.androidApp.feature.deletereview.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.deletereview.domain.model.DeleteReviewScreenEvent
import ru.renrevia.feature.deletereview.domain.model.DeleteReviewViewState
import ru.renrevia.feature.deletereview.presentation.viewmodel.DeleteReviewViewModel

@Composable
internal fun DeleteReviewScreen(
    review: Route.DeleteReview,
    viewModel: DeleteReviewViewModel = koinViewModel { parametersOf(review) }
) {
    DeleteReviewContent(
        uiState = viewModel.state,
        onAction = viewModel::onEvent,
    )
}

@Composable
internal fun DeleteReviewContent(
    uiState: StateFlow<DeleteReviewViewState>,
    onAction: (DeleteReviewScreenEvent) -> Unit
) {
    // Only isLoading is read, and only to enable or disable the delete button.
    val state by uiState.collectAsMutableState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The 16 dp end padding keeps the title apart from the close button, which has no
            // padding of its own here, unlike the 4 dp start padding in the email dialog.
            Text(
                text = stringResource(2131887520),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.h2,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f)
            )
            CloseDialogButton (
                onClick = { onAction(DeleteReviewScreenEvent.CloseDialog) }
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            Modifier.fillMaxWidth()
        ) {
            // This button uses the same string resource id as the email dialog's delete button,
            // with 4 dp paddings that leave an 8 dp gap instead of 16 dp. It is disabled while
            // isLoading is true, which blocks repeated DeleteButtonClick events.
            CompactButton(
                text = stringResource(2131886384),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(0.7f),
                enabled = !state.isLoading,
                onClick = { onAction(DeleteReviewScreenEvent.DeleteButtonClick) }
            )
            // This button stays enabled during loading, so the dialog can always be dismissed.
            PrimarySquareButton(
                text = stringResource(2131886380),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                onClick = { onAction(DeleteReviewScreenEvent.CloseDialog) }
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
