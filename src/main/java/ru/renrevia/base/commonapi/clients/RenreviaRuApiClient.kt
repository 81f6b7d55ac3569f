package ru.renrevia.base.commonapi.clients

/**
 * Gathers the endpoint clients behind one object. Adding a client means adding a property here and
 * a constructor parameter in RenreviaRuApiClientImpl.
 */
interface RenreviaRuApiClient {
    val actionClient: ActionClient

    val authClient: AuthClient

    val userClient: UserClient

    val brandClient: BrandClient

    val productClient: ProductClient

    val cityClient: CityClient

    val catalogClient: CatalogClient

    val searchClient: SearchClient

    val favoriteClient: FavoriteClient

    val autoDestClient: AutoDestClient

    val cartClient: CartClient

    val orderClient: OrderClient

    val feedbackClient: FeedbackClient

    val articleClient: ArticleClient

    val miniShopClient: MiniShopClient

    val bannerClient: BannerClient

    val announcementClient: AnnouncementClient

    val charityClient: CharityClient

    val surveyClient: SurveyClient

    val weekendScheduleApi: WeekendScheduleClient
}
