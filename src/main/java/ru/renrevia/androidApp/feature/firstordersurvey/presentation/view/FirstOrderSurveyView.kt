/*
 * Renders the first-order survey answers as a vertically scrolling column: a fixed title, then one
 * tappable row per answer in list order, then bottom spacing. The caller supplies the answers and
 * the outer modifier. Each tap hands the tapped answer model back through onItemClick, so what a
 * selection does is decided outside this view. With an empty list only the title and the spacers
 * appear.
 */
package ru.renrevia.androidApp.feature.firstordersurvey.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyAnswerModel

@Composable
internal fun AnswerList(
    modifier: Modifier,
    list: List<FirstOrderSurveyAnswerModel>,
    onItemClick: (FirstOrderSurveyAnswerModel) -> Unit
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(id = R.string.first_order_survey_title),
                style = RenreviaTheme.typography().title,
                color = RenreviaTheme.colors().textPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            list.forEach {
                // Keying by the text and value pair ties each row's composition to its answer
                // rather than its position, so when answers are inserted or reordered, each row
                // keeps its state with the right answer.
                key(it.text, it.value) {
                    FirstOrderSurveyAnswerItem(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth(),
                        text = it.text,
                        onClick = {
                            onItemClick(it)
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(22.dp))
        }
    )
}
