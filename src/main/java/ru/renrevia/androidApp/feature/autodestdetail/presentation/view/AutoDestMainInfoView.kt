/*
 * Renders the main info card of an auto-destination detail screen from an AutoDestDetailViewState
 * and reports user actions as AutoDestDetailScreenEvent values through the actionFlow callback.
 * AutoDestMainInfo stacks the sections top to bottom. Most sections appear only when their state
 * field is present: the address, the work time and the phones. The helper composables below hold
 * no state of their own. Choosing the destination and tapping photos go back through actionFlow,
 * while PharmacyPhone opens the dialer directly through the local Context. All colors and text
 * styles come from RenreviaTheme.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailViewState


/**
 * Draws the whole card from the given state and never changes the state itself. Every interaction
 * becomes an event passed to actionFlow, except phone taps, which start the dialer directly.
 */
@Composable
fun AutoDestMainInfo(
    viewState: AutoDestDetailViewState,
    actionFlow: (AutoDestDetailScreenEvent) -> Unit,
) {
    // The background comes before the padding, so the 16dp vertical padding sits inside the
    // rounded card fill and not outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors().cardBackground, RoundedCornerShape(10.dp))
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When own is true, the branded Header replaces the title, so autoDestName is not shown at
        // all in that case.
        if (viewState.own) {
            Header()
        } else {
            Text(
                text = viewState.autoDestName,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = RenreviaTheme.colors().textPrimary,
                style = RenreviaTheme.typography().title,
            )
        }

        // This 12dp gap is always added, even when the address row below is skipped because the
        // address is null.
        Spacer(modifier = Modifier.height(12.dp))

        // A null address drops the whole row, icon included. An empty string still renders the
        // icon next to empty text.
        viewState.address?.let { address ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_pharmacy_address),
                    contentDescription = "Autodest address",
                )
                Text(
                    text = address,
                    modifier = Modifier.padding(start = 4.dp),
                    color = RenreviaTheme.colors().textSecondary,
                    style = RenreviaTheme.typography().body,
                )
            }
        }

        // A tap on the map or a photo opens the gallery at that position.
        AutoDestMapAndPhotoView(
            state = viewState,
            onSelect = { actionFlow.invoke(AutoDestDetailScreenEvent.OnPhotoClick(it)) },
        )

        // A null workTime skips the label, the 6dp spacer and the icon row together, so none of
        // their spacing is left behind.
        viewState.workTime?.let { workTime ->
            Text(
                text = stringResource(R.string.text__work_time),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp),
                color = RenreviaTheme.colors().textSecondary,
                style = RenreviaTheme.typography().body,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_pharmacy_work_time),
                    contentDescription = "AutoDest work time",
                )
                Text(
                    text = workTime,
                    modifier = Modifier.padding(start = 4.dp),
                    color = RenreviaTheme.colors().textSecondary,
                    style = RenreviaTheme.typography().body,
                )
            }
        }

        // An empty phone list hides the "phones" label as well, so no heading appears without
        // numbers under it.
        if (viewState.phones.isNotEmpty()) {
            Text(
                text = stringResource(R.string.text__phones),
                modifier = Modifier
                    .padding(top = 14.dp)
                    .padding(horizontal = 24.dp),
                color = RenreviaTheme.colors().textSecondary,
                style = RenreviaTheme.typography().body,
            )

            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_pharmacy_phones),
                    contentDescription = "AutoDest phones",
                )
                // weight(1f) gives this column all the width left after the icon. Long numbers
                // then wrap inside the row instead of being clipped at the edge.
                Column(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 4.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each entry gets its own tappable PharmacyPhone, spaced 8dp apart, in list
                    // order. Duplicate numbers are shown twice.
                    viewState.phones.forEach { phone ->
                        PharmacyPhone(phone)
                    }
                }
            }
        }

        // FeatureChips always draws its caption. With both flags false, only the caption and an
        // empty chip row remain.
        FeatureChips(viewState.cashless, viewState.qrCode)

        Spacer(modifier = Modifier.height(16.dp))

        // When this is already the chosen destination, the card shows a static confirmation row
        // with no click handler in place of the select button.
        if (viewState.chooseAsAutoDest) {
            // The height and padding come before the background, so the fill is 48dp tall and
            // inset 16dp on each side. A corner radius equal to the height rounds the ends into a
            // pill.
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(RenreviaTheme.colors().buttonChoosenTagBackground, RoundedCornerShape(48.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.text__this_is_autodest_button_label),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().title,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_done),
                    contentDescription = "Choosen AutoDest",
                    tint = RenreviaTheme.colors().iconSecondary,
                )
            }
        } else {
            // The loading flag only decides what the button shows. Each click sends
            // ChooseAsAutoDest through actionFlow.
            SelectButton(viewState.isChooseBtnLoading) {
                actionFlow.invoke(AutoDestDetailScreenEvent.ChooseAsAutoDest)
            }
        }
    }
}

/**
 * Lists the payment and QR features as chips under a caption, showing only the chips whose flags
 * are true.
 */
@Composable
fun FeatureChips(
    cashless: Boolean,
    qrCode: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.text__special_features, "comment"),
            color = RenreviaTheme.colors().textSecondary,
            style = RenreviaTheme.typography().caption,
        )
        FlowRow(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips appear in a fixed order, card payment first and QR code second. The FlowRow
            // wraps them onto a new line when the width runs out, with 8dp gaps both ways.
            if (cashless) FeatureChip(stringResource(R.string.card_payment))
            if (qrCode) FeatureChip(stringResource(R.string.txt_components_qr_code))
        }
    }
}

/**
 * Shows one phone number as text and opens the dialer prefilled with that number when tapped.
 */
@Composable
fun PharmacyPhone(pharmacyPhone: String) {
    // The Context is read during composition because the click lambda is not composable and cannot
    // read LocalContext itself.
    val ctx = LocalContext.current
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A tap opens the dialer with the number.
        Text(
            text = pharmacyPhone,
            modifier = Modifier.clickable { ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$pharmacyPhone"))) },
            color = RenreviaTheme.colors().textPrimary,
            style = RenreviaTheme.typography().body,
        )
    }
}

/**
 * A full-width 48dp button that shows either the choose label or a spinner. It passes onClick
 * through unchanged.
 */
@Composable
fun SelectButton(
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors().buttonBackground,
        ),
    ) {
        // The 24dp spinner fits inside the 48dp button height. The click handler stays the same in
        // both states.
        if (isLoading) CircularProgressIndicator(modifier = Modifier.height(24.dp).width(24.dp), color = RenreviaTheme.colors().textPrimary)
        else Text(text = stringResource(R.string.choose_autodest), color = RenreviaTheme.colors().textPrimary, style = RenreviaTheme.typography().title)
    }
}

/**
 * Shows the branded logo and the "my" label in place of the destination name when the card belongs
 * to the user.
 */
@Composable
fun Header() {
    FlowRow(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        // Only the height is fixed, so the logo's width follows its own aspect ratio at 20dp tall.
        Image(painter = painterResource(R.drawable.logo_for_points), contentDescription = "Icon logo", modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.my_renrevia),
            modifier = Modifier.padding(start = 8.dp),
            color = RenreviaTheme.colors().textAccent,
            style = RenreviaTheme.typography().title,
        )
    }
}

/**
 * The background comes before the padding, so the rounded fill covers the 8dp by 4dp padding
 * around the caption text.
 */
@Composable
private fun FeatureChip(text: String) = Text(
    text = text,
    modifier = Modifier
        .background(RenreviaTheme.colors().buttonBackground, RoundedCornerShape(10.dp))
        .padding(horizontal = 8.dp, vertical = 4.dp),
    color = RenreviaTheme.colors().textPrimary,
    style = RenreviaTheme.typography().caption,
)
