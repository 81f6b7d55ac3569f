/*
 * Draws screen pieces through a composer. drawViewModelScreen obtains a ScreenViewModel and passes
 * its collected state and an event dispatcher to ScreenComposables.Screen. drawQuestionState picks
 * by status between drawLabel and drawQuestionBody, which nests drawSubtitle (and through it
 * drawShowMoreButton) and an item strip. drawItemList draws one drawOption per stored entry. Each
 * function opens a restart group, folds the caller's flags and per-parameter change checks into a
 * dirty mask, runs or skips its body, then gives any scope returned by endRestartGroup a block
 * holding its arguments. Node-emitting bodies choose createNode or useNode, apply their setters,
 * draw children and close with endGroup(true).
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static drawing functions, and each one takes a Composer and an int of caller flags.
 */
public abstract class ScreenWidgets {
    /**
     * Draws one caption2 text taken from a string resource, in full width with padding, a border
     * in the scheme's surface color and onSurface text color.
     */
    public static final void drawLabel(int flags, Composer composer) {
        composer.startRestartGroup(1512690199);
        // There are no parameters to compare, so the caller's flags decide alone: flags 0, as
        // drawQuestionState passes, give shouldExecute the arguments 0 and false.
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            String text = StringResources.getString(2131886511, composer);
            Modifier3 modifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(BuiltinSerializers.paddingAxes(ModifierCompanion.Default, 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f);
            // The border color and the text color both come from the ColorScheme2 consumed under
            // this one key.
            LocalKey key = AppColorSchemes.indicatorStyle;
            Modifier3 border = BuilderExtensionsKt.border(5.0f, modifier, ((ColorScheme2) composer.consume(key)).surface, 16.0f);
            TextStyle style = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).caption2;
            TextComposables.text(text, border, ((ColorScheme2) composer.consume(key)).onSurface, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
        } else {
            // On a skipped pass the body above does not run and the composer moves past the
            // group's contents.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the caller's original flags, not a recomputed mask.
            endRestartGroup.block = new DispatchFunction2(flags, 29);
        }
    }

    /**
     * Draws a card 268 wide whose only content is a text field bound to a TextState remembered
     * from title, with onClickAction reaching the card only through the effect callback.
     */
    public static final void drawActionCard(final Modifier3 modifier3, final String title, final Function1 onClickAction, Composer composer, final int flags) {
        int mask0 = flags;
        // Calling getClass() on each required argument throws NullPointerException on null before
        // any group is opened, so a bad call makes no composer calls.
        modifier3.getClass();
        title.getClass();
        onClickAction.getClass();
        composer.startRestartGroup(506396476);
        // Each parameter owns a three-bit slot in dirty. A slot is asked of the composer only when
        // the caller left its mask (6, 48, 384) empty, and the answer sets the changed bit (4, 32,
        // 256) or the same bit (2, 16, 128).
        int dirty = mask0;
        if ((mask0 & 6) == 0) {
            dirty |= composer.changed(modifier3) ? 4 : 2;
        }
        if ((mask0 & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((mask0 & 384) == 0) {
            dirty |= composer.changedInstance(onClickAction) ? 256 : 128;
        }
        // 147 is the three same bits plus bit 0, so the second argument is false only when every
        // slot reads same and bit 0 is clear: dirty 146 gives false, while a changed title (32
        // instead of 16) gives 162, and 162 & 147 = 130 makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // (dirty >> 3) & 14 moves title's slot down into the first slot for rememberTextState,
            // e.g. 32 becomes 4.
            TextState textState = TextFactory.rememberTextState(title, composer, (dirty >> 3) & 14, 2);
            // The callback is rebuilt when onClickAction's slot reads exactly changed (896 & dirty
            // equal to 256) or a different TextState came back. Otherwise the stored
            // TextInputLambda is reused.
            boolean invalid = ((896 & dirty) == 256) | composer.changed(textState);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.Empty) {
                TextInputLambda updated = new TextInputLambda(textState, onClickAction, null, 1);
                composer.updateRememberedValue(updated);
                remembered = updated;
            }
            // The effect is given textState and the remembered callback, so the callback and the
            // text field below share one state object.
            ComposableCache.effect(composer, textState, (Function2) remembered);
            // The modifier is built inside out: width 268, a clip to a 6 rounded shape,
            // applyShadow with the 1-wide outline stroke's width and brush, a surface background
            // and padding. The caller's modifier3 is put first through then.
            Modifier3 clipped = BackgroundModifiers.clip(SizeModifierFactory.width(ModifierCompanion.Default, 268.0f), DpFactory.of(6.0f));
            LocalKey key = AppColorSchemes.indicatorStyle;
            StrokeSpec stroke = BackgroundModifiers.borderStroke(((ColorScheme2) composer.consume(key)).outline, 1.0f);
            CornerShape shape = DpFactory.of(6.0f);
            Modifier3 cardModifier = modifier3.then(BuiltinSerializers.paddingAxes(BackgroundModifiers.background(ComposableCache.applyShadow(clipped, stroke.width, stroke.brush, shape), ((ColorScheme2) composer.consume(key)).surface, RoundedShapes.medium), 0.0f, 16.0f, 1));
            MeasurePolicy boxPolicy = RowLayouts.box(ComposeKeys.Root, false);
            int compoundKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier3 material = ComposeModifiers.composed(composer, cardModifier);
            Colors.Root.getClass();
            composer.startReplaceGroup();
            // A node is created only while the composer is inserting new content. On later passes
            // the existing node is reused and the setters below apply to it.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CreateNode);
            } else {
                composer.useNode();
            }
            // The setters run after the node is chosen and before its children, in the same order
            // as the other node groups here, with endUpdate between the first three and the
            // modifier setter.
            ComposerSetters.set(composer, boxPolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, Integer.valueOf(compoundKeyHash), ComposeKeys.SetCompositionLocals);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, material, ComposeKeys.SetModifier);
            // The field fills the width and uses body30SemiBold copied into a new TextStyle.
            TextFieldComposables.textField(textState, SizeModifierFactory.fillMaxWidth(ModifierCompanion.Default, 1.0f), false, ColorPalette.create(4), TextStyle.of(((AppTypography) composer.consume(TypographyDefaults.fontFamily)).body30SemiBold, 0L, 0L, null, null, TextUnitFactory.create(8589934592L, 1.4f), null, 3, 0L, null, 16744319), new ColorSpec(3, 0, 123), null, null, null, null, null, null, null, composer, 1597488, 32652);
            // This closes the node group opened by startReplaceGroup above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures modifier3, title and onClickAction together with the caller's
            // flags.
            endRestartGroup.block = new ActionCardContent(modifier3, title, onClickAction, flags, 6);
        }
    }

    /**
     * Draws a row of options. A list computed from strings and initialSelection is kept in
     * remembered state, and each entry is drawn by drawOption.
     */
    public static final void drawItemList(final List strings, final int initialSelection, Composer composer, final int flags) {
        int mask0 = flags;
        strings.getClass();
        composer.startRestartGroup(1204644566);
        int dirty = mask0;
        if ((mask0 & 6) == 0) {
            // Bit 3 of the caller's flags (value 8) picks the comparison for strings: clear means
            // changed, set means changedInstance.
            dirty |= ((mask0 & 8) == 0 ? composer.changed(strings) : composer.changedInstance(strings)) ? 4 : 2;
        }
        if ((mask0 & 48) == 0) {
            dirty |= composer.changed(initialSelection) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The stored list is rebuilt when strings' slot reads changed (4), or when bit 3 is
            // set and changed(strings) reports a change. initialSelection is not part of this
            // check.
            int invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changed(strings))) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerConstants.Empty) {
                // CollectionsKt.W receives strings and initialSelection, and its result is the
                // state's initial value. The loop below reads it as a List of String.
                MutableStateHolder mutableStateOf = MutableStateHolder2.mutableStateOf(CollectionsKt.W((Iterable) strings, initialSelection));
                composer.updateRememberedValue(mutableStateOf);
                remembered = mutableStateOf;
            }
            StateHolder2 items = (MutableStateHolder) remembered;
            BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(new ChipShape(8.0f, true, new Checks(5)), ComposeKeys.Column, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            // The row itself takes only the default modifier, and its layout comes from rowPolicy.
            Modifier3 material = ComposeModifiers.composed(composer, ModifierCompanion.Default);
            Colors.Root.getClass();
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CreateNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, Integer.valueOf(compoundKeyHash), ComposeKeys.SetCompositionLocals);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, material, ComposeKeys.SetModifier);
            // The loop runs inside its own replaceable group, which endGroup(false) closes before
            // endGroup(true) closes the row node.
            composer.startReplaceableGroup(2037304095);
            int index = 0;
            // The last shown option also gets the count of the options left out.
            for (Object element : (List) items.getValue()) {
                int nextIndex = index + 1;
                // A negative index can appear only after the int wraps past Integer.MAX_VALUE.
                // Then indexOverflow is called and throw null raises NullPointerException if it
                // returns.
                if (index < 0) {
                    ListIndexes.indexOverflow();
                    throw null;
                } else {
                    String item = (String) element;
                    // selected is true only for the last stored entry, and every entry gets the
                    // same unselectedCount: 10 strings with 4 stored entries pass 6 to each of the
                    // four calls, with selected true only at index 3.
                    drawOption(item, index == ListIndexes.lastIndex((List) items.getValue()), strings.size() - ((List) items.getValue()).size(), composer, 0);
                    index = nextIndex;
                }
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block holds strings, initialSelection and the caller's flags.
            endRestartGroup.block = new ItemListContent(initialSelection, flags, strings);
        }
    }

    /**
     * Resolves a ScreenViewModel for screenArgs, collects its state as a ScreenState and passes it
     * with an event dispatcher to ScreenComposables.Screen.
     */
    public static final void drawViewModelScreen(final ScreenParams screenArgs, final ScreenViewModel viewModel, Composer composer, final int flags) {
        BaseViewModel stateViewModel;
        int mask0 = flags;
        composer.startRestartGroup(-1245688471);
        int dirty = mask0;
        if ((mask0 & 6) == 0) {
            dirty |= composer.changedInstance(screenArgs) ? 4 : 2;
        }
        if ((mask0 & 48) == 0) {
            // When the caller left viewModel's slot empty it is set to same (16) without asking
            // the composer, so a change can only come through screenArgs' slot.
            dirty |= 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The defaults section covers resolving the view model and is closed by
            // endReplaceGroup below.
            composer.startDefaults();
            Theme empty = ComposerConstants.Empty;
            // If bit 0 of the caller's flags is set and the defaults are still valid, this section
            // is skipped and the passed viewModel is used as is.
            if ((mask0 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                stateViewModel = viewModel;
            } else {
                // The factory is rebuilt only when screenArgs is a different instance, and it
                // captures screenArgs.
                boolean invalid = composer.changedInstance(screenArgs);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    DelegatingInvoker updated = new DelegatingInvoker(26, screenArgs);
                    composer.updateRememberedValue(updated);
                    remembered = updated;
                }
                Function0 factory = (Function0) remembered;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Without an owner the function calls Checks.fail and returns at once, so
                // endReplaceGroup, the collection of state and endRestartGroup do not run.
                if (owner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    CreationExtras extras = AppHelpers.getCreationExtras(owner);
                    DependencyScope scope = ViewModelExtras.currentScope(composer);
                    // The view model is looked up by its class in the owner's store, with the
                    // owner's creation extras, the current dependency scope and the remembered
                    // factory.
                    stateViewModel = (ScreenViewModel) MutableStateHolder2.viewModel(ClassReferences.of(ScreenViewModel.class), owner.getViewModelStore(), extras, scope, factory);
                }
            }
            composer.endReplaceGroup();
            // collectState turns stateViewModel.state into a value read in this composition, and
            // the value is cast to ScreenState.
            ScreenState contentState = (ScreenState) BuilderExtensionsKt.collectState(stateViewModel.state, composer, 0);
            // The dispatcher is rebuilt when the view model instance changes. It refers to the
            // view model's obtainEvent method by name.
            boolean invalidDispatcher = composer.changedInstance(stateViewModel);
            Object rememberedDispatcher = composer.rememberedValue();
            if (invalidDispatcher || rememberedDispatcher == empty) {
                ActionDispatcher4 updated2 = new ActionDispatcher4(1, stateViewModel, ScreenViewModel.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/maybeinteresting/domain/model/MayBeInterestingScreenEvent;)V", 0, 29);
                composer.updateRememberedValue(updated2);
                rememberedDispatcher = updated2;
            }
            // Screen receives the collected state and the dispatcher as its Function1, with flags
            // 0.
            ScreenComposables.Screen(contentState, (Function1) rememberedDispatcher, composer, 0);
        } else {
            composer.skipToGroupEnd();
            stateViewModel = viewModel;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores stateViewModel, the instance resolved above, not the viewModel
            // argument.
            endRestartGroup.block = new ViewModelScreenContent(flags, 4, screenArgs, stateViewModel);
        }
    }

    /**
     * Draws one option as the option text in a box 38 high. While showLabel is true, an overlay in
     * half-alpha accent color is added with a formatted string carrying unselectedCount.
     */
    public static final void drawOption(final String option, final boolean selected, final int unselectedCount, Composer composer, final int flags) {
        int mask0 = flags;
        composer.startRestartGroup(-1000919328);
        // Unlike the other functions, every slot is asked of the composer even when the caller's
        // flags already hold it, and the answers are ORed onto the flags.
        int dirty = mask0 | (composer.changed(option) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(unselectedCount) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object remembered = composer.rememberedValue();
            // The initializer captures unselectedCount and selected by value. The slot is rebuilt
            // when either of them was reported changed, so showLabel follows their latest values.
            boolean invalid = ((dirty & 896) == 256) | ((dirty & 112) == 32);
            if (invalid || remembered == ComposerConstants.Empty) {
                // The state is built lazily from an OptionStateInit holding the two values.
                remembered = LazyState.create(new OptionStateInit(unselectedCount, selected));
                composer.updateRememberedValue(remembered);
            }
            StateHolder2 showLabel = (StateHolder2) remembered;
            Modifier3 boxModifier = SizeModifierFactory.height(ModifierCompanion.Default, 38.0f);
            BoxAlignment root = ComposeKeys.Root;
            MeasurePolicy boxPolicy = RowLayouts.box(root, false);
            int compoundKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier3 material = ComposeModifiers.composed(composer, boxModifier);
            Colors.Root.getClass();
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CreateNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, Integer.valueOf(compoundKeyHash), ComposeKeys.SetCompositionLocals);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, material, ComposeKeys.SetModifier);
            // The same rowScope modifier fills both the clipped text and the overlay below, so the
            // overlay covers the same area.
            LayoutScope fill = SizeModifierFactory.rowScope;
            Modifier3 clipped = BackgroundModifiers.clip(fill, DpFactory.of(5.0f));
            // (dirty << 3) & 112 moves option's slot into the second slot, matching option's place
            // as the second argument: 4 (changed) becomes 32 and 2 (same) becomes 16.
            ComposeUpdater.create(clipped, option, null, false, 0, null, composer, (dirty << 3) & 112, 60);
            // Each branch opens a replaceable group with its own key, the empty else branch too,
            // so switching branches replaces the group rather than reusing the other branch's
            // contents.
            if (((Boolean) showLabel.getValue()).booleanValue()) {
                composer.startReplaceableGroup(141212483);
                LocalKey key = AppColorSchemes.indicatorStyle;
                // The overlay uses the accent color copied with alpha 0.5, under the medium
                // rounded shape.
                Modifier3 overlay = BackgroundModifiers.background(fill, Color2.copyWithAlpha(((ColorScheme2) composer.consume(key)).accent, 0.5f), RoundedShapes.medium);
                MeasurePolicy boxPolicy2 = RowLayouts.box(root, false);
                int compoundKeyHash2 = Long.hashCode(composer.compoundHash);
                CompositionLocalMap localMap2 = composer.currentCompositionLocalScope();
                Modifier3 material2 = ComposeModifiers.composed(composer, overlay);
                composer.startReplaceGroup();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.CreateNode);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, boxPolicy2, ComposeKeys.SetMeasurePolicy);
                ComposerSetters.set(composer, localMap2, ComposeKeys.SetDensity);
                GroupHelpers.setCompoundHash(compoundKeyHash2, composer, ComposeKeys.SetCompositionLocals, composer);
                ComposerSetters.set(composer, material2, ComposeKeys.SetModifier);
                // unselectedCount is passed as the single format argument, e.g. 6 is formatted
                // into the resource string as 6.
                String text = StringResources.getStringFormatted(2131886554, new Object[]{Integer.valueOf(unselectedCount)}, composer);
                BoxAlignment center = ComposeKeys.Label;
                Modifier3 labelModifier = SizeModifierFactory.fillMaxWidth(TextStyles.Default.align(ModifierCompanion.Default, center), 1.0f);
                TextStyle style = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).body10Semibold;
                // The label is centered, fills the width and uses onSurfaceVariant with
                // body10Semibold.
                TextComposables.text(text, labelModifier, ((ColorScheme2) composer.consume(key)).onSurfaceVariant, null, 0L, 0L, new TextDecoration(0x3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130040);
                // endGroup(true) closes the overlay node and endGroup(false) closes the branch
                // group. The outer endGroup(true) below then closes the 38-high box.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(141924584);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps option, selected, unselectedCount and the caller's flags.
            endRestartGroup.block = new OptionContent(unselectedCount, flags, option, selected);
        }
    }

    /**
     * Draws a clickable full-width row holding a hint-colored caption and a small icon. A click
     * goes through a ClickAction wrapper around onClickAction.
     */
    public static final void drawShowMoreButton(final Function0 onClickAction, Composer composer, final int flags) {
        composer.startRestartGroup(-507362651);
        // onClickAction is never compared, so the caller's flags decide: drawSubtitle passes 6,
        // which gives shouldExecute 0 and false because 6 & 3 equals 2.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier3 modifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(ModifierCompanion.Default, 0.0f, 6.0f, 0.0f, 0.0f, 13), 1.0f);
            Object remembered = composer.rememberedValue();
            // The wrapper is stored on the first pass only and never rebuilt, so it keeps the
            // onClickAction it was first given. Its one caller here passes a callback that it also
            // stores once.
            if (remembered == ComposerConstants.Empty) {
                remembered = new ClickAction(0, onClickAction);
                composer.updateRememberedValue(remembered);
            }
            Modifier3 clickable = ComposableCache.clickable(modifier, false, null, (Function0) remembered, 15);
            VerticalAlignment verticalAlignment = ComposeKeys.VerticalCenter;
            // The row centers its children vertically.
            BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.Arrangement, verticalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier3 material = ComposeModifiers.composed(composer, clickable);
            Colors.Root.getClass();
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CreateNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, Integer.valueOf(compoundKeyHash), ComposeKeys.SetCompositionLocals);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, material, ComposeKeys.SetModifier);
            // The caption text comes from a string resource and is drawn in the scheme's hint
            // color.
            String text = StringResources.getString(2131887368, composer);
            LocalKey hint = AppColorSchemes.indicatorStyle;
            TextComposables.text(text, null, ((ColorScheme2) composer.consume(hint)).hint, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).caption, composer, 0, 0, 131066);
            // The icon has padding of 6 before it, height 16, the secondary color and a fixed
            // content description.
            IconComposables.icon(PainterResources.painterResource(2131231135, 0, composer), "Show more button", SizeModifierFactory.height(BuiltinSerializers.padding(ModifierCompanion.Default, 6.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), ((ColorScheme2) composer.consume(hint)).secondary, composer, 440, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ClickableIconContent(onClickAction, flags, 16);
        }
    }

    /**
     * Draws subtitle in a column, cut to a few lines until expanded, with a show-more button under
     * it while showButton is true.
     */
    public static final void drawSubtitle(final String subtitle, Composer composer, final int flags) {
        int mask0 = flags;
        composer.startRestartGroup(1063861293);
        int dirty = mask0 | (composer.changed(subtitle) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Both flags start false and are stored once, independent of subtitle, so a new
            // subtitle keeps the current expand and showButton values.
            Object remembered = composer.rememberedValue();
            Theme empty = ComposerConstants.Empty;
            if (remembered == empty) {
                remembered = MutableStateHolder2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableStateHolder expand = (MutableStateHolder) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = MutableStateHolder2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            MutableStateHolder showButton = (MutableStateHolder) remembered2;
            // The column fills the width, with top padding 8 and horizontal padding 16, and lines
            // its children up at Start.
            Modifier3 modifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingAxes(BuiltinSerializers.padding(ModifierCompanion.Default, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f);
            ColumnMeasurePolicy columnPolicy = RowColumnFactory.measure(BuiltinSerializers.columnArrangement, ComposeKeys.Start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier3 material = ComposeModifiers.composed(composer, modifier);
            Colors.Root.getClass();
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CreateNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, Integer.valueOf(compoundKeyHash), ComposeKeys.SetCompositionLocals);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, material, ComposeKeys.SetModifier);
            TextStyle style = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).captionLine16;
            long textColor = ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).onSurface;
            // Collapsed text shows three lines until expanded.
            int maxLines = ((Boolean) expand.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
            // This callback captures both state holders and is stored once. Besides the read
            // below, showButton is handed only to it.
            Object rememberedLayout = composer.rememberedValue();
            if (rememberedLayout == empty) {
                rememberedLayout = new JoinLambda(expand, showButton, 1);
                composer.updateRememberedValue(rememberedLayout);
            }
            // dirty & 14 passes subtitle's own slot on as the first-argument slot of text.
            TextComposables.text(subtitle, null, textColor, null, 0L, 0L, null, 0L, 2, false, maxLines, 0, (Function1) rememberedLayout, style, composer, dirty & 14, 1573248, 45050);
            if (((Boolean) showButton.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1032805081);
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == empty) {
                    // The click callback captures only expand and is stored once.
                    remembered3 = new ClickCallback(expand, 25);
                    composer.updateRememberedValue(remembered3);
                }
                // Flags 6 set both bits of drawShowMoreButton's first slot.
                drawShowMoreButton((Function0) remembered3, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1032720513);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps subtitle and the caller's flags.
            endRestartGroup.block = new StringContent(subtitle, flags, 17);
        }
    }

    /**
     * Draws the question card, a padded column with a surface background, whose content depends on
     * question.section, question.status and question.rateTone.
     */
    public static final void drawQuestionBody(final QuestionState question, final Function1 onAction, Composer composer, final int flags) {
        int mask0 = flags;
        composer.startRestartGroup(956549198);
        // Both slots are always asked of the composer and ORed onto the caller's flags, as in
        // drawOption.
        int dirty = mask0 | (composer.changed(question) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier3 modifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(BuiltinSerializers.paddingAxes(ModifierCompanion.Default, 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 12.0f, 5), 1.0f);
            LocalKey key = AppColorSchemes.indicatorStyle;
            Modifier3 cardModifier = BuiltinSerializers.paddingAxes(BackgroundModifiers.background(modifier, ((ColorScheme2) composer.consume(key)).surface, DpFactory.of(5.0f)), 0.0f, 16.0f, 1);
            ColumnMeasurePolicy columnPolicy = RowColumnFactory.measure(BuiltinSerializers.columnArrangement, ComposeKeys.Start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier3 material = ComposeModifiers.composed(composer, cardModifier);
            Colors.Root.getClass();
            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CreateNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, Integer.valueOf(compoundKeyHash), ComposeKeys.SetCompositionLocals);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, material, ComposeKeys.SetModifier);
            // The three fields are read once here and used by the section part and by the
            // closed-state check below.
            SectionData section = question.section;
            FeedbackStatus state = question.status;
            FeedbackRateToneEnum tone = question.rateTone;
            Theme empty = ComposerConstants.Empty;
            // A null section draws nothing of the section. Each branch still opens a group under
            // its own key.
            if (section == null) {
                composer.startReplaceableGroup(-1953322557);
                composer.endGroup(false);
            } else {
                String summary = section.title;
                composer.startReplaceableGroup(-1953322556);
                // An empty title skips the heading, the spacer of 10 and drawSubtitle. The heading
                // text comes from a string resource, while the title itself is shown through
                // drawSubtitle.
                if (summary.length() > 0) {
                    composer.startReplaceableGroup(-1325981620);
                    TextComposables.text(StringResources.getString(2131886566, composer), BuiltinSerializers.paddingAxes(ModifierCompanion.Default, 16.0f, 0.0f, 2), ((ColorScheme2) composer.consume(key)).onSurface, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).bodySemiBold, composer, 48, 0, 131064);
                    MiscUtils.spacer(composer, SizeModifierFactory.heightOf(ModifierCompanion.Default, 10.0f));
                    drawSubtitle(summary, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1325549170);
                    composer.endGroup(false);
                }
                if (!((Collection) section.items).isEmpty()) {
                    // verticalSpacer is given this branch's group key, and the endGroup(false)
                    // after the strip closes that group, matching the else branch's
                    // startReplaceableGroup and endGroup pair.
                    BuilderExtensionsKt.verticalSpacer(8.0f, -1325472662, composer, composer, ModifierCompanion.Default);
                    long surface = ((ColorScheme2) composer.consume(key)).surface;
                    long onSurface = ((ColorScheme2) composer.consume(key)).accent;
                    List items = section.items;
                    // The click lambda is rebuilt when section compares changed or onAction's slot
                    // reads exactly changed (32). It captures onAction and section.
                    boolean invalidAction = (dirty & 112) == 32;
                    boolean invalid = composer.changed(section) | invalidAction;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        ContentClickLambda updated = new ContentClickLambda(onAction, section, 3);
                        composer.updateRememberedValue(updated);
                        remembered = updated;
                    }
                    // The strip gets the surface and accent colors and the section's items.
                    ComposableUtils.showItemStrip(surface, onSurface, items, (Function1) remembered, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1324884530);
                    composer.endGroup(false);
                }
                // The spacer of 20 is added only when a title was drawn and the clickable box
                // below will follow: a non-empty title, status Closed and rateTone null give the
                // spacer, then the box, while a set rateTone gives neither.
                if (summary.length() > 0 && tone == null && state == FeedbackStatus.Closed) {
                    BuilderExtensionsKt.verticalSpacer(20.0f, -1324751323, composer, composer, ModifierCompanion.Default);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1324681170);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // This check does not depend on section, so a Closed question without rateTone gets
            // the clickable box even when section is null.
            if (tone == null && state == FeedbackStatus.Closed) {
                composer.startReplaceableGroup(-1951872283);
                Modifier3 fillMaxWidth = SizeModifierFactory.fillMaxWidth(ModifierCompanion.Default, 1.0f);
                // The lambda is rebuilt when question's slot reads 4 or onAction's reads 32, that
                // is, when either was reported changed.
                int invalid2 = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 != 0 || remembered2 == empty) {
                    DismissLambda updated2 = new DismissLambda(13, question, onAction);
                    composer.updateRememberedValue(updated2);
                    remembered2 = updated2;
                }
                // The box fills the width and receives the remembered DismissLambda, which
                // captures question and onAction.
                ClickableBox.show(fillMaxWidth, (Function1) remembered2, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1951682966);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new QuestionLambda(question, onAction, flags, 2);
        }
    }

    /**
     * Picks what to draw by status. Pending draws drawLabel, Answered or a missing rateTone draws
     * drawQuestionBody, and anything else draws nothing.
     */
    public static final void drawQuestionState(final QuestionState question, final Function1 onAction, Composer composer, final int flags) {
        question.getClass();
        onAction.getClass();
        composer.startRestartGroup(639092058);
        int dirty = ((composer.changed(question) ? 4 : 2) | flags) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            FeedbackStatus status = question.status;
            if (status == FeedbackStatus.Pending) {
                composer.startReplaceableGroup(-12849974);
                // drawLabel gets flags 0 rather than part of dirty.
                drawLabel(0, composer);
                composer.endGroup(false);
            } else if (status == FeedbackStatus.Answered || question.rateTone == null) {
                composer.startReplaceableGroup(-12846209);
                // dirty & 126 keeps bits 1 to 6, the slots of question and onAction, and drops bit
                // 0: question changed and onAction same give 4 | 16 = 20, which is passed as 20.
                drawQuestionBody(question, onAction, composer, dirty & 126);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-12844514);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Uses QuestionLambda as drawQuestionBody does, with a last argument of 1 here and 2
            // there.
            endRestartGroup.block = new QuestionLambda(question, onAction, flags, 1);
        }
    }
}
