/*
 * Shows a slide-up info screen whose title, text and flags come from intent extras. The lazy
 * extras feed InfoSimpleModule when the component is first built, the injected view model is bound
 * to the layout, and its closeEvent finishes the activity. Injection must happen before the
 * binding gets the view model, since that field is lateinit.
 */
package ru.renrevia.screen.info.presentation.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.TransparentStatusBarActivity
import ru.renrevia.databinding.InfoSimpleActivityBinding
import ru.renrevia.screen.info.di.DaggerInfoSimpleComponent
import ru.renrevia.screen.info.di.InfoSimpleComponent
import ru.renrevia.screen.info.di.InfoSimpleModule
import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel

class InfoSimpleActivity : TransparentStatusBarActivity() {
    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_TEXT = "extra_text"
        const val EXTRA_HIDE_BUTTON = "extra_hide_button"
        const val EXTRA_SHOW_GREEN_OK = "extra_show_green_ok"
        const val INFO_TYPE_FUND = "info_type_fund"
        const val INFO_TYPE_PRESCRIPTION_IN_PHARMACY = "info_type_prescription_in_pharmacy"
        const val INFO_TYPE_PRESCRIPTION = "info_type_prescription"
        const val INFO_TYPE_VITAMINS = "info_type_vitamins"
    }

    private val titleArg: String? by lazy {
        intent?.extras?.getString(EXTRA_TITLE)
    }

    private val textArg: CharSequence? by lazy {
        intent?.extras?.getCharSequence(EXTRA_TEXT)
    }

    private val hideButton: Boolean by lazy {
        // A missing extra or a null extras bundle both give false, so the close button shows by
        // default.
        intent?.extras?.getBoolean(EXTRA_HIDE_BUTTON) ?: false
    }

    private val isShowGreenOkArg: Boolean by lazy {
        intent?.extras?.getBoolean(EXTRA_SHOW_GREEN_OK) ?: false
    }

    @Inject
    lateinit var viewModel: InfoSimpleViewModel

    private val binding: InfoSimpleActivityBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.info_simple_activity,
            null,
            false
        ) as InfoSimpleActivityBinding
    }

    /**
     * First use in onCreate reads the intent extras through the lazy argument properties.
     */
    private val component: InfoSimpleComponent by lazy {
        DaggerInfoSimpleComponent.builder()
            .infoSimpleModule(
                InfoSimpleModule(
                    this,
                    titleArg,
                    textArg,
                    isShowGreenOkArg
                )
            )
            .appComponent(appComponent(this))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entry animation: the screen slides up from below, and 0 gives the previous screen no
        // exit animation.
        overridePendingTransition(R.anim.slide_up_from_below, 0)
        component.inject(this)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData in the layout's expressions would not update the
        // views.
        binding.lifecycleOwner = this
        viewModel.closeEvent.observe(this) { finish() }
        binding.setVm(viewModel)
        if (hideButton)
            binding.closeButton.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Setting the exit animation here makes the screen slide down as it leaves.
        overridePendingTransition(0, R.anim.slide_down_to_below)
    }
}
