/*
 * Worker run as unique one-time update work; it gets its profile DAO by injection on first use. It
 * returns success straight away when no stored profile exists. Its catch block returns retry for
 * HTTP 5xx errors and failure for any other error.
 */
package ru.renrevia.utils.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Inject
import retrofit2.HttpException
import ru.renrevia.RenreviaApplication
import ru.renrevia.screen.profile.db.ProfileDAO

class UpdateWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        const val UNIQUE_NAME = "UpdateWorker"
        const val UNIQUE_NAME_TAG = "UpdateWorkerTag"
    }

    private var inited = false

    @Inject
    lateinit var profileDAO: ProfileDAO

    /**
     * Double-checked locking keeps injection to one call per instance and skips the lock once it
     * is done.
     */
    fun init() {
        if (!inited) {
            synchronized(this) {
                if (!inited) {
                    RenreviaApplication.appComponent.inject(this)
                    inited = true
                }
            }
        }
    }

    override fun doWork(): Result {
        init()
        // Must come after init(), because profileDAO is lateinit and stays unset until injection.
        if (profileDAO.getProfileDb() == null) {
            return Result.success()
        }
        return try {
            Result.success()
        } catch (e: Throwable) {
            // Server-side errors are worth retrying, anything else fails the work
            if (e is HttpException && e.code() in 500..599) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }
}
