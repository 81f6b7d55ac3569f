/*
 * Screen for choosing a city. A Dagger component built on the app component injects CityViewModel,
 * whose LiveData events drive alerts, navigation and finishing, while the search field sends typed
 * text back to the view model. Launch extras set three modes: back navigation disabled, returning
 * a result instead of opening MainActivity, and a one-time notice on open.
 */
package ru.renrevia.city.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.showErrorAlert
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.city.di.CityComponent
import ru.renrevia.city.di.CityModule
import ru.renrevia.city.di.DaggerCityComponent
import ru.renrevia.city.domain.model.City
import ru.renrevia.city.presentation.viewmodel.CityViewModel
import ru.renrevia.databinding.CityActivityBinding
import ru.renrevia.screen.main.presentation.router.MainBottomTab
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.utils.EnumAdapter
import ru.renrevia.utils.worker.showServerErrorAlert

class CityActivity : BaseActivity() {
    @Inject
    lateinit var viewModel: CityViewModel
    /**
     * Read from the "extra_dest" argument through EnumAdapter, falling back to RENREVIA when
     * absent, and forwarded to MainActivity under the same key.
     */
    val destination: MainBottomTab by ArgumentsVar(MainBottomTab::class.java, EnumAdapter(), this, "extra_dest", MainBottomTab.RENREVIA)
    /**
     * Only the presence of the key counts, not its value; the same holds for isInChooserMode.
     */
    private val disableGoBack by lazy { intent?.extras?.containsKey(EXTRA_DISABLE_GO_BACK) == true }
    private val isInChooserMode by lazy { intent?.extras?.containsKey(EXTRA_CHOOSER_MODE) == true }
    private val binding by lazy { DataBindingUtil.inflate<CityActivityBinding>(layoutInflater, R.layout.city_activity, null, false) }
    /**
     * Lazy, so it is built on first use in onCreate; CityModule receives this activity.
     */
    val component: CityComponent by lazy {
        DaggerCityComponent.builder()
                .cityModule(CityModule(this))
                .appComponent(appComponent(this))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because every observer and the binding below read viewModel.
        component.inject(this)

        setContentView(binding.root)

        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this

        // Each of these observers ignores null, so only non-null emissions trigger the action.
        viewModel.finishCitySelection.observe(this, Observer { if (it != null) finishCitySelection() })
        viewModel.byLocationError.observe(this, Observer { if (it != null) byLocationError() })
        viewModel.locationNotAllowed.observe(this, Observer { if (it != null) locationNotAllowed() })
        viewModel.foundLocation.observe(this, Observer { if (it != null) foundLocation(it, viewModel) })
        viewModel.back.observe(this, Observer {
            if (it != null) onBackPressed()
        })
        // Only true opens the server error alert, and its retry action calls viewModel.refresh().
        viewModel.isError.observe(this) { if (it == true) showServerErrorAlert { viewModel.refresh() } }

        binding.vm = viewModel

        // Clearing the navigation icon hides the toolbar's back control when going back is
        // disabled.
        if (disableGoBack)
            binding.toolbar.navigationIcon = null

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // postValue delivers the query to observers later on the main thread; a null
                // Editable posts null.
                viewModel.queryText.postValue(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        if (intent.extras?.getBoolean(EXTRA_SHOW_ALERT) == true) {
            // The extra is removed from this activity's intent before the notice shows, so later
            // reads of getIntent no longer request it.
            intent.removeExtra(EXTRA_SHOW_ALERT)
            showAlert()
        }
    }

    private fun finishCitySelection() {
        // Chooser mode returns RESULT_OK with no data. Otherwise the task is cleared and
        // MainActivity opens on destination, which defaults to RENREVIA.
        if (isInChooserMode) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java)
                    .putExtra("extra_dest", destination)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    private fun byLocationError() {
        showErrorAlert("Не удалось определить регион. Воспользуйтесь поиском или попробуйте позже")
    }

    private fun locationNotAllowed() {
        showErrorAlert("Ваше местоположение недоступно. Предоставьте доступ к геолокации или воспользуйтесь поиском")
    }

    /**
     * Only the Yes button calls cityConfirmed; No just dismisses the dialog. It uses the viewModel
     * passed in, not the field.
     */
    fun foundLocation(city: City, viewModel: CityViewModel) {
        AlertDialog.Builder(this)
                .setMessage("Вы находитесь в регионе ${city.name}")
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.cityConfirmed(city)
                }
                .setNegativeButton(R.string.no, null)
                .show()
    }


    /**
     * The back LiveData also ends up here. When back is disabled, finishAffinity closes this
     * activity and those below it in the task with the same affinity, instead of returning to the
     * previous screen.
     */
    override fun onBackPressed() {
        if (disableGoBack) finishAffinity()
        else super.onBackPressed()
    }

    companion object {
        const val EXTRA_DISABLE_GO_BACK = "extra_disable_go_back"
        const val EXTRA_CHOOSER_MODE = "extra_chooser_mode"
        const val EXTRA_SHOW_ALERT = "extra_show_alert"
    }

    /**
     * Notice requested through EXTRA_SHOW_ALERT, with a single button that only dismisses it.
     */
    private fun showAlert() {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.unselected_city_message))
                .setPositiveButton(R.string.good, null)
                .show()
    }
}
