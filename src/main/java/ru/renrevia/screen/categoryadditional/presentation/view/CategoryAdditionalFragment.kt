/*
 * Shows the additional page for one catalog category, which comes from the fragment arguments. On
 * attach it builds a Dagger component from that category and the host activity's MainComponent. It
 * then injects the view model and router and wires the router to the view model's events. The
 * inflated data binding gets the view model and the view lifecycle. Each banner count from the
 * view model restarts a timer that auto-advances the banner pager, and the timer is cancelled in
 * onPause.
 */
package ru.renrevia.screen.categoryadditional.presentation.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.databinding.CategoryAdditionalBinding
import ru.renrevia.screen.categoryadditional.di.CategoryAdditionalComponent
import ru.renrevia.screen.categoryadditional.di.CategoryAdditionalModule
import ru.renrevia.screen.categoryadditional.di.DaggerCategoryAdditionalComponent
import ru.renrevia.screen.categoryadditional.presentation.router.CategoryAdditionalRouter
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.main.di.MainComponent
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class CategoryAdditionalFragment : Fragment() {

    companion object {
        const val ARGS_CATEGORY = "args_category"
    }

    @Inject
    lateinit var viewModel: CategoryAdditionalViewModel

    @Inject
    lateinit var router: CategoryAdditionalRouter

    /**
     * Read from the arguments under ARGS_CATEGORY. The component reads it, so it must be present
     * before onAttach.
     */
    val category: CatalogCategory by ArgumentsVar(CatalogCategory::class.java, null, this, ARGS_CATEGORY, null)

    /**
     * Stays one ahead of the banner shown by the auto-scroll, and goes back to 0 when it reaches
     * the banner count.
     */
    private var currentPage = 0
    private var timer = Timer()
    private val handler = Handler()

    /**
     * Built on its first access in onAttach. The cast throws unless the host activity is a
     * ComponentHolder.
     */
    val component: CategoryAdditionalComponent by lazy {
        DaggerCategoryAdditionalComponent.builder()
            .categoryAdditionalModule(CategoryAdditionalModule(this, category))
            .mainComponent((activity as ComponentHolder<MainComponent>).component)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bindViewModel, which reads both lateinit fields.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.category_additional, container, false)
        return (binding as CategoryAdditionalBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView attached the binding to this root view, so getBinding finds it here.
        DataBindingUtil.getBinding<CategoryAdditionalBinding>(view)?.apply {
            lifecycleOwner = this@CategoryAdditionalFragment.viewLifecycleOwner
            // Each new banner count restarts the auto-scroll timer with that size.
            viewModel.bannersSize.observe( viewLifecycleOwner, Observer {
                scheduleViewPagerAutoScrollTimer(it)
            })
            vm = viewModel
        }
    }

    /**
     * Cancels and replaces any running timer, so only one schedule ticks at a time. The first tick
     * comes after 1500 ms, then one every 2000 ms, and each tick posts its page change through
     * handler. With size 3: tick one sets item 0 and currentPage becomes 1. Ticks two and three
     * animate forward to items 1 and 2 while currentPage reaches 3. Tick four equals size and
     * scrolls back to item 0. With a null size the pager only advances.
     */
    private fun scheduleViewPagerAutoScrollTimer(size: Int?) {
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Prepares a looper for the timer thread when it has none, so the check below
                // passes.
                if (Looper.myLooper() == null) {
                    Looper.prepare()
                }
                if (Looper.myLooper() != null) {
                    handler.post {
                        // Jump back to the first banner after the last one or on the first tick
                        if ((size != null && currentPage == size) || currentPage == 0) {
                            currentPage = 0
                            view?.findViewById<ViewPager>(R.id.images)?.let {
                                it.setCurrentItem(currentPage++, true)
                            }
                        } else {
                            currentPage++
                            view?.findViewById<ViewPager>(R.id.images)?.let {
                                it.animatePagerTransition(true)
                            }
                        }
                    }
                }
            }
        }, 1500, 2000)
    }

    override fun onPause() {
        // Stops the auto-scroll ticks once the fragment is paused.
        timer.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, with the category url.
        Analytics.logEvent(
            Event.CATEGORY_ITEM_SHOW, bundleOf(
                "url" to category.url
            )
        )
    }

}
