// Stand-in for moko permissions-compose 0.20.1 (no -android artifact is served): binds the
// controller to the activity of the composition, as the library's BindEffect does.
package dev.icerock.moko.permissions.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import dev.icerock.moko.permissions.PermissionsController

@Composable
fun BindEffect(permissionsController: PermissionsController) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    LaunchedEffect(permissionsController, lifecycleOwner, context) {
        val activity = checkNotNull(context as? ComponentActivity) { "$context is not a ComponentActivity" }
        permissionsController.bind(activity)
    }
}
