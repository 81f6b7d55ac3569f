/*
 * Renders the feedback-idea form as a stateless composable. Every shown value is read from
 * FeedbackIdeaViewState, and every edit or click is passed up through onEvent as a
 * FeedbackIdeaScreenEvent, so the state holder decides how input changes the state. The only
 * things kept here are the scroll state and the focus manager. The form is one scrollable column:
 * an image, the name and email inputs, the rules text, a required-field note, the feedback text,
 * an optional attachments list, the action buttons and the consent text.
 */
package ru.renrevia.androidApp.feature.feedbackidea.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.feedback.presentation.view.feedbackActionButtons
import ru.renrevia.androidApp.feature.feedback.presentation.view.PersonalDataConsentText
import ru.renrevia.androidApp.feature.feedback.presentation.view.FeedbackTextField
import ru.renrevia.androidApp.feature.feedback.presentation.view.AttachmentsList
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.TextInput
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaScreenEvent
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaViewState

/**
 * topPadding is a plain Float turned into dp, so 24f gives 24.dp above the content. The default of
 * 0f adds no extra space.
 */
@Composable
fun FeedbackIdeaView(state: FeedbackIdeaViewState, topPadding: Float = 0f, onEvent: (FeedbackIdeaScreenEvent) -> Unit) {
    // Read once during composition so the tap handler below can clear focus from whichever input
    // holds it.
    val focusManager = LocalFocusManager.current

    // Modifier order matters here. The background comes before verticalScroll, so it covers the
    // whole screen. The paddings come after verticalScroll, so they sit inside the scrolled
    // content and move with it. The pointerInput key is Unit, so the tap detector is not restarted
    // on recomposition.
    Column(
        Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .focusable()
            .pointerInput(Unit) {
                // Tapping outside the inputs hides the keyboard
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .verticalScroll(state = rememberScrollState())
            .padding(top = topPadding.dp)
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.padding(top = 16.dp))

        Image(
            painter = painterResource(R.drawable.feedback_idea_image),
            contentDescription = "Feedback idea image",
            modifier = Modifier.align(Alignment.CenterHorizontally).size(176.dp, 140.dp),
        )

        Spacer(modifier = Modifier.padding(top = 2.dp))

        // The name is capped at 50 characters.
        TextInput(
            modifier = Modifier,
            title = stringResource(R.string.text_feedback_idea_header),
            text = state.userName,
            maxLength = 50,
            onValueChanged = { onEvent(FeedbackIdeaScreenEvent.UserNameChanged(it)) },
        )

        Spacer(modifier = Modifier.padding(top = 16.dp))

        // The hint is shown only while the email is not correct.
        val hint = if (state.isEmailCorrect) "" else stringResource(R.string.text_feedback_idea_input_placeholder)

        // isError and errorText are both driven by isEmailCorrect, so the error styling and the
        // hint turn on and off together.
        TextInput(
            modifier = Modifier,
            title = stringResource(R.string.text_feedback_idea_input_submit_idea),
            text = state.userEmail,
            isError = !state.isEmailCorrect,
            errorText = hint,
            onValueChanged = { onEvent(FeedbackIdeaScreenEvent.UserEmailChanged(it)) },
        )

        Spacer(modifier = Modifier.padding(top = 16.dp))

        Text(
            text = stringResource(R.string.text_feedback_idea_rules_title),
            color = RenreviaTheme.colors.textTitle,
            style = RenreviaTheme.typography.subtitle,
        )

        Spacer(modifier = Modifier.padding(top = 8.dp))

        Text(
            text = stringResource(R.string.text_feedback_idea_rules_description),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
        )

        Spacer(modifier = Modifier.padding(top = 16.dp))

        // The required marker and its label sit side by side with no spacer, so any gap between
        // them must come from the strings themselves.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.common_required_field),
                color = RenreviaTheme.colors.error,
                style = RenreviaTheme.typography.accent,
            )

            Text(
                text = stringResource(R.string.text_feedback_idea_required_field_name),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body,
            )
        }

        Spacer(modifier = Modifier.padding(top = 12.dp))

        // The feedback text flows the same way as the other inputs: each change becomes
        // FeedbackTextChanged, and the field shows state.userFeedbackText.
        FeedbackTextField(
            text = state.userFeedbackText,
            label = stringResource(R.string.text_feedback_idea_user_name),
            onValueChange = { onEvent(FeedbackIdeaScreenEvent.FeedbackTextChanged(it)) },
        )

        Spacer(modifier = Modifier.size(16.dp))

        // When there are no attachments, the list is left out entirely, along with its 16dp bottom
        // padding. Only the 16dp spacer above then separates the feedback field from the buttons.
        if (state.attachments.isNotEmpty()) {
            AttachmentsList(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                list = state.attachments,
                onClick = { onEvent(FeedbackIdeaScreenEvent.DeleteFile(it.fileName)) },
            )
        }

        // The enabled, loading and attachment flags are taken straight from state and not computed
        // here. Both clicks only send events, so sending and picking files happen outside this
        // view.
        feedbackActionButtons(
            enabled = state.isSendButtonEnabled,
            loading = state.isSendButtonLoading,
            attachmentEnabled = state.isAttachmentButtonEnabled,
            onSubmit = { onEvent(FeedbackIdeaScreenEvent.SendButtonClick) },
            onAttachmentClick = { onEvent(FeedbackIdeaScreenEvent.AttachmentButtonClick) },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The link inside the consent text sends OpenDataProcessingInfo.
        PersonalDataConsentText(
            openPage = { onEvent(FeedbackIdeaScreenEvent.OpenDataProcessingInfo) },
        )

        // The bottom spacer leaves 32dp after the consent text, so the text does not end flush
        // with the bottom of the scroll area.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
