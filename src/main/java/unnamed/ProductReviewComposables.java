/*
 * Builds the composable pieces of a product review list and converts raw review data into a
 * FormField model. ProductReviewItem lays out one review card: an outer box holds a clickable
 * column with a title row, then either an active progress block or a price with an optional
 * inactive progress block, then a chip row that gains ReviewActionButton when the content lists
 * fewer entries than its total count. ReviewSummaryCard and LoadingPlaceholder draw fixed-size
 * bordered shapes, stars and spacers. Each composable opens a restart group and compares its
 * arguments through the composer to choose between running its body and calling skipCurrentGroup.
 * On exit it stores a block holding its arguments in the scope returned by endRestartGroup.
 * toReviewModel, mixHash and traceCaller are independent static helpers that share no state with
 * the composables.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProductReviewComposables {

  /**
   * Draws a clickable row on a rounded backgroundSecondary surface, holding a string-resource
   * label and an icon, and fires onClick on tap.
   */
  public static final void ReviewActionButton(
      int changed, Composer composer, Modifier2 modifier, Function0 onClick) {
    composer.startRestartGroup(-1044418302);
    // Bit 32 records that onClick changed since the last composition and bit 16 that it did not;
    // modifier is never compared against the composer here.
    int dirty = changed | (composer.changed(onClick) ? 32 : 16);
    // The second argument is false only when bits 1, 2 and 16 read exactly 18. For example,
    // changed = 2 with an unchanged onClick gives dirty = 18 and the else branch calls
    // skipCurrentGroup, while a changed onClick sets 32 instead of 16 and the body runs.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      // The same color-scheme local is consumed three times: for the background, the text color
      // and the icon tint.
      LocalKey colorsLocal = AppColorSchemes.indicatorStyle;
      // The caller's modifier is wrapped first in the rounded background, then made clickable with
      // onClick, then given paddings of 14, 4, 6 and 4.
      Modifier2 modifierPaddings =
          BuiltinSerializers.paddingLTRB(
              BackgroundModifiers.clickable(
                  SizeModifiers.background(
                      modifier,
                      ((ColorScheme) composer.consume(colorsLocal)).backgroundSecondary,
                      RoundedCornerShape.of(100.0f)),
                  false,
                  null,
                  onClick,
                  15),
              14.0f,
              4.0f,
              6.0f,
              4.0f);

      VerticalAlignment verticalAlignmentVerticalCenter = DrawOptions.verticalCenter;
      RowLayout rowLayoutRememberStyle =
          StyleProvider.rememberStyle(
              BuiltinSerializers.horizontalAlignment, verticalAlignmentVerticalCenter, composer, 48);
      // The key hash, local scope and materialized modifier are captured before the node is
      // entered; a new node is created only while the composer is inserting, and the setters then
      // store the measure policy, local scope, key hash and modifier under their DrawOptions keys.
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionContext currentCompositionLocalScope =
          composer.currentCompositionLocalScope();
      Modifier2 modifier2Materialize =
          ColorUtils2.materialize(composer, modifierPaddings);
      Colors.Constructor.getClass();
      composer.useNode();
      if (composer.inserting) {
        composer.createNode(LayoutNodes.factory);
      } else {
        composer.skipToGroupEnd();
      }
      ComposerSetters.set(composer, rowLayoutRememberStyle, DrawOptions.measurePolicyKey);
      ComposerSetters.set(composer, currentCompositionLocalScope, DrawOptions.densityKey);
      ComposerSetters.set(composer, Integer.valueOf(hashCode), DrawOptions.hashKey);
      ComposerSetters.initialize(composer);
      ComposerSetters.set(composer, modifier2Materialize, DrawOptions.modifierKey);

      TextComponents.Text(
          StringResources.stringResource(2131886154, composer),
          null,
          ((ColorScheme) composer.consume(colorsLocal)).textOnAccent,
          null,
          0L,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          ((AppTypography) composer.consume(TypographyDefaults.local))
              .labelStyle,
          composer,
          0,
          0,
          0x1FFFA);
      // The icon's padding gives only its first value, 4, which spaces it from the label.
      Modifier2 modifierPadding =
          BuiltinSerializers.padding(EmptyModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);
      CopyButton.Content(
          PainterResources.painterResource(2131231136, 0, composer),
          null,
          modifierPadding,
          ((ColorScheme) composer.consume(colorsLocal)).iconAccent,
          composer,
          440,
          0);
      // Closes the row's node group, so both the text and the icon are emitted inside it.
      composer.endGroup(true);
    } else {
      composer.skipCurrentGroup();
    }

    // endRestartGroup may return null, in which case no block is stored; otherwise the block keeps
    // the same modifier, onClick and the original changed value, not dirty.
    ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
    if (scopeUpdateEndRestartGroup != null) {
      scopeUpdateEndRestartGroup.block =
          new ActionButtonUpdate(modifier, onClick, changed, 6);
    }
  }

  /**
   * Draws one bordered 103 by 64 box; ReviewSummaryCard emits eight of these in a row.
   */
  public static final void LoadingPlaceholder(int changed, Composer composer) {
    composer.startRestartGroup(223475996);
    if (composer.shouldExecute(changed & 1, changed != 0)) {
      Utils.drawBorder(6.0f, SizeModifierFactory.size(EmptyModifier.INSTANCE, 103.0f, 64.0f), true, composer, 0);
    } else {
      composer.skipCurrentGroup();
    }
    ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
    if (scopeUpdateEndRestartGroup != null) {
      // The stored block keeps the original changed value for a later re-invocation.
      scopeUpdateEndRestartGroup.block =
          new ComposableLambdaSwitch(changed, 11);
    }
  }

  /**
   * Draws a vertically scrolling, full-width column: an 84-high bar, a 210 by 28 block, five
   * stars, a row of eight LoadingPlaceholder boxes, a 210 by 24 block and three padded spacers;
   * fillFraction feeds only the column's outer padding.
   */
  public static final void ReviewSummaryCard(float fillFraction, Composer composer, int changed) {

    // The four keys are read once because both the column node and the row node are configured
    // with them.
    ComposeKey modifierKey = DrawOptions.modifierKey;
    ComposeKey hashKey = DrawOptions.hashKey;
    ComposeKey densityKey = DrawOptions.densityKey;
    ComposeKey measurePolicyKey = DrawOptions.measurePolicyKey;
    composer.startRestartGroup(-1330658076);
    int dirty;
    // Bits 2 and 4 (mask 6) carry the caller's verdict on fillFraction, and only when both are
    // clear does the composer compare the float, setting 4 if it changed and 2 if not.
    if ((changed & 6) == 0) {
      dirty = (composer.changedFloat(fillFraction) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // False only when bits 1 and 2 read exactly 2. For example, changed = 0 with an unchanged
    // fillFraction gives dirty = 2 and the group is skipped, while a changed value gives dirty = 4
    // and the column is drawn.
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      // fillFraction is passed as the second of the four padding values, around a full-width
      // vertical scroll whose state is remembered across recompositions.
      Modifier2 modifierPadding =
          BuiltinSerializers.padding(
              ScrollModifiers.verticalScroll(
                  SizeModifierFactory.fillMaxWidth, ScrollModifiers.rememberScrollState(composer), true),
              0.0f, fillFraction, 0.0f, 0.0f, 13);
      ColumnLayout columnLayout = RowColumnFactory.column(
          BuiltinSerializers.verticalArrangement, DrawOptions.alignmentKey, composer, 0);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionContext currentCompositionLocalScope =
          composer.currentCompositionLocalScope();
      Modifier2 modifier2Materialize =
          ColorUtils2.materialize(composer, modifierPadding);
      Colors.Constructor.getClass();
      composer.useNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = LayoutNodes.factory;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.skipToGroupEnd();
      }
      ComposerSetters.set(composer, columnLayout, measurePolicyKey);
      ComposerSetters.set(composer, currentCompositionLocalScope, densityKey);
      HashSetters.applyHash(hashCode, composer, hashKey, composer);
      ComposerSetters.set(composer, modifier2Materialize, modifierKey);
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Utils.drawBorder(
          4.0f,
          BuiltinSerializers.paddingSymmetricDefault(
              SizeModifierFactory.height(SizeModifierFactory.fillWidth(emptyModifier, 1.0f), 84.0f),
              16.0f, 0.0f, 2),
          true, composer, 0);
      Modifier2 modifierTitle = SizeModifierFactory.size(
              BuiltinSerializers.paddingSymmetricDefault(
                  BuiltinSerializers.padding(emptyModifier, 0.0f, 22.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2),
              210.0f, 28.0f);
      Utils.drawBorder(6.0f, modifierTitle, true, composer, 0);
      // The fixed five-star loop runs inside its own replaceable group, which is closed before the
      // row that follows.
      composer.startReplaceableGroup(-1986599339);
      for (int i2 = 0; i2 < 5; i2++) {
        StarIcon.Render(0, composer);
      }
      composer.endGroup(false);
      Modifier2 modifierPadding2 = BuiltinSerializers.padding(
          SizeModifierFactory.fillWidth(emptyModifier, 1.0f), 16.0f, 20.0f, 0.0f, 0.0f, 12);
      RowLayout rowLayout = StyleProvider.rememberStyle(
              new ChipShape(4.0f, true, new Checks(5)),
              DrawOptions.layoutKey, composer, 6);
      int hashCode1 = Long.hashCode(composer.compositeKeyHash);
      CompositionContext currentCompositionLocalScope2 =
          composer.currentCompositionLocalScope();
      Modifier2 modifier2Materialize2 =
          ColorUtils2.materialize(composer, modifierPadding2);
      Colors.Constructor.getClass();
      composer.useNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.skipToGroupEnd();
      }
      ComposerSetters.set(composer, rowLayout, measurePolicyKey);
      ComposerSetters.set(composer, currentCompositionLocalScope2, densityKey);
      HashSetters.applyHash(hashCode1, composer, hashKey, composer);
      ComposerSetters.set(composer, modifier2Materialize2, modifierKey);
      // The eight placeholders share one replaceable group; endGroup(false) closes it and the
      // following endGroup(true) closes the row node, so the next block is drawn back in the
      // column.
      composer.startReplaceableGroup(917907902);
      for (int i2 = 0; i2 < 8; i2++) {
        LoadingPlaceholder(0, composer);
      }
      composer.endGroup(false);
      composer.endGroup(true);
      Modifier2 modifierPadding3 = BuiltinSerializers.padding(emptyModifier, 16.0f, 22.0f, 0.0f, 0.0f, 12);
      Utils.drawBorder(
          6.0f, SizeModifierFactory.size(modifierPadding3, 210.0f, 24.0f), true, composer, 0);
      PainterResources.Spacer(BuiltinSerializers.padding(emptyModifier, 16.0f, 10.0f, 0.0f, 0.0f, 12), composer, 0);
      PainterResources.Spacer(BuiltinSerializers.padding(emptyModifier, 16.0f, 10.0f, 0.0f, 0.0f, 12), composer, 0);
      PainterResources.Spacer(BuiltinSerializers.padding(emptyModifier, 16.0f, 10.0f, 0.0f, 0.0f, 12), composer, 0);
      // Closes the column node opened at the start of the body.
      composer.endGroup(true);
    } else {
      composer.skipCurrentGroup();
    }

    ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
    if (scopeUpdateEndRestartGroup != null) {
      // SummaryUpdate receives the original changed bits and fillFraction, not dirty.
      scopeUpdateEndRestartGroup.block = new SummaryUpdate(changed, 1, fillFraction);
    }
  }

  /**
   * Renders one review card from item.content and item.progress. The inner card's click and the
   * optional show-all button each call a remembered Callback0 built from callback and item, with
   * tags 0 and 1.
   */
  public static final void ProductReviewItem(
      Modifier2 modifier, ReviewItem item, Function1 callback, Composer composer, int changed) {
    // Reading item.content dereferences item, so a null item throws before any group is opened.
    ContentInfo content = item.content;
    // getClass on null throws NullPointerException, so a null modifier or callback fails before
    // startRestartGroup.
    modifier.getClass();
    callback.getClass();
    composer.startRestartGroup(-2102233269);
    // Bits 32/16 report whether item changed and bits 256/128 whether callback changed; modifier
    // is not compared.
    int dirty = changed | (composer.changed(item) ? 32 : 16) | (composer.changed(callback) ? 256 : 128);

    // The second argument is false only when the bits in 0x93 equal 146, meaning bit 2 is set, bit
    // 1 is clear, and both item and callback are unchanged.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      boolean isLast = item.isLast;
      FlexSetProgressModel progress = item.progress;
      // only an active progress replaces the price block
      FlexSetProgressModel progressIndicator = progress != null && progress.active ? progress : null;
      // Only the last item gets 14 on the third and fourth corner values and a 16 bottom padding;
      // every other item has a zero-radius shape and no bottom padding.
      CornerRadius shape = isLast
          ? RoundedCornerShape.ofCorners(0.0f, 0.0f, 14.0f, 14.0f, 3)
          : RoundedCornerShape.of(0.0f);
      float bottomPadding = isLast ? 16.0f : 0.0f;
      Modifier2 modifierFillMaxWidth = BuiltinSerializers.paddingSymmetricDefault(
          BuiltinSerializers.padding(
              SizeModifiers.background(modifier, Theme.colorScheme(composer).backgroundPrimary, shape),
              0.0f, 16.0f, 0.0f, bottomPadding, 5),
          16.0f, 0.0f, 2);

      MeasurePolicy measurePolicy = RowLayouts.rememberBoxPolicy(DrawOptions.boxAlignment, false);
      int hashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalScope();
      Modifier2 modifier2Materialize = ColorUtils2.materialize(composer, modifierFillMaxWidth);
      Colors.Constructor.getClass();
      composer.useNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = LayoutNodes.factory;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.skipToGroupEnd();
      }

      ComposeKey measurePolicyKey = DrawOptions.measurePolicyKey;
      ComposerSetters.set(composer, measurePolicy, measurePolicyKey);
      ComposeKey densityKey = DrawOptions.densityKey;
      ComposerSetters.set(composer, currentCompositionLocalScope, densityKey);
      Integer hashCode6 = Integer.valueOf(hashCode);
      ComposeKey hashKey = DrawOptions.hashKey;
      ComposerSetters.set(composer, hashCode6, hashKey);
      ComposerSetters.initialize(composer);
      ComposeKey modifierKey = DrawOptions.modifierKey;
      ComposerSetters.set(composer, modifier2Materialize, modifierKey);
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier2 modifier2Background2 = SizeModifiers.background(
          SizeModifierFactory.fillWidth(emptyModifier, 1.0f),
          Theme.colorScheme(composer).backgroundSecondary,
          RoundedCornerShape.of(10.0f));
      // Keeps the callback bits 128, 256 and 512; i3 == 256 holds only when callback was reported
      // changed and the other two bits are clear.
      int i3 = dirty & 0x380;

      // The handler is rebuilt when callback or item changed, or when the slot still holds the
      // empty sentinel on first composition; otherwise the same remembered object is passed to
      // clickable again.
      boolean changed2 = i3 == 256 | composer.changed(item);
      Object nextSlot = composer.rememberedValue();
      Theme emptySlot = ComposerConstants.empty;
      if (changed2 || nextSlot == emptySlot) {
        nextSlot = new Callback0(callback, item, 0);
        composer.updateRememberedValue(nextSlot);
      }
      // The inner card is the full-width rounded backgroundSecondary surface, clickable as a
      // whole, with a symmetric padding of 16 and 12.
      Modifier2 modifier22 = BuiltinSerializers.paddingSymmetric(
          BackgroundModifiers.clickable(modifier2Background2, false, null, (Function0) nextSlot, 15), 16.0f, 12.0f);
      ColumnLayout columnLayout = RowColumnFactory.column(
          BuiltinSerializers.verticalArrangement, DrawOptions.alignmentKey, composer, 0);
      int hashCode2 = Long.hashCode(composer.compositeKeyHash);
      CompositionContext currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
      Modifier2 modifier2Materialize2 = ColorUtils2.materialize(composer, modifier22);
      composer.useNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.skipToGroupEnd();
      }

      ComposerSetters.set(composer, columnLayout, measurePolicyKey);
      ComposerSetters.set(composer, currentCompositionLocalScope2, densityKey);
      HashSetters.applyHash(hashCode2, composer, hashKey, composer);
      ComposerSetters.set(composer, modifier2Materialize2, modifierKey);
      VerticalAlignment verticalAlignmentVerticalCenter2 = DrawOptions.verticalCenter;
      HorizontalArrangement horizontalArrangement = BuiltinSerializers.horizontalAlignment;
      // The title row centers its children vertically; the title takes a weighted slot and the
      // optional time label follows it.
      RowLayout rowLayout = StyleProvider.rememberStyle(
          horizontalArrangement, verticalAlignmentVerticalCenter2, composer, 48);
      int hashCode4 = Long.hashCode(composer.compositeKeyHash);
      CompositionContext currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
      Modifier2 modifier2Materialize3 = ColorUtils2.materialize(composer, emptyModifier);
      composer.useNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.skipToGroupEnd();
      }

      ComposerSetters.set(composer, rowLayout, measurePolicyKey);
      ComposerSetters.set(composer, currentCompositionLocalScope3, densityKey);
      HashSetters.applyHash(hashCode4, composer, hashKey, composer);
      ComposerSetters.set(composer, modifier2Materialize3, modifierKey);
      // With the constant weight 1.0 this check never fails, and the clamp below leaves the weight
      // at 1.0.
      if (!(1.0F > 0.0)) {
        ArgumentChecks.fail("invalid weight; must be greater than zero");
      }
      ColorStroke titleWeight = new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
      TextComponents.Text(
          content.title, titleWeight, Theme.colorScheme(composer).textPrimary, null, 0L, 0L, null, 0L, 0,
          false, 0, 0, null, Theme.typography(composer).titleStyle, composer, 0, 0, 0x1FFF8);
      String str;
      // Each branch opens and closes its own replaceable group with a distinct key, even when
      // empty, so both paths record the same group structure.
      if (progressIndicator == null) {
        composer.startReplaceableGroup(252927282);
        composer.endGroup(false);
        str = null;
      } else {
        composer.startReplaceableGroup(252927283);
        str = DisplayUtils.formatTimeSpan(progressIndicator.deadline, composer);
        composer.endGroup(false);
      }

      // The time label appears only when an active progress produced a deadline string.
      if (str != null) {
        composer.startReplaceableGroup(253079369);
        TimeLabel.Content(BuiltinSerializers.padding(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), str, composer, 6);
        composer.endGroup(false);
      } else {
        composer.startReplaceableGroup(253277335);
        composer.endGroup(false);
      }

      // Closes the title row; what follows is placed in the column below it.
      composer.endGroup(true);
      // Traces: an active progress shows the time label and this indicator with bodyStyle and no
      // price; an inactive progress shows the price, if formatted, plus an indicator with
      // labelStyle and bodyStyle; a null progress shows only the price.
      if (progressIndicator != null) {
        composer.startReplaceableGroup(681737627);
        ReviewComposables.showProgressIndicator(
            BuiltinSerializers.padding(SizeModifierFactory.fillWidth(emptyModifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13),
            progressIndicator, Theme.typography(composer).bodyStyle, null, null, composer, 6, 24);
        composer.endGroup(false);
      } else {
        composer.startReplaceableGroup(682083432);
        // A null formatted amount means no price text is drawn; the empty group below keeps the
        // branch structure.
        String curr = DisplayUtils.formatAmountSpan(content.amount, content.currency, composer);
        if (curr != null) {
          composer.startReplaceableGroup(682347304);
          TextComponents.Text(
              curr, BuiltinSerializers.padding(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13),
              Theme.colorScheme(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
              Theme.typography(composer).bodyStyle, composer, 48, 0, 0x1FFF8);
          composer.endGroup(false);
        } else {
          composer.startReplaceableGroup(682629435);
          composer.endGroup(false);
        }

        // Reaching this branch with a non-null progress means the progress exists but is inactive.
        if (progress == null) {
          composer.startReplaceableGroup(682670168);
          composer.endGroup(false);
        } else {
          composer.startReplaceableGroup(682670169);
          ReviewComposables.showProgressIndicator(
              BuiltinSerializers.padding(SizeModifierFactory.fillWidth(emptyModifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13),
              progress, null, Theme.typography(composer).labelStyle, Theme.typography(composer).bodyStyle,
              composer, 6, 4);
          composer.endGroup(false);
        }

        composer.endGroup(false);
      }

      // The chip row sits on a full-width backgroundPrimary surface whose rounding uses 10 and 8
      // and whose top is padded by 12.
      Modifier2 modifier2Background = BuilderExtensionsKt.roundedBackground(
          10.0f,
          BuiltinSerializers.padding(SizeModifierFactory.fillWidth(emptyModifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13),
          Theme.colorScheme(composer).backgroundPrimary,
          8.0f);

      RowLayout rowLayout2 = StyleProvider.rememberStyle(
          horizontalArrangement, verticalAlignmentVerticalCenter2, composer, 48);
      int hashCode7 = Long.hashCode(composer.compositeKeyHash);
      CompositionContext currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
      Modifier2 modifier2Materialize4 = ColorUtils2.materialize(composer, modifier2Background);
      composer.useNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.skipToGroupEnd();
      }

      ComposerSetters.set(composer, rowLayout2, measurePolicyKey);
      ComposerSetters.set(composer, currentCompositionLocalScope4, densityKey);
      HashSetters.applyHash(hashCode7, composer, hashKey, composer);
      ComposerSetters.set(composer, modifier2Materialize4, modifierKey);
      if (!(1.0F > 0.0)) {
        ArgumentChecks.fail("invalid weight; must be greater than zero");
      }
      ContentInfo slot1;
      // The chip's content lambda captures content through slot1, and the show-all check below
      // reads the same object.
      ChipGroup.Chip(
          new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
          new ChipShape(6.0f, true, new Checks(5)),
          null,
          null,
          0,
          1,
          BackgroundModifiers.composableLambda(905006919, new ComposeLambda(14, slot1 = content), composer),
          composer,
          1769520,
          28);

      // more entries exist than are shown, so offer the "show all" action
      if (slot1.totalCount > slot1.items.size()) {
        composer.startReplaceableGroup(733061930);
        Modifier2 modifier2X4 = BuiltinSerializers.padding(emptyModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);
        // Same rebuild rule as the card's click handler, but the remembered Callback0 carries tag
        // 1.
        boolean z3 = i3 == 256;
        boolean changed3 = composer.changed(item) | z3;
        Object nextSlot2 = composer.rememberedValue();
        if (changed3 || nextSlot2 == emptySlot) {
          nextSlot2 = new Callback0(callback, item, 1);
          composer.updateRememberedValue(nextSlot2);
        }
        // ReviewActionButton gets the constant changed value 6 and the remembered handler, so the
        // inner comparison of onClick decides whether it reruns.
        ReviewActionButton(6, composer, modifier2X4, (Function0) nextSlot2);
        composer.endGroup(false);
      } else {
        composer.startReplaceableGroup(733267584);
        composer.endGroup(false);
      }

      // Runs after the show-all branch, so it is reached both with and without the button.
      Utils.setThreeFlags(composer, true, true, true);
    } else {
      composer.skipCurrentGroup();
    }

    ScopeUpdate scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
    if (scopeUpdateEndRestartGroup2 != null) {
      // The stored block keeps modifier, item, callback and the original changed bits.
      scopeUpdateEndRestartGroup2.block = new ScopeBlock(modifier, item, callback, changed, 16);
    }
  }


  /**
   * The StackTraceElement takes its file name and line number from the top frame of a fresh
   * exception, which is traceCaller's own frame, under a class name prefixed with "_COROUTINE.".
   */
  public static void traceCaller() {
    // builds the artificial coroutine stack frame; the result is discarded
    Throwable exception = new Exception();
    String simpleName = DrugLabelMapper.class.getSimpleName();
    StackTraceElement element = exception.getStackTrace()[0];
    new StackTraceElement(
        "_COROUTINE.".concat(simpleName),
        "_",
        element.getFileName(),
        element.getLineNumber());
  }

  /**
   * Converts a RawReview into a FormField: a missing string becomes "", a missing id becomes 0, a
   * missing flag becomes false, and the representative review exists only when raw.extra does.
   */
  public static final FormField toReviewModel(RawReview raw) {
    // A null raw throws NullPointerException here, before any field is read.
    raw.getClass();

    String author = raw.author;
    if (author == null) {
      author = "";
    }
    Integer reviewIdValue = raw.reviewId;
    int reviewId = reviewIdValue != null ? reviewIdValue.intValue() : 0;
    String rawText = raw.text;
    // The text is normalized only when present; a null raw text, or a null result from
    // normalizeWhitespace, ends up as "".
    String text = rawText != null ? AppHelpers.normalizeWhitespace(rawText) : null;
    if (text == null) {
      text = "";
    }
    // Unboxing is guarded so that a null Boolean yields false instead of throwing.
    boolean hasMedia = raw.hasMedia != null ? raw.hasMedia :false;
    Author rawAuthor = raw.authorInfo;
    String authorName = null;
    if (rawAuthor != null) {
      String name = rawAuthor.name;
      if (name != null) {
        // The author name comes from authorInfo, separate from raw.author, and is normalized like
        // the text.
        authorName = AppHelpers.normalizeWhitespace(name);
      }
    }
    if (authorName == null) {
      authorName = "";
    }
    boolean isVerified =  raw.verified != null ? raw.verified :false;
    boolean isVerifiedAuthor =  raw.verifiedAuthor != null ?  raw.verifiedAuthor :false;
    RepresentativeReview reviewRepresentative = null;
    ReviewExtra extra = raw.extra;
    if (extra != null) {
      // The date is passed through unchanged and may be null.
      String date = extra.date;
      String text2 = extra.text;

      if (text2 != null) {
        text2 = AppHelpers.normalizeWhitespace(text2);
      }

      if (text2 == null) {
        text2 = "";
      }
      // The caption, unlike the text, is not whitespace-normalized and only defaults to "".
      String textRep = extra.caption != null ? extra.caption : "";
      boolean hasMediaRep =  extra.hasMedia != null ?  extra.hasMedia :false;
      reviewRepresentative = new RepresentativeReview(date, text2, textRep, hasMediaRep);
    }
    // displayDate, details and reference are passed to FormField as they are, including null.
    String displayDate = raw.displayDate;
    FormField model =
        new FormField(
            author, reviewId, text, hasMedia, authorName, isVerified,isVerifiedAuthor, reviewRepresentative, displayDate, raw.details, raw.reference);

    return model;
  }

  // MurmurHash3 mixing step for a single 32-bit block
  public static int mixHash(int value) {
    // Both multiplications wrap on int overflow and the rotation moves the top 15 bits to the
    // bottom, so every input maps to some int; for example, 0 stays 0.
    return Integer.rotateLeft(value * -862048943, 15) * 461845907;
  }

}
