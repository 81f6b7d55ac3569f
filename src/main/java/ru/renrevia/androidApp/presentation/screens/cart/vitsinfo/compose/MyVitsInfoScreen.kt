/*
 * Draws the vits info sheet: a fixed header with a title and close button above a scrolling body.
 * The body shows the user's vits amount, a wipe warning, a Use button, two hint rows and two rule
 * links. MyVitsInfoScreen takes state and the action handler from MyVitaminsOrderViewModel and
 * passes them to MyVitsInfoContent. MyVitsInfoContent reads only that state and reports each click
 * as a MyVitaminsOrderAction through onAction, so closing, using and opening rules are all left to
 * the view model.
 */
package ru.renrevia.androidApp.presentation.screens.cart.vitsinfo.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.GlyphDefault
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.optimizedClickable
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.domain.cart.myvitamins.MyVitaminsOrderViewState
import ru.renrevia.presentation.viewmodels.cart.MyVitaminsOrderAction
import ru.renrevia.presentation.viewmodels.cart.MyVitaminsOrderViewModel

/**
 * Gets the view model from the nearest ViewModelStoreOwner. asStateFlow needs model.stateFlow to
 * be a MutableStateFlow and gives the content only a read-only view of it.
 */
@Composable
fun MyVitsInfoScreen(
    model: MyVitaminsOrderViewModel = viewModel()
) {

    MyVitsInfoContent(
        stateFlow = model.stateFlow.asStateFlow(),
        onAction = model::onAction,
    )
}

/**
 * Takes state and the action callback as parameters and does not touch the view model, so any
 * StateFlow and lambda can drive it.
 */
@Composable
fun MyVitsInfoContent(
    stateFlow: StateFlow<MyVitaminsOrderViewState>,
    onAction: (MyVitaminsOrderAction) -> Unit,
) {

    // vitsAmount, isWipe and isLoading are all read below from this one collected value.
    val state by stateFlow.collectAsMutableState()

    // The clip comes before the background, so the background is painted inside the rounded top
    // corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(color = RenreviaTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centres the glyph alone, overriding the Column's Start alignment for this child.
        GlyphDefault(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )
        Spacer(modifier = Modifier.size(22.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            // Weight 1f gives the title all the width the close button leaves, so the button stays
            // at the row's end and a long title wraps.
            Text(
                text = stringResource(R.string.myvits_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.medium18,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(weight = 1f)
            )
            // Only sends Close. This composable never dismisses the dialog itself.
            CloseDialogButton(
                onClick = { onAction(MyVitaminsOrderAction.Close) }
            )
        }
        Spacer(modifier = Modifier.size(10.dp))
        // Only this column scrolls, so the glyph and header stay in place. Because padding comes
        // after verticalScroll, the side padding belongs to the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.size(10.dp))
            // The background is drawn before the padding, so the 8dp vertical padding sits inside
            // the rounded card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = RenreviaTheme.colors.backgroundSecondary, shape = RoundedCornerShape(10.dp))
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(10.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Zero wins over wipe. For example, vitsAmount 0 with isWipe true gives
                    // textNegative. isLoading is not checked, so the icon is tinted even while
                    // loading.
                    val color: Color = when {
                        state.vitsAmount == 0 -> RenreviaTheme.colors.textNegative
                        state.isWipe -> RenreviaTheme.colors.textWarning
                        else -> RenreviaTheme.colors.textPrimary
                    }

                    Icon(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.ic_myvits_fill_menu),
                        contentDescription = "User vits info",
                        tint = color
                    )

                    // Loading wins over every other case. isLoading true gives an empty string
                    // even when vitsAmount is 0. With vitsAmount 5 and not loading, the plural
                    // form for 5 is chosen and 5 is also passed as the format argument. Negative
                    // amounts also take the plural branch.
                    val vitsAmountString = when {
                        state.isLoading -> ""
                        state.vitsAmount == 0 -> stringResource(R.string.myvits_zero_amount)
                        else -> pluralStringResource(R.plurals.myvits_amount, state.vitsAmount, state.vitsAmount)
                    }

                    // The 180dp minimum width keeps the text box wide even when the string is
                    // empty during loading. The clip before shimmer rounds the area the shimmer
                    // modifier draws on.
                    Text(
                        text = vitsAmountString,
                        color = color,
                        style = RenreviaTheme.typography.medium18,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .widthIn(min = 180.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmer(showShimmer = state.isLoading)
                    )
                }

                // The wipe badge appears only when isWipe is true, whatever the amount or loading
                // state.
                if (state.isWipe) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 4.dp)
                            .background(color = RenreviaTheme.colors.backgroundPrimary, shape = RoundedCornerShape(40))
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.myvits_wipe),
                            color = RenreviaTheme.colors.textWarning,
                            style = RenreviaTheme.typography.bold14,
                        )
                        Image(
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(18.dp),
                            painter = painterResource(id = R.drawable.ic_wipe_info),
                            contentDescription = "Vits will wipe"
                        )
                    }
                }
                Spacer(modifier = Modifier.size(12.dp))

                Text(
                    text = stringResource(R.string.myvits_volume_subtext),
                    style = RenreviaTheme.typography.medium14,
                    color = RenreviaTheme.colors.textTertiary,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                )

                Spacer(modifier = Modifier.size(8.dp))
                // Only sends Use. Nothing here disables the button while loading or when the
                // amount is zero.
                Button(
                    onClick = { onAction(MyVitaminsOrderAction.Use) },
                    content = {
                        Text(
                            text = stringResource(R.string.myvits_use),
                            textAlign = TextAlign.Center,
                            style = RenreviaTheme.typography.medium14
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.size(22.dp))

            Row(
                Modifier.fillMaxWidth()
            ) {
                // This icon has a fixed 24dp size. The icon in the next row has no size modifier
                // and uses its drawable's own size.
                Image(
                    painter = painterResource(id = R.drawable.ic_myvits_info_buy_in),
                    contentDescription = "Vits info hint",
                    modifier = Modifier.size(24.dp)
                )
                // Weight 1f makes the hint text wrap in the width left after the icon and its 12dp
                // start padding.
                Text(
                    text = stringResource(R.string.myvits_info),
                    style = RenreviaTheme.typography.medium14,
                    color = RenreviaTheme.colors.textSecondary,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(weight = 1f),
                )
            }
            Spacer(modifier = Modifier.size(22.dp))

            Row(
                Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_myvits_info_wipe),
                    contentDescription = "Wipe vits info hint"
                )
                Text(
                    text = stringResource(R.string.myvits_info_wipe),
                    style = RenreviaTheme.typography.medium14,
                    color = RenreviaTheme.colors.textSecondary,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(weight = 1f)
                )
            }
            Spacer(modifier = Modifier.size(22.dp))

            // From here down, the extra section is plain text plus two links, and it does not
            // depend on state.
            Text(
                text = stringResource(R.string.myvits_extra),
                color = RenreviaTheme.colors.textTertiary,
                style = RenreviaTheme.typography.bold18,
                modifier = Modifier
                    .fillMaxWidth()
            )

            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(R.string.myvits_extra_text),
                color = RenreviaTheme.colors.textTertiary,
                style = RenreviaTheme.typography.regular14,
                modifier = Modifier
                    .fillMaxWidth(),
            )

            Spacer(modifier = Modifier.size(8.dp))
            // Without fillMaxWidth, the clickable area covers only the text's own bounds. A click
            // sends OpenWipeRules.
            Text(
                text = stringResource(R.string.myvits_extra_wipe),
                modifier = Modifier
                    .optimizedClickable(true) { onAction(MyVitaminsOrderAction.OpenWipeRules) },
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.regular14,
            )

            Spacer(modifier = Modifier.size(8.dp))
            // Same link setup as above, but a click sends OpenBonusRules.
            Text(
                text = stringResource(R.string.myvits_extra_bonus),
                modifier = Modifier
                    .optimizedClickable(true) { onAction(MyVitaminsOrderAction.OpenBonusRules) },
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.regular14,
            )

            // Leaves 30dp of space after the last link at the end of the scrolled content.
            Spacer(modifier = Modifier.size(30.dp))
        }
    }
}
