/*
 * Static helpers that share only two constants: a table of retrieve options, a composable count
 * field, builders for nested text groups describing a numeric range padded to a width, and a
 * mapper from a notification response to its UI model. The composable keeps its state in
 * remembered slots read in a fixed order. It wires effects and listeners to those slots and hands
 * the typed digits to onCount.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SmsRetrieverHelper {
    /**
     * Six options keyed by fixed strings. All share -1 and true, and they differ in name and long
     * value.
     */
    public static final RetrieveOption[] retrieverOptions = new RetrieveOption[]{
            new RetrieveOption("sms_code_autofill", -1, 2L, true),
            new RetrieveOption("sms_code_browser", -1, 2L, true),
            new RetrieveOption("sms_retrieve", -1, 1L, true),
            new RetrieveOption("user_consent", -1, 3L, true),
            new RetrieveOption("missed_call_retriever", -1, 2L, true),
            new RetrieveOption("missed_call_retriever_user_consent", -1, 1L, true)
    };
    /**
     * Aliases the third entry, the one named "sms_retrieve".
     */
    public static final RetrieveOption smsRetrieveOption = retrieverOptions[2];

    /**
     * Shows count in a text field of at most two characters inside a rounded box. The box
     * background animates between the accent and background colors following activeState, which is
     * tied to onFocusChanged. The value 4 in defaultFlags marks offset as not given, and then 0 is
     * used.
     */
    public static final void EditCountBadge(Modifier3 modifier, int count, float offset, Function1 onCount, Composer composer, int changed, int defaultFlags) {
        modifier.getClass();
        onCount.getClass();
        composer.startRestartGroup(-739695782);
        int dirty;
        // Each parameter owns a bit group in dirty: modifier 6, count 48, offset 384 and onCount
        // 3072. When the caller left a group unset, the composer is asked. The lower bit means
        // unchanged and the upper bit means changed, so a new modifier adds 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changed(count) ? 32 : 16;
        }

        // A defaulted offset gets both of its bits, 384, which never matches the changed test
        // (dirty & 896) == 256 below.
        int offsetDefault = defaultFlags & 4;
        if (offsetDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(offset) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onCount) ? 2048 : 1024;
        }

        // The mask 1171 covers bit 0 and each parameter's unchanged bit. It equals 1170 only when
        // all four report unchanged (2|16|128|1024), and only then is the second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (offsetDefault != 0) {
                offset = 0.0F;
            }

            TextEditor editor = TextEditorFactory.create(String.valueOf(count), composer, 0, 2);
            KeyboardController keyboard = (KeyboardController)composer.consume(LocalsHolder.keyboardControllerLocal);
            View view = (View)composer.consume(LocalContext.viewLocal);
            Measurable2 measurable = (Measurable2)composer.consume(LocalsHolder.measurableLocal);
            // Slots are read in this order: tracker, the active flag starting false, the size
            // starting at PackedIntSize(0), then the effects and listeners below. Each one is
            // created only when its slot holds RememberSentinel.EMPTY.
            Object trackerValue = composer.rememberedValue();
            Theme empty = RememberSentinel.EMPTY;
            if (trackerValue == empty) {
                trackerValue = new AnimationTracker();
                composer.updateRememberedValue(trackerValue);
            }

            AnimationTracker tracker = (AnimationTracker)trackerValue;
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            Boolean keyboardVisible = (Boolean)UrlCodec.current(composer).keyboard.visibleState.getValue();
            boolean keyboardShown = keyboardVisible;
            Object activeValue = composer.rememberedValue();
            if (activeValue == empty) {
                activeValue = ChipGroup.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(activeValue);
            }

            MutableStateHolder activeState = (MutableStateHolder)activeValue;
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = ChipGroup.mutableStateOf(new PackedIntSize(0L));
                composer.updateRememberedValue(sizeValue);
            }

            MutableStateHolder sizeState = (MutableStateHolder)sizeValue;
            Boolean active = (Boolean)activeState.getValue();
            active.getClass();
            // The scroll effect is rebuilt on first use, when offset was reported changed, or when
            // keyboard visibility, tracker or measurable changed. It captures those values plus
            // both states.
            boolean scrollInvalid = (dirty & 896) == 256 | (composer.changed(keyboardShown) | composer.changedInstance(tracker) | composer.changed(measurable));
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ScrollSettleCoroutine(keyboardShown, tracker, measurable, activeState, sizeState, offset, null);
                composer.updateRememberedValue(scrollEffect);
            }

            EditorHooks.observeState(keyboardVisible, active, (Function2)scrollEffect, composer);
            Integer countKey = count;
            // The count effect is rebuilt when the editor changed or count's bits show a change
            // (32).
            boolean countInvalid = composer.changed(editor) | (dirty & 112) == 32;
            Object countEffect = composer.rememberedValue();
            if (countInvalid || countEffect == empty) {
                countEffect = new SwitchingSuspendLambda(editor, count, null);
                composer.updateRememberedValue(countEffect);
            }

            EditorHooks.observeAnimation(composer, countKey, (Function2)countEffect);
            // onCountFlags == 2048 signals a new onCount instance. Either that or a changed view,
            // keyboard or editor rebuilds the disposable effect bound to view.
            boolean disposeChanged = composer.changedInstance(view) | composer.changedInstance(keyboard) | composer.changed(editor);
            int onCountFlags = dirty & 7168;
            boolean disposeInvalid = onCountFlags == 2048 | disposeChanged;
            Object disposeEffect = composer.rememberedValue();
            if (disposeInvalid || disposeEffect == empty) {
                disposeEffect = new ClearErrorEffect(view, keyboard, editor, onCount, activeState, 0);
                composer.updateRememberedValue(disposeEffect);
            }

            EditorHooks.observeDisposable(view, (Function1)disposeEffect, composer);
            // Background follows the active state with an animated color
            long backgroundColor;
            if ((Boolean)activeState.getValue()) {
                // Each branch opens its own movable group key before reading its color, and a
                // single call after the branch closes whichever group was opened.
                composer.startMovableGroup(2117002349);
                backgroundColor = Theme.colors(composer).accent;
            } else {
                composer.startMovableGroup(2117003755);
                backgroundColor = Theme.colors(composer).background;
            }

            composer.endReplaceableGroup(false);
            long animatedColor = ((Color2)AnimationHelper.animateColor(backgroundColor, null, "Edit count background animation", composer, 384, 10).getValue()).value;
            CornerShape shape = CornerShapes.rounded(4.0F);
            DefaultSpec2 base = DefaultSpec2.INSTANCE;
            Modifier3 backgroundModifier = modifier.then(BackgroundModifiers.background(base, animatedColor, shape));
            // Created once and passed to onSizeChanged along with sizeState. The box modifier also
            // attaches tracker.
            Object sizeListener = composer.rememberedValue();
            if (sizeListener == empty) {
                sizeListener = new StateSetter(sizeState, 15);
                composer.updateRememberedValue(sizeListener);
            }

            Modifier3 boxModifier = TextFactory.withRequester(SizeModifiers.onSizeChanged(backgroundModifier, (Function1)sizeListener), tracker);
            Alignment measurePolicy = RowLayouts.measurePolicy(DrawOptions.primaryAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef localMap = composer.applier();
            Modifier3 materialized = ColorUtils2.materialize(composer, boxModifier);
            Colors.companion.getClass();
            // Creates the node while inserting and otherwise reuses it, then sets measure policy,
            // local map, key hash and modifier in that order. The text field is emitted inside the
            // node before it ends.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, keyHash, DrawOptions.setCompositeKeyHash);
            ComposerSetters.applyCompositeKey(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                focusListener = new StateSetter(activeState, 16);
                composer.updateRememberedValue(focusListener);
            }

            Modifier3 fieldModifier = BackgroundModifiers.onFocusChanged(base, (Function1)focusListener);
            // The field takes at most two characters and draws its cursor and text in
            // onBackground. Its action handler is a DigitsOnlyCallback, rebuilt when keyboard,
            // editor or onCount changes.
            InputFilter filter = InputFilters.maxLength(2);
            KitchenModel lineLimits = KitchenModel.preset;
            SolidBrush cursorBrush = new SolidBrush(Theme.colors(composer).onBackground);
            TextStyle textStyle = TextStyle.copy(Theme.typography(composer).body, Theme.colors(composer).onBackground, 0L, null, null, 0L, null, 3, 0L, null, 16744446);
            KeyboardConfig keyboardConfig = new KeyboardConfig(3, 7, 83);
            boolean actionInvalid = composer.changedInstance(keyboard) | composer.changed(editor) | onCountFlags == 2048;
            Object action = composer.rememberedValue();
            if (actionInvalid || action == empty) {
                action = new DigitsOnlyCallback(keyboard, editor, onCount);
                composer.updateRememberedValue(action);
            }

            TextFields.basicTextField(editor, fieldModifier, false, filter, textStyle, keyboardConfig, (ValueConsumer)action, lineLimits, null, cursorBrush, null, null, null, composer, 102260736, 30220);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means this call cannot be restarted. Otherwise the scope gets a lambda that
        // repeats the call with the same arguments, changed and defaultFlags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RetainedCallLambda(modifier, count, offset, onCount, changed, defaultFlags);
        }

    }

    /**
     * Builds a text group for the range from..to aimed at width, where signed shifts both bounds
     * by one and a null to means no upper bound. Unsigned from 1, to 4, width 3 gives start 1, end
     * 4 and limit 3. The loop raises start to 3, and since 3 < 4 the result offers a single range
     * 4..4 or the grown group.
     */
    public static final TextGroup buildRangeText(Integer from, Integer to, Integer width, Matcher2 matcher, String label, boolean signed) {
        int start = from.intValue() + (signed ? 1 : 0);
        int end;
        if (to != null) {
            end = to.intValue();
            if (signed) {
                end++;
            }
        } else {
            end = Integer.MAX_VALUE;
        }

        int targetWidth;
        if (width != null) {
            targetWidth = width;
        } else {
            targetWidth = 0;
        }

        int limit = Math.min(end, targetWidth);
        // When start already reaches min(end, width), the whole span is one range with no padding
        // alternatives.
        if (start >= limit) {
            return buildSingleRange(signed, matcher, label, start, end);
        }

        TextGroup group = buildSingleRange(signed, matcher, label, start, start);
        // Each step offers either one more digit or a space-padded shorter form
        while (start < limit) {
            TextGroup[] alternatives = new TextGroup[2];
            TextGroup[] padded = new TextGroup[2];
            EmptyList empty = EmptyList.INSTANCE;
            start++;
            TextGroup next = buildSingleRange(signed, matcher, label, start, start);
            List space = ListFactory.singletonList(new TextPart(" "));
            padded[0] = new TextGroup(space, empty);
            padded[1] = group;
            alternatives[0] = next;
            alternatives[1] = TextGroups.combine(ListUtils.listOf(padded));
            List options = ListUtils.listOf(alternatives);
            group = new TextGroup(empty, options);
        }

        // When width exceeds end, a padding part computed from targetWidth - end goes before the
        // group. Unsigned from 1, to 2, width 4 loops once to start 2 and pads for a gap of 2.
        if (targetWidth > end) {
            TextGroup[] parts = new TextGroup[2];
            String padding = kotlin.text.c.o(targetWidth - end, " ");
            List paddingParts = ListFactory.singletonList(new TextPart(padding));
            EmptyList empty = EmptyList.INSTANCE;
            parts[0] = new TextGroup(paddingParts, empty);
            parts[1] = group;
            return TextGroups.combine(ListUtils.listOf(parts));
        }

        // A width equal to end needs no extra choice. A smaller width adds an alternative range
        // from width + 1 to end beside the group.
        if (targetWidth == end) {
            return group;
        }

        EmptyList empty = EmptyList.INSTANCE;
        TextGroup[] parts = new TextGroup[2];
        targetWidth++;
        parts[0] = buildSingleRange(signed, matcher, label, targetWidth, end);
        parts[1] = group;
        List options = ListUtils.listOf(parts);
        return new TextGroup(empty, options);
    }

    /**
     * Requires end of at least 1, or 2 when signed, and otherwise reports "Check failed." through
     * ErrorReporter.fail. A signed range gets a leading "-" part and has 1 subtracted from both
     * bounds, so signed start 3, end 5 yields "-" followed by a RangeText from 2 to 4.
     */
    public static final TextGroup buildSingleRange(boolean signed, Matcher2 matcher, String label, int start, int end) {
        if (end >= (signed ? 1 : 0) + 1) {
            ObjectArrayList parts = ListFactory.builder();
            if (signed) {
                parts.add(new TextPart("-"));
            }

            parts.add(new RangePart(ListFactory.singletonList(new RangeText(Integer.valueOf(start - (signed ? 1 : 0)), Integer.valueOf(end - (signed ? 1 : 0)), matcher, label, signed))));
            ObjectArrayList built = ListFactory.build(parts);
            EmptyList empty = EmptyList.INSTANCE;
            return new TextGroup(built, empty);
        }

        ErrorReporter.fail("Check failed.");
        return null;
    }

    /**
     * Missing strings become "", a missing type becomes NotificationType.Unknown, missing params
     * become an empty list and missing extras an empty map. The date is formatted with the pattern
     * "dd MMM yyyy, HH:mm", and a null formatting result also becomes "".
     */
    public static final UserNotificationModel mapToUiModel(UserNotificationResponse response) {
        response.getClass();
        String id = response.id;
        String idText = id == null ? "" : id;
        String formatted = FormatUtils.formatDate(response.date, "dd MMM yyyy, HH:mm");
        String dateText = formatted == null ? "" : formatted;
        NotificationType type = response.type;
        NotificationType typeValue = type == null ? NotificationType.Unknown : type;
        String title = response.title;
        String titleText = title == null ? "" : title;
        String subtitle = response.subtitle;
        String subtitleText = subtitle == null ? "" : subtitle;
        String description = response.description;
        String descriptionText = description == null ? "" : description;
        List params = response.params;
        List entries;
        if (params != null) {
            Iterable iterable = (Iterable)params;
            ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            entries = mapped;
            // Each param maps to an entry holding its label, or its key when the label is null. A
            // null element throws at getClass.
            for (Param param : (Iterable<Param>)iterable) {
                param.getClass();
                String value = param.label;
                mapped.add(new ParamEntry(value == null ? param.key : value));
            }
        } else {
            entries = null;
        }

        List entryList = entries == null ? EmptyList.INSTANCE : entries;
        Map extras = response.extras;
        if (extras == null) {
            extras = EmptyMap.INSTANCE;
        }

        return new UserNotificationModel(idText, dateText, typeValue, titleText, subtitleText, descriptionText, entryList, extras);
    }
}
