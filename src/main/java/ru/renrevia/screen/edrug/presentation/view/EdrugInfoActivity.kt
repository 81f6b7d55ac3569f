/*
 * Full-screen activity that slides up when opened, gets its view model from a Dagger component it
 * builds itself, and shows a data-bound layout whose vm is that view model. When the view model's
 * close event fires, the activity runs the back action.
 */
package ru.renrevia.screen.edrug.presentation.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.TransparentStatusBarActivity
import ru.renrevia.databinding.EdrugInfoActivityBinding
import ru.renrevia.screen.edrug.di.DaggerEdrugComponent
import ru.renrevia.screen.edrug.di.EdrugComponent
import ru.renrevia.screen.edrug.di.EdrugModule
import ru.renrevia.screen.edrug.presentation.viewmodel.EdrugInfoViewModel

class EdrugInfoActivity : TransparentStatusBarActivity() {

    @Inject
    lateinit var viewModel: EdrugInfoViewModel

    /**
     * Created on first use in onCreate; no parent is given because setContentView attaches the
     * root itself.
     */
    private val binding: EdrugInfoActivityBinding by lazy {
        DataBindingUtil.inflate<EdrugInfoActivityBinding>(layoutInflater, R.layout.edrug_info_activity, null, false)
    }

    val component: EdrugComponent by lazy {
        DaggerEdrugComponent.builder()
            .edrugModule(
                EdrugModule(
                    this
                )
            )
            .appComponent(appComponent(this))
            .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_up_from_below, 0);
        // Must run before viewModel is read below, or the lateinit field throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        setContentView(binding.root)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        viewModel.close.observe(this, Observer {
            onBackPressed()
        })

        binding.vm = viewModel

    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, R.anim.slide_down_to_below);
    }
}
