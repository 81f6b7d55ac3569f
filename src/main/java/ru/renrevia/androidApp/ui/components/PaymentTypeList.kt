/*
 * Shows which payment methods are accepted, either as a vertical list of icon-and-label rows
 * (PaymentTypeList) or as a compact horizontal row of icons only (PaymentTypeIcons). Both always
 * show cash first, then card and QR code only when their flags are true, so the order is fixed as
 * cash, card, QR code. The caller's modifier is applied to the outer container, while each inner
 * row fills its width.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun PaymentTypeList(
    modifier: Modifier,
    showCard: Boolean,
    showQrCode: Boolean
) {
    // The 8dp spacing goes only between rows that are actually emitted, so with both flags false
    // there is a single cash row and no gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cash has no flag and is always listed.
            Image(painter = painterResource(id = R.drawable.cash), contentDescription = "Cash payment")
            Text(
                text = stringResource(id = R.string.cash_payment),
                modifier = Modifier.padding(start = 6.dp),
                color = RenreviaTheme.colors.textColor,
                style = RenreviaTheme.typography.body
            )
        }

        // The card row is added only when showCard is true; otherwise nothing takes its place and
        // the QR row moves up.
        if(showCard){
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.card), contentDescription = "Card payment")
                Text(
                    text = stringResource(id = R.string.card_payment),
                    modifier = Modifier.padding(start = 6.dp),
                    color = RenreviaTheme.colors.textColor,
                    style = RenreviaTheme.typography.body
                )
            }
        }

        if(showQrCode){
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.qr_code), contentDescription = "QrCode payment")
                // The label comes from the sbp_payment string resource, while the icon is the
                // qr_code drawable.
                Text(
                    text = stringResource(id = R.string.sbp_payment),
                    modifier = Modifier.padding(start = 6.dp),
                    color = RenreviaTheme.colors.textColor,
                    style = RenreviaTheme.typography.body
                )
            }
        }
    }
}

@Composable
fun PaymentTypeIcons(
    modifier: Modifier,
    showCard: Boolean,
    showQrCode: Boolean
) {
    // The 10dp horizontal gaps separate only the icons that are shown, for example a single gap
    // when just cash and card appear.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The cash icon is unconditional and matches the first row of PaymentTypeList.
        Image(painter = painterResource(id = R.drawable.cash), contentDescription = "Cash payment")
        if (showCard) {
            Image(painter = painterResource(id = R.drawable.card), contentDescription = "Card payment")
        }
        if (showQrCode) {
            Image(painter = painterResource(id = R.drawable.qr_code), contentDescription = "QrCode payment")
        }
    }
}
