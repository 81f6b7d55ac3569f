/*
 * Compose UI functions for a product screen and its controls, written straight against the
 * composer API, plus two small non-UI helpers. Each composable opens a restart group with a fixed
 * key and builds a dirty bitmask from the caller's changed flags and its own checks. It then
 * either emits its layout nodes or skips to the group end. Every node follows one order: start a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, emit
 * children, end the node. Click callbacks live in remembered slots and are rebuilt only when their
 * inputs change.
 */
package unnamed;

import android.content.Context;
import android.media.ImageWriter;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProductComposablesKt {
    /**
     * Builds a scrolling column with a header row, then a row of three specification entries split
     * by two vertical dividers, then ten placeholder items split by nine horizontal dividers.
     */
    public static final void ProductScreen(int changed, Composer composer) {
        composer.startRestartGroup(2694714);
        // Has no parameters to compare, so any nonzero changed value counts as a reason to run;
        // with changed == 0 the composer may skip straight to the group end.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The column fills the screen, scrolls vertically with a remembered scroll state and
            // gets padding of 16.
            Modifier columnModifier = BuiltinSerializers.paddingDefault(
                    ScrollModifiers.verticalScroll(SizeModifierFactory.fillMaxSize, ScrollModifiers.rememberScrollState(composer), true),
                    16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.arrangementTop, DrawOptions.startAlignment, composer, 0);
            // Long.hashCode folds the composer's 64-bit id into an int by XORing its high and low
            // halves.
            int columnKeyHash = Long.hashCode(composer.uniqueId);
            LocalValueMap columnLocals = composer.compositionContext();
            Modifier columnMaterialized = ComposableCache.materializeModifier(composer, columnModifier);
            Colors.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNodeFactory nodeFactory = NodeConstructors.nodeConstructor;
            // On first composition a new node is made from the factory; on recomposition the node
            // already at this position is reused, so the node must exist before any property below
            // is set.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = DrawOptions.setMeasurePolicy;
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = DrawOptions.setLocalMap;
            Updater.set(composer, columnLocals, setLocalMap);
            Integer columnKey = columnKeyHash;
            NodeUpdater setKeyHash = DrawOptions.setKeyHash;
            Updater.set(composer, columnKey, setKeyHash);
            Updater.finishUpdates(composer);
            NodeUpdater setModifier = DrawOptions.setModifier;
            Updater.set(composer, columnMaterialized, setModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;

            // Header row: title and a placeholder block
            Modifier headerModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSides(empty, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
            // The same start arrangement and top alignment serve both the header and the
            // specification rows.
            HorizontalArrangement startArrangement = BuiltinSerializers.arrangementStart;
            VerticalAlignment topAlignment = DrawOptions.topAlignment;
            RowMeasurePolicy headerPolicy = StyleProvider.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.uniqueId);
            LocalValueMap headerLocals = composer.compositionContext();
            Modifier headerMaterialized = ComposableCache.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, headerPolicy, setMeasurePolicy);
            Updater.set(composer, headerLocals, setLocalMap);
            ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, headerMaterialized, setModifier);
            // The title gets weight 1 and takes the width left over, which pushes the 180 by 21
            // placeholder box to the end of the row.
            TextViews.text(StringResources.stringResource(2131887321, composer),
                    BuilderExtensionsKt.weight(1.0F, BuiltinSerializers.paddingSides(empty, 0.0F, 0.0F, 6.0F, 0.0F, 11), true),
                    ((AppColors) composer.consume(AppColorSchemes.local)).primaryText,
                    null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.local)).secondaryStyle,
                    composer, 0, 0, 131064);
            Utils.placeholderBox(6.0F, SizeModifierFactory.sizeWithHeight(empty, 180.0F, 21.0F), true, composer, 0);
            // Closes the header row node.
            composer.endNode(true);

            // Specification row with dividers between the items
            Modifier specsModifier = SizeModifiers.intrinsicHeight(
                    SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSides(empty, 0.0F, 9.0F, 0.0F, 0.0F, 13), 1.0F),
                    IntrinsicSizeMode.Min);
            RowMeasurePolicy specsPolicy = StyleProvider.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
            int specsKeyHash = Long.hashCode(composer.uniqueId);
            LocalValueMap specsLocals = composer.compositionContext();
            Modifier specsMaterialized = ComposableCache.materializeModifier(composer, specsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, specsPolicy, setMeasurePolicy);
            Updater.set(composer, specsLocals, setLocalMap);
            ComposeHelpers.setKeyHash(specsKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, specsMaterialized, setModifier);
            composer.startReplaceableGroup(542328478);
            // Indexes 0 and 1 get a divider after them and index 2 does not, so three entries give
            // two dividers.
            for (int index = 0; index < 3; index++) {
                SpecificationComposablesKt.specificationRow(0, composer);
                if (index < 2) {
                    composer.startReplaceableGroup(-449144802);
                    DividerComposables.verticalDivider(BuiltinSerializers.padding(empty, 16.0F, 6.0F), 0.0F,
                            ((AppColors) composer.consume(AppColorSchemes.local)).divider, composer, 6, 2);
                    composer.endNode(false);
                } else {
                    // A separate empty group with its own key keeps the no-divider branch apart
                    // from the divider branch in the composition.
                    composer.startReplaceableGroup(-448920889);
                    composer.endNode(false);
                }
            }
            // Closes the replaceable group opened before the loop; the next call closes the
            // specification row node.
            composer.endNode(false);
            composer.endNode(true);

            // List of items separated by dividers
            composer.startReplaceableGroup(-2129391317);
            // Ten placeholder items; index < 9 puts a divider after each one but the last, giving
            // nine.
            for (int index = 0; index < 10; index++) {
                SpacerDefaults.placeholderItem(0, composer);
                if (index < 9) {
                    composer.startReplaceableGroup(1931516131);
                    DividerComposables.horizontalDivider(BuiltinSerializers.paddingSides(empty, 0.0F, 18.0F, 0.0F, 0.0F, 13), 0.0F,
                            ((AppColors) composer.consume(AppColorSchemes.local)).divider, composer, 6, 2);
                    composer.endNode(false);
                } else {
                    composer.startReplaceableGroup(1931699682);
                    composer.endNode(false);
                }
            }
            // Adds a spacing of 82 after the list; the next call closes the outer column node.
            Utils.closeWithSpacer(composer, false, empty, 82.0F, composer);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can restart, and its block calls this function again
        // with the same changed value.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiCaseFunction(changed, 9);
        }
    }

    /**
     * Shows a 24-size favorite icon that switches with an animation when isFavorite changes and
     * calls onToggle when clicked.
     */
    public static final void FavoriteButton(boolean isFavorite, Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(1807683472);
        // Each parameter has its own bit slot: isFavorite sets 4 if it changed and 2 if not, and
        // onToggle sets 32 or 16.
        int dirty = (composer.changed(isFavorite) ? 4 : 2) | changed | (composer.changedInstance(onToggle) ? 32 : 16);
        // Skips only when both parameters report unchanged and bit 0 is clear: 2 | 16 = 18 gives
        // dirty & 0x13 == 18, while a changed onToggle sets 32 instead of 16, so the result is 2
        // and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Boolean favorite = isFavorite;
            Modifier sized = SizeModifierFactory.size(EmptyModifier.INSTANCE, 24.0F);
            boolean toggleChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The click handler is rebuilt when onToggle is a new instance or on first
            // composition, so it never holds an outdated callback.
            if (toggleChanged || remembered == empty) {
                remembered = new ClickHandler(21, onToggle);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickable = Toaster.clickable(sized, 0.0F, false, (Function0) remembered, 7);
            Object transitionSpec = composer.rememberedValue();
            // The transition spec depends on no parameter, so it is created once and reused for
            // the life of this slot.
            if (transitionSpec == empty) {
                transitionSpec = new DispatchFunction(28);
                composer.updateRememberedValue(transitionSpec);
            }
            // dirty & 0xe forwards isFavorite's change bits as the slot of animatedContent's first
            // argument.
            SizeModifiers.animatedContent(favorite, clickable, (Function1) transitionSpec, null, "Product favorite state animation", null,
                    SwitchDefaults.favoriteContent, composer, dirty & 0xe | 0x186180, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FavoriteStateWrapper(isFavorite, onToggle, changed, 3);
        }
    }

    /**
     * Shows a clickable row with a formatted label holding number and a copy icon; a click runs an
     * action built from the current Context and number.
     */
    public static final void CopyNumberRow(String number, Composer composer, int changed) {
        // A null number throws here, before the group starts.
        number.getClass();
        composer.startRestartGroup(-1994799728);
        int dirty;
        // When the caller leaves number's slot at 0, the composer compares it with the stored
        // value to set 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedValue(number) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips only when number's slot reads 2, unchanged, and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The copy action is rebuilt when number changed, which sets the slot to 4, or when a
            // different Context instance is supplied.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new ContextAction(context, number, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onCopy = (Function0) remembered;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = BackgroundModifiers.clickable(empty, false, null, onCopy, 15);
            VerticalAlignment centerAlignment = DrawOptions.centerVerticalAlignment;
            RowMeasurePolicy rowPolicy = StyleProvider.rowMeasurePolicy(BuiltinSerializers.arrangementStart, centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.uniqueId);
            LocalValueMap locals = composer.compositionContext();
            Modifier materialized = ComposableCache.materializeModifier(composer, rowModifier);
            Colors.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
            Updater.set(composer, locals, DrawOptions.setLocalMap);
            Updater.set(composer, keyHash, DrawOptions.setKeyHash);
            Updater.finishUpdates(composer);
            Updater.set(composer, materialized, DrawOptions.setModifier);
            // The label is a formatted string resource with number as its single argument.
            String label = StringResources.stringResourceFormatted(2131886552, new Object[]{number}, composer);
            TextStyleSpec style = ((AppTypography) composer.consume(TypographyDefaults.local)).primaryStyle;
            TextViews.text(label, null, ((AppColors) composer.consume(AppColorSchemes.local)).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, SizeModifierFactory.width(empty, 2.0F));
            AppHelpers.icon(PainterResources.painterResource(2131231173, 0, composer), "Copy number", null, null, null, 0.0F, null, composer, 56, 124);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(number, changed, 3);
        }
    }

    /**
     * Lays out a box holding a padded row of action buttons, an optional animated favorite toggle
     * and an optional share button. Every callback forwards to onAction.
     */
    public static final void ProductActions(
        Modifier modifier,
        boolean selected,
        boolean hideFavorite,
        boolean isFavorite,
        boolean minimal,
        Function1 onAction,
        Composer composer,
        int changed
    ) {
        // Null modifier or onAction throws before the group starts.
        modifier.getClass();
        onAction.getClass();
        composer.startRestartGroup(18934561);
        int dirty;
        // Each parameter is checked only if the caller left its slot empty. For example, an
        // unchanged selected adds 16 and a changed one adds 32; hideFavorite, isFavorite, minimal
        // and onAction use the same rule in higher slots.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(selected) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(hideFavorite) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isFavorite) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(minimal) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAction) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each slot. Their "unchanged" values 2 + 16 + 128
        // + 1024 + 8192 + 65536 add up to 74898, so the body is skipped only when every parameter
        // is unchanged and no force bit is set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(DrawOptions.topStartAlignment, false);
            int boxKeyHash = Long.hashCode(composer.uniqueId);
            LocalValueMap boxLocals = composer.compositionContext();
            Modifier boxMaterialized = ComposableCache.materializeModifier(composer, modifier);
            Colors.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNodeFactory nodeFactory = NodeConstructors.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = DrawOptions.setMeasurePolicy;
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = DrawOptions.setLocalMap;
            Updater.set(composer, boxLocals, setLocalMap);
            Integer boxKey = boxKeyHash;
            NodeUpdater setKeyHash = DrawOptions.setKeyHash;
            Updater.set(composer, boxKey, setKeyHash);
            Updater.finishUpdates(composer);
            NodeUpdater setModifier = DrawOptions.setModifier;
            Updater.set(composer, boxMaterialized, setModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = BuiltinSerializers.paddingSides(BuiltinSerializers.paddingDefault(empty, 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlignment centerAlignment = DrawOptions.centerVerticalAlignment;
            RowMeasurePolicy rowPolicy = StyleProvider.rowMeasurePolicy(new ChipShape(12.0F, true, new ErrorReporter(5)), centerAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.uniqueId);
            LocalValueMap rowLocals = composer.compositionContext();
            Modifier rowMaterialized = ComposableCache.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocals, setLocalMap);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, rowMaterialized, setModifier);
            Modifier weighted = TextFactory.toModifier(new ColorStroke(1.0F, true));
            // 131072 in this mask means onAction is a new instance, and that triggers a rebuild of
            // every remembered callback below.
            int actionChanged = dirty & 0x70000;
            Object first = composer.rememberedValue();
            EmptyMarker emptyValue = ComposerConstants.EMPTY;
            // Each of the four action callbacks wraps onAction with its own code and keeps its own
            // remembered slot, so their order must not change between compositions.
            if (actionChanged == 131072 || first == emptyValue) {
                first = new ActionLambda(20, onAction);
                composer.updateRememberedValue(first);
            }
            Function0 onFirst = (Function0) first;
            Object second = composer.rememberedValue();
            if (actionChanged == 131072 || second == emptyValue) {
                second = new ActionLambda(22, onAction);
                composer.updateRememberedValue(second);
            }
            Function0 onSecond = (Function0) second;
            Object third = composer.rememberedValue();
            if (actionChanged == 131072 || third == emptyValue) {
                third = new ActionLambda(23, onAction);
                composer.updateRememberedValue(third);
            }
            Function0 onThird = (Function0) third;
            Object fourth = composer.rememberedValue();
            if (actionChanged == 131072 || fourth == emptyValue) {
                fourth = new ActionLambda(24, onAction);
                composer.updateRememberedValue(fourth);
            }
            AppHelpers.productActionButtons(weighted, onFirst, onSecond, onThird, true, (Function0) fourth, composer, 24576);
            // The favorite toggle is left out when hideFavorite or minimal is true; the empty else
            // group keeps the slot structure consistent.
            if (!hideFavorite && !minimal) {
                composer.startReplaceableGroup(-799777918);
                Modifier favoriteModifier = SizeModifierFactory.sizeIn(SizeModifierFactory.height(empty, 32.0F), 32.0F, 0.0F, 0.0F, 14);
                Boolean favorite = isFavorite;
                Object transitionSpec = composer.rememberedValue();
                if (transitionSpec == emptyValue) {
                    transitionSpec = new DispatchFunction(29);
                    composer.updateRememberedValue(transitionSpec);
                }
                // 0xe & (dirty >> 9) shifts isFavorite's slot bits, 0xc00, down to 0x6, the
                // first-argument slot of animatedContent.
                SizeModifiers.animatedContent(favorite, favoriteModifier, (Function1) transitionSpec, null, null, null,
                        BackgroundModifiers.composableLambda(1975362649, new FavoriteContentLambda(onAction, selected), composer), composer,
                        0xe & dirty >> 9 | 0x1801b0, 56);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(-799140341);
                composer.endNode(false);
            }
            // The share button shows only when minimal is false, and its callback follows the same
            // rebuild rule as the other actions.
            if (!minimal) {
                composer.startReplaceableGroup(-799093190);
                Object share = composer.rememberedValue();
                if (actionChanged == 131072 || share == emptyValue) {
                    share = new ActionLambda(25, onAction);
                    composer.updateRememberedValue(share);
                }
                ShareButton((Function0) share, composer, 0);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(-798953845);
                composer.endNode(false);
            }
            // The first call closes the row and the second closes the outer box.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProductActionsLambda(modifier, selected, hideFavorite, isFavorite, minimal, onAction, changed);
        }
    }

    /**
     * Shows a 24-size share icon whose click runs onShare.
     */
    public static final void ShareButton(Function0 onShare, Composer composer, int changed) {
        composer.startRestartGroup(1763499840);
        // onShare's slot gets 4 for a new instance and 2 for the same one; the body runs unless it
        // reads 2 with bit 0 clear.
        int dirty = (composer.changedInstance(onShare) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            IconPainter painter = PainterResources.painterResource(2131231328, 0, composer);
            Modifier sized = SizeModifierFactory.size(EmptyModifier.INSTANCE, 24.0F);
            boolean shareChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (shareChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new ClickHandler(22, onShare);
                composer.updateRememberedValue(remembered);
            }
            AppHelpers.icon(
                painter,
                "Share product",
                BackgroundModifiers.clickable(sized, false, null, (Function0) remembered, 15),
                null,
                null,
                0.0F,
                null,
                composer,
                56,
                120
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher5(onShare, changed, 12);
        }
    }

    /**
     * Creates an ImageWriter for the input surface and wraps it with the stream id. On API 29 and
     * later the requested format is applied; on older releases the format is dropped and a warning
     * is logged.
     */
    public static ImageWriterHolder createImageWriter(Surface surface, int streamId, ImageFormatInfo formatInfo, Handler handler) {
        // A null handler throws before any writer is created.
        handler.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        int format = formatInfo.format;
        ImageWriter imageWriter;
        // Creating an ImageWriter with an explicit format needs API 29
        if (sdkInt >= 29) {
            imageWriter = ImageWriterCompat.newInstance(format, surface);
            imageWriter.getClass();
        } else {
            // The warning names the stream as "Input-" plus streamId and the format by its
            // readable name.
            Log.w("CXCP", "Ignoring format (" + ImageFormatInfo.formatName(format) + ") for " + ("Input-" + streamId) + ". Android " + sdkInt + " does not support creating ImageWriters with formats. This may lead to unexpected behaviors.");
            // Falls back to the factory without a format, allowing at most one image.
            imageWriter = ImageWriter.newInstance(surface, 1);
            imageWriter.getClass();
        }
        ImageWriterHolder holder = new ImageWriterHolder(imageWriter, streamId);
        // The holder itself is registered as the image-released listener, with its callbacks
        // delivered on the given handler's thread.
        imageWriter.setOnImageReleasedListener(holder, handler);
        return holder;
    }

    public static final ConvertedValue toConverted(ConvertInput convertInput) {
        convertInput.getClass();
        // Copies the two fields into a new ConvertedValue; a null input throws first.
        return new ConvertedValue(convertInput.first, convertInput.second);
    }
}
