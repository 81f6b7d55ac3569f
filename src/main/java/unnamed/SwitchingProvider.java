/*
 * Supplies one of many preset values, chosen by an integer kind fixed at construction: invoke
 * switches on kind and builds or returns the value for that branch. The branches produce
 * serializers for enums, for single route objects and for the whole Route hierarchy, fresh state
 * holders and collections, shared singletons, null, and for one kind an exception. Nothing is
 * shared between calls except kind, so each call of a branch that uses new builds a separate
 * object. Kinds 0 through 28 each have their own branch, and every other kind yields
 * NoValue.INSTANCE.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0, the no-argument function type, so an instance can be passed
 * wherever a zero-argument factory is expected. Because the raw Function0 type is used, invoke is
 * declared to return Object, and callers must cast the result to whatever their chosen kind
 * produces.
 */
public final class SwitchingProvider implements Function0 {
   /**
    * Selects the branch of invoke. The field is final, so it is fixed for the life of the instance
    * and one instance always takes the same branch; two instances with equal kinds run the same
    * code.
    */
   public final int kind;

   /**
    * Stores the kind without checking its range. A value outside 0 to 28, such as -1 or 29, is
    * accepted here and only shows its effect on invoke, where it falls to the default branch;
    * likewise kind 22 constructs without error and fails only when invoked.
    */
   public SwitchingProvider( int i ) {
      this.kind = i;
   }

   // Each kind creates one lazily provided value.
   @Override
   public final Object invoke() {
      // Every case ends in return or throw, so no branch falls through into the next. Reordering
      // the case labels changes nothing as long as each label keeps its body, but renumbering a
      // kind changes what every caller that passes that number receives.
      switch ( this.kind ) {
         // Kind 0 is one of three enum-serializer branches, along with kinds 12 and 20; each
         // passes a serial name string and the complete constant array of its enum.
         case 0:
            // Enum values() returns a new array on every call, so each invocation of kind 0 gets
            // its own array as well as its own serializer, and a constant added to PatentTypeEnum
            // is included without any change here.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.data.model.PatentTypeEnum", PatentTypeEnum.values()
            );
         case 1:
            // Wraps the shared ActionDetailSerializer singleton in a new WrappedSerializer on each
            // call; the inner serializer is the same object across calls, and only the wrapper
            // differs.
            return new WrappedSerializer(ActionDetailSerializer.INSTANCE);
         case 2:
            // Reading RenderState.Companion is a static field access, so under Java's rules it
            // initializes RenderState's class, if that has not yet happened, before the
            // constructor below runs.
            Object companion = RenderState.Companion;
            // Autoboxes 0.0F into a Float, so the start value reaches AnimatedValue as an object
            // rather than as a primitive float.
            Float start = 0.0F;
            // Builds a fresh RenderState around a new AnimatedValue that receives start,
            // ColorUtils.CONVERTER, null and the literal 12, passed as given. Each call yields an
            // independent animated value, so state changed on one result does not show in another.
            return new RenderState(new AnimatedValue(start, ColorUtils.CONVERTER, null, 12));
         case 3:
            // Returns the shared TextFactory singleton instead of a new object, so every
            // invocation of kind 3 yields the identical instance and every caller sees any state
            // it holds.
            return TextFactory.INSTANCE;
         // Builds a new ReviewSerializer from the base's qualified name, its class reference, the
         // subclass references, the serializers and an empty annotation array. Singleton routes
         // with an INSTANCE, such as OrdersList, get an EnumObjectSerializer built from their
         // qualified name string and INSTANCE; the other entries are the INSTANCE of their own
         // serializer class. For example, OrdersList's class reference is followed by
         // FirstRouteAfterOrdersList through SixthRouteAfterOrdersList, and its serializer entry
         // is followed by the six matching serializers, so both arrays stay aligned. A new route
         // goes into both arrays at the same position.
         case 4:
            // Serializer of the sealed Route hierarchy; the subclasses and their serializers are listed in the same order.
            return new ReviewSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route",
               ClassReferences.getOrCreateKotlinClass(Route.class),
               new KClassRef[]{
                  ClassReferences.getOrCreateKotlinClass(AboutUs.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterAboutUs.class),
                  ClassReferences.getOrCreateKotlinClass(ActionsList.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterActionsList.class),
                  ClassReferences.getOrCreateKotlinClass(AddProductToFavList.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterAddProductToFavList.class),
                  ClassReferences.getOrCreateKotlinClass(AllAttributes.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterAllAttributes.class),
                  ClassReferences.getOrCreateKotlinClass(AllRecommendationGoods.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterAllRecommendationGoods.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterAllRecommendationGoods.class),
                  ClassReferences.getOrCreateKotlinClass(Renrevia.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterRenrevia.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterRenrevia.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterRenrevia.class),
                  ClassReferences.getOrCreateKotlinClass(AuthPhone.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterAuthPhone.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterAuthPhone.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterAuthPhone.class),
                  ClassReferences.getOrCreateKotlinClass(BoughtBefore.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterBoughtBefore.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterBoughtBefore.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterBoughtBefore.class),
                  ClassReferences.getOrCreateKotlinClass(FourthRouteAfterBoughtBefore.class),
                  ClassReferences.getOrCreateKotlinClass(Cart.class),
                  ClassReferences.getOrCreateKotlinClass(CartMerged.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterCartMerged.class),
                  ClassReferences.getOrCreateKotlinClass(CategoryList.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterCategoryList.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterCategoryList.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterCategoryList.class),
                  ClassReferences.getOrCreateKotlinClass(FourthRouteAfterCategoryList.class),
                  ClassReferences.getOrCreateKotlinClass(ChangePhoneNumber.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterChangePhoneNumber.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterChangePhoneNumber.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterChangePhoneNumber.class),
                  ClassReferences.getOrCreateKotlinClass(Charity.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterCharity.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterCharity.class),
                  ClassReferences.getOrCreateKotlinClass(ConfirmLogout.class),
                  ClassReferences.getOrCreateKotlinClass(ConfirmOrder.class),
                  ClassReferences.getOrCreateKotlinClass(ContactsList.class),
                  ClassReferences.getOrCreateKotlinClass(ContactsPermission.class),
                  ClassReferences.getOrCreateKotlinClass(ContactsPermissionDenied.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterContactsPermissionDenied.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterContactsPermissionDenied.class),
                  ClassReferences.getOrCreateKotlinClass(CutPrice.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterCutPrice.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterCutPrice.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterCutPrice.class),
                  ClassReferences.getOrCreateKotlinClass(DeleteUser.class),
                  ClassReferences.getOrCreateKotlinClass(DeleteUserEmail.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterDeleteUserEmail.class),
                  ClassReferences.getOrCreateKotlinClass(Discounts.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterDiscounts.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterDiscounts.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterDiscounts.class),
                  ClassReferences.getOrCreateKotlinClass(FavoritesMain.class),
                  ClassReferences.getOrCreateKotlinClass(Feedback.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterFeedback.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterFeedback.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterFeedback.class),
                  ClassReferences.getOrCreateKotlinClass(FourthRouteAfterFeedback.class),
                  ClassReferences.getOrCreateKotlinClass(FeedbackIdea.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterFeedbackIdea.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterFeedbackIdea.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterFeedbackIdea.class),
                  ClassReferences.getOrCreateKotlinClass(FourthRouteAfterFeedbackIdea.class),
                  ClassReferences.getOrCreateKotlinClass(Fund.class),
                  ClassReferences.getOrCreateKotlinClass(GenderBirthdayBeggar.class),
                  ClassReferences.getOrCreateKotlinClass(Gone.class),
                  ClassReferences.getOrCreateKotlinClass(GoodsDopVits.class),
                  ClassReferences.getOrCreateKotlinClass(GoodsWithDiscount.class),
                  ClassReferences.getOrCreateKotlinClass(HowGetVitsNow.class),
                  ClassReferences.getOrCreateKotlinClass(InviteFriends.class),
                  ClassReferences.getOrCreateKotlinClass(MapOpenSettings.class),
                  ClassReferences.getOrCreateKotlinClass(MapPermission.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterMapPermission.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterMapPermission.class),
                  ClassReferences.getOrCreateKotlinClass(MonthlyPromocode.class),
                  ClassReferences.getOrCreateKotlinClass(MyVitamins.class),
                  ClassReferences.getOrCreateKotlinClass(MyVitsOrderInfo.class),
                  ClassReferences.getOrCreateKotlinClass(NotificationsHistory.class),
                  ClassReferences.getOrCreateKotlinClass(Onboarding.class),
                  ClassReferences.getOrCreateKotlinClass(OrderCancelSuccess.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterOrderCancelSuccess.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterOrderCancelSuccess.class),
                  ClassReferences.getOrCreateKotlinClass(OrdersArchive.class),
                  ClassReferences.getOrCreateKotlinClass(OrdersList.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterOrdersList.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterOrdersList.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterOrdersList.class),
                  ClassReferences.getOrCreateKotlinClass(FourthRouteAfterOrdersList.class),
                  ClassReferences.getOrCreateKotlinClass(FifthRouteAfterOrdersList.class),
                  ClassReferences.getOrCreateKotlinClass(SixthRouteAfterOrdersList.class),
                  ClassReferences.getOrCreateKotlinClass(ProductPhotoDisclaimer.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterProductPhotoDisclaimer.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterProductPhotoDisclaimer.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterProductPhotoDisclaimer.class),
                  ClassReferences.getOrCreateKotlinClass(FourthRouteAfterProductPhotoDisclaimer.class),
                  ClassReferences.getOrCreateKotlinClass(FifthRouteAfterProductPhotoDisclaimer.class),
                  ClassReferences.getOrCreateKotlinClass(Profile.class),
                  ClassReferences.getOrCreateKotlinClass(ProfileEdit.class),
                  ClassReferences.getOrCreateKotlinClass(ProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(ThirdRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(FourthRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(FifthRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(SixthRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(SeventhRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(EighthRouteAfterProvideEmail.class),
                  ClassReferences.getOrCreateKotlinClass(SelectCity.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterSelectCity.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterSelectCity.class),
                  ClassReferences.getOrCreateKotlinClass(SelectVitamins.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterSelectVitamins.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterSelectVitamins.class),
                  ClassReferences.getOrCreateKotlinClass(Settings.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterSettings.class),
                  ClassReferences.getOrCreateKotlinClass(ShelfLifeVariant.class),
                  ClassReferences.getOrCreateKotlinClass(FirstRouteAfterShelfLifeVariant.class),
                  ClassReferences.getOrCreateKotlinClass(SecondRouteAfterShelfLifeVariant.class),
                  ClassReferences.getOrCreateKotlinClass(SurveyDialog.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterSurveyDialog.class),
                  ClassReferences.getOrCreateKotlinClass(ThankRateSupport.class),
                  ClassReferences.getOrCreateKotlinClass(TurnOffNotifications.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterTurnOffNotifications.class),
                  ClassReferences.getOrCreateKotlinClass(UserReviews.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterUserReviews.class),
                  ClassReferences.getOrCreateKotlinClass(VitaminsWipe.class),
                  ClassReferences.getOrCreateKotlinClass(WaitListGoods.class),
                  ClassReferences.getOrCreateKotlinClass(Weekends.class),
                  ClassReferences.getOrCreateKotlinClass(RouteAfterWeekends.class)
               },
               new ValueSerializer[]{
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.AboutUs", AboutUs.INSTANCE, new Annotation[0]
                  ),
                  RouteAfterAboutUsSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ActionsList",
                     ActionsList.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterActionsListSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.AddProductToFavList",
                     AddProductToFavList.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterAddProductToFavListSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.AllAttributes",
                     AllAttributes.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterAllAttributesSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.AllRecommendationGoods",
                     AllRecommendationGoods.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterAllRecommendationGoodsSerializer.INSTANCE,
                  SecondRouteAfterAllRecommendationGoodsSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Renrevia", Renrevia.INSTANCE, new Annotation[0]
                  ),
                  FirstRouteAfterRenreviaSerializer.INSTANCE,
                  SecondRouteAfterRenreviaSerializer.INSTANCE,
                  ThirdRouteAfterRenreviaSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.AuthPhone",
                     AuthPhone.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterAuthPhoneSerializer.INSTANCE,
                  SecondRouteAfterAuthPhoneSerializer.INSTANCE,
                  ThirdRouteAfterAuthPhoneSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.BoughtBefore",
                     BoughtBefore.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterBoughtBeforeSerializer.INSTANCE,
                  SecondRouteAfterBoughtBeforeSerializer.INSTANCE,
                  ThirdRouteAfterBoughtBeforeSerializer.INSTANCE,
                  FourthRouteAfterBoughtBeforeSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Cart", Cart.INSTANCE, new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.CartMerged",
                     CartMerged.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterCartMergedSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.CategoryList",
                     CategoryList.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterCategoryListSerializer.INSTANCE,
                  SecondRouteAfterCategoryListSerializer.INSTANCE,
                  ThirdRouteAfterCategoryListSerializer.INSTANCE,
                  FourthRouteAfterCategoryListSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ChangePhoneNumber",
                     ChangePhoneNumber.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterChangePhoneNumberSerializer.INSTANCE,
                  SecondRouteAfterChangePhoneNumberSerializer.INSTANCE,
                  ThirdRouteAfterChangePhoneNumberSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Charity", Charity.INSTANCE, new Annotation[0]
                  ),
                  FirstRouteAfterCharitySerializer.INSTANCE,
                  SecondRouteAfterCharitySerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ConfirmLogout",
                     ConfirmLogout.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ConfirmOrder",
                     ConfirmOrder.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ContactsList",
                     ContactsList.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ContactsPermission",
                     ContactsPermission.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ContactsPermissionDenied",
                     ContactsPermissionDenied.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterContactsPermissionDeniedSerializer.INSTANCE,
                  SecondRouteAfterContactsPermissionDeniedSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.CutPrice", CutPrice.INSTANCE, new Annotation[0]
                  ),
                  FirstRouteAfterCutPriceSerializer.INSTANCE,
                  SecondRouteAfterCutPriceSerializer.INSTANCE,
                  ThirdRouteAfterCutPriceSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.DeleteUser",
                     DeleteUser.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.DeleteUserEmail",
                     DeleteUserEmail.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterDeleteUserEmailSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Discounts",
                     Discounts.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterDiscountsSerializer.INSTANCE,
                  SecondRouteAfterDiscountsSerializer.INSTANCE,
                  ThirdRouteAfterDiscountsSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.FavoritesMain",
                     FavoritesMain.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Feedback", Feedback.INSTANCE, new Annotation[0]
                  ),
                  FirstRouteAfterFeedbackSerializer.INSTANCE,
                  SecondRouteAfterFeedbackSerializer.INSTANCE,
                  ThirdRouteAfterFeedbackSerializer.INSTANCE,
                  FourthRouteAfterFeedbackSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.FeedbackIdea",
                     FeedbackIdea.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterFeedbackIdeaSerializer.INSTANCE,
                  SecondRouteAfterFeedbackIdeaSerializer.INSTANCE,
                  ThirdRouteAfterFeedbackIdeaSerializer.INSTANCE,
                  FourthRouteAfterFeedbackIdeaSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Fund", Fund.INSTANCE, new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.GenderBirthdayBeggar",
                     GenderBirthdayBeggar.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Gone", Gone.INSTANCE, new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.GoodsDopVits",
                     GoodsDopVits.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.GoodsWithDiscount",
                     GoodsWithDiscount.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.HowGetVitsNow",
                     HowGetVitsNow.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.InviteFriends",
                     InviteFriends.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.MapOpenSettings",
                     MapOpenSettings.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.MapPermission",
                     MapPermission.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterMapPermissionSerializer.INSTANCE,
                  SecondRouteAfterMapPermissionSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.MonthlyPromocode",
                     MonthlyPromocode.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.MyVitamins",
                     MyVitamins.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.MyVitsOrderInfo",
                     MyVitsOrderInfo.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.NotificationsHistory",
                     NotificationsHistory.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Onboarding",
                     Onboarding.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.OrderCancelSuccess",
                     OrderCancelSuccess.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterOrderCancelSuccessSerializer.INSTANCE,
                  SecondRouteAfterOrderCancelSuccessSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.OrdersArchive",
                     OrdersArchive.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.OrdersList",
                     OrdersList.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterOrdersListSerializer.INSTANCE,
                  SecondRouteAfterOrdersListSerializer.INSTANCE,
                  ThirdRouteAfterOrdersListSerializer.INSTANCE,
                  FourthRouteAfterOrdersListSerializer.INSTANCE,
                  FifthRouteAfterOrdersListSerializer.INSTANCE,
                  SixthRouteAfterOrdersListSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ProductPhotoDisclaimer",
                     ProductPhotoDisclaimer.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterProductPhotoDisclaimerSerializer.INSTANCE,
                  SecondRouteAfterProductPhotoDisclaimerSerializer.INSTANCE,
                  ThirdRouteAfterProductPhotoDisclaimerSerializer.INSTANCE,
                  FourthRouteAfterProductPhotoDisclaimerSerializer.INSTANCE,
                  FifthRouteAfterProductPhotoDisclaimerSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Profile", Profile.INSTANCE, new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ProfileEdit",
                     ProfileEdit.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ProvideEmail",
                     ProvideEmail.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterProvideEmailSerializer.INSTANCE,
                  SecondRouteAfterProvideEmailSerializer.INSTANCE,
                  ThirdRouteAfterProvideEmailSerializer.INSTANCE,
                  FourthRouteAfterProvideEmailSerializer.INSTANCE,
                  FifthRouteAfterProvideEmailSerializer.INSTANCE,
                  SixthRouteAfterProvideEmailSerializer.INSTANCE,
                  SeventhRouteAfterProvideEmailSerializer.INSTANCE,
                  EighthRouteAfterProvideEmailSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.SelectCity",
                     SelectCity.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterSelectCitySerializer.INSTANCE,
                  SecondRouteAfterSelectCitySerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.SelectVitamins",
                     SelectVitamins.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterSelectVitaminsSerializer.INSTANCE,
                  SecondRouteAfterSelectVitaminsSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Settings", Settings.INSTANCE, new Annotation[0]
                  ),
                  RouteAfterSettingsSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ShelfLifeVariant",
                     ShelfLifeVariant.INSTANCE,
                     new Annotation[0]
                  ),
                  FirstRouteAfterShelfLifeVariantSerializer.INSTANCE,
                  SecondRouteAfterShelfLifeVariantSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.SurveyDialog",
                     SurveyDialog.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterSurveyDialogSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.ThankRateSupport",
                     ThankRateSupport.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.TurnOffNotifications",
                     TurnOffNotifications.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterTurnOffNotificationsSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.UserReviews",
                     UserReviews.INSTANCE,
                     new Annotation[0]
                  ),
                  RouteAfterUserReviewsSerializer.INSTANCE,
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.VitaminsWipe",
                     VitaminsWipe.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.WaitListGoods",
                     WaitListGoods.INSTANCE,
                     new Annotation[0]
                  ),
                  new EnumObjectSerializer(
                     "ru.renrevia.feature.core.domain.navigation.Route.Weekends", Weekends.INSTANCE, new Annotation[0]
                  ),
                  RouteAfterWeekendsSerializer.INSTANCE
               },
               new Annotation[0]
            );
         // Kinds 5 to 11 each build a standalone serializer for one singleton route, with exactly
         // the name string and INSTANCE that kind 4 uses for that route. The result is a separate
         // object from the entry inside kind 4's serializer, and each call makes another one, so
         // code that needs one shared serializer must keep the first result itself.
         case 5:
            // The arguments are the route's qualified name string, its INSTANCE and an empty
            // Annotation array, the same three kinds of argument used for every singleton route in
            // kind 4's list.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route.Renrevia", Renrevia.INSTANCE, new Annotation[0]
            );
         case 6:
            // Kind 6 follows the same pattern for Cart.INSTANCE. In kind 4's list the Cart entry
            // sits directly before CartMerged, with no follow-up route serializers between them.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route.Cart", Cart.INSTANCE, new Annotation[0]
            );
         case 7:
            // Kind 7 does the same for Discounts.INSTANCE, reusing the qualified name string that
            // kind 4 gives that route.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route.Discounts", Discounts.INSTANCE, new Annotation[0]
            );
         case 8:
            // Kind 8 covers FavoritesMain.INSTANCE; the arguments are only wrapped across lines,
            // and the order of name, object and annotations matches kinds 5 to 7.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route.FavoritesMain",
               FavoritesMain.INSTANCE,
               new Annotation[0]
            );
         case 9:
            // Kind 9 covers Onboarding.INSTANCE in the same way, with a new serializer built on
            // each call.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route.Onboarding", Onboarding.INSTANCE, new Annotation[0]
            );
         case 10:
            // Kind 10 covers Profile.INSTANCE; ProfileEdit, which follows Profile in kind 4's
            // list, has no branch of its own here.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route.Profile", Profile.INSTANCE, new Annotation[0]
            );
         case 11:
            // Kind 11 covers SelectCity.INSTANCE and ends the run of single-route serializers.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.navigation.Route.SelectCity", SelectCity.INSTANCE, new Annotation[0]
            );
         case 12:
            // Builds a new enum serializer over all AnalyticsInfoPages constants, the enum from
            // which OrdersList's getType returns USER_HISTORY. Since values() is read on each
            // call, a constant added to that enum is picked up with no change to this branch.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", AnalyticsInfoPages.values()
            );
         case 13:
            // As in kind 2, reading the companion field initializes MapHolder's class before its
            // constructor runs.
            Object holderCompanion = MapHolder.Companion;
            // LinkedHashMap keeps its keys in insertion order. The variable is declared with the
            // raw type, so the compiler checks neither the key nor the value types of later puts.
            LinkedHashMap map = new LinkedHashMap<>();
            // Each call hands MapHolder a new map that starts empty, so holders from separate
            // calls do not start with one shared map.
            return new MapHolder(map);
         case 14:
            // Kind 14 returns null, as do kinds 19, 24, 27 and 28. A caller of invoke therefore
            // cannot assume a non-null result and must check before dereferencing, or it gets a
            // NullPointerException.
            return null;
         case 15:
            // Builds a new, empty HashSet per call; unlike the LinkedHashMap of kind 13, a HashSet
            // does not keep its elements in insertion order.
            return new HashSet<>();
         case 16:
            // Builds a new CounterState from 0, so each caller starts from its own zero rather
            // than from a shared count.
            return new CounterState(0);
         case 17:
            // Kind 17 returns Kotlin's Unit singleton, the value a Kotlin function returns when it
            // has no result. It is not null, so it passes a null check that kinds 14 and 19 fail.
            return Unit.INSTANCE;
         case 18:
            // Kind 18 returns the very same Unit.INSTANCE as kind 17, so results of the two kinds
            // are identical, and nothing in the returned value tells which kind produced it.
            return Unit.INSTANCE;
         case 19:
            // Kind 19 also yields null; see kind 14.
            return null;
         case 20:
            // Kind 20 builds a new enum serializer for ServiceTypeEnum, in the same way as kind 0
            // does for PatentTypeEnum: the serial name first, then the full constant array.
            return new EnumObjectSerializer(
               "ru.renrevia.feature.core.data.model.ServiceTypeEnum", ServiceTypeEnum.values()
            );
         case 21:
            // Kind 21 builds a new PairedSerializer from two serializer singletons in this order,
            // PlainStringSerializer first and DefaultStringSerializer second; only the pair object
            // is new on each call.
            return new PairedSerializer(PlainStringSerializer.INSTANCE, DefaultStringSerializer.INSTANCE);
         // Kind 22 is the only branch that throws rather than returns. Because the constructor
         // accepts 22 without complaint, the failure surfaces at the first invoke, inside whatever
         // code calls it, and not where the provider was created.
         case 22:
            // This kind never returns a value. Invoking it always throws IllegalStateException,
            // and the message names the missing RenreviaShapes.
            throw new IllegalStateException("No RenreviaShapes provided");
         case 23:
            // Kind 23 builds a new ShapeSet with null as its first three arguments and the literal
            // 31 as the fourth, passed as given.
            return new ShapeSet(null, null, null, 31);
         case 24:
            // Kind 24 yields null, like kind 14.
            return null;
         case 25:
            // Kind 25 follows kind 1's pattern with IntValueSerializer: a new WrappedSerializer on
            // each call around the same shared inner serializer.
            return new WrappedSerializer(IntValueSerializer.INSTANCE);
         case 26:
            // Kind 26 builds a new FloatValue starting at 0.0F; each result is independent of
            // those from earlier calls.
            return new FloatValue(0.0F);
         case 27:
            // Kind 27 yields null, like kind 14.
            return null;
         case 28:
            // Kind 28, the highest numbered kind, also yields null.
            return null;
         default:
            // Any kind without a case label, such as -1 or 29, lands here and gets the shared
            // NoValue.INSTANCE rather than null. A caller can therefore tell an unknown kind apart
            // from kinds 14, 19, 24, 27 and 28, which return null.
            return NoValue.INSTANCE;
      }
   }
}
