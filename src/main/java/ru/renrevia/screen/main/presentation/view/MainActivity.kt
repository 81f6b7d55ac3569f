/*
 * Wires the main screen. onCreate injects fields from a lazily built component, binds the layout
 * to MainViewModel, hands the view model and start tab to MainRouter, and mirrors the view model's
 * cart marker as a badge on the cart item. Launch and later intents go through handleIntent, which
 * resets the main graph, marks the push seen and then navigates. The review screen's result is
 * passed back to the view model as a rating.
 */
package ru.renrevia.screen.main.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import ru.renrevia.R
import android.app.Activity
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.restoreMainNavigationGraph
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.MainActivityBinding
import ru.renrevia.fcm.FcmConsts
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.main.di.DaggerMainComponent
import ru.renrevia.screen.main.di.MainComponent
import ru.renrevia.screen.main.di.MainModule
import ru.renrevia.screen.main.presentation.router.MainBottomTab
import ru.renrevia.screen.main.presentation.router.MainRouter
import ru.renrevia.screen.main.presentation.viewmodel.MainViewModel
import ru.renrevia.screen.pharmacyrate.presentation.view.AutoDestReviewActivity
import javax.inject.Inject
import ru.renrevia.utils.EnumAdapter

/**
 * The older generation's main screen: the tab screens in the main navigation graph under a bottom
 * navigation bar. It opens on "extra_dest" (RENREVIA by default) and follows what its intent asks
 * for: a push's action, an order or the vitamins history from the widget.
 */
class MainActivity : BaseActivity(), ComponentHolder<MainComponent> {

    /**
     * Keys of the intent extras that handleIntent reads; EXTRA_DEST also feeds the destination
     * property.
     */
    companion object {
        const val EXTRA_DEST = "extra_dest"
        const val EXTRA_OPEN_ORDER_ID = "extra_open_order_id"
        const val EXTRA_OPEN_VITAMINS_INFO = "extra_open_vitamins_info"
    }

    /**
     * The start tab, read from the EXTRA_DEST extra through EnumAdapter. It is used both for the
     * router at creation and for tab changes in handleIntent.
     */
    private val destination: MainBottomTab by ArgumentsVar(
        MainBottomTab::class.java, EnumAdapter<MainBottomTab>(), this, EXTRA_DEST, MainBottomTab.RENREVIA
    )

    /**
     * Set in onCreate; changeTab and hideBottomNavigation throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var binding: MainActivityBinding

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var router: MainRouter

    /**
     * Built on first access, which is the inject call in onCreate. MainModule gets this activity,
     * and the app-wide component supplies the rest.
     */
    override val component: MainComponent by lazy {
        DaggerMainComponent.builder().mainModule(MainModule(this)).appComponent(appComponent(this)).build()
    }

    /** The controller of the tab screens' host. */
    val navigation: NavController
        get() = findNavController(R.id.main_nav_host)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base class's onCreate, so viewModel and router are already set
        // for anything that runs there.
        component.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // Lets the binding follow LiveData in the view model along this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        router.bindViewModel(viewModel, destination)
        // The badge shows only for true; false or a null value hides it.
        viewModel.cartMarker.observe(this) { marked ->
            binding.bottomNavigationView.getOrCreateBadge(R.id.cart_section).isVisible = marked == true
        }

        // A recreated activity skips this, so a restored screen does not replay the intent's
        // navigation or mark the message seen again.
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the held intent makes later reads of the activity's intent see this one rather
        // than the launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, a cancel, or no data are ignored; a result without
        // the rating extra passes 0.
        if (requestCode == 600 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.autoDestReviewed(data.getIntExtra(AutoDestReviewActivity.EXTRA_RATING, 0))
        }
    }

    private fun handleIntent(intent: Intent) {
        // Runs first so the navigation steps below act on the main graph.
        navigation.restoreMainNavigationGraph()
        intent.getStringExtra(FcmConsts.KEY_MESSAGE_ID)?.let { viewModel.markMessageSeen(it) }
        // Checked on the intent itself, so an intent without the extra keeps the current tab
        // instead of falling back to the RENREVIA default.
        if (intent.hasExtra(EXTRA_DEST)) changeTab(destination)

        // The action id may be absent and is then passed as null.
        intent.getStringExtra(FcmConsts.KEY_ACTION)?.let { action ->
            FcmUtils.handleMessageAction(action, intent.getStringExtra(FcmConsts.KEY_ACTION_ID), navigation)
        }
        // These steps do not exclude one another: an intent with a push action, an order id and
        // the vitamins flag runs all three, in this order.
        intent.getStringExtra(EXTRA_OPEN_ORDER_ID)?.let { orderId ->
            FcmUtils.handleMessageAction(FcmConsts.ACTION_ORDER, orderId, navigation)
        }
        if (intent.getBooleanExtra(EXTRA_OPEN_VITAMINS_INFO, false)) {
            FcmUtils.handleMessageAction(FcmConsts.ACTION_VITAMINS, null, navigation)
        }
    }

    /** Selects the tab's item in the bottom bar. */
    fun changeTab(tab: MainBottomTab) {
        // This when is used as an expression, so it must be exhaustive: a new MainBottomTab value
        // fails to compile until it gets its menu item here.
        binding.bottomNavigationView.selectedItemId = when (tab) {
            MainBottomTab.RENREVIA -> R.id.renrevia_section
            MainBottomTab.SALE -> R.id.sale_section
            MainBottomTab.CART -> R.id.cart_section
            MainBottomTab.FAVORITE -> R.id.favorites_section
            MainBottomTab.MAP -> R.id.map_section
            MainBottomTab.PROFILE -> R.id.profile_section
        }
    }

    /** Hides the bottom bar for screens that take the whole window. */
    fun hideBottomNavigation(hide: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar gives its space back to the layout.
        binding.bottomNavigationView.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
