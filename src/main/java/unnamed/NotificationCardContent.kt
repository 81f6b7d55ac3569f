/*
 * Lays out one notification card: an optional 46 dp icon on the left, then a column with the
 * title, the text and the date. The row fills its parent with 12 dp of padding. Title and text use
 * the primary color, and the date uses the secondary color.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.domain.renrevia.models.BaseNotification

/** A notification card's inside: its icon, then its title, text and date. */
@Composable
fun NotificationCardContent(model: BaseNotification) {
    Row(modifier = Modifier.fillMaxSize().padding(12.dp)) {
        // Without an iconUrl, neither the photo nor its 12 dp spacer is drawn, so the text starts
        // right at the padding.
        model.iconUrl?.let {
            ProductPhotoView(modifier = Modifier.size(46.dp), url = it)
            Spacer(modifier = Modifier.width(12.dp))
        }
        // The column is measured after the icon, so it gets the width that is left over.
        Column {
            // The title is cut with an ellipsis after one line.
            Text(
                text = model.title,
                style = RenreviaTheme.typography.bodySemiBold,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The text is cut with an ellipsis after two lines. The date below it has no limit and
            // may wrap.
            Text(
                text = model.subtitle,
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // A 4 dp gap sets the date apart from the text above it.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = model.date,
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.textSecondary
            )
        }
    }
}
