/*
 * Shows the user's vits balance with a close action, a button back to the order, hints and terms,
 * in a Compose layout driven by MyVitaminsOrderViewModel. MyVitsInfoScreen resolves the view model
 * from Koin and hands MyVitsInfoContent a StateFlow of MyVitaminsOrderViewState plus obtainEvent
 * as a callback. The content reads isLoading, vitsAmount and isWipe from that state to pick the
 * balance text, its tint, a shimmer placeholder and an optional wipe badge. User actions never
 * change state locally. They go out only as CloseDialog or OpenLoyaltyProgram events, and new
 * state comes back through the flow.
 */
package ru.renrevia.androidApp.feature.vitsinfo.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.vitsinfo.domain.model.MyVitaminsOrderScreenEvent
import ru.renrevia.feature.vitsinfo.domain.model.MyVitaminsOrderViewState
import ru.renrevia.feature.vitsinfo.presentation.viewmodel.MyVitaminsOrderViewModel

/**
 * The default argument koinViewModel() pulls the view model from Koin for the current
 * ViewModelStoreOwner, and a caller may pass its own instance instead.
 */
@Composable
fun MyVitsInfoScreen(model: MyVitaminsOrderViewModel = koinViewModel()) {
    // The content receives a read-only view of the state and reports every user action back
    // through obtainEvent.
    MyVitsInfoContent(
        profileRepository = model.state.asStateFlow(),
        onEvent = model::obtainEvent
    )
}

/**
 * Needs only a StateFlow and a callback, not the view model itself, so any flow of
 * MyVitaminsOrderViewState can drive it.
 */
@Composable
fun MyVitsInfoContent(
    profileRepository: kotlinx.coroutines.flow.StateFlow<MyVitaminsOrderViewState>,
    onEvent: (MyVitaminsOrderScreenEvent) -> Unit
) {
    // Declared as val, so the delegate is only read here; every change goes out through onEvent
    // and comes back as a new value of the flow.
    val state by profileRepository.collectAsMutableState()
    
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.size(22.dp))
        // The title takes weight(1f), so it fills the width left after the close button and keeps
        // that button at the trailing edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.your_vitamins),
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            
            // Sends the same event as the main button in the card below, so both leave the dialog
            // the same way.
            CloseDialogButton(onClick = { onEvent(MyVitaminsOrderScreenEvent.CloseDialog) })
        }
        Spacer(modifier = Modifier.size(10.dp))
        
        // Only this inner column scrolls; the title row above stays fixed while the balance card,
        // hints and terms scroll beneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.size(10.dp))
            // The background comes before the padding, so the rounded surface also covers the 8dp
            // of vertical padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(RenreviaTheme.colors.surface, RoundedCornerShape(10.dp))
                    .padding(vertical = 8.dp)
            ) {
                Spacer(modifier = Modifier.size(10.dp))
                
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No vits, vits about to be wiped, or the regular color
                    val tonalColor = when {
                        // vitsAmount is checked first, so a zero balance is greyed even when
                        // isWipe is true: vitsAmount 0 with isWipe true gives disabled, while 5
                        // with true gives labelYellow. isLoading is not checked, so while loading
                        // the tint still follows whatever vitsAmount the state holds.
                        state.vitsAmount == 0 -> RenreviaTheme.colors.disabled
                        state.isWipe -> RenreviaTheme.colors.labelYellow
                        else -> RenreviaTheme.colors.textPrimary
                    }
                    
                    Icon(
                        painter = painterResource(id = R.drawable.ic_vits_stroke),
                        contentDescription = "User vits info",
                        tint = tonalColor
                    )
                    
                    // isLoading wins over the amount, so while loading the text is empty and the
                    // shimmer takes its place, and a zero amount is not shown as no vits before
                    // data arrives.
                    val titleAmount = when {
                        state.isLoading -> ""
                        // Zero uses its own string instead of the plural. Any other value,
                        // negatives included, goes to the plural resource, where count picks the
                        // grammatical form and the same number fills the format argument; for
                        // example, 3 selects the form for 3 and prints 3.
                        state.vitsAmount == 0 -> stringResource(R.string.no_vits)
                        else -> pluralStringResource(
                            id = R.plurals.personal_vits_amount,
                            count = state.vitsAmount,
                            state.vitsAmount
                        )
                    }
                    
                    // widthIn(min = 180.dp) keeps the placeholder visible while the text is empty,
                    // and clip comes before shimmer so the shimmer gets the 6dp rounded corners.
                    Text(
                        text = titleAmount,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .widthIn(min = 180.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmer(state.isLoading),
                        color = tonalColor,
                        style = RenreviaTheme.typography.title
                    )
                }
                
                // Shown whenever isWipe is true, whatever vitsAmount is, so with a zero balance
                // the badge can appear next to a greyed icon.
                if (state.isWipe) {
                    // The outer padding gives the margin, the background draws the 40dp pill, and
                    // the inner padding spaces the content inside it; reordering these modifiers
                    // would move the edges of the pill.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 4.dp)
                            .background(RenreviaTheme.colors.background, RoundedCornerShape(40.dp))
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.will_burn),
                            color = RenreviaTheme.colors.labelYellow,
                            style = RenreviaTheme.typography.caption
                        )
                        Image(
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .size(18.dp),
                            painter = painterResource(id = R.drawable.ic_down_arrow),
                            contentDescription = "Vits will wipe"
                        )
                    }
                }
                
                Spacer(modifier = Modifier.size(12.dp))
                
                Text(
                    text = stringResource(R.string.want_vits),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )
                
                Spacer(modifier = Modifier.size(8.dp))
                
                // The button takes the user back to the order, where the vitamins are chosen. Its
                // inner content does not add a click target of its own.
                Button(onClick = { onEvent(MyVitaminsOrderScreenEvent.CloseDialog) }) {
                    Text(text = stringResource(R.string.myvits_use))
                }
            }
            
            Spacer(modifier = Modifier.size(22.dp))
            
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // This icon is fixed at 24dp, while the wipe hint icon below keeps the drawable's
                // own size.
                Image(
                    painter = painterResource(id = R.drawable.ic_vits_full2),
                    contentDescription = "Vits info hint",
                    modifier = Modifier.size(24.dp)
                )
                // weight(1f) gives the text the width left after the icon, so long hint text wraps
                // inside the row.
                Text(
                    text = stringResource(R.string.vits_info_hint),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    color = RenreviaTheme.colors.textTertiary,
                    style = RenreviaTheme.typography.body
                )
            }
            
            Spacer(modifier = Modifier.size(22.dp))
            
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_vits_will_wipe),
                    contentDescription = "Wipe vits info hint"
                )
                Text(
                    text = stringResource(R.string.vits_will_wipe_hint),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    color = RenreviaTheme.colors.textTertiary,
                    style = RenreviaTheme.typography.body
                )
            }
            
            Spacer(modifier = Modifier.size(22.dp))
            
            Text(
                text = stringResource(R.string.terms_and_conditions),
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.subtitle
            )
            
            Spacer(modifier = Modifier.size(8.dp))
            
            Text(
                text = stringResource(R.string.the_order_deletes_vits_info),
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.bodySmall
            )
            
            Spacer(modifier = Modifier.size(8.dp))
            
            // Both links send OpenLoyaltyProgram. The event carries no data, so the receiver
            // cannot tell which of the two links was tapped.
            Text(
                text = stringResource(R.string.how_spend_vits),
                modifier = Modifier.clickableEnabled { onEvent(MyVitaminsOrderScreenEvent.OpenLoyaltyProgram) },
                color = RenreviaTheme.colors.link,
                style = RenreviaTheme.typography.bodySmall
            )
            
            Spacer(modifier = Modifier.size(8.dp))
            
            Text(
                text = stringResource(R.string.how_gainn_vits),
                modifier = Modifier.clickableEnabled { onEvent(MyVitaminsOrderScreenEvent.OpenLoyaltyProgram) },
                color = RenreviaTheme.colors.link,
                style = RenreviaTheme.typography.bodySmall
            )
            
            // The closing spacer leaves room below the last link at the end of the scroll.
            Spacer(modifier = Modifier.size(30.dp))
        }
    }
}
