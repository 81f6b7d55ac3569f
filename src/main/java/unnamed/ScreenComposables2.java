/*
 * Four composables written directly against the Composer API: a feedback pager with a page
 * indicator, a result row with an image, a title and optional chips, a clickable content banner
 * with an optional close button, and a success screen fed by collected UI state. Each function
 * opens a restart group, folds changed checks for its parameters into a bit mask, and then either
 * emits its layout nodes or skips to the group end. Remembered values are rebuilt only when their
 * inputs change, and each function puts an update block built from its original arguments on the
 * scope that endRestartGroup returns.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ScreenComposables2 {

   /**
    * Built once during class initialization from a LambdaHolder and shared through this static
    * field.
    */
   public static final ComposableLambdaHolder sharedScope;

   static {
      LambdaHolder lambdaHolder = new LambdaHolder(9);
      sharedScope = new ComposableLambdaHolder(lambdaHolder, false, -170290360);
   }

   /**
    * Lays out a column that holds a horizontal pager over feedbackList and a page indicator under
    * it. The getClass calls make a null modifier or list fail at once with NullPointerException.
    */
   public static final void FeedbackListScreen(int i, Composer composer, Modifier2 modifier, List feedbackList) {
      modifier.getClass();
      feedbackList.getClass();
      composer.startRestartGroup(1969753824);
      int i2;
      // When the caller left the bits under mask 6 empty, the composer is asked directly and the
      // answer is folded in as 4 for changed or 2 for unchanged.
      if ((i & 6) == 0) {
         i2 = i | (composer.changed(modifier) ? 4 : 2);
      } else {
         i2 = i;
      }
      if ((i & 48) == 0) {
         // The list is handled the same way under mask 48, giving 32 or 16; if bit 64 is set,
         // identity is compared with changedInstance in place of changed.
         i2 |= ((i & 64) == 0 ? composer.changed(feedbackList) : composer.changedInstance(feedbackList)) ? 32 : 16;
      }
      // Worked case: with i = 0 and both arguments unchanged, i2 = 2 | 16 = 18, and 18 & 19 = 18,
      // so shouldExecute gets false and may skip; a changed argument adds 4 or 32 and makes that
      // test true.
      if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
         int listFlags = i2 & 112;
         // listChanged is 1 when the list was flagged as changed (32) or, with bit 64 set, arrives
         // as a different instance; it controls whether list-based remembered values are rebuilt.
         int listChanged = listFlags != 32 && ((i2 & 64) == 0 || !composer.changedInstance(feedbackList)) ? 0 : 1;
         Object objRememberedValue = composer.rememberedValue();
         Theme theme = ComposerConstants.empty;
         // A slot holding ComposerConstants.empty has never been written, so the value is also
         // created on the first composition.
         if (listChanged != 0 || objRememberedValue == theme) {
            objRememberedValue = new js0(0, feedbackList);
            composer.updateRememberedValue(objRememberedValue);
         }
         // The pager state starts at page 0 and receives the remembered function built from
         // feedbackList.
         PagerState pagerState = PagerStateFactory.rememberPagerState(0, (Function0) objRememberedValue, composer, 54, 0);
         ScreenOwner currentOwner = (ScreenOwner) composer.consume(OwnerLocals.localOwner);
         Object objRememberedValue2 = composer.rememberedValue();
         if (objRememberedValue2 == theme) {
            // The boolean state is seeded once from whether the list has more than one item; this
            // slot has no change check, so a later list does not reset it.
            objRememberedValue2 = ChipGroup.mutableStateOf(feedbackList.size() > 1);
            composer.updateRememberedValue(objRememberedValue2);
         }
         MutableStateHolder mutableState = (MutableStateHolder) objRememberedValue2;
         // The non-short-circuit | runs both changedInstance checks on every pass, so the composer
         // records the list and the owner each time, and the callback is rebuilt when either of
         // them changes.
         boolean zChangedInstance = (listFlags == 32 || (i2 & 64) != 0 && composer.changedInstance(feedbackList)) | composer.changedInstance(currentOwner);
         Object objRememberedValue3 = composer.rememberedValue();
         if (zChangedInstance || objRememberedValue3 == theme) {
            objRememberedValue3 = new ks0(currentOwner, feedbackList, mutableState, 0);
            composer.updateRememberedValue(objRememberedValue3);
         }
         EffectHelpers.disposableEffect(currentOwner, (Function1) objRememberedValue3, composer);
         Boolean value = (Boolean) mutableState.getValue();
         // Both launched-effect blocks below are rebuilt when the pager state or the list changes,
         // and again | makes every check run.
         boolean zChanged = composer.changed(pagerState) | (listFlags == 32 || (i2 & 64) != 0 && composer.changedInstance(feedbackList));
         Object objRememberedValue4 = composer.rememberedValue();
         if (zChanged || objRememberedValue4 == theme) {
            os0 effectBlock = new os0(pagerState, feedbackList, mutableState, null, 0);
            composer.updateRememberedValue(effectBlock);
            objRememberedValue4 = effectBlock;
         }
         EffectHelpers.launchedEffect(composer, value, (Function2) objRememberedValue4);
         boolean zChanged2 = composer.changed(pagerState) | (listFlags == 32 || (i2 & 64) != 0 && composer.changedInstance(feedbackList));
         Object objRememberedValue5 = composer.rememberedValue();
         if (zChanged2 || objRememberedValue5 == theme) {
            objRememberedValue5 = new z0(pagerState, feedbackList, null, 18);
            composer.updateRememberedValue(objRememberedValue5);
         }
         EffectHelpers.launchedEffectWithKeys(pagerState, feedbackList, (Function2) objRememberedValue5, composer);
         // The column node is emitted by hand: the node is created or reused, then the measure
         // policy, composition locals, composite key hash and modifier are set in that order
         // before the children are composed.
         LayoutResult columnPolicy = MeasurePolicies.columnMeasurePolicy(PaddingModifiers.arrangementTop, DrawOptions.alignStart, composer, 0);
         // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
         // stored on the node.
         int iHashCode = Long.hashCode(composer.compositeKeyHashCode);
         ApplierRef applierRef = composer.currentCompositionLocalScope();
         Modifier2 materializedModifier = ColorUtils2.materializeModifier(composer, modifier);
         UiNodes.nodeCompanion.getClass();
         composer.startReusableNode();
         // While the composer is inserting, a new node is made from the factory; otherwise the
         // node already in the slot table is reused.
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, applierRef, DrawOptions.setCompositionLocalMap);
         ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setCompositeKeyHash);
         ComposerSetters.updateNodeHash(composer);
         ComposerSetters.set(composer, materializedModifier, DrawOptions.setModifier);
         VerticalAlignment verticalAlignment = DrawOptions.centerVertically;
         PaddingValuesHolder contentPadding = PaddingModifiers.paddingValues(2, 16.0f);
         // z is true only for lists of two or more items, so a list with a single item passes
         // false as the pager's last argument.
         boolean z = feedbackList.size() > 1;
         int listChanged2 = listFlags != 32 && ((i2 & 64) == 0 || !composer.changedInstance(feedbackList)) ? 0 : 1;
         Object objRememberedValue6 = composer.rememberedValue();
         if (listChanged2 != 0 || objRememberedValue6 == theme) {
            // The function passed as the pager's key argument is rebuilt whenever listChanged2
            // reports a changed list.
            objRememberedValue6 = new ls0(0, feedbackList);
            composer.updateRememberedValue(objRememberedValue6);
         }
         Function1 pageKey = (Function1) objRememberedValue6;
         // The pager shares pagerState with the effects above and the indicator below, and its
         // page content is a remembered composable lambda over feedbackList.
         RowLayouts.horizontalPager(16.0f, 1769856, 15002, null, verticalAlignment, EffectHelpers.rememberComposableLambda(1550269335, new ta(1, feedbackList), composer), composer, null, null, null, contentPadding, pagerState, null, null, pageKey, z);
         Alignment2 centerHorizontally = DrawOptions.centerHorizontally;
         // The indicator is centered horizontally, gets 8.0f of padding and reads the same
         // pagerState, so it follows the pager's current page.
         MapComposable.pageIndicator(PaddingModifiers.padding(new AlignModifier(centerHorizontally), 0.0f, 8.0f, 0.0f, 0.0f, 13), pagerState, 0L, composer, 0, 4);
         // end(true) closes the column node opened by startReusableNode.
         composer.end(true);
      } else {
         // Skipping keeps the nodes and remembered values from the last composition in place.
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The update block captures the caller's original i rather than the computed i2, along
         // with both arguments.
         scopeUpdate.updateBlock = new ScopeUpdater(i, 18, modifier, feedbackList);
      }
   }

   /**
    * Draws one result row on a rounded surface-colored background: a 50.0f image, then a weighted
    * column with the title and, only when items is non-empty, a flow row built from resultsSection
    * and onQuickFilterClick.
    */
   public static final void ResultsSection(GoodToAnalog resultsSection, Function1 onQuickFilterClick, Composer composer, int i) {
      resultsSection.getClass();
      onQuickFilterClick.getClass();
      composer.startRestartGroup(1240346632);
      // Unlike the other functions, both parameters are checked with changedInstance every time,
      // whatever bits the caller already set in i.
      int i2 = i | (composer.changedInstance(resultsSection) ? 4 : 2) | (composer.changedInstance(onQuickFilterClick) ? 32 : 16);
      if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
         DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
         // The outer modifier adds 16.0f of symmetric padding, further padding, and full width;
         // roundedBackground then applies the theme surface color.
         Modifier2 modifierD = SizeModifierFactory.fillMaxWidth(PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(defaultSpec2, 16.0f, 0.0f, 2), 0.0f, 6.0f, 0.0f, 8.0f, 5), 1.0f);
         ColorsLocal colorsLocal = AppColorSchemes.localColors;
         Modifier2 modifierChildren = ThemedPaddingModifiers.roundedBackground(10.0f, modifierD, ((ColorScheme2) composer.consume(colorsLocal)).surface, 8.0f);
         RowPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(PaddingModifiers.arrangementStart, DrawOptions.centerVertically, composer, 0);
         int iHashCode = Long.hashCode(composer.compositeKeyHashCode);
         ApplierRef applierRef = composer.currentCompositionLocalScope();
         Modifier2 materializedModifier = ColorUtils2.materializeModifier(composer, modifierChildren);
         UiNodes.nodeCompanion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         // The node factory and the four setters are kept in locals because the nested column
         // below reuses them for its own node.
         NodeFactory nodeFactory = ComposeNodeInit.nodeFactory;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
         ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
         NodeSetter setCompositionLocalMap = DrawOptions.setCompositionLocalMap;
         ComposerSetters.set(composer, applierRef, setCompositionLocalMap);
         Integer hashCodeValue = iHashCode;
         NodeSetter setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
         ComposerSetters.set(composer, hashCodeValue, setCompositeKeyHash);
         ComposerSetters.updateNodeHash(composer);
         NodeSetter setModifier = DrawOptions.setModifier;
         ComposerSetters.set(composer, materializedModifier, setModifier);
         // The image is clipped to a 6.0f rounded shape and has a placeholder background behind
         // resultsSection.imageUrl.
         RemoteImages.image(JustifyModifiers.background(JustifyModifiers.clip(SizeModifierFactory.size(defaultSpec2, 50.0f), CornerShapes.rounded(6.0f)), Color2.placeholder, RoundedShapes.rectangle), resultsSection.imageUrl, null, false, 0, null, composer, 0, 60);
         // Weight 1.0f with fill true lets the text column take the row width that remains after
         // the image and the 10.0f padding.
         Modifier2 modifierD2 = ThemedPaddingModifiers.weight(1.0f, PaddingModifiers.padding(defaultSpec2, 10.0f, 0.0f, 0.0f, 0.0f, 14), true);
         LayoutResult columnPolicy = MeasurePolicies.columnMeasurePolicy(PaddingModifiers.arrangementTop, DrawOptions.alignStart, composer, 0);
         int iHashCode2 = Long.hashCode(composer.compositeKeyHashCode);
         ApplierRef applierRef2 = composer.currentCompositionLocalScope();
         Modifier2 materializedModifier2 = ColorUtils2.materializeModifier(composer, modifierD2);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
         ComposerSetters.set(composer, applierRef2, setCompositionLocalMap);
         // HashSetters.setCompositeKeyHash is used here where the row uses set followed by
         // updateNodeHash.
         HashSetters.setCompositeKeyHash(iHashCode2, composer, setCompositeKeyHash, composer);
         ComposerSetters.set(composer, materializedModifier2, setModifier);
         TextComposables.text(resultsSection.title, null, ((ColorScheme2) composer.consume(colorsLocal)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.localTypography)).titleSmall, composer, 0, 0, 131066);
         // Both branches open groups with different keys, so the composer keeps the chip and
         // no-chip layouts apart when items switches between empty and non-empty.
         if (!((Collection) resultsSection.items).isEmpty()) {
            ThemedPaddingModifiers.startGroupWithSpacer(6.0f, -2093126097, composer, composer, defaultSpec2);
            ChipGroup.flowRow(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f), new ChipShape(2.0f, true, new Checks(5)), null, null, 0, 0, EffectHelpers.rememberComposableLambda(32650722, new di(resultsSection, onQuickFilterClick, 1), composer), composer, 1572918, 60);
            composer.end(false);
         } else {
            composer.startReplaceableGroup(-2092064192);
            composer.end(false);
         }
         // The two end(true) calls close the inner column node first and the outer row node
         // second.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateBlock = new ComposableRenderer(i, 15, resultsSection, onQuickFilterClick);
      }
   }

   /**
    * Shows a banner image clipped to rounded corners whose height follows the banner's aspect
    * ratio, and it runs a remembered function built from posterBase when clicked. A close button
    * is added at the top end only when the close info is present and closable.
    */
   public static final void ContentBanner(Modifier2 modifier, PosterBase posterBase, Composer composer, int i) {
      composer.startRestartGroup(2121020287);
      // Only posterBase gets a changed check here; the modifier's bits come only from the caller's
      // i.
      int i2 = (composer.changedInstance(posterBase) ? 32 : 16) | i;
      if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
         composer.startReplaceableGroup(-1808966544);
         // The window container size is packed into a long, and shifting right by 32 takes the
         // upper half, used as the width in pixels, which the density turns into dp.
         float screenWidth = ((Measurable2) composer.consume(CompositionDefaults.localDensity)).toDp((int) (((WindowInfoState) (WindowInfoSource) composer.consume(CompositionDefaults.localWindowInfo)).containerSize() >> 32));
         composer.end(false);
         int bannerWidth = posterBase.getBanner().width;
         // Worked example: a 392 dp screen and a 1200 by 600 banner give (392 - 32) * 0.5 = 180
         // dp, while a banner width of 0 falls back to a ratio of 1, giving 360 dp.
         int bannerHeight = posterBase.getBanner().height;
         // Banner height keeps the image aspect ratio across the padded screen width
         float height = (screenWidth - 32.0f) * (bannerWidth != 0 ? (float) bannerHeight / bannerWidth : 1.0f);
         // The box aligns its children top-start; the image and the close button each set their
         // own alignment inside it.
         BoxPolicy boxPolicy = BoxComposables.boxMeasurePolicy(DrawOptions.topStart, false);
         int iHashCode = Long.hashCode(composer.compositeKeyHashCode);
         ApplierRef applierRef = composer.currentCompositionLocalScope();
         Modifier2 materializedModifier = ColorUtils2.materializeModifier(composer, modifier);
         UiNodes.nodeCompanion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerSetters.set(composer, boxPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, applierRef, DrawOptions.setCompositionLocalMap);
         ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setCompositeKeyHash);
         ComposerSetters.updateNodeHash(composer);
         ComposerSetters.set(composer, materializedModifier, DrawOptions.setModifier);
         HorizontalKey horizontalKey = DrawOptions.center;
         TextStyles textStyles = TextStyles.INSTANCE;
         DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
         Modifier2 modifierP = JustifyModifiers.clip(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(textStyles.align(defaultSpec2, horizontalKey), 1.0f), height), CornerShapes.rounded(8.0f));
         boolean zChangedInstance = composer.changedInstance(posterBase);
         Object objRememberedValue = composer.rememberedValue();
         Theme theme = ComposerConstants.empty;
         // The click handler is replaced only when a different posterBase instance arrives, or on
         // first composition.
         if (zChangedInstance || objRememberedValue == theme) {
            am onClickReference = new am(0, posterBase, PosterBase.class, "onClick", "onClick()V", 0, 2);
            composer.updateRememberedValue(onClickReference);
            objRememberedValue = onClickReference;
         }
         Modifier2 clickableModifier = EffectHelpers.clickable(modifierP, false, null, (Function0) objRememberedValue, 11);
         ImageBinder imageBinder = new ImageBinder((Context) composer.consume(AndroidLocals.localContext));
         // The image request is built again on every executed composition, with crossfade turned
         // off, and the image is shown with crop scaling.
         imageBinder.data = (String) posterBase.getBanner().imageUrl;
         imageBinder.crossfade(false);
         ChipGroup.asyncImage(imageBinder.build(), "Content Banner", clickableModifier, null, ImageScales.crop, null, composer, 1572912, 4024);
         Credentials closeInfo = posterBase.getCloseInfo();
         // The close info is read a second time to key a movable group, so a different close id
         // gives the button a new group identity and new remembered values.
         if (closeInfo != null && closeInfo.closable) {
            composer.startReplaceableGroup(1495966132);
            Credentials closeInfo2 = posterBase.getCloseInfo();
            composer.startMovableGroup(-2029952586, closeInfo2 != null ? closeInfo2.id : null);
            Object objRememberedValue2 = composer.rememberedValue();
            // Created once per group and rebuilt when a different posterBase instance arrives,
            // even with the same close id.
            if (zChangedInstance || objRememberedValue2 == theme) {
               objRememberedValue2 = new ns0(posterBase, 0);
               composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            Modifier2 modifierX2 = PaddingModifiers.padding(textStyles.align(defaultSpec2, DrawOptions.topEnd), 0.0f, 2.0f, 2.0f, 0.0f, 9);
            Object objRememberedValue3 = composer.rememberedValue();
            // The click wrapper uses the same change flag as the function it wraps, so both are
            // replaced together.
            if (zChangedInstance || objRememberedValue3 == theme) {
               objRememberedValue3 = new ClickLambda(16, function0);
               composer.updateRememberedValue(objRememberedValue3);
            }
            ColorUtils2.closeButton(48, composer, modifierX2, (Function0) objRememberedValue3);
            composer.end(false);
            composer.end(false);
         } else {
            // The empty group keeps the slot layout matched to the closable branch when no close
            // button is shown.
            composer.startReplaceableGroup(1496343805);
            composer.end(false);
         }
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateBlock = new feb(i, 18, modifier, posterBase);
      }
   }

   /**
    * Renders a centered column of texts loaded by resource id, an image, the email from the
    * collected state and a button whose handler is remembered from onBackButtonClick.
    */
   public static final void SuccessScreen(ViewStateSource uiState, Function1 onBackButtonClick, Composer composer, int i) {
      onBackButtonClick.getClass();
      composer.startRestartGroup(-647268313);
      // uiState is always compared with changed, while onBackButtonClick is checked only when the
      // caller left the bits under mask 48 empty.
      int i1 = i | (composer.changed(uiState) ? 4 : 2);
      int i2 = (i & 48) == 0 ? i1 | (composer.changedInstance(onBackButtonClick) ? 32 : 16) : i1;
      if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
         // collectAsState receives i2 & 14, which holds only the uiState bits, and the value it
         // returns is read further down for the email.
         ObservedState resolverState = StateComposables.collectAsState(uiState, composer, i2 & 14);
         DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
         Modifier2 modifierV = PaddingModifiers.paddingSymmetric(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f), 16.0f, 0.0f, 2);
         Alignment2 alignment2 = DrawOptions.centerHorizontally;
         LayoutResult layoutResultA = MeasurePolicies.columnMeasurePolicy(PaddingModifiers.arrangementTop, alignment2, composer, 48);
         int iHashCode = Long.hashCode(composer.compositeKeyHashCode);
         ApplierRef applierRef = composer.currentCompositionLocalScope();
         Modifier2 materializedModifier = ColorUtils2.materializeModifier(composer, modifierV);
         UiNodes.nodeCompanion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.nodeFactory);
         } else {
            composer.useNode();
         }
         ComposerSetters.set(composer, layoutResultA, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, applierRef, DrawOptions.setCompositionLocalMap);
         ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setCompositeKeyHash);
         ComposerSetters.updateNodeHash(composer);
         ComposerSetters.set(composer, materializedModifier, DrawOptions.setModifier);
         TextComposables.text(ResultsSection2.spacerThenString(22.0f, 2131886408, composer, composer, defaultSpec2), SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f), Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).titleLarge, composer, 48, 0, 131064);
         StateComposables.spacer(composer, SizeModifierFactory.size(defaultSpec2, 12.0f));
         ImageComposables.image(PainterResources.painterResource(2131231226, 0, composer), "Success email image", SizeModifierFactory.sizeWidthHeight(defaultSpec2, 163.0f, 120.0f), null, null, 0.0f, null, composer, 440, 120);
         TextComposables.text(ResultsSection2.spacerThenString(16.0f, 2131887415, composer, composer, defaultSpec2), null, Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
         StateComposables.spacer(composer, SizeModifierFactory.size(defaultSpec2, 4.0f));
         // The collected value is cast to SuccessState, so uiState must produce that type or this
         // line throws ClassCastException.
         TextComposables.text(((SuccessState) resolverState.getValue()).email, null, Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).bodyLarge, composer, 0, 0, 131066);
         String strJ = ResultsSection2.spacerThenString(4.0f, 2131886168, composer, composer, defaultSpec2);
         Modifier2 modifierD = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f);
         long j = Theme.colors(composer).textSecondary;
         StyleTextDecoration styleTextDecoration = Theme.typography(composer).bodyMedium;
         TextComposables.text(strJ, modifierD, j, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, styleTextDecoration, composer, 48, 0, 130040);
         String strJ2 = ResultsSection2.spacerThenString(12.0f, 2131886290, composer, composer, defaultSpec2);
         Modifier2 modifierD2 = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f);
         long j2 = Theme.colors(composer).textSecondary;
         StyleTextDecoration styleTextDecoration2 = Theme.typography(composer).bodySmall;
         TextComposables.text(strJ2, modifierD2, j2, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, styleTextDecoration2, composer, 48, 0, 130040);
         Modifier2 modifierE = ThemedPaddingModifiers.spacerThenFillWidth(defaultSpec2, 22.0f, composer, defaultSpec2, 1.0f);
         // Only the exact value 32 under mask 112 counts as changed, so caller bits of 16 keep the
         // remembered handler.
         int callbackChanged = (i2 & 112) == 32 ? 1 : 0;
         Object objRememberedValue = composer.rememberedValue();
         if (callbackChanged != 0 || objRememberedValue == ComposerConstants.empty) {
            objRememberedValue = new yo8(16, onBackButtonClick);
            composer.updateRememberedValue(objRememberedValue);
         }
         JustifyModifiers.button((Function0) objRememberedValue, modifierE, false, null, null, null, ComposeUiHelpers.buttonContent, composer, 805306416, 508);
         ThemedPaddingModifiers.spacerThenEnd(defaultSpec2, 32.0f, composer, true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateBlock = new r6(uiState, onBackButtonClick, i, 23);
      }
   }
}
