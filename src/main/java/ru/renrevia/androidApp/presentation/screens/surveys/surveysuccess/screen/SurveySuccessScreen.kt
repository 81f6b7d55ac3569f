/*
 * Draws the static body of the survey-success sheet in one column over the theme background: a
 * glyph, a close button on the right, a centred image and a bold centred caption. It takes no
 * parameters and holds no state.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.surveysuccess.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph

@Composable
fun SurveySuccessScreen() {
    // Clip comes before background, so the background is painted inside the shape. Only the top
    // two corners are rounded by 10dp, matching the top edge of a sheet, and the bottom stays
    // square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background, RectangleShape)
    ) {
        Glyph(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )
        Spacer(Modifier.size(20.dp))
        CloseDialogButton(
            Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.End),
            {}
        )
        // The image keeps its intrinsic size and is centred horizontally. Its description is a
        // fixed English string, not a resource.
        Image(
            painter = painterResource(2131231169),
            contentDescription = "Survey success",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(20.dp))
        // The text spans the full width so that TextAlign.Center centres it across the sheet.
        // Without fillMaxWidth the alignment would act only within the text's own width.
        Text(
            text = stringResource(2131952316),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.text,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
        )
        Spacer(Modifier.height(20.dp))
    }
}
