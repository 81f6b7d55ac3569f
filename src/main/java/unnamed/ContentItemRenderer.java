/*
 * Draws one row of a list. For a given index it takes items[index] and renders it with a different
 * composable, chosen by the item's concrete type. Change flags decide whether the body runs or the
 * group is skipped. Each type branch sits in its own replace group inside an outer group. Click
 * callbacks that wrap onItemClick are remembered in the composer, so they are rebuilt only when
 * onItemClick changes. An item of any type not handled here throws.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentItemRenderer implements ComposableFunction {
   public final List items;
   public final Function1 onItemClick;
   public final float padding;

   public ContentItemRenderer(List items, Function1 onItemClick, float padding) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      ComposerHandle composer = (ComposerHandle) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Mask 6 holds the scope's change state. When the caller left those bits unset, the composer
      // is asked: 4 means changed and 2 means unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The same is done for the index under mask 48: 32 means changed and 16 means unchanged.
      if ((changed & 48) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }

      // dirty & 147 equals 146 exactly when bits 2, 16 and 128 are set and bit 1 is clear, for
      // example scope unchanged, index unchanged and bit 128 from the caller. That case passes
      // false as the second argument. Every other combination passes true.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         ListItem item = (ListItem) this.items.get(index);
         // This outer group wraps whichever type branch runs and is closed after the dispatch.
         // Each inner group has its own key, so switching an item's type replaces its content.
         composer.startReplaceGroup(2015909333);
         boolean isText = item instanceof TextItem;
         EmptyModifier base = EmptyModifier.INSTANCE;
         if (isText) {
            composer.startReplaceGroup(896311926);
            ScreenComposables2.FeedbackListScreen(6, composer, SizeModifiers.fillMaxWidth(PaddingModifiers.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F), ((TextItem) item).text);
            composer.endReplaceGroup(false);
         } else {
            boolean isButton = item instanceof ButtonItem;
            EmptyMarker empty = ComposerSentinels.EMPTY;
            Function1 onItemClick = this.onItemClick;
            if (isButton) {
               composer.startReplaceGroup(896319899);
               UiModifier modifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F);
               // The stored callback is reused unless onItemClick changed or nothing has been
               // stored yet (the EMPTY sentinel). Action and recommended items follow the same
               // pattern with lambda codes 17 and 18.
               boolean callbackChanged = composer.changed(onItemClick);
               Object callback = composer.rememberedValue();
               if (callbackChanged || callback == empty) {
                  callback = new ItemClickLambda(16, onItemClick);
                  composer.updateRememberedValue(callback);
               }

               ButtonComposables.iconButton(6, composer, modifier, (Function0) callback);
               composer.endReplaceGroup(false);
            } else if (item instanceof HeaderItem) {
               composer.startReplaceGroup(896331053);
               PaymentDetailsScreen.CollapsibleItem(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), ((HeaderItem) item).content, composer, 6);
               composer.endReplaceGroup(false);
            } else if (item instanceof DividerItem) {
               composer.startReplaceGroup(896339681);
               IndicatorComposables.loadingIndicator(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), composer, 6);
               composer.endReplaceGroup(false);
            } else if (item instanceof ActionItem) {
               composer.startReplaceGroup(896347970);
               UiModifier modifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F);
               boolean callbackChanged = composer.changed(onItemClick);
               Object callback = composer.rememberedValue();
               if (callbackChanged || callback == empty) {
                  callback = new ItemClickLambda(17, onItemClick);
                  composer.updateRememberedValue(callback);
               }

               SliderFunctions.slider(6, composer, modifier, (Function0) callback);
               composer.endReplaceGroup(false);
            } else if (item instanceof TaggedEvent) {
               composer.startReplaceGroup(896357141);
               KitComposablesKt.ItemsSection(SizeModifiers.fillMaxWidth(base, 1.0F), (TaggedEvent) item, onItemClick, composer, 6);
               composer.endReplaceGroup(false);
            } else if (item instanceof CardItem) {
               composer.startReplaceGroup(896364393);
               UiModifier modifier = SizeModifiers.fillMaxWidth(base, 1.0F);
               // The background color comes from the theme colors that the composer provides.
               // Selected cards get a shape with two corners of radius 20, unselected cards a
               // shape with radius 0. !selected is also passed to the row.
               long background = ((ThemeColors) composer.consume(AppColorSchemes.LOCAL_COLORS)).background;
               CardItem card = (CardItem) item;
               boolean selected = card.selected;
               CartComposables.showCartProductRow(BackgroundModifiers.background(modifier, background, selected ? CornerShapes.roundedCorners(0.0F, 0.0F, 20.0F, 20.0F, 3) : CornerShapes.roundedCorner(0.0F)), card.product, !selected, this.padding, this.onItemClick, composer, 0, 0);
               composer.endReplaceGroup(false);
            } else if (item instanceof AvatarState) {
               composer.startReplaceGroup(896382058);
               AvatarBinder.bind(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), (AvatarState) item, composer, 6);
               composer.endReplaceGroup(false);
            } else if (item instanceof NoteItem) {
               composer.startReplaceGroup(896391932);
               SectionComposables.sectionList(PaddingModifiers.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), ((NoteItem) item).note, StringResources.stringResource(2131887464, composer), SectionStyle.RecentlySeen, this.onItemClick, false, null, composer, 3078, 96);
               composer.endReplaceGroup(false);
            } else {
               // Every item in the list must be one of the types handled above. Any other type
               // reaches missingBranch, whose result is thrown.
               if (!(item instanceof RecommendedItem)) {
                  throw CodeHelpers.missingBranch(896313326, composer, false);
               }

               composer.startReplaceGroup(896404638);
               UiModifier modifier = PaddingModifiers.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
               List recommended = ((RecommendedItem) item).items;
               String title = StringResources.stringResource(2131886156, composer);
               SectionStyle style = SectionStyle.Recommended;
               Function1 sectionClick = this.onItemClick;
               // sectionClick holds the same field value as onItemClick, so this check matches the
               // other branches.
               boolean callbackChanged = composer.changed(sectionClick);
               Object callback = composer.rememberedValue();
               if (callbackChanged || callback == empty) {
                  callback = new ItemClickLambda(18, onItemClick);
                  composer.updateRememberedValue(callback);
               }

               SectionComposables.sectionList(modifier, recommended, title, style, sectionClick, true, (Function0) callback, composer, 199686, 0);
               composer.endReplaceGroup(false);
            }
         }

         composer.endReplaceGroup(false);
      } else {
         // Skipping leaves the content composed earlier for this index in place.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
