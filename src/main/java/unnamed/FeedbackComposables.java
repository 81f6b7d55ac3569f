/*
 * Draws parts of a feedback screen and a placeholder price panel as composable functions, plus one
 * helper that wraps a ValueSource. The screen function lays out a scrolling column: image, title
 * and details fields, a label row, a contact field, optional attachments, two toggles and a submit
 * button. Each user action becomes a call on one onEvent callback through lambdas cached in the
 * composer. The price panel stacks two label-and-placeholder rows and three divider placeholders.
 * Every composable opens a restart group, decides from change bits whether to run or skip, and
 * registers a restart block that replays it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedbackComposables {

    /**
     * Shows count through a plural string resource in the muted color and small style. textAlign
     * is normally replaced by a default inside the defaults block.
     */
    public static final void showItemCount(Modifier2 modifier, int count, int textAlign, Composer composer, int changed) {
        modifier.getClass();
        composer.startRestartGroup(-912961423);

        // Count's change state is written into bits 0x30 (32 changed, 16 same) whatever bits the
        // caller passed, and 0x80 is always added for the textAlign slot.
        int dirty = changed | (composer.changedInt(count) ? 32 : 16) | 0x80;
        // The body is skipped only when bit 0 is clear and bits 1, 4 and 7 are set (masked value
        // 146). Since 0x80 is forced, skipping needs the caller's bit 1 and an unchanged count:
        // changed 2 with the same count gives 2 | 16 | 128 = 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // textAlign becomes 3 unless bit 0 of changed is set and the stored defaults are still
            // valid; only then does the passed value survive.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                textAlign = 3;
            } else {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            // count is both the plural quantity and the single format argument.
            String text = StringResources.pluralStringResource(2131755034, count, new Object[]{count}, composer);
            long color = ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).mutedColor;
            TextStyle textStyle = ((TextColors) composer.consume(TypographyDefaults.localTypography)).smallStyle;

            TextComposables.text(text, modifier, color, null, 0L, 0L, new TextDecoration(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);

        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures textAlign after the default was applied, so a restart
            // replays with that value and the original changed bits.
            scopeUpdate.updateBlock = new ItemCountRestarter(modifier, count, textAlign, changed);
        }
    }

    /**
     * Builds the feedback form from state, adds topPadding above the column and forwards every
     * user action to onEvent. state and onEvent must be non-null, because the getClass calls throw
     * otherwise.
     */
    public static final void showFeedbackForm(PhoneFormState state, float topPadding, Function1 onEvent, Composer composer, int changed) {
        state.getClass();
        onEvent.getClass();
        composer.startRestartGroup(-101928649);

        int dirty;
        // Each parameter owns a field of changed bits: state 0x6 (4 changed, 2 same), topPadding
        // 0x30 (32, 16) and onEvent 0x180 (256, 128). A field is recomputed only when the caller
        // left it 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(topPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and all three parameters reported the same: 2 | 16 | 128 =
        // 146, exactly the masked value compared.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {

            FocusController focusController = (FocusController) composer.consume(UiLocals.localFocusController);
            Modifier2 backgroundModifier = SemanticsModifiers.semantics(BackgroundModifiers.background(SizeModifierFactory.fillMaxSize, Theme.colors(composer).backgroundColor, Shapes.defaultShape), true, null);
            Unit unit = Unit.INSTANCE;
            // The pointer handler captures the focus controller, so it is rebuilt only when a
            // different controller instance is provided.
            boolean focusChanged = composer.changedInstance(focusController);
            Object pointerHandler = composer.rememberedValue();
            if (focusChanged || pointerHandler == ComposerConstants.empty) {
                pointerHandler = new PointerHandlers(focusController, 3);
                composer.updateRememberedValue(pointerHandler);
            }

            // Modifiers are chained in this order: background with semantics, the pointer handler,
            // vertical scrolling with a remembered scroll state, top padding of topPadding, then
            // 16 of horizontal padding.
            Modifier2 columnModifier = PaddingModifiers.paddingAxes(PaddingModifiers.padding(ScrollModifiers.verticalScroll(PointerModifier.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) pointerHandler), ScrollModifiers.rememberScrollState(composer), true), 0.0f, topPadding, 0.0f,
                    0.0f, 13), 16.0f, 0.0f, 2);
            // The column node is composed by hand. Policy, locals, key hash and materialized
            // modifier are gathered first; the node is then created on first composition or reused
            // afterwards, and the four values are pushed into it through setters.
            LayoutResult columnPolicy = MeasurePolicies.column(PaddingModifiers.verticalTop, ComposeKeys.start, composer, 0);
            // The compound key hash is folded from long to int with Long.hashCode before it is
            // stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier2 contentModifier = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeHolder.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNode nodeConstructor = ComposeNodeFactory.nodeConstructor;
            // inserting is true on first composition, when there is no node yet to reuse.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKeys.setCompositionLocalMap;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerSetters.set(composer, contentModifier, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            SpacerComposables.spacer(composer, PaddingModifiers.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13));
            ImagePainter painter = PainterResources.painterResource(2131231198, 0, composer);
            HorizontalAlignment centerHorizontally = ComposeKeys.centerHorizontally;
            // The image is centered horizontally and sized 176 by 140.
            ImageComposables.image(painter, "Feedback idea image", SizeModifierFactory.size(new HorizontalAlignModifier(centerHorizontally), 176.0f, 140.0f), null, null, 0.0f, null, composer, 56, 120);
            SpacerComposables.spacer(composer, PaddingModifiers.padding(emptyModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13));
            String titleLabel = StringResources.stringResource(2131886538, composer);
            String title = state.title;
            List attachments = state.attachments;
            boolean locked = state.locked;

            InputOptions titleOptions = new InputOptions(0, 0, 126);

            // Bits 0x380 hold onEvent's change state. Every cached callback below tests them for
            // 256, so a new onEvent instance rebuilds all of the callbacks together.
            int callbackDirty = dirty & 0x380;
            boolean titleCallbackChanged = callbackDirty == 256;
            // Each remembered callback reads the next slot in order, so adding, removing or
            // reordering these reads between compositions would mismatch the cached lambdas.
            Object onTitleChange = composer.rememberedValue();
            if (titleCallbackChanged || onTitleChange == ComposerConstants.empty) {
                onTitleChange = new ForwardingLambda(29, onEvent);
                composer.updateRememberedValue(onTitleChange);
            }

            HelpTextComposables.labeledTextField(titleLabel, title, 50, null, locked, null, 0L, titleOptions, (Function1) onTitleChange, composer, 12583296, 104);
            SpacerComposables.spacer(composer, PaddingModifiers.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13));
            String detailsHelper;
            // When details are filled the helper text is empty. Otherwise it comes from a string
            // resource inside its own replace group, and an empty group marks the filled case.
            if (state.detailsFilled) {
                composer.startReplaceGroup(-1167149967);
                composer.end(false);
                detailsHelper = "";
            } else {
                detailsHelper = MiscUtils.replaceGroupString(composer, 2040560302, 2131886526, composer, false);
            }
            String detailsLabel = StringResources.stringResource(2131886536, composer);
            String details = state.details;
            boolean detailsLocked = state.locked;

            boolean detailsCallbackChanged = callbackDirty == 256;
            Object onDetailsChange = composer.rememberedValue();
            if (detailsCallbackChanged || onDetailsChange == ComposerConstants.empty) {
                onDetailsChange = new FormCallbacks(0, onEvent);
                composer.updateRememberedValue(onDetailsChange);
            }

            HelpTextComposables.labeledTextField(detailsLabel, details, 0, detailsHelper, detailsLocked, null, 0L, null, (Function1) onDetailsChange, composer, 0, 228);
            SpacerComposables.spacer(composer, PaddingModifiers.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13));

            TextComposables.text(StringResources.stringResource(2131886548, composer), null, Theme.colors(composer).titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).headingStyle, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, PaddingModifiers.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13));

            TextComposables.text(StringResources.stringResource(2131886547, composer), null, Theme.colors(composer).bodyColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).bodyStyle, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, PaddingModifiers.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13));
            Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0f);
            // A full-width row holds a label text followed by a second text in the link color,
            // built with the same manual node steps as the column.
            RowLayoutResult rowPolicy = RowMeasurePolicies.row(PaddingModifiers.horizontalStart, ComposeKeys.centerVertically, composer, 0);

            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocalMap = composer.currentCompositionLocalMap();

            Modifier2 rowContentModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            MiscUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowContentModifier, setModifier);

            TextComposables.text(StringResources.stringResource(2131887049, composer), null, Theme.colors(composer).labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).labelStyle, composer, 0, 0, 131066);
            TextComposables.text(StringResources.stringResource(2131886550, composer), null, Theme.colors(composer).linkColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).bodyStyle, composer, 0, 0, 131066);
            // Closes the row node; the spacer that follows belongs to the column again.
            composer.end(true);
            SpacerComposables.spacer(composer, PaddingModifiers.padding(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13));

            String contact = state.contact;
            String contactLabel = StringResources.stringResource(2131886545, composer);

            boolean contactCallbackChanged = callbackDirty == 256;
            Object onContactChange = composer.rememberedValue();
            if (contactCallbackChanged || onContactChange == ComposerConstants.empty) {
                onContactChange = new FormCallbacks(1, onEvent);
                composer.updateRememberedValue(onContactChange);
            }

            // Details, contact and attachments each get a FormCallbacks over the same onEvent,
            // told apart only by the first argument 0, 1 or 2.
            ContactFieldComposables.contactField(contact, contactLabel, false, (Function1) onContactChange, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.squareSize(emptyModifier, 16.0f));
            // The attachment list and its callback appear only for a non-empty list. An empty list
            // still emits an empty keyed group, so the two cases stay distinct.
            if (!attachments.isEmpty()) {
                composer.startReplaceGroup(-1165242938);
                Modifier2 attachmentsModifier = PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);

                boolean attachmentCallbackChanged = callbackDirty == 256;
                Object onAttachmentEvent = composer.rememberedValue();
                if (attachmentCallbackChanged || onAttachmentEvent == ComposerConstants.empty) {
                    onAttachmentEvent = new FormCallbacks(2, onEvent);
                    composer.updateRememberedValue(onAttachmentEvent);
                }

                AttachmentComponents.attachmentList(attachmentsModifier, attachments, (Function1) onAttachmentEvent, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1164921003);
                composer.end(false);
            }
            // Both toggles share the enabled flag, and each toggle gets its own cached FormActions
            // over onEvent.
            boolean firstToggleChecked = state.firstToggleChecked;
            boolean secondToggleChecked = state.secondToggleChecked;
            boolean togglesEnabled = state.togglesEnabled;

            boolean firstToggleCallbackChanged = callbackDirty == 256;
            Object onFirstToggle = composer.rememberedValue();
            if (firstToggleCallbackChanged || onFirstToggle == ComposerConstants.empty) {
                onFirstToggle = new FormActions(5, onEvent);
                composer.updateRememberedValue(onFirstToggle);
            }

            Function0 firstToggleAction = (Function0) onFirstToggle;

            boolean secondToggleCallbackChanged = callbackDirty == 256;
            Object onSecondToggle = composer.rememberedValue();
            if (secondToggleCallbackChanged || onSecondToggle == ComposerConstants.empty) {
                onSecondToggle = new FormActions(6, onEvent);
                composer.updateRememberedValue(onSecondToggle);
            }

            FeedbackOptionComposables.optionToggles(null, togglesEnabled, firstToggleChecked, secondToggleChecked, firstToggleAction, (Function0) onSecondToggle, composer, 0, 1);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(emptyModifier, 16.0f));

            boolean submitCallbackChanged = callbackDirty == 256;
            Object onSubmit = composer.rememberedValue();
            if (submitCallbackChanged || onSubmit == ComposerConstants.empty) {
                onSubmit = new FormActions(7, onEvent);
                composer.updateRememberedValue(onSubmit);
            }

            SubmitButtonComposables.submitButton((Function0) onSubmit, composer, 0);
            // Adds the 32 bottom spacer. No other call in the body pairs with the column's
            // startReusableNode, so this step has to remain last.
            Utils.spacerAndEnd(emptyModifier, 32.0f, composer, true);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the original changed bits rather than dirty, so any field
            // the caller left 0 is recomputed on replay.
            scopeUpdate.updateBlock = new ComposeBlock(state, topPadding, onEvent, changed, 9);
        }
    }

    /**
     * Draws a placeholder price panel on the surface color: two rows of a caption label beside a
     * placeholder box, then three divider boxes, with spacers between them.
     */
    public static final void showPriceSection(Modifier2 modifier, Composer composer, int changed) {
        modifier.getClass();
        composer.startRestartGroup(-693308437);
        // modifier is the only parameter, so the body is skipped only when bit 0 is clear and bit
        // 1 reports it unchanged (masked value 2).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocalKey localColors = AppColorSchemes.localColors;
            Modifier2 backgroundModifier = BackgroundModifiers.background(modifier, ((ColorScheme2) composer.consume(localColors)).surfaceColor, Shapes.defaultShape);

            LayoutResult columnPolicy = MeasurePolicies.column(PaddingModifiers.verticalTop, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier2 contentModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
            UiNodeHolder.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNode nodeConstructor = ComposeNodeFactory.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKeys.setCompositionLocalMap;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerSetters.set(composer, contentModifier, setModifier);

            EmptyModifier emptyModifier = EmptyModifier.instance;
            Modifier2 firstRowModifier = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0f);
            HorizontalArrangement rowArrangement = PaddingModifiers.horizontalStart;
            VerticalAlignment centerVertically = ComposeKeys.centerVertically;
            // Both rows use the start arrangement with vertical centering and follow the same
            // manual node steps as the outer column.
            RowLayoutResult firstRowPolicy = RowMeasurePolicies.row(rowArrangement, centerVertically, composer, 0);
            int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext firstRowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 firstRowContentModifier = ModifierMaterializer.materialize(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, firstRowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, firstRowLocalMap, setLocalMap);
            MiscUtils.setKeyHash(firstRowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, firstRowContentModifier, setModifier);
            // The label resource is formatted with one empty-string argument.
            String firstLabel = StringResources.formatStringResource(2131886905, new Object[]{""}, composer);
            long labelColor = ((ColorScheme2) composer.consume(localColors)).bodyColor;
            LocalKey localTypography = TypographyDefaults.localTypography;

            TextComposables.text(firstLabel, null, labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(localTypography)).captionStyle, composer, 0, 0, 131066);

            // The placeholder box is 80 wide and 14 high, with 2 of start padding; the second
            // row's box is 60 by 14.
            Utils.placeholderBox(4.0f, SizeModifierFactory.size(PaddingModifiers.padding(emptyModifier, 2.0f, 0.0f, 0.0f, 0.0f, 14), 80.0f, 14.0f), true, composer, 0);
            // Finishes the first row and adds a 4 spacer; the true flag matches the node-closing
            // composer.end(true).
            LayoutHelpers.endNodeWithSpacer(composer, true, emptyModifier, 4.0f, composer);
            Modifier2 secondRowModifier = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0f);
            RowLayoutResult secondRowPolicy = RowMeasurePolicies.row(rowArrangement, centerVertically, composer, 0);
            int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext secondRowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 secondRowContentModifier = ModifierMaterializer.materialize(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, secondRowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, secondRowLocalMap, setLocalMap);
            MiscUtils.setKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, secondRowContentModifier, setModifier);

            TextComposables.text(StringResources.formatStringResource(2131886907, new Object[]{""}, composer), null, ((ColorScheme2) composer.consume(localColors)).bodyColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(localTypography)).captionStyle, composer, 0, 0, 131066);

            Utils.placeholderBox(4.0f, SizeModifierFactory.size(PaddingModifiers.padding(emptyModifier, 2.0f, 0.0f, 0.0f, 0.0f, 14), 60.0f, 14.0f), true, composer, 0);
            LayoutHelpers.endNodeWithSpacer(composer, true, emptyModifier, 4.0f, composer);
            // The three dividers sit in one keyed replace group, and each loop pass calls
            // showDivider from the same site.
            composer.startReplaceGroup(660275175);
            for (int i = 0; i < 3; i++) {
                showDivider(0, composer);
            }
            // Called with false, which matches the group opened before the loop, and adds 32 of
            // spacing; end(true) then closes the column.
            LayoutHelpers.endNodeWithSpacer(composer, false, emptyModifier, 32.0f, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ModifierRestartBlock(modifier, changed, 26);
        }
    }

    /**
     * Draws one full-width placeholder line, 106 high after 4 of top padding; changed is its only
     * input.
     */
    public static final void showDivider(int changed, Composer composer) {
        composer.startRestartGroup(-350303793);
        // With no parameters to compare, the second argument is simply changed != 0, and the loop
        // above always passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {

            Utils.placeholderBox(10.0f, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(PaddingModifiers.padding(EmptyModifier.instance, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f), 106.0f), true, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IntRestartBlock(changed, 11);
        }
    }

    /**
     * Returns source unchanged when it is already a CachingSource or a SerializableCachingSource.
     * Otherwise it wraps source, choosing SerializableCachingSource only when source implements
     * Serializable. Calling it on its own result returns that result, so repeated calls never
     * stack wrappers. A null source fails every instanceof test and ends up wrapped in a
     * CachingSource.
     */
    public static ValueSource wrapSerializable(ValueSource source) {
        if (!(source instanceof CachingSource)) {
            boolean alreadyCached = source instanceof SerializableCachingSource;
            if (alreadyCached) {
                return source;
            }
            if (source instanceof Serializable) {
                return new SerializableCachingSource(source);
            }
            return new CachingSource(source);
        }
        return source;
    }
}
