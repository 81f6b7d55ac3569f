/*
 * Draws a full-screen prompt asking the user to fill in their profile, with a cropped background
 * image behind a left-aligned column holding a title, subtitle, progress row and button. The
 * composable keeps no state of its own. Its only output is the showGenderState callback, which
 * runs when the button is tapped, so the caller decides what happens next.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button

@Composable
fun FillProfileDialogView(showGenderState: () -> Unit) {
	// Box stacks its children in order, so the image drawn first stays behind the column, and
	// TopStart pins both to the top-left corner.
	Box(
		modifier = Modifier
			.fillMaxSize()
			.background(RenreviaTheme.colors.background),
		contentAlignment = Alignment.TopStart,
	) {
		// Crop keeps the image's aspect ratio while filling the whole box, trimming any overflow
		// instead of leaving empty bands. The null contentDescription lets accessibility services
		// skip this decorative layer.
		Image(
			painter = painterResource(id = R.drawable.questionnaire_bg),
			contentDescription = null,
			modifier = Modifier
				.fillMaxSize(),
			contentScale = ContentScale.Crop,
		)
		Column(
			modifier = Modifier.padding(horizontal = 16.dp),
			horizontalAlignment = Alignment.Start,
			verticalArrangement = Arrangement.Top,
		) {
			Spacer(modifier = Modifier.height(20.dp))

			// The 40 dp end padding makes a long title wrap before the right edge, so it runs
			// narrower than the subtitle below.
			Text(
				modifier = Modifier
					.padding(end = 40.dp),
				text = stringResource(id = R.string.fill_profile_title),
				color = RenreviaTheme.colors.textPrimary,
				style = RenreviaTheme.typography.title,
			)
			Spacer(modifier = Modifier.height(12.dp))
			Text(
				text = stringResource(id = R.string.fill_profile_subtitle),
				style = RenreviaTheme.typography.caption,
				color = RenreviaTheme.colors.textSecondary,
			)
			Spacer(modifier = Modifier.height(14.dp))
			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically,
			) {
				// Progress is the constant 0.3, so the bar always shows 30 percent filled whatever
				// the profile holds. weight(1f) gives the bar all row width left over after the
				// spacer and the percentage text.
				LinearProgressIndicator(
					progress = 0.3f,
					modifier = Modifier
						.clip(RoundedCornerShape(16.dp))
						.height(8.dp)
						.weight(1f),
					color = RenreviaTheme.colors.brandPrimary,
					backgroundColor = RenreviaTheme.colors.white,
					strokeCap = StrokeCap.Round,
				)
				Spacer(modifier = Modifier.width(8.dp))
				Text(
					text = stringResource(id = R.string.percent_of_filling),
					style = RenreviaTheme.typography.subtitle.copy(fontWeight = FontWeight.Bold),
					color = RenreviaTheme.colors.textSecondary,
				)
			}
			Spacer(modifier = Modifier.height(16.dp))

			// align comes from ColumnScope and centers only the button, while every other child
			// stays at Start.
			Button(
				text = stringResource(id = R.string.fill_profile_button_text),
				modifier = Modifier.align(Alignment.CenterHorizontally),
				onClick = showGenderState,
			)
			Spacer(modifier = Modifier.height(48.dp))
		}
	}
}
