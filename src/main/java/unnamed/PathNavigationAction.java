/*
 * Function2 that writes one fixed URL path into an HttpUrlBuilder, chosen by the integer kind.
 * Each static instance holds one kind from 0 to 22 and no other state, so one instance can be
 * shared by every request to that path. The second invoke argument is ignored, and the result is
 * always Unit. Any kind outside 0 to 22 falls back to the auto-destination history path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PathNavigationAction implements Function2 {

   public static final PathNavigationAction routeChangePassword = new PathNavigationAction(0);
   public static final PathNavigationAction routeNeedRate = new PathNavigationAction(1);
   public static final PathNavigationAction routeMaxChat = new PathNavigationAction(2);
   public static final PathNavigationAction routeTelegramChat = new PathNavigationAction(3);
   public static final PathNavigationAction routeUser = new PathNavigationAction(4);
   public static final PathNavigationAction routeUserEmail = new PathNavigationAction(5);
   public static final PathNavigationAction routeVitBalance = new PathNavigationAction(6);
   public static final PathNavigationAction routeVitBalanceDetails = new PathNavigationAction(7);
   public static final PathNavigationAction routeGoodPreferences = new PathNavigationAction(8);
   /**
    * Shares the /User/Email path with kind 5.
    */
   public static final PathNavigationAction routeUserEmailAlt = new PathNavigationAction(9);
   public static final PathNavigationAction routeUserInfo = new PathNavigationAction(10);
   public static final PathNavigationAction routeExtendedSearchHints = new PathNavigationAction(11);
   public static final PathNavigationAction routeSettings = new PathNavigationAction(12);
   public static final PathNavigationAction routeSubscriptions = new PathNavigationAction(13);
   /**
    * Shares the /User/Subscriptions path with kind 13.
    */
   public static final PathNavigationAction routeSubscriptionsAlt = new PathNavigationAction(14);
   public static final PathNavigationAction routeSurvey = new PathNavigationAction(15);
   public static final PathNavigationAction routeSurveyReject = new PathNavigationAction(16);
   public static final PathNavigationAction routeSaveQuestionnaireAnswer = new PathNavigationAction(17);
   public static final PathNavigationAction routeIgnoreReview = new PathNavigationAction(18);
   public static final PathNavigationAction routeCharityStats = new PathNavigationAction(19);
   /**
    * Shares the /User/VitBalanceDetails path with kind 7.
    */
   public static final PathNavigationAction routeVitBalanceDetailsAlt = new PathNavigationAction(20);
   public static final PathNavigationAction routeWaitingVitamins = new PathNavigationAction(21);
   public static final PathNavigationAction routeCharity = new PathNavigationAction(22);


   /**
    * Decides which path invoke writes. It is fixed at construction and is the only state an
    * instance has.
    */
   public final int $kind;


   public PathNavigationAction(int kind) {
      this.$kind = kind;
   }

   // Sets the request path that belongs to this action's kind.
   public final Object invoke(Object builder, Object other) {
      // The first argument is cast without a check, so passing anything other than an
      // HttpUrlBuilder throws ClassCastException before any path is set.
      switch(this.$kind) {
      case 0:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/ChangePassword");
         return Unit.INSTANCE;
      case 1:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/NeedRate");
         return Unit.INSTANCE;
      case 2:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/MaxChat");
         return Unit.INSTANCE;
      case 3:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/TelegramChat");
         return Unit.INSTANCE;
      case 4:
         // This is the bare /User root, unlike the /User/... sub-paths around it.
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User");
         return Unit.INSTANCE;
      case 5:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/Email");
         return Unit.INSTANCE;
      case 6:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/VitBalance");
         return Unit.INSTANCE;
      case 7:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/VitBalanceDetails");
         return Unit.INSTANCE;
      case 8:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/GoodPreferences");
         return Unit.INSTANCE;
      case 9:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/Email");
         return Unit.INSTANCE;
      case 10:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/Info");
         return Unit.INSTANCE;
      case 11:
         // Example: routeExtendedSearchHints has kind 11, so invoking it sets
         // /SearchHints/Extended on the builder.
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/SearchHints/Extended");
         return Unit.INSTANCE;
      case 12:
         // This path has no /User prefix, unlike most kinds around it.
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Settings");
         return Unit.INSTANCE;
      case 13:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/Subscriptions");
         return Unit.INSTANCE;
      case 14:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/Subscriptions");
         return Unit.INSTANCE;
      case 15:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Survey");
         return Unit.INSTANCE;
      case 16:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Survey/Reject");
         return Unit.INSTANCE;
      case 17:
         // Kind 17 writes the /Questionnaire prefix, the only case that uses it.
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Questionnaire/SaveAnswer");
         return Unit.INSTANCE;
      case 18:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Item/IgnoreReview");
         return Unit.INSTANCE;
      case 19:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Charity/Stats");
         return Unit.INSTANCE;
      case 20:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/User/VitBalanceDetails");
         return Unit.INSTANCE;
      case 21:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Order/WaitingVitamins");
         return Unit.INSTANCE;
      case 22:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/Charity");
         return Unit.INSTANCE;
      // This branch handles kind 23 and any other value not listed above, including negative ones.
      default:
         UrlPaths.applyPath((HttpUrlBuilder)builder, "/AutoDest/History");
         return Unit.INSTANCE;
      }
   }

   // Kind 23 falls through to the auto-destination history path.
   public PathNavigationAction(RequestBuilder2 request) {
      // The request argument is not stored; only the fixed kind is kept.
      this.$kind = 23;
   }
}
