/*
 * Hosts the sign-in navigation graph and decides what happens when sign-in ends. onCreate binds
 * the layout to the view model, and onPostCreate attaches the auth graph to the nav host. Back
 * presses set a flag that finish reads. When the activity was launched with the chooser extra,
 * finish returns a result to the caller. Otherwise it starts MainActivity on the chosen tab in a
 * new, cleared task.
 */
package ru.renrevia.auth.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import ru.renrevia.R
import ru.renrevia.auth.presentation.viewmodel.AuthViewModel
import ru.renrevia.base.restoreNavigationGraph
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.AuthActivityBinding
import ru.renrevia.screen.main.presentation.router.MainBottomTab
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.utils.EnumAdapter
import java.io.Serializable

class AuthActivity : BaseActivity() {

    companion object {
        const val CODE_REQUEST_AUTH = 1226
        const val EXTRA_CHOOSER_MODE = "extra_chooser_mode"
    }

    /**
     * Set only in onBackPressed, so a finish with no back press before it counts as success.
     */
    var userBackPressed = false
    /**
     * Only the key's presence is checked, not its value. The launch intent is read once, on first
     * access.
     */
    private val isInChooserMode: Boolean by lazy {
        intent?.extras?.containsKey(EXTRA_CHOOSER_MODE) ?: false
    }

    /**
     * Read from "extra_dest" with RENREVIA as the default, and passed to MainActivity under the same
     * key.
     */
    val destination: MainBottomTab by ArgumentsVar(
        MainBottomTab::class.java, EnumAdapter<MainBottomTab>(), this, "extra_dest", MainBottomTab.RENREVIA
    )

    val viewModel: AuthViewModel by lazy { ViewModelProvider(this)[AuthViewModel::class.java] }

    /**
     * Inflated with no parent because onCreate hands the root straight to setContentView.
     */
    private val binding: AuthActivityBinding by lazy {
        DataBindingUtil.inflate<AuthActivityBinding>(
            layoutInflater, R.layout.auth_activity, null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has set the content view, so the auth_nav_host view exists when it
        // is looked up.
        findNavController(R.id.auth_nav_host).restoreNavigationGraph(R.navigation.auth)
    }

    override fun onBackPressed() {
        userBackPressed = true
        super.onBackPressed()
    }

    override fun finish() {
        if (isInChooserMode) {
            // For example, finishing after a back press gives RESULT_CANCELED, while finishing
            // from a flow step gives RESULT_OK.
            setResult(if (userBackPressed) Activity.RESULT_CANCELED else Activity.RESULT_OK)
        } else {
            // Outside chooser mode the main screen is restarted as a fresh task
            startActivity(
                Intent(this, MainActivity::class.java)
                    .putExtra("extra_dest", destination as Serializable)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // Reached in both branches, so the activity always closes after it sets the result or
        // launches the main screen.
        super.finish()
    }
}
