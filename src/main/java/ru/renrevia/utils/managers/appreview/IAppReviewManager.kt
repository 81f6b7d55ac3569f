package ru.renrevia.utils.managers.appreview

/**Manager for working with the user's review rating*/
interface IAppReviewManager {

    /**Set the callback to be called when it is necessary to show a rating request to the user*/
    fun setShowRateAppDialog(callback: () -> Unit)

    /**Checking whether the user needs to send a rating request*/
    fun checkIsShowReview()

    /**OnDestroy lifecycle method to prevent memory leaks*/
    fun onDestroy()
}
