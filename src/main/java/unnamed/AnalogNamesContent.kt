/*
 * Lists a product's international names as tappable texts. Each tap hands the tapped name to the
 * caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.product.analogsproducts.GoodToAnalog

/** The product's international names, each one tappable: a tap hands back that name. */
@Composable
fun AnalogNamesContent(productToAnalog: GoodToAnalog, onInterNameClick: (String) -> Unit) {
    // Adds one Text per name directly into the caller's layout, in list order. An empty list draws
    // nothing, and a duplicate name gives two entries that report the same string.
    productToAnalog.interNames.forEach { interName ->
        Text(
            text = interName,
            modifier = Modifier.clickable { onInterNameClick(interName) },
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )
    }
}
