/*
 * Renders one of five UI sections from a single three-argument function object, picking the
 * section by the branch number that each constructor fixes. Each constructor stores its captured
 * values in the same four Object fields, and invoke casts them back to the types that constructor
 * took, so what a field holds depends on branch. invoke receives a scope or item, the composer and
 * a changed-bits integer. Every branch either emits its content through the composer or calls
 * skipToGroupEnd, and returns Unit.INSTANCE. Callbacks given to child composables are cached in
 * the composer and rebuilt only when a compared captured value changes.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class UiLambda implements ComposableFunction3 {
    /**
     * Chooses the case in invoke. The five constructors set it to 0 through 4 and it never changes
     * afterwards, so the default case serves only branch 4.
     */
    public final int branch;
    /**
     * Holds a Shape in branches 0 and 1, the Function2 that yields the chip label in branch 2, an
     * InviteFriendViewState in branch 3 and a LocalDate in branch 4.
     */
    public final Object contentSlot;
    /**
     * Holds the view-state holder read in branches 0, 1 and 4, a ViewModelHolder in branch 3, and
     * the Function0 passed to the chip in branch 2.
     */
    public final Object state;
    /**
     * Holds an ActionHandler in branches 0 and 3, a holder read as a Boolean in branch 1, a
     * ComposableFunction3 in branch 2, and the date holder captured by the callbacks in branch 4.
     */
    public final Object extra;
    /**
     * A Function1 in every branch except branch 2, where it holds an InteractionHolder.
     */
    public final Object onClick;

    /**
     * Branch 1: state is the form-state holder, and extra's value hides the submit button while it
     * is true.
     */
    public UiLambda(Shape contentSlot, Function1 onClick, MutableStateHolder state, StateHolder extra) {
        this.branch = 1;
        this.contentSlot = contentSlot;
        this.onClick = onClick;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int branch = this.branch;
        // DefaultSpec2.INSTANCE is the starting modifier that each layout chain below builds on.
        DefaultSpec2 modifier = DefaultSpec2.INSTANCE;
        NodeFactory nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
        // The remember checks compare stored slots against this sentinel by identity to spot a
        // slot with no callback stored yet.
        Theme empty = ComposerDefaults.EMPTY;
        Object state = this.state;
        Object onClick = this.onClick;
        Object extra = this.extra;
        Object contentSlot = this.contentSlot;
        switch (branch) {
            case 0: {
                Shape shape = (Shape) contentSlot;
                Function1 function1 = (Function1) onClick;
                ActionHandler actionHandler = (ActionHandler) extra;
                StateHolder viewState = (StateHolder) state;
                ItemHolder itemHolder = (ItemHolder) obj;
                ComposerSlotTable composer = (ComposerSlotTable) obj2;
                int changed = (Integer) obj3;
                // When neither bit 2 nor bit 4 is set, the caller gave no verdict on the item. The
                // composer then compares itemHolder.item and adds 4 if it changed or 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changedValue(itemHolder.item) ? 4 : 2;
                }
                // With changed = 16 and an unchanged item, changed becomes 18 and (18 & 0x13) ==
                // 18, so the second argument is false. With 17 or 20 it is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // A full-width clickable card. itemHolder.item is passed as one of the padding
                    // values, and it is the same value the changed-bit check above compares.
                    Modifier2 paddedModifier = BuiltinSerializers.padding(CollectionArrays.clickable(SizeModifierFactory.fraction(modifier, 1.0f), CollectionArrays.rememberInteraction(composer), true), 0.0f, itemHolder.item, 0.0f, 0.0f, 13);
                    LocalKey colorsKey = AppColorSchemes.indicatorStyle;
                    Modifier2 backgroundModifier = BuilderExtensionsKt.background(20.0f, paddedModifier, ((ColorScheme2) composer.consume(colorsKey)).backgroundColor, 16.0f);
                    Alignment alignment = DrawOptions.ALIGNMENT;
                    // The row's measure policy, compound hash, local scope and materialized
                    // modifier are gathered before the node starts. The same start,
                    // create-or-reuse and set sequence recurs in branches 1 and 4.
                    LayoutResult layoutResultRowMeasure = RowColumnFactory.rowMeasure(BuiltinSerializers.START, alignment, composer, 48);
                    int compoundHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localScope = composer.currentCompositionLocalScope();
                    Modifier2 materialized = ColorUtils2.materialize(composer, backgroundModifier);
                    Colors.NODE_CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    // While the composer is inserting, a new node is built from nodeFactory;
                    // otherwise the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, layoutResultRowMeasure, DrawOptions.SET_MEASURE_POLICY);
                    ComposerSetters.set(composer, localScope, DrawOptions.SET_COMPOSITION_CONTEXT);
                    ComposerSetters.set(composer, compoundHash, DrawOptions.SET_COMPOUND_HASH);
                    // startSetters is called between the compound-hash setter and the modifier
                    // setter here, as in branch 1.
                    ComposerSetters.startSetters(composer);
                    ComposerSetters.set(composer, materialized, DrawOptions.SET_MODIFIER);
                    String title = StringResources.stringResource(2131886266, composer);
                    long titleColor = ((ColorScheme2) composer.consume(colorsKey)).titleColor;
                    LocalKey typographyKey = TypographyDefaults.typeScale;
                    TextComposables.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).title, composer, 0, 0, 131066);
                    TextComposables.text(Utils.textWithBackground(18.0f, 2131886262, composer, composer, modifier), null, ((ColorScheme2) composer.consume(colorsKey)).titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).subtitle, composer, 0, 0, 131066);
                    TextComposables.text(Utils.textWithBackground(18.0f, 2131886261, composer, composer, modifier), SizeModifierFactory.fraction(modifier, 1.0f), ((ColorScheme2) composer.consume(colorsKey)).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).body, composer, 48, 0, 131064);
                    Modifier2 fieldModifier = RoundedShapes.clip(BuilderExtensionsKt.paddingWithTheme(modifier, 12.0f, composer, modifier, 1.0f), shape);
                    // The field text is read from viewState each time the body runs, not captured
                    // at construction.
                    String fieldValue = ((SwitchViewState) viewState.getValue()).text;
                    boolean functionChanged = composer.changed(function1);
                    Object onValueChange = composer.rememberedValue();
                    // The EventRouter wrapping function1 is rebuilt only when function1 changed or
                    // the slot is empty, so an unchanged function1 keeps the same callback
                    // instance.
                    if (functionChanged || onValueChange == empty) {
                        onValueChange = new EventRouter(17, function1);
                        composer.updateRememberedValue(onValueChange);
                    }
                    InputFields.textField(fieldModifier, fieldValue, null, null, (Function1) onValueChange, composer, 0, 28);
                    Modifier2 switchModifier = BuilderExtensionsKt.paddingWithTheme(modifier, 20.0f, composer, modifier, 1.0f);
                    String switchLabel = StringResources.stringResource(2131887109, composer);
                    boolean checked = ((SwitchViewState) viewState.getValue()).checked;
                    // Non-short-circuit | runs both changed checks on every pass, so the composer
                    // is asked about actionHandler and function1 in the same order each time.
                    boolean zChanged = composer.changed(actionHandler) | composer.changed(function1);
                    Object onToggle = composer.rememberedValue();
                    if (zChanged || onToggle == empty) {
                        onToggle = new ActionLambda(actionHandler, function1, 6);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The switch shows the checked flag from the same view state as the text field
                    // above.
                    TextFactory.switchRow(switchLabel, switchModifier, false, checked, 0.0f, 0L, (Function0) onToggle, composer, 48, 52);
                    BuilderExtensionsKt.verticalSpacer(modifier, 4.0f, composer, true);
                } else {
                    // When shouldExecute is false, nothing is emitted and the composer jumps to
                    // the end of the current group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 1 builds a form card: a title and subtitle, two lines formatted with the form
            // name, a code field, an optional error line, a submit button unless submitting, and a
            // step indicator when progress is set.
            case 1: {
                Shape shape = (Shape) contentSlot;
                Function1 function1 = (Function1) onClick;
                StateHolder formState = (StateHolder) state;
                StateHolder submittingState = (StateHolder) extra;
                ItemHolder itemHolder = (ItemHolder) obj;
                ComposerSlotTable composer = (ComposerSlotTable) obj2;
                int changed = (Integer) obj3;
                // Same change-bit logic as branch 0: the composer compares itemHolder.item and
                // adds 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changedValue(itemHolder.item) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The same clickable, padded card as branch 0, but colors come from
                    // Theme.colors instead of the indicatorStyle local.
                    Modifier2 backgroundModifier = BuilderExtensionsKt.background(20.0f,
                            BuiltinSerializers.padding(CollectionArrays.clickable(SizeModifierFactory.fraction(modifier, 1.0f), CollectionArrays.rememberInteraction(composer), true), 0.0f, itemHolder.item, 0.0f, 0.0f, 13), Theme.colors(composer).backgroundColor,
                            16.0f);
                    Alignment alignment = DrawOptions.ALIGNMENT;
                    LayoutResult layoutResultRowMeasure = RowColumnFactory.rowMeasure(BuiltinSerializers.START, alignment, composer, 48);
                    int compoundHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localScope = composer.currentCompositionLocalScope();
                    Modifier2 materialized = ColorUtils2.materialize(composer, backgroundModifier);
                    Colors.NODE_CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, layoutResultRowMeasure, DrawOptions.SET_MEASURE_POLICY);
                    ComposerSetters.set(composer, localScope, DrawOptions.SET_COMPOSITION_CONTEXT);
                    ComposerSetters.set(composer, compoundHash, DrawOptions.SET_COMPOUND_HASH);
                    ComposerSetters.startSetters(composer);
                    ComposerSetters.set(composer, materialized, DrawOptions.SET_MODIFIER);
                    TextComposables.text(StringResources.stringResource(2131886266, composer), null, Theme.colors(composer).titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            Theme.typography(composer).title, composer, 0, 0, 131066);
                    TextComposables.text(Utils.textWithBackground(18.0f, 2131886263, composer, composer, modifier), null, Theme.colors(composer).titleColor, null, 0L, 0L, null, 0L, 0, false,
                            0, 0, null, Theme.typography(composer).subtitle, composer, 0, 0, 131066);
                    Spacers.spacer(composer, SizeModifierFactory.height(modifier, 18.0f));
                    // Both formatted lines insert the form's current name, read fresh from
                    // formState.
                    TextComposables.text(StringResources.formattedStringResource(2131887105, new Object[]{((FormViewState) formState.getValue()).name}, composer), null, Theme.colors(composer).textColor, null,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131066);
                    Spacers.spacer(composer, SizeModifierFactory.height(modifier, 18.0f));
                    TextComposables.text(StringResources.formattedStringResource(2131887106, new Object[]{((FormViewState) formState.getValue()).name}, composer), null, Theme.colors(composer).hintColor, null,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 0, 0, 131066);
                    Spacers.spacer(composer, SizeModifierFactory.height(modifier, 18.0f));
                    // The code field is clipped to the captured shape and given an AlignModifier
                    // with the same alignment as the row.
                    Modifier2 fieldModifier = RoundedShapes.clip(new AlignModifier(alignment), shape);
                    String input = ((FormViewState) formState.getValue()).input;
                    boolean functionChanged = composer.changed(function1);
                    Object onInputChange = composer.rememberedValue();
                    // The input callback wraps function1 and is rebuilt only when function1
                    // changes or nothing is stored.
                    if (functionChanged || onInputChange == empty) {
                        onInputChange = new EventRouter(21, function1);
                        composer.updateRememberedValue(onInputChange);
                    }
                    CodeFields.codeField(fieldModifier, input, (Function1) onInputChange, composer, 0);
                    // Both sides end with endGroup(false). The false side opens an empty
                    // replaceable group with its own key instead of emitting nothing.
                    if (((FormViewState) formState.getValue()).showError) {
                        BuilderExtensionsKt.spacerThenGroup(16.0f, 1035457557, composer, composer, modifier);
                        String errorText = StringResources.stringResource(2131886427, composer);
                        Modifier2 errorModifier = SizeModifierFactory.fraction(modifier, 1.0f);
                        long errorColor = Theme.colors(composer).warningColor;
                        TextStyle errorStyle = Theme.typography(composer).caption;
                        TextComposables.text(errorText, errorModifier, errorColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 130040);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1035851567);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, SizeModifierFactory.height(modifier, 6.0f));
                    // The submit button appears only while extra holds false. Otherwise an empty
                    // group with a different key takes its place.
                    if (!(Boolean) submittingState.getValue()) {
                        composer.startReplaceableGroup(1035976900);
                        AlignModifier buttonModifier = new AlignModifier(alignment);
                        boolean submitChanged = composer.changed(function1);
                        Object onSubmit = composer.rememberedValue();
                        // ClickCallback wraps function1; as above, it is only rebuilt when
                        // function1 changes or the slot is empty.
                        if (submitChanged || onSubmit == empty) {
                            onSubmit = new ClickCallback(21, function1);
                            composer.updateRememberedValue(onSubmit);
                        }
                        Buttons.button((Function0) onSubmit, buttonModifier, false, null, null, null, ButtonContents.DEFAULT, composer, 805306368, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1036554895);
                        composer.endGroup(false);
                    }
                    Number progress = ((FormViewState) formState.getValue()).progress;
                    // A null progress emits an empty group. Otherwise the spacer and indicator sit
                    // in a group keyed by progressValue, so a progress of 3 opens
                    // startKeyedGroup(1634152663, 3).
                    if (progress == null) {
                        composer.startReplaceableGroup(1036599968);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1036599969);
                        // intValue truncates a fractional Number, so a Double of 2.7 becomes 2.
                        int progressValue = progress.intValue();
                        composer.startKeyedGroup(1634152663, progressValue);
                        Spacers.spacer(composer, SizeModifierFactory.height(modifier, 4.0f));
                        StepIndicators.indicator(SizeModifierFactory.fraction(modifier, 1.0f), progressValue, 0, composer, 6);
                        // Closes the keyed group and then the replaceable group, in reverse order
                        // of opening.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 2 renders a chip that is always marked selected. Its label comes from
            // invoking contentSlot with the composer and 0.
            case 2: {
                Function2 function2 = (Function2) contentSlot;
                InteractionHolder interactionHolder = (InteractionHolder) onClick;
                ComposableFunction3 composableFunction3 = (ComposableFunction3) extra;
                Function0 function0 = (Function0) state;
                RowContent rowContent = (RowContent) obj;
                ComposerSlotTable composer = (ComposerSlotTable) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    // Here the composer's changed on rowContent supplies bit 4 or bit 2.
                    changed |= composer.changed(rowContent) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String str = (String) function2.invoke(composer, 0);
                    // A blank label only logs a warning and is still passed to the chip.
                    if (StringsKt.isBlank(str)) {
                        Logger.warn("Label must not be blank");
                    }
                    interactionHolder.getClass();
                    Boolean selected = Boolean.TRUE;
                    // Keeps the bits worth 2, 4 and 8, shifted up nine places to 1024, 2048 and
                    // 4096; bit 1 and bits above 8 are dropped. For example, changed = 5 gives
                    // 2560 & 7168 = 2048.
                    Integer changedFlags = (changed << 9) & 7168;
                    ChipComposables.INSTANCE.chip(str, selected, rowContent, composableFunction3, function0, composer, changedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 3 shows a single toggle whose checked value is hasOrders from the captured
            // view state.
            case 3: {
                InviteFriendViewState inviteFriendViewState = (InviteFriendViewState) contentSlot;
                ViewModelHolder viewModelHolder = (ViewModelHolder) state;
                ActionHandler actionHandler = (ActionHandler) extra;
                Function1 function1 = (Function1) onClick;
                AnimatedScope scope = (AnimatedScope) obj;
                ComposerSlotTable composer = (ComposerSlotTable) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // No parameter comparison here; only bits 1 and 16 matter. changed = 16 gives a
                // false second argument, while 0 or 17 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    boolean zHasOrders = inviteFriendViewState.hasOrders;
                    // All three captured values are checked with non-short-circuit |, so each
                    // check runs on every pass. Any change rebuilds the LambdaDispatcher.
                    boolean zChanged2 = composer.changedInstance(viewModelHolder) | composer.changed(actionHandler) | composer.changed(function1);
                    Object onToggle = composer.rememberedValue();
                    if (zChanged2 || onToggle == empty) {
                        onToggle = new LambdaDispatcher(viewModelHolder, actionHandler, function1, 7);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleComposables.toggle(zHasOrders, (Function0) onToggle, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 4 lays out a date-picker panel with 24 of padding on every side: a headline,
            // the picker given the captured date and today's date, and a row with cancel and
            // confirm buttons of equal weight.
            default: {
                LocalDate localDate = (LocalDate) contentSlot;
                MutableStateHolder selectedDate = (MutableStateHolder) extra;
                Function1 function1 = (Function1) onClick;
                StateHolder pickerState = (MutableStateHolder) state;
                RowScope scope = (RowScope) obj;
                ComposerSlotTable composer = (ComposerSlotTable) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    DefaultSpec2 baseModifier = DefaultSpec2.INSTANCE;
                    Modifier2 modifier2Padding = BuiltinSerializers.paddingAll(baseModifier, 24.0f);
                    Alignment alignment = DrawOptions.ALIGNMENT;
                    LayoutResult layoutResultRowMeasure = RowColumnFactory.rowMeasure(BuiltinSerializers.START, alignment, composer, 48);
                    int compoundHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localScope = composer.currentCompositionLocalScope();
                    Modifier2 materialized = ColorUtils2.materialize(composer, modifier2Padding);
                    Colors.NODE_CONSTRUCTOR.getClass();
                    // Opens the outer node. A second node for the button row is opened below with
                    // the same create-or-reuse sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = DrawOptions.SET_MEASURE_POLICY;
                    ComposerSetters.set(composer, layoutResultRowMeasure, setMeasurePolicy);
                    NodeSetter setCompositionContext = DrawOptions.SET_COMPOSITION_CONTEXT;
                    ComposerSetters.set(composer, localScope, setCompositionContext);
                    Integer boxedHash = compoundHash;
                    NodeSetter setCompoundHash = DrawOptions.SET_COMPOUND_HASH;
                    ComposerSetters.set(composer, boxedHash, setCompoundHash);
                    ComposerSetters.startSetters(composer);
                    NodeSetter setModifier = DrawOptions.SET_MODIFIER;
                    ComposerSetters.set(composer, materialized, setModifier);
                    String title = StringResources.stringResource(2131886204, composer);
                    LocalKey colorsKey = AppColorSchemes.indicatorStyle;
                    long headerColor = ((ColorScheme2) composer.consume(colorsKey)).headerColor;
                    LocalKey typographyKey = TypographyDefaults.typeScale;
                    TextComposables.text(title, null, headerColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).headline, composer, 0, 0,
                            131066);
                    Modifier2 pickerModifier = BuilderExtensionsKt.paddingWithTheme(baseModifier, 16.0f, composer, baseModifier, 1.0f);
                    localDate.getClass();
                    // LocalDate.now() reads the system clock in the default time zone, again on
                    // every run of this body.
                    LocalDate localDateNow = LocalDate.now();
                    localDateNow.getClass();
                    TextStyle textStyle = ((AppTypography) composer.consume(typographyKey)).body;
                    long textColor = ((ColorScheme2) composer.consume(colorsKey)).textColor;
                    Object onDateSelected = composer.rememberedValue();
                    // Nothing is compared here, so the date callback is created once, while the
                    // slot is empty, and then reused.
                    if (onDateSelected == empty) {
                        onDateSelected = new SuccessCallback(selectedDate, 4);
                        composer.updateRememberedValue(onDateSelected);
                    }
                    DatePicker.DatePickerContent(pickerModifier, localDate, null, localDateNow, 100.0f, 3, textStyle, textColor, (Function1) onDateSelected, composer, 100884486, 4);
                    Modifier2 rowModifier = BuilderExtensionsKt.paddingWithTheme(baseModifier, 16.0f, composer, baseModifier, 1.0f);
                    // The button row is a nested node measured with the box policy from
                    // rememberStyle.
                    BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleProvider.rememberStyle(BuiltinSerializers.TOP, DrawOptions.STYLE, composer, 0);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext rowLocalScope = composer.currentCompositionLocalScope();
                    Modifier2 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, boxMeasurePolicyRememberStyle, setMeasurePolicy);
                    ComposerSetters.set(composer, rowLocalScope, setCompositionContext);
                    MiscUtils.applyIntAndEnd(rowHash, composer, setCompoundHash, composer);
                    ComposerSetters.set(composer, rowMaterialized, setModifier);
                    // Cancel and confirm each get a padding of 6 in a different position, plus
                    // weight 1 with fill true, so both take the same share of the row.
                    Modifier2 cancelPadding = BuiltinSerializers.padding(baseModifier, 0.0f, 0.0f, 6.0f, 0.0f, 11);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    Modifier2 cancelModifier = cancelPadding.then(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    String strStringResource4 = StringResources.stringResource(2131886240, composer);
                    boolean zChanged3 = composer.changed(function1);
                    Object onCancel = composer.rememberedValue();
                    if (zChanged3 || onCancel == empty) {
                        onCancel = new KeyedCallback(15, function1);
                        composer.updateRememberedValue(onCancel);
                    }
                    TextFactory.outlinedButton(strStringResource4, cancelModifier, false, false, 0.0f, 0L, (Function0) onCancel, composer, 0, 60);
                    Modifier2 confirmPadding = BuiltinSerializers.padding(baseModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    Modifier2 confirmModifier = confirmPadding.then(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    // Confirm is enabled only while the picker state reports isValid, read each
                    // time the body runs.
                    boolean confirmEnabled = ((DatePickerState) pickerState.getValue()).isValid;
                    String strStringResource5 = StringResources.stringResource(2131887392, composer);
                    boolean zChanged4 = composer.changed(function1);
                    Object onConfirm = composer.rememberedValue();
                    // Only function1 is compared, so a different selectedDate holder alone does
                    // not rebuild this ClickAction.
                    if (zChanged4 || onConfirm == empty) {
                        onConfirm = new ClickAction(function1, selectedDate, 7);
                        composer.updateRememberedValue(onConfirm);
                    }
                    TextFactory.toggleButton(strStringResource5, confirmModifier, confirmEnabled, false, 0.0f, 0L, (Function0) onConfirm, composer, 0, 56);
                    // Two endGroup(true) calls follow the two startReusableNode calls above: the
                    // button row first, then the outer node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Branch 0: extra is the ActionHandler used by the switch callback, and state holds the
     * SwitchViewState.
     */
    public UiLambda(Shape contentSlot, Function1 onClick, ActionHandler extra, MutableStateHolder state) {
        this.branch = 0;
        this.contentSlot = contentSlot;
        this.onClick = onClick;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Branch 3: here state holds the ViewModelHolder, and contentSlot holds the view state whose
     * hasOrders sets the toggle.
     */
    public UiLambda(InviteFriendViewState contentSlot, ViewModelHolder state, ActionHandler extra, Function1 onClick) {
        this.branch = 3;
        this.contentSlot = contentSlot;
        this.state = state;
        this.extra = extra;
        this.onClick = onClick;
    }

    /**
     * Branch 4: extra is the holder captured by the date and confirm callbacks, and state is read
     * as DatePickerState.
     */
    public UiLambda(LocalDate contentSlot, MutableStateHolder extra, Function1 onClick, MutableStateHolder state) {
        this.branch = 4;
        this.contentSlot = contentSlot;
        this.extra = extra;
        this.onClick = onClick;
        this.state = state;
    }

    /**
     * Branch 2: onClick holds an InteractionHolder here, and state holds the Function0 passed to
     * the chip.
     */
    public UiLambda(Function2 contentSlot, InteractionHolder onClick, ComposableFunction3 extra, Function0 state) {
        this.branch = 2;
        this.contentSlot = contentSlot;
        this.onClick = onClick;
        this.extra = extra;
        this.state = state;
    }
}
