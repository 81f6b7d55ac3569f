/*
 * Renders the header block for the user's chosen city: a subtitle, a location icon beside two
 * small cards holding the model's name and state, a divider, and a thin strip below that fades
 * from the theme background to near transparency. The composable keeps no state of its own and
 * reads only the passed UserSelectedCityModel and theme values. The content sits on an opaque
 * background, and the strip after it starts from the same color, so the block appears to dissolve
 * into what lies beneath.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.city.domain.model.UserSelectedCityModel

/**
 * Opt-in is needed because FlowRow, which holds the city cards, is marked as an experimental
 * layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UserCityView(
    userSelectedCityModel: UserSelectedCityModel
) {

    // These are three stops of the same background color, going from full opacity to 50% and then
    // 10%. A vertical gradient spaces them evenly, so the 12dp strip below is solid at its top
    // edge, half transparent at 6dp and nearly clear at its bottom.
    val fadeOutColors = listOf(
        RenreviaTheme.colors().background, // Начальный цвет
        RenreviaTheme.colors().background.copy(alpha = 0.5f), // Промежуточный цвет
        RenreviaTheme.colors().background.copy(alpha = 0.1f) // Конечный цвет (с прозрачностью)
    )

    val brush = Brush.verticalGradient(fadeOutColors)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // The inner column paints the opaque background behind the text, cards and divider. The
        // outer column adds no background, so only the strip after it shows the fade.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(RenreviaTheme.colors().background, shape = RectangleShape)
                .padding(top = 12.dp)
        ) {

            //Заголовок
            Text(
                text = stringResource(R.string.user_city_subtitle),
                color = RenreviaTheme.colors().textPrimary,
                style = RenreviaTheme.typography().body
            )

            // Padding of 10dp on top and bottom gives this empty spacer a total height of 20dp.
            Spacer(modifier = Modifier.padding(0.dp, 10.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(1f),
                verticalAlignment = Alignment.Top
            ) {

                //Иконка геоданных пользователя
                Image(
                    painter = painterResource(id = R.drawable.city_location),
                    contentDescription = "User selected city"
                )

                // The explicit CenterVertically alignment overrides the row's Top alignment for
                // this child only, centring the cards against the icon. When name and state do not
                // fit on one line they wrap, with 3dp between cards and 4dp between lines.
                FlowRow(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    //Название выбранного города
                    Card(
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 3.dp
                        ),
                        shape = RoundedCornerShape(5.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = RenreviaTheme.colors().surface,
                        ),
                    ) {

                        // Name and state keep the body style but override the font size to 10sp to
                        // suit the compact cards.
                        Text(
                            text = userSelectedCityModel.name,
                            modifier = Modifier.padding(4.dp, 1.dp),
                            color = RenreviaTheme.colors().textPrimary,
                            style = RenreviaTheme.typography().body,
                            fontSize = 10.sp
                        )
                    }

                    // Region of the city
                    Card(
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 3.dp
                        ),
                        shape = RoundedCornerShape(5.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = RenreviaTheme.colors().surface,
                        ),
                    ) {

                        Text(
                            text = userSelectedCityModel.state,
                            modifier = Modifier.padding(4.dp, 1.dp),
                            color = RenreviaTheme.colors().textPrimary,
                            style = RenreviaTheme.typography().body,
                            fontSize = 10.sp
                        )
                    }
                }
            }

            // Vertical padding of 13dp on each side makes a 26dp gap before the divider.
            Spacer(modifier = Modifier.padding(0.dp, 13.dp))

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(1f),
                color = RenreviaTheme.colors().divider
            )
        }

        // This box sits outside the opaque column, so the gradient begins right under the divider.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(brush = brush)
        )
    }
}
