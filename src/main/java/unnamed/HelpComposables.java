/*
 * Composable functions for a help screen and a labelled text field, written against a Composer
 * with explicit change-flag words. Each function opens a restart group and folds the caller's
 * flags with fresh changed() checks into dirty bits. It runs its body only when the composer says
 * to, then registers an updater that re-invokes it. HelpScreen resolves its view model, observes
 * lifecycle events through ObserveLifecycle and renders the model's flow. HelpText builds an
 * editable field, and TypeIcon supplies its icon through ComposableLambda kind 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class HelpComposables {
    public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};

    /**
     * Shows the token's icon resource with a click action created once per call site. Bits 1 and 2
     * come from the caller when it already set them, otherwise from changedInstance(token): 4 for
     * a new instance, 2 for the same one. So with changed = 0, an unchanged token gives dirty = 2,
     * which lets the composer skip.
     */
    public static final void HelpIcon(IconSpec token, Composer composer, int changed) {
        composer.startRestartGroup(253843683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(token) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int iconRes = token.iconRes;
            // The click action is created only while the slot is still Empty, so the same action
            // survives later compositions even if token changes.
            Object onClick = composer.rememberedValue();
            if (onClick == ComposerConstants.Empty) {
                onClick = new IconClickAction(9);
                composer.updateRememberedValue(onClick);
            }
            IconContent.render(iconRes, (Function0) onClick, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an updater holding token and the original changed word, so a
        // restart recomputes the dirty bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HelpIconUpdater(token, changed, 3);
        }
    }

    /**
     * Keeps a lifecycle callback registered for the owner from LocalLifecycleOwner. Unlike
     * HelpIcon, it always tests onEvent with changedInstance and ORs in the caller's bits. Bits 1
     * to 3 equal to 4 then mean the callback changed.
     */
    public static final void ObserveLifecycle(Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(910870916);
        int dirty = (composer.changedInstance(onEvent) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(Locals.LocalLifecycleOwner);
            boolean callbackChanged = (dirty & 0xe) == 4;
            boolean anyChanged = composer.changedInstance(lifecycleOwner) | callbackChanged;
            Object observer = composer.rememberedValue();
            // The observer is rebuilt on first composition or when the owner instance or the
            // callback changed, so observe receives a callback bound to the current pair.
            if (anyChanged || observer == ComposerConstants.Empty) {
                observer = new LifecycleCallback(lifecycleOwner, onEvent, 2);
                composer.updateRememberedValue(observer);
            }
            BackgroundModifiers.observe(lifecycleOwner, (Function1) observer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SwitchedFunction2(onEvent, changed, 18);
        }
    }

    /**
     * The viewModel argument acts as a default because the caller's bit 1 is forced on. With bit 0
     * clear, dirty & 3 is 2 and the composer may skip; with bit 0 set, the body runs.
     */
    public static final void HelpScreen(DiscountsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(2132196624);
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // If bit 0 is set and the composer is not skipping, the defaults group is skipped and
            // the passed viewModel is kept. Otherwise the model is resolved from the
            // ViewModelStoreOwner and replaces the argument.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = AppHelpers.getCreationExtras(owner);
                ExtrasScope scope = ViewModelExtras.current(composer);
                viewModel = (DiscountsViewModel) ViewModels.resolveViewModel(
                        ClassReferences.getKClass(DiscountsViewModel.class), owner.getViewModelStore(), extras, scope,
                        null);
            }
            composer.endDefaults();
            // Both routers are keyed on the resolved model instance: a different model rebuilds
            // them, while the same one reuses the cached routers. The two remember steps read
            // slots in call order, so they must keep their order.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object eventAction = composer.rememberedValue();
            Theme empty = ComposerConstants.Empty;
            if (viewModelChanged || eventAction == empty) {
                eventAction = new ActionRouter(viewModel, 0);
                composer.updateRememberedValue(eventAction);
            }
            // Lifecycle events go to router 0 with changed = 0, so ObserveLifecycle tests the
            // callback itself.
            ObserveLifecycle((Function1) eventAction, composer, 0);
            // The model's state flow is wrapped and rendered by IconContent together with router
            // 1.
            TokenFlow tokenFlow = AppHelpers.toResultHolder(viewModel.stateFlow);
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object resultAction = composer.rememberedValue();
            if (viewModelChanged2 || resultAction == empty) {
                resultAction = new ActionRouter(viewModel, 1);
                composer.updateRememberedValue(resultAction);
            }
            IconContent.renderWithAction(tokenFlow, (Function1) resultAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart updater captures the resolved model, so a restart passes it back as the
            // argument.
            scopeUpdate.block = new ComposeContentLambda2(viewModel, changed, 18);
        }
    }

    /**
     * Labelled text field, laid out as a column, with an optional placeholder, type icon and
     * length limit, and helper or error text below it. Parameters 0 to 9 own three-bit slots in
     * changed and dirty starting at bit 1: modifier 4/2, text 32/16, and so on up to spacing at
     * bits 28 to 30. Parameters 10 to 14 use the same layout in changed1. A set bit i in defaults
     * marks parameter i as not supplied, from label (bit 2) to singleLine (bit 13).
     */
    public static final void HelpText(Modifier2 modifier, String text, String label, String placeholder, int maxLength,
            String helperText, String errorText, TypeKind typeKind, Function0 onTypeIconClick, Spacing spacing,
            ProfileSource profileSource, SdkBootstrap sdkBootstrap, float minHeight, boolean singleLine,
            Function1 onTextChange, Composer composer, int changed, int changed1, int defaults) {
        // getClass() throws NullPointerException on a null modifier or text before any group is
        // opened, so both are required.
        modifier.getClass();
        text.getClass();
        composer.startRestartGroup(-1256141891);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        // A defaulted parameter gets both slot bits set (0x180 for label), which the skip test
        // below counts as unchanged.
        int labelDefault = defaults & 4;
        String currentLabel = label;
        if (labelDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        String currentPlaceholder = placeholder;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        }
        int maxLengthDefault = defaults & 0x10;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(maxLength) ? 16384 : 8192;
        }
        int helperTextDefault = defaults & 0x20;
        String currentHelperText = helperText;
        if (helperTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(helperText) ? 131072 : 65536;
        }
        int errorTextDefault = defaults & 0x40;
        String currentErrorText = errorText;
        if (errorTextDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(errorText) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // typeKind is compared by ordinal, with -1 standing for null, so switching between
            // null and a value counts as a change.
            dirty |= composer.changed(typeKind == null ? -1 : typeKind.ordinal()) ? 8388608 : 4194304;
        }
        int onClickDefault = defaults & 0x100;
        if (onClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onTypeIconClick) ? 67108864 : 33554432;
        }
        int spacingDefault = defaults & 0x200;
        if (spacingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(spacing) ? 536870912 : 268435456;
        }
        int profileSourceDefault = defaults & 0x400;
        int dirty1;
        if (profileSourceDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(profileSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int sdkBootstrapDefault = defaults & 0x800;
        if (sdkBootstrapDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(sdkBootstrap) ? 32 : 16;
        }
        int minHeightDefault = defaults & 0x1000;
        if (minHeightDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(minHeight) ? 256 : 128;
        }
        int singleLineDefault = defaults & 0x2000;
        if (singleLineDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(singleLine) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onTextChange) ? 16384 : 8192;
        }
        Function0 currentOnClick;
        Spacing currentSpacing;
        ProfileSource currentProfileSource;
        SdkBootstrap currentSdkBootstrap;
        // Mask 0x12492493 keeps bit 0 and the low bit of each slot. The body may be skipped only
        // when the result equals 0x12492492, meaning bit 0 is clear and every slot is unchanged or
        // defaulted, and when 0x2493 likewise gives 0x2492 for dirty1. For example, a changed text
        // sets 32 in dirty and clears bit 4, so the test fails and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            if (labelDefault != 0) {
                currentLabel = null;
            }
            if (placeholderDefault != 0) {
                currentPlaceholder = null;
            }
            // Integer.MAX_VALUE stands for no length limit and is checked again when inputSource
            // is built.
            if (maxLengthDefault != 0) {
                maxLength = Integer.MAX_VALUE;
            }
            if (helperTextDefault != 0) {
                currentHelperText = null;
            }
            if (errorTextDefault != 0) {
                currentErrorText = null;
            }
            Theme empty = ComposerConstants.Empty;
            if (onClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpAction(21);
                    composer.updateRememberedValue(remembered);
                }
                currentOnClick = (Function0) remembered;
            } else {
                currentOnClick = onTypeIconClick;
            }
            // A missing spacing is replaced by a fresh Spacing(0, 0, 126) on every run of the
            // body.
            currentSpacing = spacingDefault != 0 ? new Spacing(0, 0, 126) : spacing;
            if (profileSourceDefault != 0) {
                currentProfileSource = null;
            } else {
                currentProfileSource = profileSource;
            }
            currentSdkBootstrap = sdkBootstrapDefault != 0 ? null : sdkBootstrap;
            minHeight = minHeightDefault != 0 ? 40.0F : minHeight;
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            // dirty >> 3 & 0xe moves the text slot down to bits 1 to 3, so a changed text (32)
            // reaches rememberEditor as 4.
            TextEditor editor = TextStateFactory.rememberEditor(text, composer, dirty >> 3 & 0xe, 2);
            // The effect that pushes text into the editor is rebuilt when the editor or the text
            // changed, and it is launched keyed on text.
            boolean textChanged = composer.changed(editor) | (dirty & 0x70) == 32;
            Object setText = composer.rememberedValue();
            if (textChanged || setText == empty) {
                setText = new TextSetCoroutine(editor, text, null, 1);
                composer.updateRememberedValue(setText);
            }
            BackgroundModifiers.launchEffect(composer, text, (Function2) setText);
            // A second effect, keyed on the editor, passes edits to onTextChange. It is rebuilt
            // when the editor changed or the onTextChange slot equals 16384.
            boolean callbackChanged = composer.changed(editor) | (dirty1 & 0xe000) == 16384;
            Object notifyChange = composer.rememberedValue();
            if (callbackChanged || notifyChange == empty) {
                notifyChange = new TextChangeCoroutine(editor, onTextChange, null, 2);
                composer.updateRememberedValue(notifyChange);
            }
            BackgroundModifiers.launchEffect(composer, editor, (Function2) notifyChange);
            long helpColor;
            // Non-empty error text selects the accent color, otherwise the muted one; the animated
            // result later colours the supporting text.
            if (currentErrorText != null && currentErrorText.length() != 0) {
                composer.startReplaceableGroup(-266504124);
                helpColor = Theme.colors(composer).accentText;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-266502614);
                helpColor = Theme.colors(composer).mutedText;
                composer.endReplaceableGroup(false);
            }
            StateHolder2 animatedColor = ColorAnimations.animateColor(helpColor, null, "help text color animation",
                    composer, 384, 10);
            // A length limit is chained in front of the given source when both are present.
            ProfileSource inputSource;
            if (currentProfileSource != null && maxLength != Integer.MAX_VALUE) {
                ColorSourceWrapper limit = ColorSources.of(maxLength);
                inputSource = new ColorSourceWrapper(limit, currentProfileSource);
            } else {
                // With only a limit, the source is the limit alone; for example, maxLength 10
                // gives ColorSources.of(10). With neither a limit nor a source, inputSource is
                // null.
                inputSource = currentProfileSource == null
                        ? maxLength != Integer.MAX_VALUE ? ColorSources.of(maxLength) : null
                        : currentProfileSource;
            }
            // The column node is emitted by hand: it is created when the composer is inserting and
            // reused otherwise. It then gets its measure policy, composition locals, key hash and
            // materialized modifier before any children.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(BuilderExtensionsKt.TopArrangement,
                    DrawOptions.StartPolicy, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CreateNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, DrawOptions.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.SetApplier);
            ComposerSetters.set(composer, keyHash, DrawOptions.SetCompositeKeyHash);
            ComposerSetters.endApply(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.SetModifier);
            DefaultSpec2 base = DefaultSpec2.Companion;
            // A null label still emits an empty group with its own key, so group positions stay
            // stable whether or not the label is shown.
            if (currentLabel == null) {
                composer.startReplaceableGroup(1386560098);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1386560099);
                TextComposables.drawText(currentLabel, null, Theme.colors(composer).primaryText, null, 0L, 0L, null,
                        0L, 0, false, 0, 0, null, Theme.typography(composer).bodyStyle, composer, dirty >> 6 & 0xe, 0,
                        131066);
                Utils.setBackgroundAndFlag(base, 12.0F, composer, false);
            }
            // The field fills the width, with minHeight as its lower bound and Float.NaN passed as
            // the upper bound.
            Modifier2 fieldModifier = SizeModifierFactory.heightIn(SizeModifierFactory.fillMaxWidthFraction(base, 1.0F),
                    minHeight, Float.NaN);
            TextStyle fieldStyle = TextStyle.copy(Theme.typography(composer).bodyStyle,
                    Theme.colors(composer).primaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
            LambdaHolder placeholderContent;
            if (currentPlaceholder == null) {
                composer.startReplaceableGroup(1387101389);
                composer.endReplaceableGroup(false);
                placeholderContent = null;
            } else {
                composer.startReplaceableGroup(1387101390);
                placeholderContent = BackgroundModifiers.rememberLambda(281694551,
                        new TextLambda(currentPlaceholder, 16), composer);
                composer.endReplaceableGroup(false);
            }
            LambdaHolder trailingIcon;
            // The trailing icon exists only when typeKind is set, and it receives the editor and
            // the resolved click action.
            if (typeKind == null) {
                composer.startReplaceableGroup(1387430113);
                composer.endReplaceableGroup(false);
                trailingIcon = null;
            } else {
                composer.startReplaceableGroup(1387430114);
                trailingIcon = BackgroundModifiers.rememberLambda(-370862748,
                        new TypeIconLambda(typeKind, editor, currentOnClick), composer);
                composer.endReplaceableGroup(false);
            }
            boolean isError = !(currentErrorText == null || currentErrorText.length() == 0);
            ContentStyle lineStyle;
            if (singleLine) {
                lineStyle = SingleLineStyle.INSTANCE;
            } else {
                ContentStyle.Companion.getClass();
                lineStyle = MultiLineStyle.DEFAULT;
            }
            // dirty1 << 12 & 0x70000 moves the sdkBootstrap slot to bits 16 to 18, and dirty >> 9
            // & 0x380000 moves the spacing slot to bits 19 to 21. For example, a changed spacing
            // (0x20000000) becomes 0x100000.
            MediaUtils.ContentSection(editor, fieldModifier, false, fieldStyle, null, placeholderContent, trailingIcon,
                    null, isError, inputSource, currentSdkBootstrap, currentSpacing, null, lineStyle, null,
                    RoundedCornerShape.of(6.0F), Paddings.current(composer),
                    new PaddingValues(16.0F, 8.0F, 16.0F, 8.0F), composer, 0,
                    dirty1 << 12 & 0x70000 | dirty >> 9 & 0x380000, 18488684);
            // The error text wins over the helper text.
            String supportingText;
            if (currentErrorText != null && currentErrorText.length() != 0) {
                supportingText = currentErrorText;
            } else {
                supportingText = null;
            }
            if (supportingText == null) {
                supportingText = currentHelperText;
            }
            // With neither error nor helper text, only an empty keyed group is emitted and no
            // spacer appears.
            if (supportingText == null) {
                composer.startReplaceableGroup(1388479711);
                composer.endReplaceableGroup(false);
            } else {
                LayoutHelpers.startGroupWithSpacer(8.0F, 1388479712, composer, composer, base);
                Modifier2 textModifier = BuilderExtensionsKt.padding(SizeModifierFactory.fillMaxWidthFraction(base, 1.0F),
                        12.0F, 0.0F, 0.0F, 0.0F, 14);
                // The transition callback is created once and never rebuilt, since it captures
                // nothing from the arguments.
                Object transition = composer.rememberedValue();
                if (transition == empty) {
                    transition = new TextCallback(19);
                    composer.updateRememberedValue(transition);
                }
                SizeModifiers.text(supportingText, textModifier, (Function1) transition, null, "help text animation",
                        null, BackgroundModifiers.rememberLambda(-712659070, new StyledTextFunction(animatedColor, 1),
                                composer),
                        composer, 1597872, 40);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            // When the body is skipped, the restart updater receives the arguments as passed,
            // since no defaults were resolved.
            composer.skipToGroupEnd();
            currentOnClick = onTypeIconClick;
            currentSpacing = spacing;
            currentProfileSource = profileSource;
            currentSdkBootstrap = sdkBootstrap;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // A restart re-invokes HelpText with the values resolved in this pass, plus the
            // original changed, changed1 and defaults words.
            scopeUpdate.block = new HelpTextUpdater(modifier, text, currentLabel, currentPlaceholder, maxLength,
                    currentHelperText, currentErrorText, typeKind, currentOnClick, currentSpacing,
                    currentProfileSource, currentSdkBootstrap, minHeight, singleLine, onTextChange, changed, changed1,
                    defaults);
        }
    }

    /**
     * Icon button for a TypeKind. Ordinals 0 to 3 map to fixed drawable IDs, ordinal 4 draws
     * nothing, and any other ordinal is reported as unreachable and ends the call. A null typeKind
     * throws NullPointerException at ordinal(). The tint is the active color where the switch map
     * gives 1 and the inactive color otherwise.
     */
    public static final void TypeIcon(TypeKind typeKind, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(482879092);
        int dirty = (composer.changed(typeKind.ordinal()) ? 4 : 2) | changed
                | (composer.changedInstance(onClick) ? 32 : 16);
        // The composer may skip only when bit 0 is clear and both slots are unchanged, which makes
        // dirty & 0x13 equal 18. For example, a new onClick sets 32 and leaves dirty & 0x13 at 2,
        // so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = typeKind.ordinal();
            Integer iconRes;
            if (ordinal == 0) {
                iconRes = 2131231164;
            } else if (ordinal == 1) {
                iconRes = 2131231318;
            } else if (ordinal == 2) {
                iconRes = 2131231275;
            } else if (ordinal == 3) {
                iconRes = 2131231274;
            } else {
                if (ordinal != 4) {
                    ErrorReporter.reportUnreachable();
                    return;
                }
                iconRes = null;
            }
            long tint;
            switch (SwitchMaps.$SwitchMap$unnamed$TypeKind[typeKind.ordinal()]) {
                case 1:
                    composer.startReplaceableGroup(190356060);
                    tint = ((ColorScheme2) composer.consume(AppColorSchemes.LocalIndicatorStyle)).iconActive;
                    composer.endReplaceableGroup(false);
                    break;
                default:
                    composer.startReplaceableGroup(190357471);
                    tint = ((ColorScheme2) composer.consume(AppColorSchemes.LocalIndicatorStyle)).iconInactive;
                    composer.endReplaceableGroup(false);
                    break;
            }
            if (iconRes == null) {
                composer.startReplaceableGroup(1606154637);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1606154638);
                Modifier2 iconModifier = SizeModifierFactory.size(DefaultSpec2.Companion, 24.0F);
                boolean clickChanged = (dirty & 0x70) == 32;
                Object clickAction = composer.rememberedValue();
                // The click wrapper is rebuilt only on first use or when onClick changed (slot
                // value 32).
                if (clickChanged || clickAction == ComposerConstants.Empty) {
                    clickAction = new ClickAction(26, onClick);
                    composer.updateRememberedValue(clickAction);
                }
                // The content is ComposableLambda kind 3, which loads the icon at size 24 and
                // passes typeKind.name() along with the chosen tint.
                BuilderExtensionsKt.IconButton((Function0) clickAction, iconModifier, false, null, null,
                        BackgroundModifiers.rememberLambda(1716835596, new ComposableLambda(iconRes, typeKind, tint),
                                composer),
                        composer, 1572912, 60);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconHolderUpdater(changed, 0, typeKind, onClick);
        }
    }
}
