/*
 * Builds the pieces of a profile screen in Compose: a switch row, a tappable scrolling container
 * around the profile form, a loading skeleton, the form itself, a screen that resolves its view
 * model, and a reusable title-and-value row. Each function opens a restart group, folds
 * per-parameter change bits into a dirty mask, runs its body only when some parameter changed or
 * skipping is not allowed, and then registers a block that calls it again with the same arguments.
 * Nodes are emitted with createNode or useNode and then given a measure policy, local map, key
 * hash and modifier. ContentBox hosts PhoneSection, which uses EditableField, and LoadingScreen
 * draws three LoadingDot calls.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreens2 {

    /**
     * Shows a switch row with a title from a string resource and the checked flag from uiState.
     * Both the row's click handler and the trailing content are built around onChecked.
     */
    public static final void SwitchRow(SwitchState uiState, Function1 onChecked, Composer composer, int flags) {
        // These getClass calls make a null argument throw before any group is opened.
        uiState.getClass();
        onChecked.getClass();
        composer.startRestartGroup(-1869164146);
        // Bits 1 to 3 describe uiState: 4 when the composer reports it changed, 2 when it did not.
        // The caller's flags are OR-ed in, so any bits the caller already set are kept.
        int dirty = (composer.changed(uiState) ? 4 : 2) | flags;
        // The bits for onChecked (4 to 6) are computed only when the caller left them at zero;
        // otherwise the caller's value stands.
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onChecked) ? 32 : 16;
        }
        // Masking with 0x13 keeps bit 0 and the lowest bit of each parameter's group. The result
        // equals 18 (16 + 2) only when both parameters are marked unchanged and bit 0 is clear,
        // and that is the one case in which the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String title = StringResources.resolveString(2131886273, composer);
            boolean checked = uiState.checked;
            // A value of 32 in bits 4 to 6 means onChecked changed, so the cached click lambda
            // must be rebuilt around the new function.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (callbackChanged || rememberedValue == ComposerCompanion.EMPTY) {
                // The lambda is stored in the composer's slot, so later passes reuse the same
                // instance while onChecked stays the same.
                rememberedValue = new CallbackLambda(22, onChecked);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            RememberedLambda trailing = BackgroundModifiers.rememberLambda(-1803345595,
                    new ScreenContentLambda(1, uiState, onChecked), composer);
            SwitchRowComposables.switchRow(title, null, checked, onClick, SwitchStyle.DEFAULT, false, null, trailing,
                    composer, 12607488, 98);
        } else {
            // Neither parameter changed, so the composer keeps what this group produced last time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the block stored here calls SwitchRow again with the original arguments and
        // flags.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ScaffoldUpdater(flags, 5, uiState, onChecked);
        }
    }

    /**
     * Lays out a full-size column with the theme background that clears focus on taps and scrolls.
     * It hosts PhoneSection and passes phase and onPhoneChange through unchanged.
     */
    public static final void ContentBox(TokenFlow phase, Function1 onPhoneChange, Composer composer, int flags) {
        onPhoneChange.getClass();
        composer.startRestartGroup(1783377461);
        // Unlike SwitchRow, this function always recomputes both parameters' change bits, whatever
        // flags already held.
        int dirty = (composer.changed(phase) ? 4 : 2) | flags | (composer.changedInstance(onPhoneChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FocusController focusController = (FocusController) composer.consume(LocalProviders.focusManager);
            PointerState scrollState = CollectionArrays.rememberState(composer);
            Modifier2 backgroundBox = CommonComposables.mergeSemantics(
                    SizeModifiers.background(SizeModifierFactory.FILL_MAX_SIZE,
                            ((ColorScheme2) composer.consume(AppColorSchemes.colors)).background, Alignment2.rectangle),
                    true, null);
            Unit unit = Unit.INSTANCE;
            // A different focus controller would leave the remembered handler holding the old one,
            // so the handler is rebuilt in that case.
            boolean focusChanged = composer.changedInstance(focusController);
            Object pointerHandler = composer.rememberedValue();
            if (focusChanged || pointerHandler == ComposerCompanion.EMPTY) {
                // Tapping outside the fields drops the current focus
                pointerHandler = new DensityPointerHandler(focusController, 1);
                composer.updateRememberedValue(pointerHandler);
            }
            // Unit is passed as the pointer-input key, and it never changes between passes.
            // Pointer handling is layered over the background modifier before scrolling is added.
            Modifier2 clickableBox = CollectionArrays.scrollable(
                    PointerModifier.pointerInput(backgroundBox, unit, (PointerInputEventHandler) pointerHandler),
                    scrollState, true);
            LayoutResult layoutResult = MeasurePolicies.columnPolicy(BuiltinSerializers.arrangementTop,
                    DrawOptions.start, composer, 0);
            // The compound key hash marks this position in the composition and is stored on the
            // node below.
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 wrapContentModifier = ColorUtils2.materialize(composer, clickableBox);
            Colors.companion.getClass();
            // createNode builds the node on first composition, while useNode reuses the existing
            // node on later passes. The node stays open until end(true) after the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.create);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, layoutResult, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, compositionLocalMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, currentCompositeKeyHash, DrawOptions.setCompositeKeyHash);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, wrapContentModifier, DrawOptions.setModifier);
            // Masking with 0x7e forwards only the change bits of phase and onPhoneChange (bits 1
            // to 6), so PhoneSection can skip its body when neither changed. Bit 0 is dropped.
            PhoneSection(phase, onPhoneChange, composer, dirty & 0x7e);
            // Closes the node opened by startReusableNode. It has to come before endRestartGroup
            // so the groups stay balanced.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // PhoneSection uses the same block class with 16 instead of 15 and the same argument
            // layout.
            updateScope.block = new ContentBoxUpdate(phase, onPhoneChange, flags, 15);
        }
    }

    /**
     * Draws one placeholder shimmer clipped to a 6-unit rounded shape and 38 units high, combined
     * with the caller's style.
     */
    public static final void LoadingDot(ColorStroke style, Composer composer, int flags) {
        composer.startRestartGroup(-922940640);
        int dirty = (composer.changed(style) ? 4 : 2) | flags;
        // With a single parameter the mask is 3. The body is skipped only when the masked value is
        // 2, meaning style is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ShimmerBox.render(style.combine(ModifierExtensions.placeholder(
                    SizeModifiers.clip(SizeModifierFactory.height(DefaultSpec2.INSTANCE, 38.0F), CornerShapes.rounded(6.0F)),
                    true)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposeContentLambda2(style, flags, 19);
        }
    }

    /**
     * Draws a loading skeleton inside the caller's modifier on the theme background: a
     * 94-unit-high placeholder block, a row of three dots, a 16-unit spacer and a spinner, stacked
     * in a column.
     */
    public static final void LoadingScreen(Modifier2 modifier, Composer composer, int flags) {
        modifier.getClass();
        composer.startRestartGroup(793534340);
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        // Uses the same single-parameter skip test as LoadingDot.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 fillMaxBox = SizeModifiers.background(modifier,
                    ((ColorScheme2) composer.consume(AppColorSchemes.colors)).background, Alignment2.rectangle);
            LayoutResult layout = MeasurePolicies.columnPolicy(BuiltinSerializers.arrangementTop, DrawOptions.start,
                    composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ColorUtils2.materialize(composer, fillMaxBox);
            Colors.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The node constructor and the setters are kept in locals because the nested row node
            // below reuses them.
            NodeConstructor nodeConstructor = ComposeNodeFactory.create;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, layout, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, compositionLocalMap, setLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, keyHash, setCompositeKeyHash);
            ComposerSetters.reconcile(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materializedModifier, setModifier);
            DefaultSpec2 spec = DefaultSpec2.INSTANCE;
            // The block is padded by 16 on the sides given, stretched to full width, set 94 high
            // and drawn in its placeholder state, because true is passed.
            LayoutHelpers.placeholderBox(8.0F, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(
                    BuiltinSerializers.paddingSymmetric(
                            BuiltinSerializers.paddingSides(spec, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2),
                    1.0F), 94.0F), true, composer, 0);
            Modifier2 inner = BuiltinSerializers.paddingSymmetric(
                    ThemedPaddingModifiers.spacedFullWidth(spec, 16.0F, composer, spec, 1.0F), 16.0F, 0.0F, 2);
            // A row policy for the three dots, built with a 6-unit value and top vertical
            // alignment.
            BoxMeasurePolicy rowColumn = StyleProvider.rowPolicy(new ChipShape(6.0F, true, new ErrorReporter(5)),
                    DrawOptions.top, composer, 6);
            int currentKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 composed = ColorUtils2.materialize(composer, inner);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowColumn, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            MiscUtils.setKeyHash(currentKey, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, composed, setModifier);
            // The loop sits inside its own replace group. end(false) closes that group without a
            // node, and end(true) then closes the row node.
            composer.startReplaceGroup(-1238314787);
            // A row of three placeholder dots
            for (int row = 0; row < 3; row++) {
                // Each pass of the loop builds a new ColorStroke for its dot, so three identical
                // dots are drawn.
                LoadingDot(new ColorStroke(1.0F, true), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(spec, 16.0F));
            ProgressIndicators.spinner(0, 1, composer, null);
            // Closes the outer column node opened before the placeholder block.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block passes back the same modifier and flags.
            updateScope.block = new ModifierRestartLambda(modifier, flags, 25);
        }
    }

    /**
     * Profile form with the name, phone, e-mail, password, gender and birth date entries.
     */
    public static final void PhoneSection(TokenFlow phase, Function1 onEdit, Composer composer, int flags) {
        // Collects phase into a state holder once. Each field below reads the current
        // ProfileUiState from that holder with getValue.
        composer.startRestartGroup(-1208863763);
        // Both parameters' change bits are always computed here, and flags is OR-ed in with them.
        int dirty = flags | (composer.changed(phase) ? 4 : 2) | (composer.changedInstance(onEdit) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Only phase's bits (dirty & 0xe) are passed to the collect call.
            StateHolder2 uiState = SpacerComposables.collect(phase, composer, dirty & 0xe);
            DefaultSpec2 spec = DefaultSpec2.INSTANCE;
            // The card fills the width and uses the theme's card background color, with 20 and 16
            // given as its sizes.
            Modifier2 cardModifier = ThemedPaddingModifiers.cardBackground(20.0F,
                    SizeModifierFactory.fillMaxWidth(spec, 1.0F), Theme.colors(composer).cardBackground, 16.0F);
            LayoutResult layout = MeasurePolicies.columnPolicy(BuiltinSerializers.arrangementTop, DrawOptions.start,
                    composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ColorUtils2.materialize(composer, cardModifier);
            Colors.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ComposeNodeFactory.create;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, layout, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, compositionLocalMap, setLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, keyHash, setCompositeKeyHash);
            ComposerSetters.reconcile(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materializedModifier, setModifier);
            TextComposables.text(LayoutHelpers.spacedString(4.0F, 2131886404, composer, composer, spec), null,
                    Theme.colors(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    Theme.typography(composer).caption, composer, 0, 0, 131066);
            String nameLabel = LayoutHelpers.spacedString(20.0F, 2131886729, composer, composer, spec);
            String name = ((ProfileUiState) uiState.getValue()).name;
            boolean nameLoading = ((ProfileUiState) uiState.getValue()).loading;
            long nameColor = Theme.colors(composer).primaryText;
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 0, 126);
            // callbackBits holds onEdit's change bits, where 32 means onEdit changed. Every
            // remembered callback below tests this value, so none of them keeps an old onEdit.
            int callbackBits = dirty & 0x70;
            boolean nameCallbackChanged = callbackBits == 32;
            Object onNameChange = composer.rememberedValue();
            Theme empty = ComposerCompanion.EMPTY;
            if (nameCallbackChanged || onNameChange == empty) {
                // FieldChangeLambda wraps onEdit for both the name field (8) and the email field
                // (9). Only that first argument tells the two handlers apart.
                onNameChange = new FieldChangeLambda(8, onEdit);
                composer.updateRememberedValue(onNameChange);
            }
            // The name field takes its text and loading flag from the state and uses the keyboard
            // settings built above.
            TextFields.labeledField(nameLabel, name, 50, null, nameLoading, null, nameColor, keyboardSettings,
                    (Function1) onNameChange, composer, 12583296, 40);
            TextComposables.text(LayoutHelpers.spacedString(10.0F, 2131887238, composer, composer, spec), null,
                    Theme.colors(composer).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    Theme.typography(composer).body, composer, 0, 0, 131066);
            Modifier2 phoneRowBase = ThemedPaddingModifiers.spacedFullWidthRow(spec, 8.0F, composer, spec, 1.0F);
            boolean phoneCallbackChanged = callbackBits == 32;
            Object onPhoneClick = composer.rememberedValue();
            if (phoneCallbackChanged || onPhoneClick == empty) {
                // The whole phone row is clickable. ProfileClickLambda wraps onEdit with 6 here
                // and 7 to 10 for the later actions.
                onPhoneClick = new ProfileClickLambda(6, onEdit);
                composer.updateRememberedValue(onPhoneClick);
            }
            Modifier2 phoneRow = BackgroundModifiers.clickable(phoneRowBase, false, null, (Function0) onPhoneClick, 15);
            VerticalAlign centerVertically = DrawOptions.centerVertically;
            BoxMeasurePolicy rowPolicy = StyleProvider.rowPolicy(BuiltinSerializers.arrangementStart, centerVertically,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 rowModifier = ColorUtils2.materialize(composer, phoneRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            MiscUtils.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, rowModifier, setModifier);
            // The phone number is drawn in the accent color inside a clipped, width-limited
            // modifier, and shows as a placeholder while loading is true.
            TextComposables.text(((ProfileUiState) uiState.getValue()).phone,
                    ModifierExtensions.placeholder(SizeModifierFactory.widthIn(
                            SizeModifiers.clip(spec, CornerShapes.rounded(6.0F)), 160.0F, 0.0F, 2),
                            ((ProfileUiState) uiState.getValue()).loading),
                    Theme.colors(composer).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    Theme.typography(composer).caption, composer, 0, 0, 131064);
            LayoutHelpers.weightSpacer(1.0F, true, composer);
            AppHelpers.icon(PainterResources.painter(2131230979, 0, composer), "Change phone", null, null, null, 0.0F,
                    null, composer, 56, 124);
            LayoutHelpers.endRowWithSpacer(composer, true, spec, 24.0F, composer);
            // Support text appears only for a non-empty, unconfirmed e-mail. The else branch opens
            // and closes an empty replace group so both branches add a group at this point.
            String emailSupportText;
            if (!((ProfileUiState) uiState.getValue()).emailConfirmed
                    && ((ProfileUiState) uiState.getValue()).email.length() != 0) {
                int groupKey;
                int statusRes;
                // Inside this branch emailConfirmed is already false, so the choice depends only
                // on emailValid. A valid address picks the first resource and an invalid one picks
                // the second, each under its own group key.
                if (!((ProfileUiState) uiState.getValue()).emailConfirmed
                        && ((ProfileUiState) uiState.getValue()).emailValid) {
                    groupKey = 701737943;
                    statusRes = 2131887125;
                } else {
                    groupKey = 701740275;
                    statusRes = 2131887328;
                }
                emailSupportText = MiscUtils.stringInGroup(composer, groupKey, statusRes, composer, false);
            } else {
                composer.startReplaceGroup(278962874);
                composer.end(false);
                emailSupportText = null;
            }
            String invalidEmailText;
            // Builds the invalid-address text only when the address is non-empty and not valid.
            // Otherwise an empty replace group is used.
            if (!((ProfileUiState) uiState.getValue()).emailValid
                    && ((ProfileUiState) uiState.getValue()).email.length() != 0) {
                invalidEmailText = MiscUtils.stringInGroup(composer, 701745715, 2131886423, composer, false);
            } else {
                composer.startReplaceGroup(279269402);
                composer.end(false);
                invalidEmailText = null;
            }
            String emailErrorOverride = ((ProfileUiState) uiState.getValue()).emailError;
            // An emailError from the state takes precedence. For example, with emailError null,
            // emailValid false and email "a", the local invalid text is shown; with emailError
            // set, that text is shown instead.
            String emailError = emailErrorOverride == null ? invalidEmailText : emailErrorOverride;
            String emailLabel = StringResources.resolveString(2131887326, composer);
            String email = ((ProfileUiState) uiState.getValue()).email;
            boolean emailLoading = ((ProfileUiState) uiState.getValue()).loading;
            long emailColor = Theme.colors(composer).primaryText;
            boolean emailCallbackChanged = callbackBits == 32;
            Object onEmailChange = composer.rememberedValue();
            if (emailCallbackChanged || onEmailChange == empty) {
                onEmailChange = new FieldChangeLambda(9, onEdit);
                composer.updateRememberedValue(onEmailChange);
            }
            // Besides the value, the e-mail field receives the error, the support text and the
            // loading flag computed above.
            TextFields.labeledField(emailLabel, email, 60, emailError, emailLoading, emailSupportText, emailColor, null,
                    (Function1) onEmailChange, composer, 384, 128);
            ProfileUiState current = (ProfileUiState) uiState.getValue();
            // Throws if the state value is null, before its fields are read.
            current.getClass();
            // The confirmation button is shown only for a valid, unconfirmed e-mail
            if (!current.loading && !current.emailConfirmed && current.email.length() > 0 && current.emailValid) {
                // This branch's end(false) has no start of its own, so it pairs with the group
                // whose key 279919380 is passed to groupSpacer here.
                ThemedPaddingModifiers.groupSpacer(16.0F, 279919380, composer, composer, spec);
                String confirmLabel = StringResources.resolveString(2131887329, composer);
                boolean confirmationSending = ((ProfileUiState) uiState.getValue()).confirmationSending;
                boolean confirmCallbackChanged = callbackBits == 32;
                Object onConfirm = composer.rememberedValue();
                if (confirmCallbackChanged || onConfirm == empty) {
                    onConfirm = new ProfileClickLambda(7, onEdit);
                    composer.updateRememberedValue(onConfirm);
                }
                // The button shows its sending state from confirmationSending and calls onEdit
                // through its remembered wrapper.
                CommonComposables.primaryButton(confirmLabel, null, confirmationSending, false, 0.0F, 0L,
                        (Function0) onConfirm, composer, 0, 58);
                composer.end(false);
            } else {
                composer.startReplaceGroup(280268223);
                composer.end(false);
            }
            String passwordTitle = LayoutHelpers.spacedString(24.0F, 2131887208, composer, composer, spec);
            String passwordValue = StringResources.resolveString(2131886259, composer);
            boolean passwordCallbackChanged = callbackBits == 32;
            Object onPasswordClick = composer.rememberedValue();
            if (passwordCallbackChanged || onPasswordClick == empty) {
                onPasswordClick = new ProfileClickLambda(8, onEdit);
                composer.updateRememberedValue(onPasswordClick);
            }
            // The password row always shows a fixed resource text. Flags 384 (0x180) set both
            // hasValue bits, so EditableField does not compare hasValue. defaultMask 8 makes
            // loading default to false.
            EditableField(passwordTitle, passwordValue, false, false, (Function0) onPasswordClick, composer, 384, 8);
            SpacerComposables.spacer(composer, SizeModifierFactory.size(spec, 24.0F));
            // An ordinal of 1 and an ordinal of 2 each pick their own resource. Any other ordinal
            // falls through to a third resource, and each of the three uses a distinct group key.
            int genderOrdinal = ((ProfileUiState) uiState.getValue()).gender.ordinal();
            int genderGroupKey;
            int genderRes;
            if (genderOrdinal != 1) {
                if (genderOrdinal != 2) {
                    genderGroupKey = 701797107;
                    genderRes = 2131887407;
                } else {
                    genderGroupKey = 701792718;
                    genderRes = 2131886574;
                }
            } else {
                genderGroupKey = 701795116;
                genderRes = 2131886864;
            }
            String genderText = MiscUtils.stringInGroup(composer, genderGroupKey, genderRes, composer, false);
            String genderTitle = StringResources.resolveString(2131887327, composer);
            // Any gender other than NotSpecified counts as set, which gives the value the accent
            // color and style in EditableField.
            boolean genderSet = ((ProfileUiState) uiState.getValue()).gender != Gender.NotSpecified;
            boolean genderLoading = ((ProfileUiState) uiState.getValue()).loading;
            boolean genderCallbackChanged = callbackBits == 32;
            Object onGenderClick = composer.rememberedValue();
            if (genderCallbackChanged || onGenderClick == empty) {
                onGenderClick = new ProfileClickLambda(9, onEdit);
                composer.updateRememberedValue(onGenderClick);
            }
            EditableField(genderTitle, genderText, genderSet, genderLoading, (Function0) onGenderClick, composer, 0, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.size(spec, 24.0F));
            String birthDateText = ((ProfileUiState) uiState.getValue()).birthDate;
            // An empty string is treated like null, so both "" and a missing birth date show the
            // fallback resource text.
            if (birthDateText == null || birthDateText.length() == 0) {
                birthDateText = null;
            }
            if (birthDateText == null) {
                birthDateText = MiscUtils.stringInGroup(composer, 701813483, 2131887406, composer, false);
            } else {
                // When a birth date exists, an empty replace group keeps the group count the same
                // as in the fallback branch.
                composer.startReplaceGroup(701811685);
                composer.end(false);
            }
            String birthDateTitle = StringResources.resolveString(2131887325, composer);
            String storedBirthDate = ((ProfileUiState) uiState.getValue()).birthDate;
            // This is computed from the raw state, not from birthDateText, so the fallback text is
            // still drawn as an unset value.
            boolean birthDateSet = !(storedBirthDate == null || storedBirthDate.length() == 0);
            boolean birthDateLoading = ((ProfileUiState) uiState.getValue()).loading;
            boolean birthDateCallbackChanged = callbackBits == 32;
            Object onBirthDateClick = composer.rememberedValue();
            if (birthDateCallbackChanged || onBirthDateClick == empty) {
                onBirthDateClick = new ProfileClickLambda(10, onEdit);
                composer.updateRememberedValue(onBirthDateClick);
            }
            EditableField(birthDateTitle, birthDateText, birthDateSet, birthDateLoading, (Function0) onBirthDateClick,
                    composer, 0, 0);
            // Closes the card's column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ContentBoxUpdate(phase, onEdit, flags, 16);
        }
    }

    /**
     * Resolves ProgramViewModel from the current store owner when default handling requires it,
     * then collects the model's state. It renders the title and subtitle together with an event
     * callback bound to that model.
     */
    public static final void ProfileScreen(ProfileRoute route, ProgramViewModel viewModel, Composer composer, int flags) {
        composer.startRestartGroup(1688413384);
        int dirty;
        // The bits for route are computed only when the caller left bits 1 to 3 at zero.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(route) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // When the caller gave no bits for viewModel, its group is set to 16 (unchanged) without
        // calling changed().
        if ((flags & 0x30) == 0) {
            dirty |= 0x10;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            Theme empty = ComposerCompanion.EMPTY;
            // When bit 0 of flags is set and the defaults are still valid, the viewModel passed in
            // is kept. In every other case it is looked up again below.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                boolean routeChanged = composer.changedInstance(route);
                Object parameters = composer.rememberedValue();
                // The parameter lambda is rebuilt whenever route changes, so the lookup always
                // receives the current route.
                if (routeChanged || parameters == empty) {
                    parameters = new RouteParamsLambda(8, route);
                    composer.updateRememberedValue(parameters);
                }
                Function0 parametersProvider = (Function0) parameters;
                StoreOwner storeOwner = StoreOwners.current(composer);
                // With no store owner the model cannot be resolved. The function reports the
                // failure and returns before endDefaults.
                if (storeOwner == null) {
                    ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = AppHelpers.defaultExtras(storeOwner);
                DiScope scope = DiScopes.current(composer);
                // The model is looked up by its class in the owner's store, using default extras,
                // the current scope and the route parameter provider.
                viewModel = (ProgramViewModel) ViewModelResolver.resolve(ClassRefs.kotlinClass(ProgramViewModel.class),
                        storeOwner.getStore(), extras, scope, parametersProvider);
            }
            composer.endDefaults();
            StateHolder2 state = SpacerComposables.collect(AppHelpers.asState(viewModel.state), composer, 0);
            String title = ((ProgramState) state.getValue()).title;
            String subtitle = ((ProgramState) state.getValue()).subtitle;
            // A new view model instance causes the remembered event callback to be rebuilt, so
            // events always reach the current model.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                onEvent = new ViewModelEventLambda(20, viewModel);
                composer.updateRememberedValue(onEvent);
            }
            ProgramContent.render(title, subtitle, (Function1) onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The block captures route and the viewModel now held, and a restart receives them as
            // arguments.
            updateScope.block = new ScopeUpdater(flags, 9, route, viewModel);
        }
    }

    /**
     * Builds a column with a title above a clickable row that holds the value text and an icon.
     * The value's color animates between the accent color when hasValue is true and a muted color
     * otherwise, and while loading is true the value shows as a placeholder.
     */
    public static final void EditableField(String title, String value, boolean hasValue, boolean loading,
            Function0 onClick, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(62381210);
        // Each parameter has its own 3-bit group: title uses bits 1 to 3, value 4 to 6, hasValue 7
        // to 9 (128/256), loading 10 to 12 (1024/2048) and onClick 13 to 15 (8192/16384).
        int dirty = (composer.changed(title) ? 4 : 2) | flags | (composer.changed(value) ? 32 : 16);
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(hasValue) ? 256 : 128;
        }
        int loadingDefaulted = defaultMask & 8;
        int dirtyWithLoading;
        if (loadingDefaulted != 0) {
            // A defaulted loading gets both bits, 0xc00, so its value is never compared and it
            // counts as unchanged.
            dirtyWithLoading = dirty | 0xc00;
        } else {
            dirtyWithLoading = dirty | (composer.changed(loading) ? 2048 : 1024);
        }
        int allDirty = dirtyWithLoading | (composer.changedInstance(onClick) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13, the lowest bit of each group.
        // A result of 9362 (0x2492) means all five parameters are unchanged and bit 0 is clear,
        // and only then can the body be skipped.
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            if (loadingDefaulted != 0) {
                // loading is reset to false inside the body, after the skip test, when the caller
                // relied on its default.
                loading = false;
            }
            long targetColor;
            // Each branch reads its theme color under its own group key. The shared end(false)
            // closes whichever group was opened.
            if (hasValue) {
                composer.startReplaceGroup(-181191934);
                targetColor = Theme.colors(composer).accent;
            } else {
                composer.startReplaceGroup(-181190876);
                targetColor = Theme.colors(composer).mutedText;
            }
            composer.end(false);
            // The returned state animates toward targetColor. Its current value is read as a
            // BoxedColor when the value text is drawn.
            StateHolder2 updatedColorForState = ColorAnimator.animate(targetColor, null, "User info color animation",
                    composer, 384, 10);
            DefaultSpec2 spec = DefaultSpec2.INSTANCE;
            Modifier2 flexible = SizeModifierFactory.fillMaxWidth(spec, 1.0F);
            LayoutResult items = MeasurePolicies.columnPolicy(BuiltinSerializers.arrangementTop, DrawOptions.start,
                    composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 reactiveModifier = ColorUtils2.materialize(composer, flexible);
            Colors.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ComposeNodeFactory.create;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, items, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, compositionLocalMap, setLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, keyHash, setCompositeKeyHash);
            ComposerSetters.reconcile(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, reactiveModifier, setModifier);
            // allDirty & 0xe forwards title's change bits as the first parameter's bits of the
            // text call.
            TextComposables.text(title, null, Theme.colors(composer).primaryText, null, 0L, 0L, null, 0L, 0, false, 0,
                    0, null, Theme.typography(composer).body, composer, allDirty & 0xe, 0, 131066);
            Modifier2 limit = ThemedPaddingModifiers.spacedFullWidthRow(spec, 6.0F, composer, spec, 1.0F);
            // A value of 16384 in bits 13 to 15 means onClick changed, so the click wrapper is
            // rebuilt.
            boolean clickChanged = (allDirty & 0xe000) == 16384;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == ComposerCompanion.EMPTY) {
                clickHandler = new ClickLambdaSimple(6, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier2 handlers = BackgroundModifiers.clickable(limit, false, null, (Function0) clickHandler, 15);
            BoxMeasurePolicy rowPolicy = StyleProvider.rowPolicy(BuiltinSerializers.arrangementStart, DrawOptions.top,
                    composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 rowModifier = ColorUtils2.materialize(composer, handlers);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            MiscUtils.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, rowModifier, setModifier);
            TextStyleSpec valueStyle;
            if (hasValue) {
                composer.startReplaceGroup(-329141704);
                valueStyle = Theme.typography(composer).bodyAccent;
            } else {
                composer.startReplaceGroup(-329140640);
                valueStyle = Theme.typography(composer).bodyRegular;
            }
            composer.end(false);
            // Shifting right by 3 moves value's bits 4 to 6 into positions 1 to 3. For example, a
            // changed value gives 32 >> 3 = 4, reported as changed.
            TextComposables.text(value,
                    ModifierExtensions.placeholder(
                            SizeModifiers.clip(new ColorStroke(1.0F, true), CornerShapes.rounded(4.0F)), loading),
                    ((BoxedColor) updatedColorForState.getValue()).packed, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, valueStyle, composer, allDirty >> 3 & 0xe, 0, 131064);
            AppHelpers.icon(PainterResources.painter(2131230979, 0, composer), "Change value", null, null, null, 0.0F,
                    null, composer, 56, 124);
            // The first end closes the clickable row node and the second closes the column node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The original flags and defaultMask are passed back, so a restart that used the
            // default for loading resets it to false again.
            updateScope.block = new EditableFieldRestart(title, value, hasValue, loading, onClick, flags, defaultMask);
        }
    }
}
