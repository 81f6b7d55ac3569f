/*
 * Composable UI for a product screen. ProductScreen resolves a SearchViewModel and renders its UI
 * state. ProductPhotoList shows a photo pager or an empty placeholder, with an optional page
 * indicator and title, while the smaller functions draw an icon button, an image or card with an
 * optional close button, the indicator row and the title text. Each composable opens a restart
 * group, builds a dirty mask, runs its body or skips to the group end, and registers a restart
 * lambda holding its arguments. Two float and color helpers close the file.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProductListComposablesKt {
    /**
     * Resolves the view model unless a caller-supplied one is still valid, then passes its UI
     * state and a remembered action callback to Log2.render.
     */
    public static final void ProductScreen(SearchViewModel searchViewModel, Composer composer, int i) {
        composer.startRestartGroup(519449869);
        // Bit 2 is always forced on, so the test (dirty & 3) != 2 is false only when bit 0 of i is
        // clear; for example, i = 0 gives dirty = 2 and makes that argument false.
        int dirty = i | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the defaults block is
            // skipped and the passed view model is kept. Otherwise the view model is looked up
            // from the current view model store owner with default extras and the current
            // dependency scope.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelOwner owner = LocalViewModelOwner.current(composer);
                // Without a store owner no view model can be created, so the function reports the
                // failure and returns at once.
                if (owner == null) {
                    CommonOps.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ViewModelHelper.defaultExtras(owner);
                DependencyScope scope = LocalDependencyScope.current(composer);
                searchViewModel = (SearchViewModel) ComposeStateUtils.resolveViewModel(ReflectionFactory.kotlinClass(SearchViewModel.class), owner.getViewModelStore(), extras, scope, null);
            }
            composer.endDefaults();
            ResultHolder state = ViewModelHelper.toResultHolder(searchViewModel.uiState);
            boolean viewModelChanged = composer.changedInstance(searchViewModel);
            Object onAction = composer.rememberedValue();
            // The action callback is rebuilt only for a different view model instance or on first
            // composition, so recompositions keep handing render the same function object.
            if (viewModelChanged || onAction == ComposerCompanion.Empty) {
                onAction = new ActionDispatcher3(29, searchViewModel);
                composer.updateRememberedValue(onAction);
            }
            Log2.render(state, (Function1) onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            // The restart lambda captures the current view model and the original flags i for
            // re-invocation.
            t.block = new RestartLambda(searchViewModel, i, 20);
        }
    }

    /**
     * Each parameter takes two dirty bits, starting at bit 1: modifier 2/4, z 16/32, str 128/256,
     * list 1024/2048, function1 8192/16384 and function12 65536/131072. The higher bit of each
     * pair means changed. A slot the caller already filled in changed is taken as given rather
     * than tested again.
     */
    public static final void ProductPhotoList(final Modifier3 modifier, final boolean z, final String str, final List list, final Function1 function1, final Function1 function12, Composer composer, final int changed) {
        composer.startRestartGroup(-1062883678);
        int selectedIndex = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            selectedIndex |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            selectedIndex |= composer.changed(str) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // For list, bit 4096 in changed selects an instance comparison instead of the
            // equality-based changed call.
            selectedIndex |= ((changed & 4096) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            selectedIndex |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            selectedIndex |= composer.changedInstance(function12) ? 131072 : 65536;
        }
        // 74898 is the sum of every unchanged bit (2+16+128+1024+8192+65536), and the mask 74899
        // adds bit 0. The second argument is therefore false only when every parameter reads
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(selectedIndex & 1, (74899 & selectedIndex) != 74898)) {
            // g is true when list is known to have changed, or when its state is uncertain (bit
            // 4096) and the instance differs; g decides whether the page-count lambda is rebuilt.
            boolean g = (selectedIndex & 7168) == 2048 || ((selectedIndex & 4096) != 0 && composer.changedInstance(list));
            Object pageCount = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (g || pageCount == empty) {
                pageCount = new PageCountLambda(3, list);
                composer.updateRememberedValue(pageCount);
            }
            // The pager starts at page 0 and reads its page count through the remembered lambda
            // over list, so a new list yields a new count.
            ScreenState2 screenState2 = PagerStates.remember(0, (Function0) pageCount, composer, 54, 0);
            SwitchState sw = SwitchStates.remember(0, composer, 0, 3);
            boolean screenStateChanged = composer.changed(screenState2);
            Object remember = composer.rememberedValue();
            if (screenStateChanged || remember == empty) {
                remember = new PagerStateLambda(screenState2, 2);
                composer.updateRememberedValue(remember);
            }
            // The switch state is bound through a lambda over the pager state, and that lambda is
            // recreated only when the pager state object changes.
            SwitchBinder.bind(sw, (Function0) remember, composer, 0);
            // list and function1 are wrapped in updated-state holders so the effect below can read
            // their latest values. The effect object is rebuilt when the pager state or either
            // holder changes, while launchedEffect is keyed on the pager state alone.
            MutableStateHolder stateHolder = ComposeStateUtils.rememberUpdatedState(list, composer);
            MutableStateHolder stateHolder2 = ComposeStateUtils.rememberUpdatedState(function1, composer);
            boolean effectChanged = composer.changed(screenState2) | composer.changed(stateHolder) | composer.changed(stateHolder2);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new PagerSyncEffect(screenState2, stateHolder, stateHolder2, null, 29);
                composer.updateRememberedValue(effect);
            }
            LazyComposables.launchedEffect(composer, screenState2, (Function2) effect);
            FillModifier fill = ModifierCompanion2.fillMaxSize;
            // The outer box uses the caller's modifier filled to the available size, aligned
            // top-start. It holds the photo area and, when z is false, the title after it.
            Modifier3 modifier2 = modifier.then(fill);
            BoxMeasurePolicy policy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocals();
            Modifier3 next = ComposeModifiers.materialize(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier. The matching end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, policy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, locals, ComposeKeys.setLocals);
            ComposerOps.set(composer, Integer.valueOf(hashCode), ComposeKeys.setKeyHash);
            ComposerOps.finishKeyHash(composer);
            ComposerOps.set(composer, next, ComposeKeys.setModifier);
            // The inner box fills the outer one and holds either the empty placeholder or the
            // pager with its indicator.
            BoxMeasurePolicy innerPolicy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals2 = composer.currentLocals();
            Modifier3 next2 = ComposeModifiers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, innerPolicy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, locals2, ComposeKeys.setLocals);
            ComposerCalls.applyKeyHash(hashCode2, composer, ComposeKeys.setKeyHash, composer);
            ComposerOps.set(composer, next2, ComposeKeys.setModifier);
            // An empty list shows a single centered placeholder image, with a content description,
            // instead of the pager.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-405849906);
                BoxMeasurePolicy centerPolicy = BoxLayout.measurePolicy(ComposeKeys.center, false);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext locals3 = composer.currentLocals();
                Modifier3 next3 = ComposeModifiers.materialize(composer, fill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.Constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, centerPolicy, ComposeKeys.setMeasurePolicy);
                ComposerOps.set(composer, locals3, ComposeKeys.setLocals);
                ComposerCalls.applyKeyHash(hashCode3, composer, ComposeKeys.setKeyHash, composer);
                ComposerOps.set(composer, next3, ComposeKeys.setModifier);
                ViewModelHelper.image(PainterResources.painter(2131231261, 0, composer), "Empty product photo", null, null, null, 0.0f, null, composer, 56, 124);
                // end(true) closes the centered box node, and end(false) closes the replace group
                // opened for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-405495731);
                // z2 is true only when there is more than one photo and z is set; for example, a
                // single photo gives false whatever z is.
                boolean z2 = (list.size() > 1 && z);
                // Each page is drawn by PhotoPageContent with the list, function12 and z. The
                // pager fills the box and is driven by the same pager state that the effect and
                // the switch binding use.
                Pagers.horizontalPager(16.0f, 1769520, 16028, null, ComposeKeys.centerVertically, LazyComposables.composableLambda(1731364241, new PhotoPageContent(list, function12, z), composer), composer, fill, null, null, null, screenState2, null, null, null, z2);
                // The indicator uses the same condition as z2. Its false branch still opens and
                // closes its own replace group, so both outcomes leave a matching group structure.
                if (list.size() <= 1 || !z) {
                    composer.startReplaceGroup(-404188244);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-404607240);
                    // The indicator is given 8 of padding on one edge and a height range of up to
                    // 60, then aligned to the bottom center of the inner box.
                    Modifier3 indicatorModifier = ModifierCompanion2.heightIn(Geometry.paddingEdges(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0.0f, 60.0f, 1);
                    // PhotoPager receives the photo count, the pager state and the switch state,
                    // so its dots follow the pager.
                    PhotoPager(BoxScopeImpl.INSTANCE.align(indicatorModifier, ComposeKeys.bottomCenter), list.size(), screenState2, sw, composer, 0);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
            // The title is drawn only when z is false; with z true, an empty replace group is kept
            // in its place.
            if (z) {
                composer.startReplaceGroup(1749502790);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1749451857);
                // Shifting by 6 moves str's change bits from 128/256 into the 2/4 slot that
                // ProductTitle reads for its first parameter; for example, 256 >> 6 = 4 passes on
                // changed.
                ProductTitle(str, composer, (selectedIndex >> 6) & 14);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new SixArgRestartLambda(modifier, z, str, list, function1, function12, changed, 3);
        }
    }

    /**
     * Clickable icon whose picture and clickable flag both follow z, which defaults to true when
     * bit 2 of i2 is set. Clicks call function0 through a remembered lambda.
     */
    public static final void ActionIconButton(final int i, final int i2, final Composer composer, final Modifier3 modifier, final Function0 function0, boolean z) {
        composer.startRestartGroup(-1689190482);
        int useDefault = i2 & 2;
        // A defaulted z is marked with 48, both bits set; otherwise its change is tested normally,
        // with 32 for changed and 16 for unchanged.
        int dirty = useDefault != 0 ? i | 48 : i | (composer.changedBoolean(z) ? 32 : 16);
        int selectedIndex = dirty | (composer.changedInstance(function0) ? 256 : 128);
        // The test compares against 146 = 2+16+128, the unchanged bits of the caller's slot, z and
        // function0, under the mask 147, which adds bit 0.
        if (composer.shouldExecute(selectedIndex & 1, (selectedIndex & 147) != 146)) {
            if (useDefault != 0) {
                z = true;
            }
            Painter painter = PainterResources.painter(z ? 2131231138 : 2131231139, 0, composer);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The interaction source is taken from the remembered slot when one is present, and
            // otherwise created through rememberInteractionSource.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposerCalls.rememberInteractionSource(composer) : remembered);
            // Bits 896 equal to 256 mean function0 was reported changed, which forces a new click
            // lambda.
            boolean clickChanged = (selectedIndex & 896) == 256;
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ClickLambda(3, function0);
                composer.updateRememberedValue(onClick);
            }
            ViewModelHelper.image(painter, null, ComposeModifiers.clickable(modifier, interactionSource, null, z, null, (Function0) onClick, 24), null, null, 0.0f, null, composer, 56, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new IconButtonRestartLambda(modifier, z, function0, i, i2);
        }
    }

    /**
     * Full-size box showing requestExecutor2's content as a padded image. A close button appears
     * at the top end only when the action passes CredentialConverter.isValid, and it hands
     * function1 and that action to its click lambda.
     */
    public static final void ImageWithLabel(final RequestExecutor2 requestExecutor2, final Function1 function1, Composer composer, final int changed) {
        composer.startRestartGroup(-132858487);
        int selectedIndex = (composer.changedInstance(requestExecutor2) ? 4 : 2) | changed | (composer.changedInstance(function1) ? 32 : 16);
        if (composer.shouldExecute(selectedIndex & 1, (selectedIndex & 19) != 18)) {
            FillModifier fill = ModifierCompanion2.fillMaxSize;
            BoxMeasurePolicy policy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocals();
            Modifier3 next = ComposeModifiers.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, policy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, locals, ComposeKeys.setLocals);
            ComposerOps.set(composer, Integer.valueOf(hashCode), ComposeKeys.setKeyHash);
            ComposerOps.finishKeyHash(composer);
            ComposerOps.set(composer, next, ComposeKeys.setModifier);
            ExportDispatcher.imageView(Geometry.paddingSymmetric(Geometry.paddingEdges(fill, 0.0f, 14.0f, 0.0f, 22.0f, 5), 16.0f, 0.0f, 2), requestExecutor2.content, null, false, 0, null, composer, 6, 60);
            ResultHolder3 image = requestExecutor2.action;
            // A null action and an invalid one are treated the same, so neither gets a close
            // button.
            if (image == null || !CredentialConverter.isValid(image)) {
                image = null;
            }
            if (image == null) {
                composer.startReplaceGroup(-386985279);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-386985278);
                Modifier3 modifier = Geometry.paddingEdges(BoxScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, ComposeKeys.topEnd), 0.0f, 0.0f, 3.0f, 3.0f, 3);
                // The click lambda is rebuilt when function1 is reported changed (bits 112 equal
                // 32) or when the action is a different instance.
                boolean clickChanged = (selectedIndex & 112) == 32 | composer.changedInstance(image);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == ComposerCompanion.Empty) {
                    onClick = new ActionClickLambda(function1, image, 2);
                    composer.updateRememberedValue(onClick);
                }
                ComposeModifiers.closeButton(0, composer, modifier, (Function0) onClick);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new TwoArgRestartLambda(changed, 20, requestExecutor2, function1);
        }
    }

    /**
     * Page indicator row with items spaced 4 apart, whose item lambda is built from the page count
     * i and the playback controller.
     */
    public static final void PhotoPager(final Modifier3 modifier, final int i, final PlaybackController playbackController, final SwitchState sw, Composer composer, final int changed) {
        composer.startRestartGroup(2059542738);
        // Dirty bits are modifier 2/4, i 16/32, playbackController 128/256 and sw 1024/2048. 1170
        // = 2+16+128+1024 means all four read unchanged.
        int i2 = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(i) ? 32 : 16) | (composer.changed(playbackController) ? 256 : 128) | (composer.changed(sw) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            SpacedArrangement arrangement = new SpacedArrangement(4.0f, true, new CommonOps(5));
            // Only the count and controller bits decide whether the indicator lambda is rebuilt;
            // changes to the modifier or the switch state do not.
            boolean indicatorChanged = (i2 & 112) == 32 | (i2 & 896) == 256;
            Object indicator = composer.rememberedValue();
            if (indicatorChanged || indicator == ComposerCompanion.Empty) {
                indicator = new IndicatorLambda(i, playbackController, 6);
                composer.updateRememberedValue(indicator);
            }
            // (i2 & 14) forwards the modifier's bits, and (i2 >> 6) & 112 moves sw's bits into the
            // 16/32 slot of indicatorRow's second parameter; for example, 2048 >> 6 = 32 passes on
            // changed.
            PagerIndicators.indicatorRow(modifier, sw, null, arrangement, null, null, false, null, (Function1) indicator, composer, (i2 & 14) | 12607488 | ((i2 >> 6) & 112), 364);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new PhotoPagerRestartLambda(modifier, i, playbackController, sw, changed);
        }
    }

    /**
     * Title card at three quarters of the full width, drawn on the surface color with the card
     * shape and horizontal padding of 20. Inside, a centered column shows a resource string, an
     * 8-high spacer and str in the title style.
     */
    public static final void ProductTitle(final String str, Composer composer, final int changed) {
        int selectedIndex;
        composer.startRestartGroup(1509762026);
        if ((changed & 6) == 0) {
            selectedIndex = changed | (composer.changed(str) ? 4 : 2);
        } else {
            selectedIndex = changed;
        }
        if (composer.shouldExecute(selectedIndex & 1, (selectedIndex & 3) != 2)) {
            FillModifier fill = ModifierCompanion2.fillMaxSize;
            Modifier3 background = Geometry.paddingSymmetric(Backgrounds.background(SizeModifiers.fillFraction(fill, 0.75f), Color2.surfaceColor, Shapes.cardShape), 20.0f, 0.0f, 2);
            BoxMeasurePolicy policy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocals();
            Modifier3 next = ComposeModifiers.materialize(composer, background);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, policy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, locals, ComposeKeys.setLocals);
            ComposerOps.set(composer, Integer.valueOf(hashCode), ComposeKeys.setKeyHash);
            ComposerOps.finishKeyHash(composer);
            ComposerOps.set(composer, next, ComposeKeys.setModifier);
            // An empty string skips the column and the title, leaving only the same resource
            // string centered in the card.
            if (str.length() == 0) {
                composer.startReplaceGroup(-1612134096);
                Modifier3 centered = BoxScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, ComposeKeys.center);
                String k = ResourceStrings.string(2131886709, composer);
                TextStyle textStyle = ((RenreviaTypography) composer.consume(LocalTextStyles.LOCAL)).bodyStyle;
                Text.text(k, centered, FilledButtonStyle50.textColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1611780696);
                MeasurePolicy measurePolicy = RowColumnFactory.columnMeasurePolicy(Geometry.arrangementCenter, ComposeKeys.centerHorizontally, composer, 54);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext locals2 = composer.currentLocals();
                Modifier3 next2 = ComposeModifiers.materialize(composer, fill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.Constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, measurePolicy, ComposeKeys.setMeasurePolicy);
                ComposerOps.set(composer, locals2, ComposeKeys.setLocals);
                ComposerCalls.applyKeyHash(hashCode2, composer, ComposeKeys.setKeyHash, composer);
                ComposerOps.set(composer, next2, ComposeKeys.setModifier);
                String k2 = ResourceStrings.string(2131886709, composer);
                TextStyle bodyStyle = ((RenreviaTypography) composer.consume(LocalTextStyles.LOCAL)).bodyStyle;
                long j = FilledButtonStyle50.textColor;
                Text.text(k2, null, j, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                ComposableRenderer.spacer(composer, ModifierCompanion2.height(EmptyModifier.INSTANCE, 8.0f));
                AlignModifier alignModifier = new AlignModifier(ComposeKeys.centerHorizontally);
                TextStyle titleStyle = ((RenreviaTypography) composer.consume(LocalTextStyles.LOCAL)).titleStyle;
                // str's own change bits (selectedIndex & 14) are forwarded to the text call, so it
                // can skip when str is unchanged.
                Text.text(str, alignModifier, j, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, selectedIndex & 14, 0, 130040);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new TextRestartLambda(str, changed, 4);
        }
    }

    /**
     * Centered full-size box rendering searchState's primary and secondary content scaled to fit.
     * It adds the same optional close button as ImageWithLabel, driven here by searchState.action.
     */
    public static final void ProductCard(final SearchState searchState, final Function1 function1, Composer composer, final int changed) {
        composer.startRestartGroup(1810882907);
        int selectedIndex = (composer.changedInstance(searchState) ? 4 : 2) | changed | (composer.changedInstance(function1) ? 32 : 16);
        if (composer.shouldExecute(selectedIndex & 1, (selectedIndex & 19) != 18)) {
            FillModifier fill = ModifierCompanion2.fillMaxSize;
            BoxMeasurePolicy policy = BoxLayout.measurePolicy(ComposeKeys.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocals();
            Modifier3 next = ComposeModifiers.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, policy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, locals, ComposeKeys.setLocals);
            ComposerOps.set(composer, Integer.valueOf(hashCode), ComposeKeys.setKeyHash);
            ComposerOps.finishKeyHash(composer);
            ComposerOps.set(composer, next, ComposeKeys.setModifier);
            ContentViews.render(BoxScopeImpl.INSTANCE.matchParentSize(Geometry.paddingSymmetric(Geometry.paddingEdges(EmptyModifier.INSTANCE, 0.0f, 14.0f, 0.0f, 22.0f, 5), 16.0f, 0.0f, 2)), searchState.primary, searchState.secondary, false, ScaleModes.fit, 0, composer, 24576, 40);
            ResultHolder3 image = searchState.action;
            // As in ImageWithLabel, a null or invalid action leaves the box without a close
            // button.
            if (image == null || !CredentialConverter.isValid(image)) {
                image = null;
            }
            if (image == null) {
                composer.startReplaceGroup(863903855);
                composer.end(false);
            } else {
                composer.startReplaceGroup(863903856);
                Modifier3 modifier = Geometry.paddingEdges(BoxScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, ComposeKeys.topEnd), 0.0f, 0.0f, 3.0f, 3.0f, 3);
                // A changed function1 or a new action instance rebuilds the click lambda;
                // otherwise the remembered one is reused.
                boolean clickChanged = (selectedIndex & 112) == 32 | composer.changedInstance(image);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == ComposerCompanion.Empty) {
                    onClick = new ActionClickLambda(function1, image, 1);
                    composer.updateRememberedValue(onClick);
                }
                ComposeModifiers.closeButton(0, composer, modifier, (Function0) onClick);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new TwoArgRestartLambda(changed, 21, searchState, function1);
        }
    }

    /**
     * Returns f unless it is NaN, and only then calls the provider; for example, NaN yields the
     * provider's number, while 2.5f yields 2.5f.
     */
    public static final float floatOrDefault(float f, FloatProvider lf) {
        return Float.isNaN(f) ? ((Number) lf.invoke()).floatValue() : f;
    }

    /**
     * An alpha that is NaN or at least 1 leaves color untouched. Otherwise the existing alpha is
     * scaled; for example, a color alpha of 0.5 with alpha 0.8 becomes 0.4.
     */
    public static final long multiplyAlpha(long color, float alpha) {
        return (Float.isNaN(alpha) || (alpha >= 1.0f)) ? color : Color2.copyWithAlpha(color, Color2.alpha(color) * alpha);
    }
}
