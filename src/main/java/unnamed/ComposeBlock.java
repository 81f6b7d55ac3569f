/*
 * Bundles the arguments of many screen composables into one Function2 so the call can be replayed
 * later with a Composer. Each instance stores a state object, a height, a content callback and the
 * caller's change bits. classId decides which composable invoke calls and what type the state is
 * cast to. The first constructor fixes classId at 5; the other two take it explicitly and differ
 * only in parameter order. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
   /**
    * Values 0 to 13 each select one composable; any other value falls through to
    * MainFavoritesScreen.Content.
    */
   public final int classId;
   /**
    * Held as Object and cast in invoke, so a value whose type does not match its classId branch
    * fails with ClassCastException when invoked.
    */
   public final Object $format;
   public final float $height;
   public final Function1 $content;
   public final int changed;

   /**
    * Typed as CategoryInfoViewState because branch 5 casts the state to that type.
    */
   public ComposeBlock(CategoryInfoViewState format, float height, Function1 content, int changed) {
      this.classId = 5;
      this.$format = format;
      this.$height = height;
      this.$content = content;
      this.changed = changed;
   }

   public ComposeBlock(Object format, float height, Function1 content, int changed, int classId) {
      this.classId = classId;
      this.$format = format;
      this.$height = height;
      this.$content = content;
      this.changed = changed;
   }

   public ComposeBlock(Object format, Function1 content, float height, int changed, int classId) {
      this.classId = classId;
      this.$format = format;
      this.$content = content;
      this.$height = height;
      this.changed = changed;
   }

   public final Object invoke(Object p1, Object p2) {
      int changed = this.changed;
      float $height = this.$height;
      Function1 $content = this.$content;
      Object $format = this.$format;
      // The first argument must be a Composer, or the cast throws.
      Composer composer = (Composer)p1;
      // A null second argument throws NullPointerException before any branch runs.
      p2.getClass();
      switch (classId) {
         case 0:
            Object title = $format;
            ActionState errorHandler = (ActionState)title;
            // Every branch sets the lowest of the saved change bits and passes the result through
            // ComposeUpdater.updateChangedFlags before calling the composable.
            OrderUi.ActionSection(errorHandler, $content, $height, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 2:
            AutoDestDetailViewState state = (AutoDestDetailViewState)$format;
            AutoDestDetailScreen.Content(state, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 8:
            TokenFlow stateFlow = (TokenFlow)$format;
            SliderFunctions.TokenSlider(stateFlow, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 6:
            TopBarModel topBar = (TopBarModel)$format;
            TopBarComposables.TopBar(topBar, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 7:
            FeedbackChatViewState data = (FeedbackChatViewState)$format;
            FeedbackChatScreen.Content(data, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 9:
            PhoneFormState phoneFormState = (PhoneFormState)$format;
            FeedbackComposables.showFeedbackForm(phoneFormState, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 1:
            ListState2 fd = (ListState2)$format;
            Executors2.ListContent(fd, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 3:
            BoughtBeforeViewState progress = (BoughtBeforeViewState)$format;
            Strings.BoughtBeforeContent(progress, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 4:
            CartProductModel fvs = (CartProductModel)$format;
            CartComposables.showQuantityControl(fvs, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 5:
            CategoryInfoViewState vs = (CategoryInfoViewState)$format;
            DisplayUtils.DetailsContent(vs, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 10:
            ScaffoldState scaffoldState = (ScaffoldState)$format;
            ScaffoldComposables.ScaffoldContent(scaffoldState, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 11:
            MainDiscountsViewState uiState = (MainDiscountsViewState)$format;
            MainDiscountsScreen.Content(uiState, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 12:
            CheckState vs1 = (CheckState)$format;
            CheckComposables.CheckContent(vs1, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 13:
            OrderDetailViewState vs2 = (OrderDetailViewState)$format;
            OrderDetailScreen.ItemList(vs2, $height, $content, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         default:
            MainFavoritesViewState state1 = (MainFavoritesViewState)$format;
            // Besides catching every unlisted id, this is the only call that passes the content
            // before the height.
            MainFavoritesScreen.Content(state1, $content, $height, composer, ComposeUpdater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
      }
   }
}
