/*
 * Splash activity that runs startup in a fixed order. On a first launch it shows onboarding, and
 * startup resumes only once onboarding returns OK. If the user was on the old API logic, it wipes
 * cookies, cached tables and credentials. It then preloads brands, categories, branches and branch
 * availability in parallel, brings the stored current branch in line with the server list, and
 * opens auth, branch selection or the main screen. branchTitleBeforeApiChange is written during
 * the wipe and read once by the preload, so the wipe must run before preloadData.
 */
package ru.renrevia

import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.renrevia.auth.domain.AuthRepository
import ru.renrevia.auth.presentation.view.AuthActivity
import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.db.RenreviaDatabase
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.branch.data.converter.toDb
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.branch.presentation.view.BranchActivity
import ru.renrevia.onboarding.presentation.view.OnboardingActivity
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.utils.RenreviaPersistentCookieJar
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class SplashScreen : BaseActivity() {

    @Inject
    lateinit var apiHelper: CommonRepositoryHelper
    @Inject
    lateinit var renreviaDatabase: RenreviaDatabase
    @Inject
    lateinit var profileDAO: ProfileDAO
    @Inject
    lateinit var branchDAO: BranchDAO
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var manager: ISharedPreferenceManager
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var cookieJar: RenreviaPersistentCookieJar
    @Inject
    lateinit var branchRepository: BranchRepository
    @Inject
    lateinit var categoryListRepository: CategoryListRepository
    @Inject
    lateinit var brandRepository: BrandRepository

    /**
     * Assigned only inside preloadData, so onDestroy checks isInitialized first: the activity can
     * be destroyed during onboarding before any preload starts.
     */
    lateinit var preloadSubscription: Disposable

    /**
     * Non-null only between clearCookiesAndCache and the preload result, which sets it back to
     * null after one use. It lets the preload match a branch by title when ids no longer line up.
     */
    @Deprecated("to be removed after api change")
    private var branchTitleBeforeApiChange: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that manager and the DAOs are set before this method reads
        // them.
        RenreviaApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Resets the set of shown banners to empty whenever the manager reports a banner day.
        if (manager.isDayToShowBanners()) {
            manager.setShownBanners(mutableSetOf())
        }
        if (manager.isOnboadingSeen()) checkUpdateFromOldVersion()
        else startActivityForResult(Intent(this, OnboardingActivity::class.java), CODE_ONBOARDING)
    }

    private fun continueLoadApp() {
        preloadData { shouldAskForBranch ->
            when {
                // With no stored profile the user goes to auth, whatever the branch check decided.
                profileDAO.profileCount() == 0 -> startActivity(Intent(this, AuthActivity::class.java))
                else -> {
                    // Sign-in with the saved pair is fire-and-forget on the io scheduler;
                    // navigation does not wait for its result.
                    manager.getCredentials()?.run {
                        authRepository.signIn("Splash screen", this.first, this.second)
                            .subscribeOn(Schedulers.io()).subscribe()
                    }
                    // An empty branch table sends the user to branch selection, passing the
                    // preload flag as the alert extra.
                    if (branchDAO.getBranches().isEmpty())
                        startActivity(Intent(this, BranchActivity::class.java)
                            .putExtra("extra_show_alert", shouldAskForBranch))
                    else
                        startActivity(Intent(this, MainActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtras(intent))
                }
            }
            // Reached on every route, so the splash never stays in the back stack.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.SPLASH_SCREEN_SHOW)
    }

    override fun onDestroy() {
        if (::preloadSubscription.isInitialized) preloadSubscription.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CODE_ONBOARDING -> {
                when (resultCode) {
                    // Any other result, including a back press out of onboarding, finishes the
                    // splash without loading.
                    RESULT_OK -> {
                        manager.setOnboadingSeen()
                        checkUpdateFromOldVersion()
                    }
                    else -> finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun checkUpdateFromOldVersion() {
        val appWasLaunchedBeforeApiUpdate = manager.appWasLaunchedBeforeApiUpdate()
        val apiNew = manager.isApiNew()
        // Wipe only for the pair (launched before update = true, api new = false); (true, true) or
        // (false, any) skips it.
        if (appWasLaunchedBeforeApiUpdate &&
            !apiNew) {
            // чистим всяко, если пользователь на старом api-логике (всё стирается)
            clearCookiesAndCache()
        }
        // Temporary API-change flags are cleared on every pass, whether or not the wipe ran.
        manager.clearApiChangeTempLogic()
        continueLoadApp()
    }

    private fun clearCookiesAndCache() {
        // The title is read before the cookies and cached tables are cleared, so the preload can
        // still match by name.
        branchTitleBeforeApiChange = branchDAO.getCurrentBranch()?.title
        cookieJar.clear()
        renreviaDatabase.clearCachedTables()
        manager.clearBrandsUpdated()
        // The phone, the first element of the credentials, is kept as a temporary value before the
        // credentials are deleted.
        manager.getCredentials()?.first?.let { manager.saveTemporaryUserPhone(it) }
        manager.deleteCredentials()
    }

    private fun preloadData(onPreloadComplete: ((Boolean) -> Unit)? = {}) {
        // When no brand update is due, an immediate empty success lets the four-way zip still
        // emit.
        val brandsObservable = if (manager.isTimeToRequestBrandsUpdate()) brandRepository.getBrands("Splash screen", 0, 0, true)
        else Single.just(Resolution.Success(emptyList()))
        // Emits once all four sources succeed; the brand and category results are dropped and only
        // branches and availability reach the subscriber.
        preloadSubscription = Single.zip(
            brandsObservable,
            categoryListRepository.getCategories(SCREEN_NAME, true),
            branchRepository.getBranches(SCREEN_NAME),
            branchRepository.isAvailable(SCREEN_NAME),
            Function4 { _, _, branchesRes, isNotNullRes -> branchesRes to isNotNullRes }
        ).subscribeOn(Schedulers.io())
            .subscribe { pair ->
                val currentBranchFromDb = branchDAO.getCurrentBranch()
                // Searches the fetched list for the stored branch id or, after a wipe, the saved
                // title ignoring case.
                val isValidApiBranch = pair.first.getOrNull()?.firstOrNull {
                    // проверка либо по id, либо просто по имени, если мы совершили переход на новую версию api
                    it.id == currentBranchFromDb?.id || it.title.equals(branchTitleBeforeApiChange, ignoreCase = true)
                }

                // филиал сохраняется, если isAvailable вернул true
                // либо филиал найден по названию после смены api
                val shouldAskForBranch = (pair.second.getOrNull() == true
                        || (isValidApiBranch != null && branchTitleBeforeApiChange != null))
                branchTitleBeforeApiChange = null
                // Example: stored branch id 5, availability false, no saved title gives false, so
                // the branch rows are deleted and the callback gets true, which opens branch
                // selection with the alert. With availability false but a title match, the stored
                // row is replaced by the fetched branch.
                if (shouldAskForBranch) {
                    if (isValidApiBranch != null) {
                        // заменяем внутренний id филиала из бд
                        branchDAO.deleteBranch()
                        branchDAO.insertBranch(isValidApiBranch.toDb())
                    }
                } else {
                    // вся таблица филиалов невалидна, поэтому все очищаем
                    branchDAO.deleteBranch()
                }

                // true, если ранее был выбран филиал, но он был удалён из бд
                onPreloadComplete?.invoke(currentBranchFromDb?.id != null && !shouldAskForBranch)
                // Disposes itself once the result is handled; onDestroy disposes it again if the
                // activity dies first.
                if (::preloadSubscription.isInitialized) preloadSubscription.dispose()
            }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the onboarding result.
         */
        private const val CODE_ONBOARDING = 1123
        private const val SCREEN_NAME = "Splash screen"
    }
}
