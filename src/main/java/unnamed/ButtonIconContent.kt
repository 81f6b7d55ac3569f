package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A button's icon: the drawable [id], tinted [tint]. */
@Composable
fun ButtonIconContent(id: Int, tint: Color) {
    Icon(painter = painterResource(id = id), contentDescription = null, tint = tint)
}
