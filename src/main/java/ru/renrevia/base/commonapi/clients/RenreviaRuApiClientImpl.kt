/*
 * Holds the twenty endpoint clients passed in and returns each one unchanged through the
 * RenreviaRuApiClient properties, with no logic of its own.
 */
package ru.renrevia.base.commonapi.clients

/**
 * The parameters follow the interface order, so positional callers must keep it. feedbackClient is
 * a var, so code holding this type can replace it, while the interface exposes only a getter.
 */
class RenreviaRuApiClientImpl(
    override val actionClient: ActionClient,
    override val authClient: AuthClient,
    override val userClient: UserClient,
    override val brandClient: BrandClient,
    override val productClient: ProductClient,
    override val cityClient: CityClient,
    override val catalogClient: CatalogClient,
    override val searchClient: SearchClient,
    override val favoriteClient: FavoriteClient,
    override val autoDestClient: AutoDestClient,
    override val cartClient: CartClient,
    override val orderClient: OrderClient,
    override var feedbackClient: FeedbackClient,
    override val articleClient: ArticleClient,
    override val miniShopClient: MiniShopClient,
    override val bannerClient: BannerClient,
    override val announcementClient: AnnouncementClient,
    override val charityClient: CharityClient,
    override val surveyClient: SurveyClient,
    override val weekendScheduleApi: WeekendScheduleClient

) : RenreviaRuApiClient
