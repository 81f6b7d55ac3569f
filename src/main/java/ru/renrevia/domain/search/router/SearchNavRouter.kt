/*
 * Routes a free-text search query to an app screen when it contains one of a fixed set of Russian
 * keyword stems. onRouting tests the rules in a set order and takes the first match. It then
 * reports a redirect event, tells the caller through onNav whether the query was handled, and
 * navigates through the injected navigator. The phone rule instead emits a dial request on
 * navPhoneDialog, and works only after setPhoneNumber has stored a non-blank number.
 */
package ru.renrevia.domain.search.router

import io.ktor.util.toUpperCasePreservingASCIIRules
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.analytics.engines.internalanalytics.SearchRedirectPlaces
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.DialModel
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.LordeniaServices

class SearchNavRouter {
    /**
     * Lowercase stems matched case-insensitively as substrings, so "авторизаци" also matches
     * "авторизация" and "авторизации".
     */
    companion object NavConst{
        val REGIST = "регистр"
        val AUTH = "авторизаци"
        /**
         * Singular and plural stems are both needed, because "адреса апт" does not contain "адрес
         * апт": the character after "адрес" is "а", not a space.
         */
        val ADDRESS_DESK ="адрес апт"
        val ADDRESS_DESKS ="адреса апт"//адреса аптеки, адреса аптек
        val ADDRESS_DELIVERD ="адрес дост"
        val ADDRESS_DELIVERDS ="адреса дост"//адреса доставки
        val ADD_FRENDS ="приведи друга"
        val DISCOUNT = "скидка"
        val ORDER = "заказ"
        /**
         * Word pairs for isMatchesListPattern, which needs both words present with the first one
         * no later than the second.
         */
        val HOW_ORDER = listOf("как","заказ")
        val HOW_VITS = listOf("как","витамин")
        val FAVORIT = "избранное"
        val PROMOTION = "акция"
        val PROMO_CODE = "промокод"
        val PHONE = "телефон"
        val PROFILE = "кабинет"
    }

    /**
     * Resolves the navigator from Kodein.
     */
    private val navigationService: IMainNavigator = Inject.di.instance()
    /**
     * While this is null or blank, the phone rule is skipped.
     */
    private var phoneNumber: String? = null

    /**
     * With no replay, an emission made while nothing collects is lost, so the dialog side must
     * already be collecting; the one-slot buffer lets tryEmit succeed without suspending.
     */
    private val _navPhoneDialog: MutableSharedFlow<DialModel> = MutableSharedFlow(extraBufferCapacity = 1)
    val navPhoneDialog = _navPhoneDialog.asSharedFlow()

    private val _phoneCell = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val phoneCell=_phoneCell.asSharedFlow()

    /**
     * Splitting by the pattern gives more than one piece exactly when the pattern occurs, which
     * makes this a case-insensitive substring test: "Мой кабинет" split by "кабинет" gives two
     * pieces and matches.
     */
    private fun String.isMatches(pattern: String):Boolean{
        return this.trim().toUpperCasePreservingASCIIRules().split(pattern.toUpperCasePreservingASCIIRules()).size > 1
    }

    /** Все шаблоны должны встречаться в строке, причём в порядке следования в списке */
    private fun String.isMatchesListPattern(listPattern: List<String>): Boolean{
        // Maps each pattern to the length of the text before its first occurrence, which is its
        // position. A missing pattern returns false from the whole function, because map is
        // inline.
        val list = listPattern.map { element ->
            val split = this.toUpperCasePreservingASCIIRules().trim().split(element.toUpperCasePreservingASCIIRules())
            if (split.size< 2)return false
            split.first().length
        }
        // Drops any position smaller than the one before it, so the lists are equal only when
        // positions never decrease. "как сделать заказ" gives [0, 12] and matches; "заказ как"
        // gives [6, 0] and fails.
        val listFiltered = list.filterIndexed { index, value ->
            if (index == 0) true
            else list[index - 1] <= value
        }
        return list == listFiltered
    }


    /**
     * Order decides the result: exact "скидка" and "акция" checks come before broader ones, and
     * HOW_ORDER comes before ORDER, so "как оформить заказ" opens the FAQ. A matched branch never
     * falls through, so a rule that needs login reports false instead of trying later rules.
     */
    fun onRouting(query: String, onNav: (DONTSHOWINHINT: Boolean) -> Unit) {
        val isAuthorize = LordeniaServices.propertyDelegates.isUserLoggedIn
        when{
            query.isMatches(REGIST)||query.isMatches(AUTH)->{
                // Already logged in, so the query is reported as not handled.
                if (isAuthorize) {
                    // уже авторизован
                    onNav.invoke(false)
                    return
                }
                sendRedirectAnalytics(query, SearchRedirectPlaces.Auth)
                onNav.invoke(true)
                navigationService.navigate(NavParams(navType = NavType.LoginNT))
            }

            query.isMatches(ADDRESS_DESK)||query.isMatches(ADDRESS_DESKS)||query.isMatches(ADDRESS_DELIVERD)||query.isMatches(ADDRESS_DELIVERDS)->{
                onNav.invoke(true)
                sendRedirectAnalytics(query, SearchRedirectPlaces.AutoDests)
                // Logged-in users get the map screen under the RENREVIA tab; others get the MAP
                // tab.
                if (isAuthorize) navigationService.navigate(
                    NavParams(navType = NavType.MapNT, tab = BottomTab.RENREVIA))
                else navigationService.navigate(NavParams(tab = BottomTab.MAP))
            }

            query.isMatches(ADD_FRENDS)->{
                onNav.invoke(true)
                // Only logged-in users reach the invite screen; others get the loyalty program
                // text, logged as Loyalty.
                if (isAuthorize) {
                    sendRedirectAnalytics(query, SearchRedirectPlaces.Friends)
                    navigationService.navigate(
                        NavParams(
                            navType = NavType.InviteFriendsNT,
                            tab = BottomTab.PROFILE
                        )
                    )
                } else {
                    sendRedirectAnalytics(query, SearchRedirectPlaces.Loyalty)
                    navigationService.navigate(
                        NavParams(
                            navType = NavType.StaticTextNT(StaticTextEnum.LOYALTY_PROGRAM.id),
                            tab = BottomTab.PROFILE
                        )
                    )
                }
            }

            // Exact match only: "скидка" opens all discounted goods, "скидка на" falls to the next
            // branch, and "скидки" matches neither.
            query.toUpperCasePreservingASCIIRules().trim() == DISCOUNT.toUpperCasePreservingASCIIRules().trim()->{
                sendRedirectAnalytics(query, SearchRedirectPlaces.Discounts)
                onNav.invoke(true)
                navigationService.navigate(
                    NavParams(
                        navType = NavType.AllGoodDiscountNT,
                        tab = BottomTab.DISCOUNT
                    )
                )
            }
            query.isMatches(DISCOUNT)->{
                sendRedirectAnalytics(query, SearchRedirectPlaces.Loyalty)
                onNav.invoke(true)
                navigationService.navigate(
                    NavParams(
                        navType = NavType.StaticTextNT(StaticTextEnum.LOYALTY_PROGRAM.id),
                        tab = BottomTab.PROFILE
                    ))
            }

            query.isMatchesListPattern(HOW_ORDER)->{
                sendRedirectAnalytics(query, SearchRedirectPlaces.FAQ)
                onNav.invoke(true)
                navigationService.navigate(
                    NavParams(
                        navType = NavType.StaticTextNT(StaticTextEnum.FAQ.id),
                        tab = BottomTab.PROFILE
                    ))
            }
            // Substring rule, so any query containing "заказ" that missed HOW_ORDER lands here,
            // such as "заказать".
            query.isMatches(ORDER)->{
                if (!isAuthorize) {
                    onNav.invoke(false)
                    return
                }
                sendRedirectAnalytics(query, SearchRedirectPlaces.Orders)
                onNav.invoke(true)
                navigationService.navigate(
                    NavParams(
                        navType = NavType.OrdersListNT,
                        tab = BottomTab.PROFILE
                    ))
            }

            /** как и где оплатить витамины*/
            query.isMatchesListPattern(HOW_VITS)->{
                if (!isAuthorize) {
                    onNav.invoke(false)
                    return
                }
                sendRedirectAnalytics(query, SearchRedirectPlaces.Vitamins)
                onNav.invoke(true)
                navigationService.navigate(NavParams(navType = NavType.VitaminsNT, tab = BottomTab.PROFILE))
            }

            /** избранное */
            query.isMatches(FAVORIT)->{
                if (!isAuthorize) {
                    onNav.invoke(false)
                    return
                }
                sendRedirectAnalytics(query, SearchRedirectPlaces.Favorites)
                onNav.invoke(true)
                navigationService.navigate(NavParams(tab = BottomTab.FAVORITE))
            }
            // Exact match only; no substring rule exists for "акция", so "акция дня" is not routed
            // here.
            query.toUpperCasePreservingASCIIRules().trim() == PROMOTION.toUpperCasePreservingASCIIRules().trim()->{
                sendRedirectAnalytics(query, SearchRedirectPlaces.Promotions)
                onNav.invoke(true)
                navigationService.navigate(
                    NavParams(
                        navType = NavType.AllDiscountNT,
                        tab = BottomTab.DISCOUNT
                    ))
            }
            query.isMatches(PROMO_CODE)->{
                sendRedirectAnalytics(query, SearchRedirectPlaces.Loyalty)
                onNav.invoke(true)
                navigationService.navigate(
                    NavParams(
                        navType = NavType.StaticTextNT(StaticTextEnum.LOYALTY_PROGRAM.id),
                        tab = BottomTab.PROFILE
                    ))
            }

            // Without a stored number, phone queries fall through to the later rules.
            query.isMatches(PHONE)&&!phoneNumber.isNullOrBlank()->{
                sendRedirectAnalytics(query, SearchRedirectPlaces.Feedback)
                onNav.invoke(true)
                // The first callback sends the number to phoneCell with dashes removed ("1-23-45"
                // becomes "12345"), and the second reports the cancel click. Both read phoneNumber
                // when invoked, not when the dialog is created.
                _navPhoneDialog.tryEmit(DialModel(phoneNumber?:"",
                    {_phoneCell.tryEmit(phoneNumber?.replace("-","")?:"")},
                    {Analytics.reportEvent(EVENT_TYPE.CALLUS_CANCEL_CLICK)}
                ))
            }
            query.isMatches(PROFILE)->{
                if (!isAuthorize) {
                    onNav.invoke(false)
                    return
                }
                sendRedirectAnalytics(query, SearchRedirectPlaces.Profile)
                onNav.invoke(true)
                navigationService.navigate(NavParams(tab = BottomTab.PROFILE))
            }

            else ->{
                onNav.invoke(false)
            }
        }//конец
    }

    /**
     * Affects only later onRouting calls; a blank value keeps the phone rule off.
     */
    fun setPhoneNumber(phone: String){
        phoneNumber=phone
    }

    /**
     * Sends the raw, untrimmed query and the target place under the REDIRECT event.
     */
    private fun sendRedirectAnalytics(query:String,place: SearchRedirectPlaces){
        val params = mapOf("query" to query, "page" to place)
        Analytics.reportEvent(EVENT_TYPE.REDIRECT,params)
    }

}
