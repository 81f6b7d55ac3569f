/*
 * Draws a survey step whose answers are tags: a centred title, the tags wrapped into centred rows,
 * and a "next" pill button pinned to the bottom centre over the scrolling content. The caller
 * decides when the button is enabled and what a press does, and SurveyAnswerTag draws each tag
 * from its model.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.ordersurvey.domain.model.SurveyAnswerModel

/**
 * The Box stacks its children, so the button, drawn last, sits above the column, and the 16 dp
 * horizontal padding applies to both.
 */
@Composable
internal fun renderMultiTagsSurvey(
    tags: List<SurveyAnswerModel>,
    isButtonEnabled: Boolean,
    title: String,
    onClick: (Unit) -> Unit
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(RenreviaTheme.colors.background, RectangleShape)
        .padding(horizontal = 16.dp)
) {
    // The 46 dp bottom padding comes before verticalScroll, so it lies outside the scrolled area
    // and the content stops above the strip where the button is drawn.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 46.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(14.dp))
        // Its own align centres the title, because the column otherwise aligns children to the
        // start.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 24.dp),
            text = title,
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        Spacer(Modifier.height(20.dp))
        // Tags fill each row and wrap when the width runs out. Each row is centred, with 16 dp
        // between tags and between rows.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            tags.forEach {
                SurveyAnswerTag(it)
            }
        }
        Spacer(Modifier.height(8.dp))
    }
    // The caller's lambda takes Unit, so the press is forwarded as onClick(Unit).
    PrimaryPillButton(
        stringResource(R.string.next),
        Modifier.widthIn(min = 92.dp).align(Alignment.BottomCenter),
        enabled = isButtonEnabled,
        onClick = { onClick(Unit) }
    )
}
