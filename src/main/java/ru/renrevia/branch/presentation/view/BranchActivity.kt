/*
 * Runs the branch selection screen. It injects a BranchViewModel through a per-activity Dagger
 * component and binds it to the layout. It then turns the view model's LiveData events into list
 * filtering, dialogs, navigation and retries. Intent extras set the mode: chooser mode, no-back
 * mode and a one-time notice.
 */
package ru.renrevia.branch.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.github.vmironov.jetpack.arguments.ArgumentsVar

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.showErrorAlert
import ru.renrevia.base.binding.list.BaseAdapter
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.branch.di.BranchComponent
import ru.renrevia.branch.di.BranchModule
import ru.renrevia.branch.di.DaggerBranchComponent
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.branch.presentation.viewmodel.BranchViewModel
import ru.renrevia.databinding.BranchActivityBinding
import ru.renrevia.screen.main.presentation.router.MainBottomTab
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.utils.EnumAdapter
import ru.renrevia.utils.worker.showServerErrorAlert

class BranchActivity : BaseActivity() {
    @Inject
    lateinit var viewModel: BranchViewModel

    /**
     * Read from "extra_dest", falling back to RENREVIA, and passed on to MainActivity under the same
     * key.
     */
    val destination: MainBottomTab by ArgumentsVar(
        MainBottomTab::class.java, EnumAdapter(),
        this, "extra_dest", MainBottomTab.RENREVIA
    )
    /**
     * Only the presence of the key counts and its value is ignored, so an extra set to false still
     * disables going back; a missing intent or bundle gives false.
     */
    private val disableGoBack by lazy { intent?.extras?.containsKey(EXTRA_DISABLE_GO_BACK) ?: false }
    /**
     * Presence-only like disableGoBack: any value under the key turns chooser mode on.
     */
    private val isInChooserMode by lazy { intent?.extras?.containsKey(EXTRA_CHOOSER_MODE) ?: false }
    /**
     * Inflated with no parent; onCreate makes its root the content view.
     */
    private val binding: BranchActivityBinding by lazy {
        DataBindingUtil.inflate<BranchActivityBinding>(
            layoutInflater,
            R.layout.branch_activity,
            null,
            false
        )
    }

    /**
     * Lazy, so the component is first built in onCreate, once super.onCreate has run; the module
     * gets SCREEN_NAME and this activity.
     */
    val component: BranchComponent by lazy {
        DaggerBranchComponent.builder()
            .branchModule(BranchModule(SCREEN_NAME, this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Must come before any use of viewModel below, because the lateinit field is only filled
        // here.
        component.inject(this)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        viewModel.run {
            // Filtering needs the list adapter to be a BaseAdapter; any other adapter, or none,
            // leaves the list unfiltered.
            searchQuery.observe(this@BranchActivity, Observer { query ->
                if (query != null) {
                    val adapter = binding.list.adapter
                    if (adapter is BaseAdapter) adapter.filter(query)
                }
            })
            // Any non-null value finishes the selection; the payload itself is ignored.
            finishBranchSelection.observe(this@BranchActivity, Observer {
                if (it != null) {
                    finishBranchSelection()
                }
            })
            byLocationError.observe(this@BranchActivity, Observer { if (it != null) byLocationError() })

            locationNotAllowed.observe(this@BranchActivity, Observer { if (it != null) locationNotAllowed() })

            foundLocation.observe(this@BranchActivity, Observer { branch ->
                if (branch != null) foundLocation(branch, viewModel)
            })

            // Goes through onBackPressed so that the disableGoBack rule also covers back requests
            // from the view model.
            back.observe(this@BranchActivity, Observer { if (it != null) onBackPressed() })
            // Only true shows the alert; its retry action calls refresh on the view model.
            isError.observe(this@BranchActivity, Observer { isError ->
                if (isError == true) showServerErrorAlert {
                    viewModel.refresh()
                }
            })
        }

        binding.vm = viewModel

        if (disableGoBack) {
            binding.toolbar.navigationIcon = null
        }

        // The extra is removed from the intent before the dialog shows, so the notice is consumed
        // once.
        if (intent.extras?.getBoolean(EXTRA_SHOW_ALERT) == true) {
            intent.removeExtra(EXTRA_SHOW_ALERT)
            showAlert()
        }

    }

    /**
     * Chooser mode returns RESULT_OK with no data to the caller. Otherwise MainActivity starts in
     * a new, cleared task and receives destination under the same key.
     */
    private fun finishBranchSelection() {
        if (isInChooserMode) {
            setResult(Activity.RESULT_OK)
            finish()
        } else startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra("extra_dest", destination)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun byLocationError() {
        showErrorAlert("Ваше местоположение недоступно. Предоставьте доступ к геолокации или воспользуйтесь поиском")
    }

    /**
     * Uses the same text as byLocationError, so both location failures look the same to the user.
     */
    private fun locationNotAllowed() {
        showErrorAlert("Ваше местоположение недоступно. Предоставьте доступ к геолокации или воспользуйтесь поиском")
    }

    /**
     * Yes confirms the found branch through branchConfirmed; No only closes the dialog and leaves
     * the choice open.
     */
    private fun foundLocation(branch: Branch, viewModel: BranchViewModel) {
        AlertDialog.Builder(this)
            .setMessage("Вы находитесь в регионе ${branch.title}")
            .setPositiveButton(R.string.yes) { _, _ -> viewModel.branchConfirmed(branch) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so the user cannot go back to earlier screens.
        if (disableGoBack) finishAffinity() else super.onBackPressed()
    }

    fun showAlert() {
        AlertDialog.Builder(this)
            .setMessage("Извините, ваш регион отключен или временно недоступен, пожалуйста, выберите ближайший из доступных")
            .setPositiveButton(R.string.good, null)
            .show()
    }

    /**
     * The three extra keys are read by presence, or as a boolean for the alert; SCREEN_NAME is
     * handed to BranchModule.
     */
    companion object {
        const val SCREEN_NAME: String = "Регион"
        const val EXTRA_CHOOSER_MODE = "extra_chooser_mode"
        const val EXTRA_DISABLE_GO_BACK = "extra_disable_go_back"
        const val EXTRA_SHOW_ALERT = "extra_show_alert"
    }
}
