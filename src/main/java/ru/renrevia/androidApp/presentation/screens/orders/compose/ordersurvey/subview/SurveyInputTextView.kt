/*
 * Shows the free-text comment step of an order survey: the question from viewState.text, a
 * multi-line field whose text lives only in local state, and a bottom row with Back and Send. The
 * typed text leaves this view only when Send emits OnSendComment through obtainEvent, while Back
 * emits OnPreviousSurvey. One shared scroll helper is called both on focus changes of the field
 * and on size changes of the scrolling column, so the field stays visible when the keyboard opens.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey.subview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyEvent
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyViewState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SurveyInputTextView(
    viewState: OrderSurveyViewState,
    obtainEvent: (OrderSurveyEvent) -> Unit
) {
    // The draft is held here and not in viewState, so it starts empty each time this view enters
    // the composition; the placeholder check and the Send button both read it.
    val inputState = remember { mutableStateOf("") }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // Scrolls the input field into view after a short delay
    val bringTextIntoView = remember(scope, bringIntoViewRequester) {
        {
            scope.launch {
                // The request runs in a coroutine because bringIntoView suspends, and the
                // one-millisecond delay defers it past the focus or size change that triggered it.
                delay(1)
                bringIntoViewRequester.bringIntoView()
            }
            // The explicit Unit gives the lambda the type () -> Unit instead of returning the Job
            // from launch.
            Unit
        }
    }
    // imePadding shrinks this Box by the keyboard height, which resizes the column and fires
    // onSizeChanged; the button Row is aligned inside the same Box, so it also stays above the
    // keyboard.
    Box(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
    ) {
        // The 44 dp bottom padding keeps the scrolling content clear of the button Row drawn over
        // the Box's bottom edge, and every size change of this column calls the scroll helper.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 44.dp)
                .verticalScroll(rememberScrollState())
                .onSizeChanged { bringTextIntoView() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = viewState.text,
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.height(12.dp))
            Box(
                modifier = Modifier
            ) {
                // The field grows with its text from 118 dp up to 280 dp, and the requester
                // attached here makes bringIntoView scroll the column to this field's bounds.
                // onFocusChanged fires on gaining and on losing focus.
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 118.dp, max = 280.dp)
                        .onFocusChanged {
                            bringTextIntoView()
                        }
                        .bringIntoViewRequester(bringIntoViewRequester),
                    value = inputState.value,
                    onValueChange = { inputState.value = it },
                    textStyle = RenreviaTheme.typography.body,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None
                    ),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = RenreviaTheme.colors.text,
                        backgroundColor = RenreviaTheme.colors.background,
                        cursorColor = RenreviaTheme.colors.primary,
                        unfocusedBorderColor = RenreviaTheme.colors.border,
                        focusedBorderColor = RenreviaTheme.colors.accent
                    ),
                )
                // The hint is drawn over the field in the same Box and offset 16 dp toward the
                // text start; one typed character removes it.
                if (inputState.value.isEmpty()) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        text = stringResource(id = R.string.any_your_comments_here),
                        color = RenreviaTheme.colors.text,
                        style = RenreviaTheme.typography.hint
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(
                onClick = { obtainEvent(OrderSurveyEvent.OnPreviousSurvey) }
            ) {
                Text(text = stringResource(id = R.string.back))
            }
            Spacer(modifier = Modifier.weight(1f, true))
            // Send stays disabled while the draft is empty, and any character, even a space,
            // enables it; the text is passed as typed.
            PrimaryButton(
                modifier = Modifier.widthIn(min = 126.dp),
                text = stringResource(id = R.string.send),
                isLoading = viewState.isLoading,
                isEnabled = inputState.value.isNotEmpty(),
                onClick = {
                    obtainEvent(OrderSurveyEvent.OnSendComment(inputState.value))
                },
            )
        }
    }
}
