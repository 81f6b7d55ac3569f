package ru.renrevia

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.google.android.gms.analytics.Tracker
import java.util.ArrayList
import ru.renrevia.beans.HistoryNetworkBean
import ru.renrevia.beans.SectionNetworkBean
import ru.renrevia.components.network.component.responsemodel.OrderHistorySmallModel
import ru.renrevia.dagger.AppComponent
import ru.renrevia.dagger.AppModule
import ru.renrevia.dagger.DaggerAppComponent
import ru.renrevia.dagger.StorageModule
import ru.renrevia.base.di.ComponentHolder

/**
 * The older generation's application: it builds the Dagger graph its screens, services and
 * workers inject from. (The running program's application is androidApp.App.)
 */
open class RenreviaApplication : Application(), ComponentHolder<AppComponent> {

    override val component: AppComponent
        get() = appComponent

    private var tracker: Tracker? = null

    /**
     * The oldest screens' orders delivered since the last history check; null until it has run.
     */
    var deliverOrderOld: ArrayList<HistoryNetworkBean.OrderBean>? = null

    /**
     * The oldest screens' last order history, as the history check last read it.
     */
    var deliverOrder: List<OrderHistorySmallModel>? = null

    /**
     * The oldest catalogue screen's sections and section tree, loaded once per run.
     */
    val secs: ArrayList<SectionNetworkBean.SectionBean> = ArrayList()
    var sbean: SectionNetworkBean? = null

    /**
     * The analytics tracker the oldest screens report their screens and events to, made on first
     * use.
     */
    @Synchronized
    fun getTracker(): Tracker = tracker ?: Tracker().also { tracker = it }

    override fun onCreate() {
        super.onCreate()
        context = this
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .storageModule(StorageModule(this))
            .build()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
            private set

        lateinit var appComponent: AppComponent
            private set
    }
}
