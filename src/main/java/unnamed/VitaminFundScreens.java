/*
 * Builds two screens and a style-merging helper. VitaminFundScreen gets a VitaminFundViewModel
 * from the current store owner when it has to resolve the default, then passes the model's uiState
 * and a remembered dispatch function to VitaminFundContent. VitaminFundContent collects that state
 * and emits nested layout nodes: a header, an optional stats block, and a pair of buttons.
 * ProfileContent follows the same pattern with OrderCreatedViewState, using ScreenSection for the
 * top row and ProfileSections for the body. Each composable opens a keyed group, packs the change
 * state of its arguments into flag bits, and finishes by storing an update lambda built from its
 * own arguments in any restart scope returned.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VitaminFundScreens {
    public static final void VitaminFundContent(TokenFlow flow, Function1 function, Composer composer, int i) {
        // The fixed key identifies this group; both the draw path and the skip path reach
        // endRestartGroup at the end.
        composer.startGroup(2079846460);
        // Bits 4 or 2 record whether flow changed, and 32 or 16 whether the function instance
        // changed; with i = 0 and neither changed, flags = 2 | 16 = 18.
        int flags = i | (composer.changed(flow) ? 4 : 2) | (composer.changedInstance(function) ? 32 : 16);
        // For that unchanged case, 18 & 19 = 18 and the second argument is false; a changed flow
        // gives 4 | 16 = 20 and 20 & 19 = 16, so it is true.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // flags & 14 forwards only the flow bits to collectState, and the returned holder is
            // read again each time a state field is needed below.
            StateHolder2 state = SpacerComposables.collectState(flow, composer, flags & 14);
            DefaultSpec2 outerCard = DefaultSpec2.INSTANCE;
            // The page is full width with a symmetric padding of 16 as the first value.
            Modifier2 pageModifier = BuiltinSerializers.paddingSymmetric(SizeModifierFactory.fillWidth(outerCard, 1.0F), 16.0F, 0.0F, 2);

            LayoutResult pageLayout = RowColumnFactory.rowMeasure(BuiltinSerializers.ARRANGEMENT, DrawOptions.VERTICAL_SPACED, composer, 0);
            // Long.hashCode folds the long composition key into an int by XOR-ing its upper and
            // lower 32 bits.
            int pageHash = Long.hashCode(composer.compositionKey);
            CompositionContext pageContext = composer.compositionContext();
            Modifier2 pageMod = ColorUtils2.materialize(composer, pageModifier);
            Colors.INSTANCE.getClass();
            // Node setup order: start a reusable node, create it when inserting or reuse it
            // otherwise, set the measure policy, the context and the hash, end setup, and set the
            // modifier last. Later nodes repeat this order, with applyIntAndEnd taking the place
            // of the separate hash and end calls.
            composer.startReusableNode();
            boolean pageInserting = composer.inserting;
            // This constructor and the four keys below are reused for every nested node in this
            // method.
            ComposeNode pageConstructor = ComposeNodeFactory.CONSTRUCTOR;
            if (pageInserting) composer.createNode(pageConstructor); else composer.useNode();
            ComposeKey pageSetPolicy = DrawOptions.SET_POLICY;
            ComposerSetters.set(composer, pageLayout, pageSetPolicy);
            ComposeKey pageSetContext = DrawOptions.SET_CONTEXT;
            ComposerSetters.set(composer, pageContext, pageSetContext);
            Integer pageHashBox = Integer.valueOf(pageHash);
            ComposeKey pageSetHash = DrawOptions.SET_HASH_CODE;
            ComposerSetters.set(composer, pageHashBox, pageSetHash);
            ComposerSetters.endNodeSetup(composer);
            ComposeKey pageSetMod = DrawOptions.SET_MODIFIER;
            ComposerSetters.set(composer, pageMod, pageSetMod);

            // The header row applies themed padding of 22 to full width and centres its children
            // vertically.
            Modifier2 headerModifier = BuilderExtensionsKt.themedPadding(outerCard, 22.0F, composer, outerCard, 1.0F);
            VerticalAlignment headerAlignment = DrawOptions.VERTICAL_CENTER;
            HorizontalAlignment headerHorizontal = BuiltinSerializers.HORIZONTAL;
            BoxMeasurePolicy headerLayout = StyleProvider.rememberStyle(headerHorizontal, headerAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.compositionKey);
            CompositionContext headerContext = composer.compositionContext();
            Modifier2 headerMod = ColorUtils2.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(pageConstructor); else composer.useNode();
            ComposerSetters.set(composer, headerLayout, pageSetPolicy);
            ComposerSetters.set(composer, headerContext, pageSetContext);
            MiscUtils.applyIntAndEnd(headerHash, composer, pageSetHash, composer);
            ComposerSetters.set(composer, headerMod, pageSetMod);

            String titleText = StringResources.stringResource(2131886383, composer);
            ColorScheme2 title = Theme.colors(composer);
            TextStyle h2 = Theme.typography(composer).h3;
            TextComposables.text(titleText, null, title.primaryTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, h2, composer, 0, 0, 131066);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A spacer with weight 1 sits between the title and the button, taking the remaining
            // row width.
            SpacerComposables.spacer(composer, rowScope.weight(1.0F, outerCard, true));

            // callbackKey keeps the function's change bits (mask 112); with i = 0 it is 32 when
            // the function instance changed and 16 when it did not.
            int callbackKey = flags & 112;
            int handlerChanged = callbackKey == 32 ? 1 : 0;
            Object lambda = composer.rememberedValue();
            Theme empty = ComposerConstants.EMPTY;
            // The handler is rebuilt only when the function changed or nothing has been remembered
            // yet (EMPTY); otherwise the cached handler is reused, so the button sees the same
            // instance across passes.
            if (handlerChanged != 0 || lambda == empty) {
                lambda = new ClickHandler(21, function);
                composer.updateRememberedValue(lambda);
            }
            Alignment2.button(0, 1, composer, null, (Function0) lambda);

            BuilderExtensionsKt.spacer(composer, true, outerCard, 22.0F, composer);

            String subtitleText = StringResources.stringResource(2131886382, composer);
            ColorScheme2 subtitle = Theme.colors(composer);
            TextStyle h3 = Theme.typography(composer).body;
            TextComposables.text(subtitleText, null, subtitle.secondaryTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, h3, composer, 0, 0, 131066);

            // The stats block appears only when count is above zero; for 0 or a negative count an
            // empty group with its own key is opened and closed instead.
            if (((ScreenState) state.getValue()).count > 0) {
                BuilderExtensionsKt.themedSpacer(16.0F, 1986229920, composer, composer, outerCard);

                Modifier2 statsRowModifier = SizeModifierFactory.fillWidth(outerCard, 1.0F);
                BoxMeasurePolicy statsRowPolicy = StyleProvider.rememberStyle(headerHorizontal, headerAlignment, composer, 48);
                int statsHash = Long.hashCode(composer.compositionKey);
                CompositionContext statsContext = composer.compositionContext();
                Modifier2 statsMod = ColorUtils2.materialize(composer, statsRowModifier);
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(pageConstructor); else composer.useNode();
                ComposerSetters.set(composer, statsRowPolicy, pageSetPolicy);
                ComposerSetters.set(composer, statsContext, pageSetContext);
                MiscUtils.applyIntAndEnd(statsHash, composer, pageSetHash, composer);
                ComposerSetters.set(composer, statsMod, pageSetMod);

                String fundTitle = StringResources.stringResource(2131886381, composer);
                ColorScheme2 fundTitleColor = Theme.colors(composer);
                TextComposables.text(fundTitle, null, fundTitleColor.secondaryTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131066);

                Painter infoIcon = PainterResources.painterResource(2131231359, 0, composer);
                Modifier2 infoIconPadding = BuiltinSerializers.padding(outerCard, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                AppHelpers.ClickableIcon(infoIcon, "Vitamins info icon", infoIconPadding, null, null, 0.0F, null, composer, 440, 120);

                // count is used as both plural quantity and format argument, and each of the three
                // getValue calls reads the holder again.
                String amountText = StringResources.pluralStringResource(2131755040, ((ScreenState) state.getValue()).count, new Object[]{
                    ((ScreenState) state.getValue()).count
                }, composer);
                Modifier2 amountModifier = BuiltinSerializers.padding(outerCard, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                ColorScheme2 amountColor = Theme.colors(composer);
                TextComposables.text(amountText, amountModifier, amountColor.primaryTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).bodySmall, composer, 48, 0, 131064);

                BuilderExtensionsKt.spacer(composer, true, outerCard, 8.0F, composer);

                int linkHandlerChanged = callbackKey == 32 ? 1 : 0;
                Object linkLambda = composer.rememberedValue();
                // Same remember pattern, but tag 22 gives the link its own handler in its own
                // remembered slot.
                if (linkHandlerChanged != 0 || linkLambda == empty) {
                    linkLambda = new ClickHandler(22, function);
                    composer.updateRememberedValue(linkLambda);
                }
                Function0 infoLink = (Function0) linkLambda;
                // The info text is built inside two nested replaceable groups, so the remembered
                // LinkHandler slot stays at a fixed place in the group structure.
                composer.startReplaceableGroup(-1671582537);
                SpannableBuilder infoBuilder = new SpannableBuilder();
                String introText = StringResources.stringResource(2131886378, composer);
                infoBuilder.appendRaw(introText);
                composer.startReplaceableGroup(-1671579164);
                ColorScheme2 linkColor = (ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle);
                // The link span takes accentColor from the consumed colour scheme, and the style
                // is attached to the annotation tag below.
                StyleRange linkStyle = new StyleRange(new SpanStyle(linkColor.accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null);
                // Unlike the ClickHandler slots, which depend on callbackKey, this one is keyed on
                // composer.changed(infoLink), so a new remembered infoLink also yields a new
                // LinkHandler.
                boolean linkChanged = composer.changed(infoLink);
                Object linkAction = composer.rememberedValue();
                if (linkChanged || linkAction == empty) {
                    linkAction = new LinkHandler(1, infoLink);
                    composer.updateRememberedValue(linkAction);
                }
                LinkAction linkHandler = (LinkAction) linkAction;
                // The intro text is appended before the push, so only the link text falls inside
                // the annotated range.
                int tagDepth = infoBuilder.pushAnnotation(new AnnotationTag("lordenia fund", linkStyle, linkHandler));
                try {
                    String linkText = StringResources.stringResource(2131886379, composer);
                    infoBuilder.appendRaw(linkText);
                } finally {
                    // Popping in finally restores the builder to the depth that pushAnnotation
                    // returned, so the annotation is closed even if the string lookup throws.
                    infoBuilder.popToDepth(tagDepth);
                }
                composer.endGroup(false);
                // The built AnnotatedString is drawn after both groups close, in
                // secondaryTextColor with body style.
                AnnotatedString infoText = infoBuilder.build();
                composer.endGroup(false);

                TextComposables.textWithStyle(infoText, null, Theme.colors(composer).secondaryTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, Theme.typography(composer).body, composer, 0, 0, 262138);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1987702172);
                composer.endGroup(false);
            }

            Modifier2 emptyModifier = BuilderExtensionsKt.themedPadding(outerCard, 22.0F, composer, outerCard, 1.0F);
            // The button row aligns its children to the top, unlike the centred header and stats
            // rows.
            BoxMeasurePolicy emptyLayout = StyleProvider.rememberStyle(headerHorizontal, DrawOptions.VERTICAL_TOP, composer, 0);
            int emptyHash = Long.hashCode(composer.compositionKey);
            CompositionContext emptyContext = composer.compositionContext();
            Modifier2 emptyMod = ColorUtils2.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(pageConstructor); else composer.useNode();
            ComposerSetters.set(composer, emptyLayout, pageSetPolicy);
            ComposerSetters.set(composer, emptyContext, pageSetContext);
            MiscUtils.applyIntAndEnd(emptyHash, composer, pageSetHash, composer);
            ComposerSetters.set(composer, emptyMod, pageSetMod);

            String offerText = StringResources.stringResource(2131886384, composer);
            // As row weights, 0.7 and 1.0 split the free width in the ratio 0.7 : 1.7 and 1.0 :
            // 1.7, about 41% and 59%.
            Modifier2 offerModifier = rowScope.weight(0.7F, BuiltinSerializers.padding(outerCard, 0.0F, 0.0F, 4.0F, 0.0F, 11), true);
            // The loading field of the state is passed as the primary button's third argument.
            boolean offerSwitchChecked = ((ScreenState) state.getValue()).loading;
            int offerSwitchChanged = callbackKey == 32 ? 1 : 0;
            Object offerSwitchRemember = composer.rememberedValue();
            if (offerSwitchChanged != 0 || offerSwitchRemember == empty) {
                // Tags 23 and 24 give the two buttons separate handlers over the same function,
                // each cached in its own remembered slot.
                offerSwitchRemember = new ClickHandler(23, function);
                composer.updateRememberedValue(offerSwitchRemember);
            }
            TextFactory.primaryButton(offerText, offerModifier, offerSwitchChecked, false, 0.0F, 0L, (Function0) offerSwitchRemember, composer, 0, 56);

            String infoText = StringResources.stringResource(2131886380, composer);
            Modifier2 infoModifier = rowScope.weight(1.0F, BuiltinSerializers.padding(outerCard, 4.0F, 0.0F, 0.0F, 0.0F, 14), true);
            int infoHandlerChanged = callbackKey == 32 ? 1 : 0;
            Object infoClickRemember = composer.rememberedValue();
            if (infoHandlerChanged != 0 || infoClickRemember == empty) {
                infoClickRemember = new ClickHandler(24, function);
                composer.updateRememberedValue(infoClickRemember);
            }
            TextFactory.secondaryButton(infoText, infoModifier, false, false, 0.0F, 0L, (Function0) infoClickRemember, composer, 0, 60);

            BuilderExtensionsKt.spacer(composer, true, outerCard, 32.0F, composer);
            composer.endGroup(true);
        } else {
            // On the skip path the state is not collected and no handlers are remembered during
            // this pass.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and the update is stored only when a scope is present.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update keeps the caller's original i rather than the computed flags, so a
            // restart recomputes the change bits.
            updateScope.updateBlock = new ContentUpdate(flow, function, i, 13);
        }
    }

    /**
     * Resolves the view model when needed, then hands its state and a stable dispatch function to
     * VitaminFundContent.
     */
    public static final void VitaminFundScreen(VitaminFundViewModel viewModel, Composer composer, int i) {
        composer.startGroup(-906772931);
        // OR-ing in 2 always marks viewModel as unchanged, so (flags & 3) != 2 depends only on bit
        // 0 of i: i = 0 gives 2, which is false, and i = 1 gives 3, which is true.
        int flags = i | 2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.startDefaults();
            // When bit 0 of i is clear, or the composer reports the defaults invalid, the passed
            // viewModel is replaced by one created from the current owner's store with its
            // creation key and the composer's CreationExtras.
            if ((i & 1) == 0 || composer.defaultsInvalid()) {
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer);
                // With no owner, the error is reported and the method returns before any content
                // is composed.
                if (storeOwner == null) {
                    ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey viewModelKey = AppHelpers.getCreationExtras(storeOwner);
                CreationExtras creationExtras = ViewModelExtras.current(composer);
                viewModel = (VitaminFundViewModel) ChipGroup.createViewModel(ClassReferences.of(VitaminFundViewModel.class), storeOwner.getViewModelStore(), viewModelKey, creationExtras, null);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            // uiState is wrapped as a TokenFlow so that VitaminFundContent can collect it through
            // its state holder.
            TokenFlow content = AppHelpers.toResultHolder(viewModel.uiState);

            // The DispatchFunction5 is rebuilt only for a new view model instance or an empty
            // slot, so VitaminFundContent's changedInstance check can report the function as
            // unchanged across passes.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object clickHandler = composer.rememberedValue();
            if (viewModelChanged || clickHandler == ComposerConstants.EMPTY) {
                clickHandler = new DispatchFunction5(6, viewModel);
                composer.updateRememberedValue(clickHandler);
            }

            // Passing 0 lets VitaminFundContent compute every change bit itself.
            VitaminFundContent(content, (Function1) clickHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update stores the resolved view model with the original i.
            updateScope.updateBlock = new ScreenUpdate(viewModel, i, 27);
        }
    }

    public static final void ProfileContent(TokenFlow flow, Function1 function, Composer composer, int i) {
        // A null function throws NullPointerException here, before any group is opened.
        function.getClass();
        composer.startGroup(-849742594);
        // The same bit layout as VitaminFundContent is used: flow 4 or 2, function 32 or 16, so
        // unchanged arguments with i = 0 give 18.
        int flags = i | (composer.changed(flow) ? 4 : 2) | (composer.changedInstance(function) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            StateHolder2 state = SpacerComposables.collectState(flow, composer, flags & 14);
            DefaultSpec2 outerCard = DefaultSpec2.INSTANCE;
            // The main column fills the width and uses the same arrangement and alignment objects
            // as the footer column further down.
            Modifier2 mainColumnModifier = SizeModifierFactory.fillWidth(outerCard, 1.0F);
            Arrangement columnArrangement = BuiltinSerializers.ARRANGEMENT;
            ColumnAlignment columnAlignment = DrawOptions.VERTICAL_SPACED;
            LayoutResult columnPolicy = RowColumnFactory.rowMeasure(columnArrangement, columnAlignment, composer, 0);
            int mainColumnHash = Long.hashCode(composer.compositionKey);
            CompositionContext mainColumnContext = composer.compositionContext();
            Modifier2 mainColumnMod = ColorUtils2.materialize(composer, mainColumnModifier);
            Colors.INSTANCE.getClass();
            composer.startReusableNode();
            boolean columnInserting = composer.inserting;
            ComposeNode composeNodeConstructor = ComposeNodeFactory.CONSTRUCTOR;
            if (columnInserting) composer.createNode(composeNodeConstructor); else composer.useNode();
            ComposeKey composeKeyPolicy = DrawOptions.SET_POLICY;
            ComposerSetters.set(composer, columnPolicy, composeKeyPolicy);
            ComposeKey composeKeyContext = DrawOptions.SET_CONTEXT;
            ComposerSetters.set(composer, mainColumnContext, composeKeyContext);
            Integer hashBoxed = Integer.valueOf(mainColumnHash);
            ComposeKey composeKeyHash = DrawOptions.SET_HASH_CODE;
            ComposerSetters.set(composer, hashBoxed, composeKeyHash);
            ComposerSetters.endNodeSetup(composer);
            ComposeKey composeKeyModifier = DrawOptions.SET_MODIFIER;
            ComposerSetters.set(composer, mainColumnMod, composeKeyModifier);

            // The top row gets a top padding of 16, a symmetric padding of 16, and then fills the
            // width.
            Modifier2 heroRowModifier = SizeModifierFactory.fillWidth(BuiltinSerializers.paddingSymmetric(BuiltinSerializers.padding(outerCard, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
            HorizontalAlignment heroAlignment = BuiltinSerializers.HORIZONTAL;
            VerticalAlignment heroVertical = DrawOptions.VERTICAL_TOP;
            BoxMeasurePolicy heroPolicy = StyleProvider.rememberStyle(heroAlignment, heroVertical, composer, 0);
            int heroHash = Long.hashCode(composer.compositionKey);
            CompositionContext heroContext = composer.compositionContext();
            Modifier2 heroMod = ColorUtils2.materialize(composer, heroRowModifier);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(composeNodeConstructor); else composer.useNode();
            ComposerSetters.set(composer, heroPolicy, composeKeyPolicy);
            ComposerSetters.set(composer, heroContext, composeKeyContext);
            MiscUtils.applyIntAndEnd(heroHash, composer, composeKeyHash, composer);

            // applyLayoutNode gets the top row modifier with weight 1.0, and padding 54 is added
            // before the result goes to ScreenSection.
            Modifier2 switcherModifier = BuiltinSerializers.padding(MiscUtils.applyLayoutNode(composer, heroMod, composeKeyModifier, 1.0F, true), 0.0F, 0.0F, 54.0F, 0.0F, 11);
            // loading is passed as isAuto, so while loading ScreenSection draws its placeholder
            // instead of the txFrom label.
            boolean switcherChecked = ((OrderCreatedViewState) state.getValue()).loading;
            ScreenSection(0, composer, switcherModifier, ((OrderCreatedViewState) state.getValue()).txFrom, switcherChecked);

            Modifier2 switcherSwitchModifier = BuiltinSerializers.padding(outerCard, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            int callbackKey = flags & 112;
            int switcherHandlerChanged = callbackKey == 32 ? 1 : 0;
            Object switcherHandlerRemember = composer.rememberedValue();
            // The ActionHandler is rebuilt only when the function changed or the slot is empty,
            // following the callbackKey rule above.
            if (switcherHandlerChanged != 0 || switcherHandlerRemember == ComposerConstants.EMPTY) {
                switcherHandlerRemember = new ActionHandler(28, function);
                composer.updateRememberedValue(switcherHandlerRemember);
            }
            Alignment2.button(6, 0, composer, switcherSwitchModifier, (Function0) switcherHandlerRemember);

            composer.endGroup(true);
            // The body column takes weight 1 in the outer column and scrolls vertically with a
            // remembered scroll state.
            Modifier2 spacerModifier = BuilderExtensionsKt.weightedSpacer(1.0F, SizeModifierFactory.fillWidth(outerCard, 1.0F), false);
            Modifier2 fullBorderModifier = BorderModifiers.verticalScroll(spacerModifier, BorderModifiers.rememberScrollState(composer), true);
            LayoutResult footerPolicy = RowColumnFactory.rowMeasure(columnArrangement, columnAlignment, composer, 0);
            int footerHash = Long.hashCode(composer.compositionKey);
            CompositionContext footerContext = composer.compositionContext();
            Modifier2 footerMod = ColorUtils2.materialize(composer, fullBorderModifier);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(composeNodeConstructor); else composer.useNode();
            ComposerSetters.set(composer, footerPolicy, composeKeyPolicy);
            ComposerSetters.set(composer, footerContext, composeKeyContext);
            MiscUtils.applyIntAndEnd(footerHash, composer, composeKeyHash, composer);
            ComposerSetters.set(composer, footerMod, composeKeyModifier);

            // ProfileSection receives the current state, the function and only the function's
            // change bits.
            ProfileSections.ProfileSection((OrderCreatedViewState) state.getValue(), function, composer, callbackKey);

            // The actions block is drawn only when showActions is true; otherwise an empty group
            // with a different key takes its place.
            if (((OrderCreatedViewState) state.getValue()).showActions) {
                composer.startReplaceableGroup(-2144005910);
                Modifier2 actionsModifier = SizeModifierFactory.fillWidth(BuiltinSerializers.padding(outerCard, 16.0F), 1.0F);
                // OR-ing 6 sets bits 2 and 4 next to the function bits passed to actions.
                ProfileActions.actions(actionsModifier, function, composer, callbackKey | 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2143784880);
                composer.endGroup(false);
            }

            // The disclaimer gets a top padding of 14 at full width and then a symmetric padding
            // of 40.
            Modifier2 disclaimerModifier = BuiltinSerializers.padding(SizeModifierFactory.fillWidth(outerCard, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
            Modifier2 disclaimerPadding = BuiltinSerializers.paddingSymmetric(disclaimerModifier, 40.0F, 0.0F, 2);
            DisclaimerComposables.DisclaimerText(disclaimerPadding, composer, 6);

            // A fixed-size spacer of 28 ends the scrolling body.
            SpacerComposables.spacer(composer, SizeModifierFactory.size(outerCard, 28.0F));
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Tag 22 here, against 13 in VitaminFundContent, selects which function ContentUpdate
            // calls back.
            updateScope.updateBlock = new ContentUpdate(flow, function, i, 22);
        }
    }

    public static final void ScreenSection(int i, Composer composer, Modifier2 modifier, String txFrom, boolean isAuto) {
        composer.startGroup(2031457288);
        // modifier sets 4 or 2, isAuto 32 or 16, and txFrom 256 or 128; with all three unchanged
        // and i = 0, flags = 146 and 146 & 147 = 146, so the test is false.
        int flags = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(isAuto) ? 32 : 16) | (composer.changed(txFrom) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // A box measure policy using CENTER_ALIGNMENT lays out whichever child the branch
            // below emits.
            MeasurePolicy boxPolicy = RowLayouts.boxMeasure(DrawOptions.CENTER_ALIGNMENT, false);
            int boxHash = Long.hashCode(composer.compositionKey);
            CompositionContext boxContext = composer.compositionContext();
            Modifier2 boxMod = ColorUtils2.materialize(composer, modifier);
            Colors.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(ComposeNodeFactory.CONSTRUCTOR); else composer.useNode();
            ComposerSetters.set(composer, boxPolicy, DrawOptions.SET_POLICY);
            ComposerSetters.set(composer, boxContext, DrawOptions.SET_CONTEXT);
            ComposerSetters.set(composer, boxHash, DrawOptions.SET_HASH_CODE);
            ComposerSetters.endNodeSetup(composer);
            ComposerSetters.set(composer, boxMod, DrawOptions.SET_MODIFIER);

            DefaultSpec2 heroMarkerModifier = DefaultSpec2.INSTANCE;
            // While isAuto is true, a full-width loading placeholder of height 40 replaces the
            // label.
            if (isAuto) {
                composer.startReplaceableGroup(-1384107373);
                Modifier2 markerModifier = SizeModifierFactory.height(SizeModifierFactory.fillWidth(heroMarkerModifier, 1.0F), 40.0F);
                Utils.loadingPlaceholder(6.0F, markerModifier, true, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1383839750);
                // A null txFrom draws nothing but still opens and closes an empty group with its
                // own key.
                if (txFrom == null) {
                    composer.startReplaceableGroup(-1383839751);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1383839750);
                    // txFrom fills the formatted string, which is drawn full width in
                    // primaryTextColor with smallLabel style.
                    String labelText = StringResources.formattedString(2131887144, new Object[]{txFrom}, composer);
                    Modifier2 labelModifier = SizeModifierFactory.fillWidth(heroMarkerModifier, 1.0F);
                    ColorScheme2 labelColors = (ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle);
                    TextStyle labelStyle = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).smallLabel;
                    TextComposables.text(labelText, labelModifier, labelColors.primaryTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update keeps modifier, isAuto, txFrom and the original i.
            updateScope.updateBlock = new ModeSwitchedLambda(modifier, isAuto, txFrom, i);
        }
    }

    public static final void MapPhoto(int i, Composer composer, Modifier2 modifier, String logoUri, Function0 onClick, boolean isAuto) {
        // A null onClick throws NullPointerException before the group opens.
        onClick.getClass();
        composer.startGroup(940845819);
        // logoUri sets 4 or 2, isAuto 32 or 16, onClick 256 or 128, and modifier 2048 or 1024;
        // mask 9363 also covers bits 1 and 8192, and 9362 is that mask without bit 1.
        int flags = i | (composer.changed(logoUri) ? 4 : 2) | (composer.changed(isAuto) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            // The caller's modifier is wrapped so that the whole box calls onClick when tapped.
            Modifier2 clickableModifier = BackgroundModifiers.clickable(modifier, false, null, onClick, 15);
            MeasurePolicy boxPolicy = RowLayouts.boxMeasure(DrawOptions.CENTER_ALIGNMENT, false);
            int boxHash = Long.hashCode(composer.compositionKey);
            CompositionContext boxContext = composer.compositionContext();
            Modifier2 boxMod = ColorUtils2.materialize(composer, clickableModifier);
            Colors.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(ComposeNodeFactory.CONSTRUCTOR); else composer.useNode();
            ComposerSetters.set(composer, boxPolicy, DrawOptions.SET_POLICY);
            ComposerSetters.set(composer, boxContext, DrawOptions.SET_CONTEXT);
            ComposerSetters.set(composer, boxHash, DrawOptions.SET_HASH_CODE);
            ComposerSetters.endNodeSetup(composer);
            ComposerSetters.set(composer, boxMod, DrawOptions.SET_MODIFIER);

            LayoutScope logoScope = SizeModifierFactory.FILL_MAX_SIZE;
            // A new matrix is passed through resetMatrix before it backs the ColorMatrixFilter
            // given to the image.
            float[] matrix = ColorMatrixUtils.newMatrix();
            ColorMatrixUtils.resetMatrix(matrix);
            ColorMatrixFilter colorFilter = new ColorMatrixFilter(matrix);
            ContentColor tint = ContentColor.DEFAULT;
            // flags & 14 forwards logoUri's change bits into the image call's flags; the image
            // fills the box.
            ChipGroup.asyncImage(logoUri, "Map photo", logoScope, null, tint, colorFilter, composer, flags & 14 | 1573296, 3768);

            // isAuto picks between two drawable resources for the size-24 icon, which is aligned
            // using ROOT_KEY over the image.
            Painter autoIcon = PainterResources.painterResource(isAuto ? 2131231114 : 2131231125, 0, composer);
            RootKey rootKey = DrawOptions.ROOT_KEY;
            Modifier2 iconModifier = SizeModifierFactory.size(TextStyles.DEFAULT.align(DefaultSpec2.INSTANCE, rootKey), 24.0F);
            AppHelpers.ClickableIcon(autoIcon, "AutoDestIcon", iconModifier, null, null, 0.0F, null, composer, 56, 120);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update keeps logoUri, isAuto, onClick, modifier and the original i.
            updateScope.updateBlock = new ComposableCallbackLambda(logoUri, isAuto, onClick, modifier, i);
        }
    }

    // Merges the styles looked up by the given ids into the style, creating one when none is given
    public static MergeableStyle resolveStyle(MergeableStyle textStyle, String[] strArr, Map map) {
        // With no starting style, a null id array returns null, and an empty array falls through
        // to return the null style.
        if (textStyle == null) {
            if (strArr == null) {
                return null;
            }
            // A single id returns the map's entry directly, or null when the id is absent, without
            // creating a new MergeableStyle.
            if (strArr.length == 1) {
                return (MergeableStyle) map.get(strArr[0]);
            }
            // Several ids are merged in array order into a new style; for ids a and b the result
            // is a new style merged with map[a] and then with map[b].
            if (strArr.length > 1) {
                MergeableStyle textStyle2 = new MergeableStyle();
                for (String str : strArr) {
                    textStyle2.merge((MergeableStyle) map.get(str));
                }
                return textStyle2;
            }
        } else {
            // A given style is merged in place and returned, so the caller's object is changed; a
            // null or empty array returns it untouched.
            if (strArr != null && strArr.length == 1) {
                textStyle.merge((MergeableStyle) map.get(strArr[0]));
                return textStyle;
            }
            if (strArr != null && strArr.length > 1) {
                for (String str2 : strArr) {
                    textStyle.merge((MergeableStyle) map.get(str2));
                }
            }
        }
        return textStyle;
    }
}
