/*
 * Builds the screen pieces of a declarative UI: a confirm/cancel action block, several styled text
 * variants, an item card, an empty state, an input field wrapper and an image box with an optional
 * dark overlay, plus a helper that turns collected menu components into a filtered list. Every
 * composable runs the same cycle: open a restart group, fold parameter change checks into a dirty
 * bit mask, then either emit layout nodes or skip to the group end, and finally hand the restart
 * scope a lambda that can rerun it with the same arguments. Nested layouts are emitted by starting
 * a reusable node, creating or reusing it, and setting measure policy, composition locals, key
 * hash and modifier in that order before closing it with end(true). The item card composes most of
 * the smaller pieces, and the image box calls the overlay composable. Click callbacks are cached
 * with rememberedValue and rebuilt only when an input they capture changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * All members are static; the class holds no state, so composables here share data only through
 * their parameters and the composer.
 */
public abstract class UiComponentsKt {
   /**
    * Emits a full-width column holding a title and a row with a cancel button and a confirm link,
    * each filling half the row width.
    */
   public static final void showConfirmActions(Function0 onConfirm, Function0 onCancel, Composer composer, int changed) {
      composer.startRestartGroup(355489815);
      // Each parameter owns a 3-bit slot in dirty: onConfirm adds 4 when the composer reports a
      // new instance and 2 otherwise, onCancel adds 32 or 16; the caller's changed bits are kept
      // as well.
      int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16);
      int unchanged = 0;
      // 0x13 keeps bit 0 and the low bit of both callback slots; with changed = 0 and both
      // callbacks unchanged, dirty = 0 | 2 | 16 = 18, so the second argument is false; any new
      // callback (4 or 32) makes it true.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier columnModifier = PaddingKt.paddingAll$default(SizeModifiers.fillWidth(companion, 1.0F), 32.0F, 0.0F, 2);
         HorizontalAlignment centerHorizontally = ComposeKeysKt.centerHorizontally;
         MeasurePolicy columnPolicy = MeasurePolicies.column(PaddingKt.top, centerHorizontally, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, columnModifier);
         // Node start, create-or-reuse, the four setters and end(true) must stay paired in this
         // order; inserting is true on first composition, when no node exists yet to reuse.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = ComposeNodeInit.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The setters are read once into locals and reused for the inner row node.
         NodeSetter setMeasurePolicy = ComposeKeysKt.setMeasurePolicy;
         ComposerOps.set(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ComposeKeysKt.setCompositionLocalMap;
         ComposerOps.set(composer, localMap, setLocalMap);
         NodeSetter setKeyHash = ComposeKeysKt.setCompositeKeyHash;
         ComposerOps.set(composer, keyHash, setKeyHash);
         ComposerOps.afterKeyHash(composer);
         NodeSetter setModifier = ComposeKeysKt.setModifier;
         ComposerOps.set(composer, materialized, setModifier);
         // The helper receives a 24-unit size and a string resource id and returns the title text
         // shown below.
         String title = ComposeHelpers.spacerThenString(24.0F, 2131886174, composer, composer, companion);
         Modifier titleModifier = SizeModifiers.fillWidth(companion, 1.0F);
         // Color and style come from composition locals, so a theme change higher up recomposes
         // this text without any parameter changing.
         long titleColor = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).titleColor;
         TextStyle titleStyle = ((TextColors) composer.consume(LocalTextStyles.fontFamily)).titleStyle;
         Text.show(title, titleModifier, titleColor, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
         Modifier rowModifier = LayoutHelpers.spacerThenFillWidth(companion, 22.0F, composer, companion, 1.0F);
         // The row centers its children horizontally and aligns them to the top.
         ColumnState rowPolicy = ColumnHelper.rowMeasurePolicy(PaddingKt.center, ComposeKeysKt.top, composer, 6);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef rowLocalMap = composer.currentCompositionLocalMap();
         Modifier rowMaterialized = ComposeModifiers.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, rowPolicy, setMeasurePolicy);
         ComposerOps.set(composer, rowLocalMap, setLocalMap);
         ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
         ComposerOps.set(composer, rowMaterialized, setModifier);
         String cancelText = Composables.stringResource(2131887485, composer);
         Modifier cancelPadding = PaddingKt.paddingEach$default(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11);
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // The weight is clamped to Float.MAX_VALUE; with 1.0 it stays 1.0, and because both
         // buttons carry equal weight they split the row equally.
         Modifier cancelModifier = cancelPadding.then(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
         // The onCancel slot equals 32 only when the composer reported a new onCancel instance on
         // this pass.
         int cancelChanged = (dirty & 0x70) == 32 ? 1 : 0;
         // Remembered slots are read in a fixed order each pass, so the cancel and confirm lookups
         // must not be reordered or made conditional.
         Object cancelClick = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // EMPTY marks a slot never written, so on first composition the click wrapper is always
         // built; afterwards it is rebuilt only when onCancel changed.
         if (cancelChanged != 0 || cancelClick == empty) {
            cancelClick = new ClickLambda(28, onCancel);
            composer.updateRememberedValue(cancelClick);
         }

         TextFactory.TextButton(cancelText, cancelModifier, false, false, 0.0F, 0L, (Function0) cancelClick, composer, 0, 60);
         String confirmText = Composables.stringResource(2131886429, composer);
         Modifier confirmPadding = PaddingKt.paddingEach$default(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         Modifier confirmModifier = confirmPadding.then(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
         // Same caching rule for the confirm callback, using the onConfirm slot (mask 0xe, value 4
         // when changed).
         int confirmChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
         Object confirmClick = composer.rememberedValue();
         if (confirmChanged != 0 || confirmClick == empty) {
            confirmClick = new ClickLambda(29, onConfirm);
            composer.updateRememberedValue(confirmClick);
         }

         TextFactory.TextLink(confirmText, confirmModifier, false, false, 0.0F, 0L, (Function0) confirmClick, composer, 0, 60);
         ComposeHelpers.endWithSpacer(composer, true, companion, 32.0F, composer);
         // Closes the column node; nodes close in the reverse order they were opened.
         composer.end(true);
      } else {
         // Nothing relevant changed, so the previously emitted content is kept as is.
         composer.skipToGroupEnd();
      }

      // A non-null scope means the runtime can rerun this function alone; the lambda captures the
      // original changed value, not dirty, so the rerun recomputes its own mask.
      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ModifierUpdateLambda(onConfirm, onCancel, changed, 3);
      }

   }

   /**
    * Shows body-styled text with padding applied on top of the caller's modifier.
    */
   public static final void showBodyText(Modifier modifier, String text, Composer composer, int changed) {
      composer.startRestartGroup(314716244);
      // Only the text is checked here; the modifier's slot (bits 1 to 3) comes solely from the
      // caller's changed value.
      int dirty = changed | (composer.changed(text) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // Symmetric padding of 12 and 6 units is added to whatever the caller's modifier already
         // carries.
         Modifier padded = PaddingKt.paddingSymmetric(modifier, 12.0F, 6.0F);
         TextStyle style = ((TextColors) composer.consume(LocalTextStyles.fontFamily)).bodyStyle;
         // dirty >> 3 & 0xe moves the text slot into the first slot expected by Text.show; a
         // changed text contributes 32, which becomes 4.
         Text.show(text, padded, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).bodyColor, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, style, composer, dirty >> 3 & 0xe, 0, 130040);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextUpdateLambda(modifier, text, changed, 5);
      }

   }

   /**
    * Draws a small rounded, tinted box containing one line of label-styled text.
    */
   public static final void showChip(String text, Composer composer, int changed) {
      composer.startRestartGroup(1964155891);
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      // With a single parameter the mask is just bits 0 and 1; value 2 means the text was reported
      // unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         CornerRadius shape = DpFactory.roundedCorners(4.0F);
         Modifier clipped = BackgroundModifiers.clip(ModifierCompanion.INSTANCE, shape);
         LocalKey colorsKey = LocalThemeKey.indicatorStyle;
         // Clip first, then background, then padding, so the chip color fills the rounded shape
         // and the text sits 4 units inside it.
         Modifier chipModifier = PaddingKt.paddingAll(BackgroundModifiers.background(clipped, ((Theme) composer.consume(colorsKey)).chipColor, RoundedShapes.RECTANGLE), 4.0F);
         BoxMeasurePolicy boxPolicy = Box.measurePolicy(ComposeKeysKt.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, chipModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, boxPolicy, ComposeKeysKt.setMeasurePolicy);
         ComposerOps.set(composer, localMap, ComposeKeysKt.setCompositionLocalMap);
         ComposerOps.set(composer, keyHash, ComposeKeysKt.setCompositeKeyHash);
         ComposerOps.afterKeyHash(composer);
         ComposerOps.set(composer, materialized, ComposeKeysKt.setModifier);
         // The text slot is already the first slot in both masks, so dirty & 0xe is forwarded
         // without shifting.
         Text.show(text, null, ((Theme) composer.consume(colorsKey)).bodyColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(LocalTextStyles.fontFamily)).labelStyle, composer, dirty & 0xe, 0, 131066);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChipUpdateLambda(text, changed, 9);
      }

   }

   /**
    * Emits the item card: a tinted rounded column whose clickable header row holds the image box
    * and an info column, followed by the description when it is not blank.
    */
   public static final void showItemCard(Modifier modifier, CardData card, Function1 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-168863765);
      // card gets slot 32/16 and onClick slot 256/128; the modifier's slot is left to the caller's
      // changed bits.
      int dirty = changed | (composer.changed(card) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      // 0x93 keeps bit 0 and the low bit of the three slots; skipping needs 146 = 2 + 16 + 128,
      // and bit 1 can only come from the caller's changed value.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // Created before any branch so its remembered slot sits at the same position on every
         // pass, and the chip row keeps its scroll offset across recompositions.
         BorderState scrollState = UiComposablesKt.rememberScroll(composer);
         Modifier clipped = BackgroundModifiers.clip(modifier, DpFactory.roundedCorners(10.0F));
         // The card body uses the primary color at half alpha, while the header drawn later uses
         // it fully opaque.
         long cardBackground = ColorValue.withAlpha(EmptyMarker.colorScheme(composer).primary, 0.5F);
         RoundedShape rectangle = RoundedShapes.RECTANGLE;
         Modifier cardModifier = BackgroundModifiers.background(clipped, cardBackground, rectangle);
         VerticalArrangement columnTop = PaddingKt.top;
         HorizontalAlignment start = ComposeKeysKt.start;
         MeasurePolicy cardPolicy = MeasurePolicies.column(columnTop, start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, cardModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = ComposeNodeInit.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeKeysKt.setMeasurePolicy;
         ComposerOps.set(composer, cardPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ComposeKeysKt.setCompositionLocalMap;
         ComposerOps.set(composer, localMap, setLocalMap);
         NodeSetter setKeyHash = ComposeKeysKt.setCompositeKeyHash;
         ComposerOps.set(composer, keyHash, setKeyHash);
         ComposerOps.afterKeyHash(composer);
         NodeSetter setModifier = ComposeKeysKt.setModifier;
         ComposerOps.set(composer, materialized, setModifier);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier headerBackground = BackgroundModifiers.background(BackgroundModifiers.clip(SizeModifiers.fillWidth(companion, 1.0F), DpFactory.roundedCorners(10.0F)), EmptyMarker.colorScheme(composer).primary, rectangle);
         int onClickDirty = dirty & 0x380;
         // Rebuilt when either the card (slot value 32) or onClick (slot value 256) changed,
         // because the handler captures both.
         int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (onClickDirty == 256 ? 1 : 0);
         Object clickAction = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (clickChanged != 0 || clickAction == empty) {
            clickAction = new ClickHandler(8, onClick, card);
            composer.updateRememberedValue(clickAction);
         }

         // Clickable is applied before padding, so the padded area is part of the click target.
         Modifier rowModifier = PaddingKt.padding(LazyModifiers.clickable(headerBackground, false, null, (Function0) clickAction, 15), 8.0F, 4.0F, 4.0F, 8.0F);
         HorizontalArrangement rowStart = PaddingKt.start;
         VerticalAlignment rowTop = ComposeKeysKt.top;
         ColumnState rowPolicy = ColumnHelper.rowMeasurePolicy(rowStart, rowTop, composer, 0);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef rowLocalMap = composer.currentCompositionLocalMap();
         Modifier rowMaterialized = ComposeModifiers.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, rowPolicy, setMeasurePolicy);
         ComposerOps.set(composer, rowLocalMap, setLocalMap);
         ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
         ComposerOps.set(composer, rowMaterialized, setModifier);
         Modifier imageModifier = PaddingKt.paddingEach$default(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
         // Card fields are read into locals because the chip and description checks below use them
         // after several nested nodes.
         String imageUrl = card.imageUrl;
         String description = card.description;
         int count = card.count;
         String label = card.label;
         String tag = card.tag;
         // showSectionHeader takes changed first and the modifier third, unlike the other
         // composables here.
         showSectionHeader(6, composer, imageModifier, imageUrl, card.available);
         Modifier infoModifier = SizeModifiers.fillWidth(companion, 1.0F);
         MeasurePolicy infoPolicy = MeasurePolicies.column(columnTop, start, composer, 0);
         int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef infoLocalMap = composer.currentCompositionLocalMap();
         Modifier infoMaterialized = ComposeModifiers.materialize(composer, infoModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, infoPolicy, setMeasurePolicy);
         ComposerOps.set(composer, infoLocalMap, setLocalMap);
         ComposeHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
         ComposerOps.set(composer, infoMaterialized, setModifier);
         Modifier titleRowModifier = SizeModifiers.fillWidth(PaddingKt.paddingEach$default(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F);
         ColumnState titleRowPolicy = ColumnHelper.rowMeasurePolicy(rowStart, rowTop, composer, 0);
         int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef titleRowLocalMap = composer.currentCompositionLocalMap();
         Modifier titleRowMaterialized = ComposeModifiers.materialize(composer, titleRowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, titleRowPolicy, setMeasurePolicy);
         ComposerOps.set(composer, titleRowLocalMap, setLocalMap);
         ComposeHelpers.setKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
         ComposerOps.set(composer, titleRowMaterialized, setModifier);
         // Weight 1 lets the title take the width left after the optional action button; blank
         // titles fall back to fallbackTitle.
         showTextOrFallback(LayoutHelpers.weight(1.0F, PaddingKt.paddingEach$default(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), true), card.title, card.fallbackTitle, composer, 0);
         SpacerComposables.spacer(composer, SizeModifiers.height(companion, 6.0F));
         // Both branches open and close a replace group with distinct keys, so switching between
         // having and not having an action replaces that subtree cleanly.
         PromoCodeTextUpdater action = card.action;
         if (action == null) {
            composer.startReplaceGroup(-1895619767);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1895619766);
            // An action that fails isValid renders nothing but still gets its own empty group.
            if (CredentialConverter.isValid(action)) {
               composer.startReplaceGroup(1427881737);
               // The non-short-circuit | makes changedInstance run every pass, keeping the
               // composer's change-tracking slots in step even when onClick already changed.
               boolean actionChanged = onClickDirty == 256 | composer.changedInstance(action);
               Object actionClick = composer.rememberedValue();
               if (actionChanged || actionClick == empty) {
                  actionClick = new DispatchThunk(onClick, action, 0);
                  composer.updateRememberedValue(actionClick);
               }

               ComposeModifiers.actionButton(6, composer, companion, (Function0) actionClick);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1428159466);
               composer.end(false);
            }

            composer.end(false);
         }

         composer.end(true);
         // The subtitle caption sits inside the info column, under the title row.
         showCaption(SizeModifiers.fillWidth(PaddingKt.paddingEach$default(companion, 8.0F, 2.0F, 4.0F, 0.0F, 8), 1.0F), card.subtitle, composer, 6);
         // The chip area appears only if at least one chip would show: a non-empty tag or label,
         // or a positive count.
         if (tag.length() > 0 || label.length() > 0 || count > 0) {
            composer.startReplaceGroup(1789929693);
            // The start gradient runs from opaque primary through 60% and 30% alpha to
            // transparent, fading chips out at the leading edge.
            ColorValue[] startFadeColors = new ColorValue[4];
            long primary = EmptyMarker.colorScheme(composer).primary;
            startFadeColors[0] = new ColorValue(primary);
            long primary60 = ColorValue.withAlpha(EmptyMarker.colorScheme(composer).primary, 0.6F);
            startFadeColors[1] = new ColorValue(primary60);
            long primary30 = ColorValue.withAlpha(EmptyMarker.colorScheme(composer).primary, 0.3F);
            startFadeColors[2] = new ColorValue(primary30);
            long transparent = ColorValue.TRANSPARENT;
            startFadeColors[3] = new ColorValue(transparent);
            ColorStroke startFade = Brushes.horizontalGradient(ListIndexes.listOf(startFadeColors));
            ColorValue endFade0 = new ColorValue(transparent);
            long primary20 = ColorValue.withAlpha(EmptyMarker.colorScheme(composer).primary, 0.2F);
            ColorValue endFade1 = new ColorValue(primary20);
            long primary50 = ColorValue.withAlpha(EmptyMarker.colorScheme(composer).primary, 0.5F);
            ColorValue endFade2 = new ColorValue(primary50);
            long primary80 = ColorValue.withAlpha(EmptyMarker.colorScheme(composer).primary, 0.8F);
            ColorValue endFade3 = new ColorValue(primary80);
            long primaryEnd = EmptyMarker.colorScheme(composer).primary;
            // The end gradient mirrors it, from transparent through 20%, 50% and 80% alpha up to
            // opaque primary.
            ColorStroke endFade = Brushes.horizontalGradient(ListIndexes.listOf(new ColorValue[]{endFade0, endFade1, endFade2, endFade3, new ColorValue(primaryEnd)}));
            Modifier chipsBoxModifier = SizeModifiers.fillWidth(companion, 1.0F);
            BoxMeasurePolicy chipsBoxPolicy = Box.measurePolicy(ComposeKeysKt.topStart, false);
            int chipsBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef chipsBoxLocalMap = composer.currentCompositionLocalMap();
            Modifier chipsBoxMaterialized = ComposeModifiers.materialize(composer, chipsBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerOps.set(composer, chipsBoxPolicy, setMeasurePolicy);
            ComposerOps.set(composer, chipsBoxLocalMap, setLocalMap);
            ComposeHelpers.setKeyHash(chipsBoxKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, chipsBoxMaterialized, setModifier);
            // The row scrolls horizontally with scrollState; its 12-unit end padding keeps the
            // last chip clear of the wider end gradient.
            Modifier chipsRowModifier = PaddingKt.paddingEach$default(UiComposablesKt.scroll(SizeModifiers.fillWidth(PaddingKt.paddingEach$default(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F), scrollState, false), 0.0F, 0.0F, 12.0F, 0.0F, 11);
            // Chips are spaced 4 units apart.
            ColumnState chipsRowPolicy = ColumnHelper.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new Checks(5)), rowTop, composer, 6);
            int chipsRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef chipsRowLocalMap = composer.currentCompositionLocalMap();
            Modifier chipsRowMaterialized = ComposeModifiers.materialize(composer, chipsRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerOps.set(composer, chipsRowPolicy, setMeasurePolicy);
            ComposerOps.set(composer, chipsRowLocalMap, setLocalMap);
            ComposeHelpers.setKeyHash(chipsRowKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, chipsRowMaterialized, setModifier);
            SpacerComposables.spacer(composer, SizeModifiers.width(companion, 4.0F));
            // Chips are shown in a fixed order: count, tag, label; each branch keeps its own group
            // key so a chip appearing or vanishing does not shift the others' state.
            if (count > 0) {
               composer.startReplaceGroup(-1836574569);
               // The count is formatted into a string resource; a count of 0 or less shows no
               // chip.
               showChip(Composables.stringResourceFormatted(2131886703, new Object[]{count}, composer), composer, 0);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1836256478);
               composer.end(false);
            }

            if (tag.length() > 0) {
               composer.startReplaceGroup(-1836191068);
               showChip(tag, composer, 0);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1836100734);
               composer.end(false);
            }

            if (label.length() > 0) {
               composer.startReplaceGroup(-1836030209);
               showChip(label, composer, 0);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1835935070);
               composer.end(false);
            }

            // The 4- and 2-unit spacers at either end pad the first and last chip inside the
            // scroll area.
            SpacerComposables.spacer(composer, SizeModifiers.width(companion, 2.0F));
            composer.end(true);
            // Gradient edges over the scrolling chip row
            Modifier startFadeSize = SizeModifiers.size(companion, 10.0F, 28.0F);
            // The 10 by 28 start fade is aligned to the bottom start of the box and stretched to
            // its full height.
            BoxAlignment bottomStart = ComposeKeysKt.bottomStart;
            TextStyles boxScope = TextStyles.INSTANCE;
            Box.box(BackgroundModifiers.brushBackground(SizeModifiers.fillHeight(boxScope.align(startFadeSize, bottomStart), 1.0F), startFade), composer, 0);
            // The end fade is 20 by 28, aligned to the bottom end.
            Modifier endFadeModifier = SizeModifiers.fillHeight(boxScope.align(SizeModifiers.size(companion, 20.0F, 28.0F), ComposeKeysKt.bottomEnd), 1.0F);
            // The layer block captures scrollState and is rebuilt only when the composer reports a
            // different scrollState.
            boolean scrollChanged = composer.changed(scrollState);
            Object fadeBlock = composer.rememberedValue();
            if (scrollChanged || fadeBlock == empty) {
               fadeBlock = new DispatchFunction(21, scrollState);
               composer.updateRememberedValue(fadeBlock);
            }

            Box.box(BackgroundModifiers.brushBackground(ComposeModifiers.drawLayer(endFadeModifier, (Function1) fadeBlock), endFade), composer, 0);
            // Closes the chips box node, then its replace group.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1793014503);
            composer.end(false);
         }

         // These close the info column and then the header row, so the description below spans the
         // card's full width.
         composer.end(true);
         composer.end(true);
         // Whitespace-only descriptions are treated as absent.
         if (!StringsKt.isBlank(description)) {
            composer.startReplaceGroup(-902669149);
            showBodyText(SizeModifiers.fillWidth(companion, 1.0F), description, composer, 6);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-902517311);
            composer.end(false);
         }

         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemCardLambda(modifier, card, onClick, changed, 21);
      }

   }

   /**
    * Centers an image and a headline text vertically and horizontally within the caller's
    * modifier.
    */
   public static final void showEmptyState(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1672174030);
      // The modifier is the only parameter, so its slot decides whether this can skip.
      int dirty = changed | (composer.changed(modifier) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         HorizontalAlignment centerHorizontally = ComposeKeysKt.centerHorizontally;
         MeasurePolicy columnPolicy = MeasurePolicies.column(PaddingKt.center, centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, columnPolicy, ComposeKeysKt.setMeasurePolicy);
         ComposerOps.set(composer, localMap, ComposeKeysKt.setCompositionLocalMap);
         ComposerOps.set(composer, keyHash, ComposeKeysKt.setCompositeKeyHash);
         ComposerOps.afterKeyHash(composer);
         ComposerOps.set(composer, materialized, ComposeKeysKt.setModifier);
         Icons.image(ImagePainter.painterResource(2131231315, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
         // The headline uses the overlay text color and headline style from the composition
         // locals.
         Text.show(LayoutHelpers.spacerThenString(22.0F, 2131887473, composer, composer, ModifierCompanion.INSTANCE), null, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).overlayTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(LocalTextStyles.fontFamily)).headlineStyle, composer, 0, 0, 131066);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ModifierIntLambda(modifier, changed, 27);
      }

   }

   /**
    * Collects the field state and forwards its text and checked flag, a cached toggle action and a
    * content lambda to the input field composable in InputFieldKt.
    */
   public static final void showInputField(TextFieldState state, Function1 onChange, Composer composer, int changed) {
      composer.startRestartGroup(-600890357);
      int dirty = (composer.changed(state) ? 4 : 2) | changed;
      // The onChange check runs only if the caller left its slot at zero; a caller that already
      // knows the slot skips the instance comparison.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onChange) ? 32 : 16;
      }

      int unchanged = 0;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // Reading uiState.getValue() during composition makes this function recompose whenever
         // the collected state emits a new value.
         MutableStateHolder uiState = SpacerComposables.collectState(state, composer, dirty & 0xe);
         String text = ((CheckState) uiState.getValue()).text;
         boolean checked = ((CheckState) uiState.getValue()).checked;
         // The toggle wraps onChange and is rebuilt only when onChange's slot reads 32.
         int callbackChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
         Object toggleAction = composer.rememberedValue();
         if (callbackChanged != 0 || toggleAction == ComposerConstants.EMPTY) {
            toggleAction = new StateSetter(3, onChange);
            composer.updateRememberedValue(toggleAction);
         }

         Function0 toggle = (Function0) toggleAction;
         // The content lambda is keyed by a fixed id and captures onChange and uiState, so it
         // reads the current state when it runs.
         ComposableLambda content = LazyModifiers.composableLambda(-1660213822, new ComposableSwitchLambda(onChange, uiState, 4), composer);
         InputFieldKt.showInputField(text, null, checked, toggle, InputDefaults.DEFAULT, false, null, content, composer, 12607488, 98);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ViewModelLambda(state, onChange, changed, 20);
      }

   }

   /**
    * Draws an 80 by 65 image box and, when available is false, lays the dark overlay with its
    * message over the image.
    */
   public static final void showSectionHeader(int changed, Composer composer, Modifier modifier, String imageUrl, boolean available) {
      composer.startRestartGroup(-1686157274);
      // imageUrl takes slot 32/16 and available 256/128; the modifier slot comes only from
      // changed.
      int dirty = (composer.changed(imageUrl) ? 32 : 16) | changed | (composer.changed(available) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier sized = SizeModifiers.size(modifier, 80.0F, 65.0F);
         BoxMeasurePolicy boxPolicy = Box.measurePolicy(ComposeKeysKt.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, sized);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, boxPolicy, ComposeKeysKt.setMeasurePolicy);
         ComposerOps.set(composer, localMap, ComposeKeysKt.setCompositionLocalMap);
         ComposerOps.set(composer, keyHash, ComposeKeysKt.setCompositeKeyHash);
         ComposerOps.afterKeyHash(composer);
         ComposerOps.set(composer, materialized, ComposeKeysKt.setModifier);
         // The image is clipped to 6-unit corners over a black background; dirty & 0x70 forwards
         // the imageUrl slot unchanged because imageUrl is also the second argument of asyncImage.
         AsyncImages.asyncImage(BackgroundModifiers.background(BackgroundModifiers.clip(SizeModifiers.FILL_MAX_SIZE, DpFactory.roundedCorners(6.0F)), ColorValue.BLACK, RoundedShapes.RECTANGLE), imageUrl, null, false, 0, null, composer, dirty & 0x70, 60);
         // The overlay is emitted after the image, so inside the box it draws on top.
         if (!available) {
            composer.startReplaceGroup(-1052114676);
            showDivider(0, composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1052074314);
            composer.end(false);
         }

         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionHeaderLambda(modifier, imageUrl, available, changed, 0);
      }

   }

   /**
    * Shows single-styled caption text using the caption color and style from the composition
    * locals.
    */
   public static final void showCaption(Modifier modifier, String text, Composer composer, int changed) {
      composer.startRestartGroup(-776131873);
      int dirty = changed | (composer.changed(text) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         TextStyle style = ((TextColors) composer.consume(LocalTextStyles.fontFamily)).captionStyle;
         // dirty >> 3 & 0xe shifts the text slot into Text.show's first slot; for a changed text,
         // 32 becomes 4.
         Text.show(text, modifier, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).captionColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, style, composer, dirty >> 3 & 0xe | 0x30, 24960, 110584);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextUpdateLambda(modifier, text, changed, 6);
      }

   }

   /**
    * Covers its parent with a half-transparent black layer and centers a full-width banner of
    * overlay-styled text on it.
    */
   public static final void showDivider(int changed, Composer composer) {
      composer.startRestartGroup(-1652979444);
      // There are no parameters to compare, so only the caller's changed value decides whether to
      // skip.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         Modifier clipped = BackgroundModifiers.clip(SizeModifiers.FILL_MAX_SIZE, DpFactory.roundedCorners(6.0F));
         long black = ColorValue.BLACK;
         // The box is 50% black and the banner behind the text 70% black, so the text stays
         // readable over any image.
         long dimmed = ColorValue.withAlpha(black, 0.5F);
         RoundedShape rectangle = RoundedShapes.RECTANGLE;
         Modifier overlay = BackgroundModifiers.background(clipped, dimmed, rectangle);
         BoxMeasurePolicy boxPolicy = Box.measurePolicy(ComposeKeysKt.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ApplierRef localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composer, overlay);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, boxPolicy, ComposeKeysKt.setMeasurePolicy);
         ComposerOps.set(composer, localMap, ComposeKeysKt.setCompositionLocalMap);
         ComposerOps.set(composer, keyHash, ComposeKeysKt.setCompositeKeyHash);
         ComposerOps.afterKeyHash(composer);
         ComposerOps.set(composer, materialized, ComposeKeysKt.setModifier);
         String message = Composables.stringResource(2131887281, composer);
         Modifier bannerBackground = BackgroundModifiers.background(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F), ColorValue.withAlpha(black, 0.7F), rectangle);
         BoxAlignment center = ComposeKeysKt.center;
         Modifier banner = TextStyles.INSTANCE.align(bannerBackground, center);
         TextStyle style = ((TextColors) composer.consume(LocalTextStyles.fontFamily)).overlayStyle;
         Text.show(message, banner, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).overlayTextColor, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130040);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DividerLambda(changed, 12);
      }

   }

   /**
    * Shows text on one styled line, falling back to fallback when text is blank.
    */
   public static final void showTextOrFallback(Modifier modifier, String text, String fallback, Composer composer, int changed) {
      String shown = text;
      String fallbackText = fallback;
      composer.startRestartGroup(-2008844274);
      int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(fallback) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // A blank text is swapped for the fallback: "  " with fallback "Untitled" shows
         // "Untitled", while "Hi" shows "Hi".
         if (StringsKt.isBlank(text)) {
            shown = null;
         }

         String display = shown == null ? fallbackText : shown;
         TextStyle style = ((TextColors) composer.consume(LocalTextStyles.fontFamily)).labelStyle;
         // dirty << 3 & 0x70 moves the modifier slot into Text.show's second slot; a changed
         // modifier's 4 becomes 32.
         Text.show(display, modifier, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).primaryTextColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, style, composer, dirty << 3 & 0x70, 24960, 110584);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeBlock scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the original text, not the substituted one, so a rerun
         // applies the blank check again.
         scope.block = new ItemCardLambda(modifier, text, fallback, changed);
      }

   }

   // Collects components and filters from the node, then drops leading and repeated separators,
   // components rejected by a filter and a trailing separator.
   public static final FilteredList buildFilteredList(ScopeAware node) {
      // The collector gathers both the components to list and the filters that may reject them.
      FilterCollector collector = new FilterCollector();
      // A bound reference to the collector's addFilter method, passed so the traversal can
      // register filters directly.
      AddFilterReference addFilter = new AddFilterReference(1, collector, FilterCollector.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 20);
      Predicate collect = new Predicate(5, collector);
      Predicate visitor = new Predicate(collect, addFilter);
      // Traversal fills collector.components and collector.filters before any filtering begins.
      Dispatch.traverse(node, TraversalKeys.KEY, visitor);
      ListStorage result = new ListStorage();
      ListStorage components = collector.components;
      Object[] content = components.content;
      int size = components.size;
      Object none = null;
      int index = 0;
      int leading = 1;
      MenuComponent previous = null;
      Sentinel separator;
      // Walks the components in order; previous holds only the last component actually added, so
      // rejected components never change it.
      while (true) {
         separator = Sentinel.SEPARATOR;
         if (index >= size) {
            break;
         }

         MenuComponent component = (MenuComponent) content[index];
         handled: {
            // While nothing has been accepted yet, separators are skipped.
            if (leading == 0 || component != separator) {
               rejected: {
                  // A separator right after an added separator is dropped; for X, SEP, Y
                  // (rejected), SEP, Z the result is X, SEP, Z.
                  if (component != separator || previous != separator) {
                     // Separators bypass the filters; every other component must pass every
                     // filter, and with no filters all are kept.
                     if (component != separator) {
                        ListStorage filters = collector.filters;
                        Object[] filterContent = filters.content;
                        int filterCount = filters.size;
                        for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                           // One false from any filter rejects the component and ends the filter
                           // loop early.
                           if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(component)) {
                              break rejected;
                           }
                        }
                     }

                     result.add(component);
                     leading = 0;
                     previous = component;
                     break handled;
                  }
               }

               // Rejected components and dropped repeated separators also clear leading.
               leading = 0;
            }
         }

         index++;
      }

      // Repeats are never added, so at most one trailing separator can remain and a single removal
      // is enough; an empty result compares null and removes nothing.
      if ((MenuComponent) (!result.isEmpty() ? result.content[result.size - 1] : none) == separator) {
         result.removeAt(result.size - 1);
      }

      // The view is created once and cached on the result, so later calls to result.view return
      // the same wrapper.
      ListView view = result.view;
      if (view == null) {
         view = new ListView(result);
         result.view = view;
      }

      return new FilteredList(view);
   }
}
