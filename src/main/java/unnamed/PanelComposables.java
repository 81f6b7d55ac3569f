/*
 * Builds the composable UI for an answer card (title, optional brand photo, subtitle and a
 * collapsible description) and a star rating row that reacts to pointer input, plus a view
 * translation helper chosen by mode. Each composable opens a group with a fixed key and builds a
 * dirty mask from the arguments the composer reports changed. It then either emits its nodes or
 * calls V, and afterwards hands the scope from t a restart object that holds its arguments.
 * showAnswerCard calls the four card pieces in order inside one column node. Values kept across
 * recompositions are read with N and stored with l0 only when N returns the empty marker ac2.a.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PanelComposables {

   public static final ea2 composableLambda;
   /**
    * Picks the axis and sign for animateTranslation: 0 is vertical, 1 is horizontal with the
    * offset negated, and any other value is horizontal as given.
    */
   public final int mode;

   static {
      IndexedLambda body = new IndexedLambda(24);
      composableLambda = new ea2(body, false, -590974335);
   }

   public PanelComposables(int mode) {
      this.mode = mode;
   }

   /**
    * Draws text in the theme's h2 style and textPrimary color. Unlike showSubtitle, it emits even
    * when text is empty.
    */
   public static final void showLabel(String text, ql4 composer, int changed) {
      composer.d0(-1095706302);
      // Bit 4 marks text as changed and 2 as unchanged. With changed 0 and an unchanged text,
      // dirty is 2 and (2 & 3) == 2, so S gets false; when S returns false, V is called instead of
      // drawing.
      int dirty = changed | (composer.g(text) ? 4 : 2);
      if(composer.S(dirty & 1, (dirty & 3) != 2)) {
         wy6 modifier = kha.d(ln2.X(ty6.a, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F);
         long color = ((ColorScheme2)composer.k(AppColorSchemes.indicatorStyle)).textPrimary;
         v9b style = ((AppTypography)composer.k(TypographyDefaults.fontFamily)).h2;
         y8b.b(text, modifier, color, null, 0L, 0L, new w2b(3), 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe | 0x30, 0, 130040);
      } else {
         composer.V();
      }

      // d receives a RestartLabel with the original changed value. The trailing int sets this use
      // apart from showExpandable (2) and showSubtitle (3).
      f09 scope = composer.t();
      if(scope != null) {
         scope.d = new RestartLabel(text, changed, 4);
      }

   }

   /**
    * Builds an image request for imageUrl from the composition's Context and hands iq2.a a
    * remembered ClickAdapter that wraps onError.
    */
   public static final void showBrandPhoto(String imageUrl, Function0 onError, ql4 composer, int changed) {
      composer.d0(-193847883);
      // imageUrl's change bits are 4 or 2 and the callback's are 32 or 16. The mask 0x13 keeps the
      // low bit and one bit from each pair: with changed 0 and neither argument changed, dirty is
      // 2 | 16 = 18, which equals the masked value, so S gets false.
      int dirty = (composer.g(imageUrl) ? 4 : 2) | changed | (composer.i(onError) ? 32 : 16);
      if(composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         wy6 modifier = j17.n(j17.p(kha.e(kha.d(ln2.X(ty6.a, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), 112.0F), eb9.a(8.0F)), Color2.White, z97.n);
         v95 builder = new v95((Context)composer.k(wm.b));
         builder.c = imageUrl;
         builder.b(true);
         w95 request = builder.a();
         // A new ClickAdapter is stored when the callback bits read 32 (changed) or on the first
         // pass; otherwise the remembered one is reused.
         int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;

         Object onState = composer.N();
         if(callbackChanged != 0 || onState == ac2.a) {
            onState = new ClickAdapter(0, onError);
            composer.l0(onState);
         }

         iq2.a(request, "Brand photo", modifier, null, null, (Function1)onState, xi2.e, composer, 48, 6, 64248);
      } else {
         composer.V();
      }

      f09 scope = composer.t();
      if(scope != null) {
         scope.d = new RestartBrand(imageUrl, onError, changed, 3);
      }

   }

   /**
    * Shows the description capped at four lines, with a toggle row while it overflows; empty text
    * emits only an empty group.
    */
   public static final void showExpandable(String text, ql4 composer, int changed) {
      composer.d0(-934983072);
      boolean textChanged = composer.g(text);
      int collapsedLines = 4;
      int dirty = changed | (textChanged ? 4 : 2);
      if(composer.S(dirty & 1, (dirty & 3) != 2)) {
         // expanded and hasOverflow start as false-valued state objects and persist, since they
         // are created only when N returns the empty marker.
         Object expandedValue = composer.N();
         k17 empty = ac2.a;
         if(expandedValue == empty) {
            expandedValue = iq2.T(Boolean.FALSE);
            composer.l0(expandedValue);
         }

         d47 expanded = (d47)expandedValue;
         Object overflowValue = composer.N();
         if(overflowValue == empty) {
            overflowValue = iq2.T(Boolean.FALSE);
            composer.l0(overflowValue);
         }

         d47 hasOverflow = (d47)overflowValue;
         // Collapsed shows 4 lines and expanded uses Integer.MAX_VALUE. The arrow rotation
         // animates toward 180 while expanded and back to 0.
         int maxLines = ((Boolean)expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines;
         soa arrowRotation = qt.b(((Boolean)expanded.getValue()).booleanValue() ? 180.0F : 0.0F, null, "Expanded state arrow", null, composer, 3072, 22);
         if(text.length() > 0) {
            // Each branch opens its own keyed group and closes it with r(false), so switching
            // between empty and non-empty text swaps whole groups instead of misaligning
            // remembered slots.
            composer.b0(-1217292226);
            ty6 companion = ty6.a;
            wy6 modifier = sic.R(kha.d(ln2.X(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F));
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            wy6 materialized = c82.X(composer, modifier);
            // f0 starts a node. While inserting (composer.S true), l creates it from nodeFactory,
            // otherwise o0 reuses the existing one. The tra.r calls that follow then set the
            // measure policy, locals, key hash and modifier in that order, the same sequence used
            // for the row and the other nodes in this class.
            composer.f0();
            boolean inserting = composer.S;
            td3 nodeFactory = i36.U0;
            if(inserting) {
               composer.l(nodeFactory);
            } else {
               composer.o0();
            }

            gj setMeasurePolicy = sy6.u;
            tra.r(composer, columnPolicy, setMeasurePolicy);
            gj setLocalMap = sy6.t;
            tra.r(composer, localMap, setLocalMap);
            gj setCompositeKeyHash = sy6.v;
            tra.r(composer, compoundKeyHash, setCompositeKeyHash);
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materialized, setModifier);
            oh3 typographyLocal = TypographyDefaults.fontFamily;
            v9b bodyStyle = ((AppTypography)composer.k(typographyLocal)).body;
            oh3 colorsLocal = AppColorSchemes.indicatorStyle;
            long textColor = ((ColorScheme2)composer.k(colorsLocal)).textSecondary;
            // The StateSetter is built once around hasOverflow and passed as the text's layout
            // callback; hasOverflow is then read to decide whether the toggle row is drawn.
            Object onTextLayout = composer.N();
            if(onTextLayout == empty) {
               onTextLayout = new StateSetter(hasOverflow, 13);
               composer.l0(onTextLayout);
            }

            y8b.b(text, null, textColor, null, 0L, 0L, null, 0L, 2, false, maxLines, 0, (Function1)onTextLayout, bodyStyle, composer, dirty & 0xe, 1573248, 45050);
            // The label id and arrow both follow expanded. The label's modifier carries a
            // remembered StateToggle over expanded, built once.
            if((Boolean)hasOverflow.getValue()) {
               composer.b0(-1103373956);
               wy6 rowModifier = ln2.X(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
               gx0 verticalAlignment = sy6.l;
               xm9 rowPolicy = wm9.a(ln2.c, verticalAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               vx7 rowLocalMap = composer.m();
               wy6 rowMaterialized = c82.X(composer, rowModifier);
               composer.f0();
               if(composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.o0();
               }

               tra.r(composer, rowPolicy, setMeasurePolicy);
               tra.r(composer, rowLocalMap, setLocalMap);
               gg1.A(rowKeyHash, composer, setCompositeKeyHash, composer);
               tra.r(composer, rowMaterialized, setModifier);
               String label = wra.k(((Boolean)expanded.getValue()).booleanValue() ? 2131886658 : 2131887368, composer);
               long linkColor = ((ColorScheme2)composer.k(colorsLocal)).textLink;
               Object onToggle = composer.N();
               if(onToggle == empty) {
                  onToggle = new StateToggle(expanded, 11);
                  composer.l0(onToggle);
               }

               y8b.b(label, lw2.D(companion, false, null, (Function0)onToggle, 11), linkColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography)composer.k(typographyLocal)).body, composer, 0, 0, 131064);
               t75.a(ij2.J(2131231135, 0, composer), "Show more arrow", r1d.b(kha.i(ln2.X(companion, 6.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), ((Number)arrowRotation.getValue()).floatValue()), ((ColorScheme2)composer.k(colorsLocal)).textLink, composer, 56, 0);
               composer.r(true);
               composer.r(false);
            } else {
               composer.b0(-1102244781);
               composer.r(false);
            }

            // Closes the column node and then its group, matching the f0 and b0 calls above.
            composer.r(true);
            composer.r(false);
         } else {
            composer.b0(-1215381758);
            composer.r(false);
         }
      } else {
         composer.V();
      }

      f09 scope = composer.t();
      if(scope != null) {
         scope.d = new RestartLabel(text, changed, 2);
      }

   }

   /**
    * Emits text in h3 style and textSecondary color only when it is non-empty; otherwise it leaves
    * an empty keyed group.
    */
   public static final void showSubtitle(String text, ql4 composer, int changed) {
      composer.d0(1102873027);
      int dirty = changed | (composer.g(text) ? 4 : 2);
      if(composer.S(dirty & 1, (dirty & 3) != 2)) {
         if(text.length() > 0) {
            composer.b0(-809384922);
            wy6 modifier = kha.d(ln2.X(ty6.a, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F);
            long color = ((ColorScheme2)composer.k(AppColorSchemes.indicatorStyle)).textSecondary;
            v9b style = ((AppTypography)composer.k(TypographyDefaults.fontFamily)).h3;
            y8b.b(text, modifier, color, null, 0L, 0L, new w2b(3), 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe | 0x30, 0, 130040);
            composer.r(false);
         } else {
            composer.b0(-809108929);
            composer.r(false);
         }
      } else {
         composer.V();
      }

      f09 scope = composer.t();
      if(scope != null) {
         scope.d = new RestartLabel(text, changed, 3);
      }

   }

   public static final void showAnswerCard(AnswerCardData answer, ql4 composer, int changed) {
      composer.d0(1858575860);
      int dirty = (composer.g(answer) ? 4 : 2) | changed;
      if(composer.S(dirty & 1, (dirty & 3) != 2)) {
         String imageUrl = answer.imageUrl;
         String description = answer.description;
         String subtitle = answer.subtitle;
         String title = answer.title;
         // showPhoto starts as imageUrl being non-empty and is rebuilt whenever the composer
         // reports imageUrl changed, so a new non-empty URL resets it to true.
         boolean imageUrlChanged = composer.g(imageUrl);
         Object showPhotoValue = composer.N();
         k17 empty = ac2.a;
         if(imageUrlChanged || showPhotoValue == empty) {
            showPhotoValue = iq2.T(imageUrl.length() > 0);
            composer.l0(showPhotoValue);
         }

         d47 showPhoto = (d47)showPhotoValue;
         long background;
         // With title "A" and an empty subtitle, description and URL, the else branch is taken.
         // Any other mix, including an empty title, gets backgroundPrimary.
         if(title.length() == 0 || subtitle.length() != 0 || description.length() != 0 || imageUrl.length() != 0) {
            composer.b0(-614985051);
            background = ((ColorScheme2)composer.k(AppColorSchemes.indicatorStyle)).backgroundPrimary;
            composer.r(false);
         } else {
            // only the title is present
            composer.b0(-614986585);
            background = ((ColorScheme2)composer.k(AppColorSchemes.indicatorStyle)).backgroundSecondary;
            composer.r(false);
         }

         wy6 modifier = BuilderExtensionsKt.cardBackground(20.0F, kha.d(ty6.a, 1.0F), background, 16.0F);
         c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
         int compoundKeyHash = Long.hashCode(composer.T);
         vx7 localMap = composer.m();
         wy6 materialized = c82.X(composer, modifier);
         composer.f0();
         if(composer.S) {
            composer.l(i36.U0);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, sy6.u);
         tra.r(composer, localMap, sy6.t);
         tra.r(composer, compoundKeyHash, sy6.v);
         tra.q(composer);
         tra.r(composer, materialized, sy6.s);
         // The children get changed 0, so each decides on skipping from its own g checks.
         showLabel(title, composer, 0);
         if((Boolean)showPhoto.getValue()) {
            composer.b0(-1555470225);
            // onError is a StateToggle around the same showPhoto state that gates this branch. It
            // is rebuilt when g reports showPhoto changed.
            boolean stateChanged = composer.g(showPhoto);
            Object onError = composer.N();
            if(stateChanged || onError == empty) {
               onError = new StateToggle(showPhoto, 10);
               composer.l0(onError);
            }

            showBrandPhoto(imageUrl, (Function0)onError, composer, 0);
            composer.r(false);
         } else {
            composer.b0(-1555369320);
            composer.r(false);
         }

         showSubtitle(subtitle, composer, 0);
         showExpandable(description, composer, 0);
         composer.r(true);
      } else {
         composer.V();
      }

      f09 scope = composer.t();
      if(scope != null) {
         scope.d = new RestartOrder(answer, changed, 15);
      }

   }

   /**
    * Draws starCount stars in a row with a pointer handler. A star is filled when
    * currentRating.h() is at least its 1-based number.
    */
   public static final void showStarRating(wy6 modifier, float rating, float starSize, int starCount, float spacing, long filledColor, long emptyColor, Function1 onRatingChanged, ql4 composer, int changed, int defaults) {
      composer.d0(1429927014);
      int modifierDefault = defaults & 1;
      int dirty;
      wy6 currentModifier;
      if(modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         dirty = changed | (composer.g(modifier) ? 4 : 2);
      }

      // rating uses 32 or 16, onRatingChanged uses 8388608 or 4194304, and 0x90c00 is always ORed
      // in. The mask 0x492493 keeps the low bit and one bit per three-bit slot; when every slot
      // shows its unchanged pattern, the masked value is 0x492492 (4793490) and S gets false.
      int fullDirty = dirty | (composer.d(rating) ? 32 : 16) | 0x90c00 | (composer.i(onRatingChanged) ? 8388608 : 4194304);
      if(composer.S(fullDirty & 1, (0x492493 & fullDirty) != 4793490)) {
         composer.X();
         ty6 companion = ty6.a;
         int resolvedDirty;
         // When the caller's low bit is set and z() is false, V is called and the passed values
         // are kept. Otherwise a defaulted modifier becomes the companion, the colors are read
         // from the theme and starCount is set to 5. Both paths clear bits 0x3f0000.
         if((changed & 1) != 0 && !composer.z()) {
            composer.V();
            resolvedDirty = fullDirty & ~0x3f0000;
         } else {
            if(modifierDefault != 0) {
               currentModifier = companion;
            }

            oh3 colorsLocal = AppColorSchemes.indicatorStyle;
            filledColor = ((ColorScheme2)composer.k(colorsLocal)).starFilled;
            emptyColor = ((ColorScheme2)composer.k(colorsLocal)).starEmpty;
            resolvedDirty = fullDirty & ~0x3f0000;
            starCount = 5;
         }

         composer.s();
         // The rating state is built from vx8.b(rating, 0, starCount) only when the slot is empty,
         // so later calls with a different rating do not replace it.
         Object ratingValue = composer.N();
         k17 empty = ac2.a;
         if(ratingValue == empty) {
            float clamped = vx8.b(rating, 0.0F, starCount);
            ou7 state = new ou7(clamped);
            composer.l0(state);
            ratingValue = state;
         }

         ou7 currentRating = (ou7)ratingValue;
         Object pressedValue = composer.N();
         if(pressedValue == empty) {
            // pressedIndex starts at -1, which never equals star - 1 for any star numbered from 1,
            // so at first no star is scaled up.
            pressedValue = new pu7(-1);
            composer.l0(pressedValue);
         }

         pu7 pressedIndex = (pu7)pressedValue;
         mx4 density = (mx4)composer.k(dd2.l);
         // The handler is rebuilt when onRatingChanged (bits 0x1c00000, 8388608 = changed),
         // density, starSize, spacing or starCount changes. It is also the pointer input key, so a
         // rebuilt handler restarts the pointer input instead of leaving the old one running.
         boolean handlerChanged = (resolvedDirty & 0x1c00000) == 8388608 | composer.i(density) | composer.d(starSize) | composer.d(spacing) | composer.e(starCount);
         Object handler = composer.N();
         if(handlerChanged || handler == empty) {
            handler = new StarPointerHandler(starSize, spacing, starCount, onRatingChanged, density, currentRating, pressedIndex);
            composer.l0(handler);
         }

         wy6 pointerModifier = iza.a(currentModifier, handler, (PointerInputEventHandler)handler);
         xm9 rowPolicy = wm9.a(new g50(spacing, true, new h(5)), sy6.k, composer, 0);
         int compoundKeyHash = Long.hashCode(composer.T);
         vx7 localMap = composer.m();
         wy6 materialized = c82.X(composer, pointerModifier);
         composer.f0();
         if(composer.S) {
            composer.l(i36.U0);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, sy6.u);
         tra.r(composer, localMap, sy6.t);
         tra.r(composer, compoundKeyHash, sy6.v);
         tra.q(composer);
         tra.r(composer, materialized, sy6.s);
         composer.b0(1193964372);
         // With starCount 0 or below, the guard draws no stars, but the surrounding group and row
         // are still opened and closed.
         if(1 <= starCount) {
            int star = 1;
            while(true) {
               boolean filled = currentRating.h() >= star;
               // the pressed star is drawn slightly enlarged
               float targetScale = pressedIndex.h() == star - 1 ? 1.2F : 1.0F;
               soa scale = qt.b(targetScale, null, "starScale", null, composer, 3072, 22);
               wy6 sized = kha.i(companion, starSize);
               float scaleValue = ((Number)scale.getValue()).floatValue();
               OrderComposables.AnimatedStar(bm2.S(sized, scaleValue, scaleValue), starSize, filled, filledColor, emptyColor, composer, 48, 0);
               if(star == starCount) {
                  break;
               }

               star++;
            }
         }

         // r(false) closes the group opened before the loop and r(true) closes the row node.
         composer.r(false);
         composer.r(true);
      } else {
         composer.V();
      }

      f09 scope = composer.t();
      if(scope != null) {
         scope.d = new StarRatingRestart(currentModifier, rating, starSize, starCount, spacing, filledColor, emptyColor, onRatingChanged, changed, defaults);
      }
   }

   /**
    * With offset 40, mode 0 animates to 40 along Y, mode 1 to -40 along X, and any other mode to
    * 40 along X. The animator is returned so the caller can chain more settings.
    */
   public final ViewPropertyAnimator animateTranslation(View view, int offset) {
      switch(mode) {
      case 0:
         return view.animate().translationY(offset);
      case 1:
         return view.animate().translationX(-offset);
      default:
         return view.animate().translationX(offset);
      }
   }
}
