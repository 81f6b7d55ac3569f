/*
 * Draws the AutoDest block for the disabled case. DisabledAutoDestModel checks the name and
 * address strings and picks one of two layouts. DisabledAutoDestView is a centred image with the
 * disabled notice on the screen background. DisabledAutoDestDetails is a rounded card that lists
 * whichever of name, address and work time are non-empty and ends with the same notice. Both
 * layouts take their colors and typography from RenreviaTheme and keep no state of their own, so
 * what they show depends only on the model passed in.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo

/**
 * Takes no input, so it always shows the same image and notice. DisabledAutoDestModel uses it when
 * the model has neither a name nor an address.
 */
@Composable
fun DisabledAutoDestView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        Image(
            painter = painterResource(id = R.drawable.disabled_autodest),
            contentDescription = "Autodest disabled"
        )
        Spacer(modifier = Modifier.size(14.dp))
        Text(
            text = stringResource(R.string.autodest_disabled_label),
            modifier = Modifier.padding(horizontal = 22.dp),
            color = RenreviaTheme.colors.labelText,
            style = RenreviaTheme.typography.label,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Work time alone does not lead to the card. A model with an empty name and address but a work
 * time of, say, a non-empty string still gets the plain view, so that work time is never shown. If
 * either the name or the address has text, the card is used instead.
 */
@Composable
fun DisabledAutoDestModel(autoDestInfo: OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel) {
    // Without a description and an address only the plain notice is shown
    if (autoDestInfo.autoDestName.isEmpty() && autoDestInfo.autoDestAddr.isEmpty()) {
        DisabledAutoDestView()
    } else {
        DisabledAutoDestDetails(autoDestInfo = autoDestInfo)
    }
}

/**
 * The card is reached only when the name or the address is non-empty, so at least one section
 * above the notice always appears. The description shown here is taken from autoDestName.
 */
@Composable
fun DisabledAutoDestDetails(autoDestInfo: OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel) {
    val workTime = autoDestInfo.autoDestWorkTime
    val address = autoDestInfo.autoDestAddr
    val description = autoDestInfo.autoDestName

    // Modifier order matters here. The 20dp top and 16dp side paddings come before clip and
    // background, so they stay outside the rounded card. The final 12dp padding comes after, so it
    // sits inside the card's background.
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(7.dp))
            .background(RenreviaTheme.colors.cardBackground, RectangleShape)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each optional section ends with its own 10dp bottom padding. This keeps the gaps even
        // whichever sections are left out.
        if (description.isNotEmpty()) {
            Text(
                text = description,
                modifier = Modifier.padding(bottom = 10.dp),
                color = RenreviaTheme.colors.descriptionText,
                style = RenreviaTheme.typography.description
            )
        }
        // The 24dp building icon and the address share a row and are centred vertically. The 1dp
        // top padding on the text adjusts its position against the icon.
        if (address.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.building),
                    contentDescription = "Address info",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = address,
                    modifier = Modifier.padding(top = 1.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )
            }
        }
        // The work time title and its clock row are shown or hidden together, so the title never
        // appears without a time under it.
        if (workTime.isNotEmpty()) {
            Text(
                text = stringResource(R.string.worktime_title),
                color = RenreviaTheme.colors.labelText,
                style = RenreviaTheme.typography.label
            )
            Row(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = "Worktime info",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = workTime,
                    modifier = Modifier.padding(top = 2.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )
            }
        }
        // The notice always closes the card, whichever sections above were shown. It reuses the
        // same string as DisabledAutoDestView.
        Text(
            text = stringResource(R.string.autodest_disabled_label),
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 4.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.label,
            textAlign = TextAlign.Center
        )
    }
}
