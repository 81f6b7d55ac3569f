/*
 * Draws a static bottom-sheet panel as one Column: a rounded-top white surface, a small grabber
 * bar, a title row with a trailing icon button, three bulleted text points and a centered button.
 * It takes no parameters and holds no state of its own, so all text, the bullet image and the
 * colors come from string and drawable resources and RenreviaTheme. Fixed Spacers between the
 * blocks set the vertical rhythm.
 */
package ru.renrevia.androidApp.presentation.screens.product.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.lightGrey

@Composable
fun ProductPhotoDisclaimerDialog() {
    // Modifier order matters here: clip comes before background so the white fill follows the
    // rounded top corners, and padding comes last so the 16dp side inset stays inside the white
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(color = RenreviaTheme.colors.white)
            .padding(horizontal = 16.dp),
    ) {
        // The grabber bar's 4dp top padding comes before size, so the drawn bar is 38x4dp and the
        // block is 8dp tall in total. The background comes after size, so only the bar is filled
        // and the gap above it is not.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(alignment = Alignment.CenterHorizontally)
                .size(width = 38.dp, height = 4.dp)
                .background(color = lightGrey, shape = CircleShape),
        )

        Spacer(modifier = Modifier.height(22.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.product_details_photo_disclaimer_title),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
            )

            // A weighted Spacer takes all width left after the unweighted title and button are
            // measured, which pushes the IconButton to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            // The size modifier fixes this button at 24dp square.
            IconButton(
                onClick = {

                },
                modifier = Modifier.size(24.dp),
            ) {

            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Top alignment plus the bullet's 8dp top padding places the 4dp dot level with the first
        // text line, instead of centering it on wrapped multi-line text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription marks the bullet as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.product_photo_disclaimer_point_bullet),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(4.dp),
            )

            // There is a fixed 10dp gap between the bullet and its text.
            Spacer(modifier = Modifier.width(10.dp))

            Text(
                text = stringResource(id = R.string.product_details_photo_disclaimer_first_point),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textPrimary,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // This row repeats the first bullet row with a different string, so any change to bullet
        // size, padding or style must be made in all three rows.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.product_photo_disclaimer_point_bullet),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(4.dp),
            )

            Spacer(modifier = Modifier.width(10.dp))

            Text(
                text = stringResource(id = R.string.product_details_photo_disclaimer_second_point),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textPrimary,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // This third bullet row uses the same layout as the other two.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.product_photo_disclaimer_point_bullet),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(4.dp),
            )

            Spacer(modifier = Modifier.width(10.dp))

            Text(
                text = stringResource(id = R.string.product_details_photo_disclaimer_third_point),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textPrimary,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The Column scope's align centers only this button and leaves the left-aligned rows above
        // unchanged.
        Button(
            onClick = {

            },
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
        ) {
        }

        // A 32dp trailing Spacer leaves space below the button at the bottom of the sheet.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
