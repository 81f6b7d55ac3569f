/*
 * Draws the order-detail block for a disabled autodest. DisabledAutoDestView is the entry point.
 * When both the name and the address are empty, it falls back to a centred placeholder with an
 * icon. Otherwise it builds a card from the model, showing the name, address and work-time rows
 * only when their text is non-empty. Both branches end with the same current-value description
 * string, so the user sees that message in every case.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailsAutoDestInfo

/**
 * Placeholder for a model with neither a name nor an address; it reads no model fields, so it
 * looks the same for every order.
 */
@Composable
fun DisabledAutoDest() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        Image(painter = painterResource(R.drawable.ic_autodest_disabled), contentDescription = "Autodest disabled")
        Spacer(modifier = Modifier.size(14.dp))
        // The 22 dp horizontal padding keeps the centred caption off the screen edges.
        Text(
            text = stringResource(R.string.description_autodest_current_value),
            modifier = Modifier.padding(horizontal = 22.dp),
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption
        )
    }
}

@Composable
fun DisabledAutoDestView(autoDestInfo: OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel) {
    // Without a name and an address there is nothing to show about the pharmacy
    if (autoDestInfo.name.isEmpty() && autoDestInfo.address.isEmpty()) {
        // A model with only a work time still lands here, because the work time is not checked and
        // would not be shown.
        DisabledAutoDest()
    } else {
        // Reached when at least one of name or address is non-empty; the card hides whichever
        // field is missing.
        DisabledAutoDestInfo(model = autoDestInfo)
    }
}

@Composable
private fun DisabledAutoDestInfo(model: OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel) {
    // Modifier order matters: the first two paddings give the card its outer margin, then clip and
    // background paint the rounded card inside that margin, and the final 12 dp padding insets the
    // content within the painted area.
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(7.dp))
            .background(RenreviaTheme.colors.cardBackground)
            .padding(12.dp)
    ) {
        // Each optional block carries its own 10 dp bottom padding, so a missing field leaves no
        // gap between the remaining blocks.
        if (model.name.isNotEmpty()) {
            Text(
                text = model.name,
                modifier = Modifier.padding(bottom = 10.dp),
                color = RenreviaTheme.colors.textTitle,
                style = RenreviaTheme.typography.title
            )
        }
        if (model.address.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_address_info),
                    contentDescription = "Address info",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The 1 dp top padding, like the 2 dp on the work-time text, shifts the text
                // slightly relative to the 24 dp icon in the same row.
                Text(
                    text = model.address,
                    modifier = Modifier.padding(top = 1.dp),
                    color = RenreviaTheme.colors.textBody,
                    style = RenreviaTheme.typography.body
                )
            }
        }
        // The caption title and its value row are shown or hidden together, so the title never
        // appears without a time below it.
        if (model.workTime.isNotEmpty()) {
            Text(
                text = stringResource(R.string.title_work_time),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
            Row(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_worktime_info),
                    contentDescription = "Worktime info",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = model.workTime,
                    modifier = Modifier.padding(top = 2.dp),
                    color = RenreviaTheme.colors.textBody,
                    style = RenreviaTheme.typography.body
                )
            }
        }
        // This text is drawn unconditionally, so even a card with a single field ends with the
        // same description the placeholder shows; it uses the hint colour rather than the
        // secondary one.
        Text(
            text = stringResource(R.string.description_autodest_current_value),
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 4.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textHint,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption
        )
    }
}
