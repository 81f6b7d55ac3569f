/*
 * Composes a date picker as a row of three wheel columns for day, month and year, each a
 * fixed-height vertical list. DatePickerContent keeps the picked year, month and day in remembered
 * holders and derives the day list from year and month. It also launches keyed effects built from
 * those holders and onSelected. WheelColumn builds one wheel from a list state seeded with the
 * selected index, an animation, two keyed effects and an item builder. Both follow one composer
 * sequence: compute change flags, open a restart group, remember values in a fixed order, emit a
 * layout node, then close the group and register a restart lambda.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public abstract class DateWheelPicker {

    /**
     * Locale carrying only the language tag ru, with no country or variant.
     */
    public static final Locale RUSSIAN_LOCALE;

    static {
        Locale locale = new Locale.Builder().setLanguage("ru").build();
        locale.getClass();
        RUSSIAN_LOCALE = locale;
    }

    /**
     * The two flag words are composer bookkeeping. Bit 0x20 of defaultFlags means lineCount was
     * not supplied, and it then becomes 3. When the defaults run and bit 0x4 is set, meaning
     * rangeStart was not supplied, start uses a fixed constant.
     */
    public static final void DatePickerContent(final Modifier2 modifier, final LocalDate initialDate, final LocalDate rangeStart, final LocalDate rangeEnd, final float width, int lineCount, final LabelStyle textStyle, final long selectedTextColor, final Function1 onSelected, final UiComposer composer, final int changedFlags, final int defaultFlags) {
        // Dereferencing onSelected throws before the restart group opens if it is null.
        onSelected.getClass();
        // Every path reaches endRestartGroup below, and this group start must pair with it.
        composer.startRestartGroup(93010976);
        // Each parameter has its own bit group, set to the larger constant when the composer
        // reports a change and the smaller one when it does not. rangeStart is always marked
        // unchanged (0x80). modifier, width and onSelected keep whatever the caller set in
        // changedFlags.
        int dirty = changedFlags | (composer.changedInstance(initialDate) ? 32 : 16) | 0x80 | (composer.changedInstance(rangeEnd) ? 2048 : 1024);
        final int lineCountDefault = defaultFlags & 0x20;
        if (lineCountDefault != 0x0) {
            // A defaulted lineCount gets both of its bits, so it is never compared. A
            // caller-supplied value is compared only if the caller left those bits clear.
            dirty |= 0x30000;
        }
        else if ((changedFlags & 0x30000) == 0x0) {
            dirty |= (composer.changedInt(lineCount) ? 131072 : 65536);
        }
        final int dirtyFlags = dirty | (composer.changed(textStyle) ? 1048576 : 524288) | (composer.changedLong(selectedTextColor) ? 8388608 : 4194304);
        LocalDate start;
        // The mask picks bit 0 plus each group's lower, unchanged bit, and 38347922 is exactly
        // those unchanged bits with bit 0 clear. So the second argument is false only when every
        // parameter reports unchanged.
        if (composer.shouldExecute(dirtyFlags & 0x1, (dirtyFlags & 0x2492493) != 38347922)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changedFlags is set and defaults are still valid, defaults are not
            // recomputed and lineCount keeps the value passed in.
            if ((changedFlags & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear rangeStart's bit group, because start can differ from the
                // argument.
                flags = dirtyFlags & ~0x380;
                start = rangeStart;
            }
            else {
                start = rangeStart;
                if ((defaultFlags & 0x4) != 0x0) {
                    start = LocalDate.of(1900, 1, 1);
                    start.getClass();
                }
                flags = dirtyFlags & ~0x380;
                if (lineCountDefault != 0x0) {
                    lineCount = 3;
                }
            }
            composer.endDefaults();
            // An odd row count keeps the selected row in the middle.
            int visibleCount = lineCount;
            // lineCount 4 becomes 5; 3 stays 3.
            if (lineCount % 2 == 0) {
                visibleCount = lineCount + 1;
            }
            // A width of 150 over 5 rows gives 30 per row. WheelColumn multiplies back, so each
            // column ends up width tall.
            final float itemHeight = width / visibleCount;
            final boolean rangeChanged = composer.changed(start) | composer.changed(rangeEnd);
            // rememberedValue takes no key, so slots are matched by call order. Adding, removing,
            // reordering or skipping any remember step misaligns every later cast.
            Object list = composer.rememberedValue();
            final Theme empty = ComposerConstants.EMPTY;
            // Rebuilds the year list when start or rangeEnd changed. The | operator runs both
            // changed calls.
            if (rangeChanged || list == empty) {
                // Years run inclusive from start's year to rangeEnd's year. An end year before the
                // start year gives an empty range.
                list = CollectionsKt.b0(new IntRange(start.getYear(), rangeEnd.getYear(), 1));
                composer.updateRememberedValue(list);
            }
            final List years = (List)list;
            Object monthList = composer.rememberedValue();
            if (monthList == empty) {
                // Month numbers 1 to 12, built once.
                monthList = CollectionsKt.b0(new IntRange(1, 12, 1));
                composer.updateRememberedValue(monthList);
            }
            final List months = (List)monthList;
            Object yearHolder = composer.rememberedValue();
            if (yearHolder == empty) {
                // The year, month and day holders are seeded from initialDate only on first
                // composition; a later initialDate does not reset them.
                yearHolder = new IntHolder(initialDate.getYear());
                composer.updateRememberedValue(yearHolder);
            }
            final IntHolder year = (IntHolder)yearHolder;
            Object monthHolder = composer.rememberedValue();
            if (monthHolder == empty) {
                monthHolder = new IntHolder(initialDate.getMonthValue());
                composer.updateRememberedValue(monthHolder);
            }
            final IntHolder month = (IntHolder)monthHolder;
            Object dayHolder = composer.rememberedValue();
            if (dayHolder == empty) {
                dayHolder = new IntHolder(initialDate.getDayOfMonth());
                composer.updateRememberedValue(dayHolder);
            }
            final IntHolder day = (IntHolder)dayHolder;
            final int selectedYear = year.getIntValue();
            final int selectedMonth = month.getIntValue();
            boolean monthChanged = composer.changedInt(selectedYear);
            // The day list is derived again when the held year or month differs from the last
            // composition.
            monthChanged = composer.changedInt(selectedMonth) | monthChanged;
            Object daysState = composer.rememberedValue();
            if (monthChanged || daysState == empty) {
                // The day list is a derived state computed from the year and month holders.
                daysState = SnapshotStates.derived(new StateLambda(22, year, month));
                composer.updateRememberedValue(daysState);
            }
            final StateHolder2 days = (StateHolder2)daysState;
            final List dayList = (List)days.getValue();
            final boolean daysChanged = composer.changed(days);
            Object syncEffect = composer.rememberedValue();
            if (daysChanged || syncEffect == empty) {
                // Rebuilt whenever the days state object changes.
                syncEffect = new PlacemarkSyncLambda(day, days, null, 0);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect is keyed on the current day list, so it restarts when that list
            // value changes.
            BackgroundModifiers.launchKeyedEffect(composer, dayList, (Function2)syncEffect);
            final Integer yearKey = year.getIntValue();
            final Integer monthKey = month.getIntValue();
            final Integer dayKey = day.getIntValue();
            // The selection effect is rebuilt when days, start, rangeEnd or onSelected change.
            final boolean selectionChanged = composer.changed(days) | composer.changedInstance(start) | composer.changedInstance(rangeEnd) | composer.changedInstance(onSelected);
            Object selectEffect = composer.rememberedValue();
            if (selectionChanged || selectEffect == empty) {
                selectEffect = new SelectedDateCoroutine(start, rangeEnd, onSelected, day, days, year, month, null);
                composer.updateRememberedValue(selectEffect);
            }
            // Relaunched whenever any of the three held values changes.
            BackgroundModifiers.launchTripleKeyedEffect(yearKey, monthKey, dayKey, (Function2)selectEffect, composer);
            // Emits the row node: it fills the width and centres children vertically. The node is
            // then created or reused, and policy, locals, key hash and modifier are applied in
            // this order before any child.
            final Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(modifier, 1.0f);
            final BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.arrangement, DrawOptions.centerVertically, composer, 54);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap locals = composer.currentLocals();
            final Modifier2 materialized = ColorUtils2.materializeModifier(composer, rowModifier);
            NodeDescriptor.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, locals, DrawOptions.setLocals);
            ComposerSetters.set(composer, keyHash, DrawOptions.setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            final WeightScope scope = WeightScope.INSTANCE;
            final DefaultSpec2 base = DefaultSpec2.INSTANCE;
            // The weights 0.18, 0.52 and 0.3 sum to 1 and are laid out day, month, year.
            final Modifier2 dayModifier = scope.weight(0.18f, base, true);
            final List dayItems = (List)days.getValue();
            // Clamps to the day list: day 31 in a 30-day list gives index 29.
            final int dayIndex = RangeUtils.coerceIn(day.getIntValue() - 1, 0, ((List)days.getValue()).size() - 1);
            final boolean dayStateChanged = composer.changed(days);
            Object onDay = composer.rememberedValue();
            if (dayStateChanged || onDay == empty) {
                onDay = new SelectedDateLambda(26, days, day);
                composer.updateRememberedValue(onDay);
            }
            final Function1 onDaySelected = (Function1)onDay;
            // Shifting by 3 moves the textStyle and selectedTextColor groups (bits 19–24) to where
            // WheelColumn reads them (bits 16–21).
            final int shifted = flags >> 3;
            final int styleFlag = shifted & 0x70000;
            final int colorFlag = shifted & 0x380000;
            final int styleAndColorFlags = shifted & 0x3F0000;
            // defaultFlags 128 marks itemLabel as defaulted, so WheelColumn replaces this null
            // with its own label.
            WheelColumn(dayModifier, dayItems, dayIndex, itemHeight, visibleCount, textStyle, selectedTextColor, null, onDaySelected, composer, styleAndColorFlags, 128);
            final Modifier2 monthModifier = scope.weight(0.52f, base, true);
            // Months hold 1–12, so the index is the month minus one.
            final int monthIndex = month.getIntValue() - 1;
            Object monthLabel = composer.rememberedValue();
            if (monthLabel == empty) {
                // Month label function, remembered once and never rebuilt.
                monthLabel = new IndexLambda(2);
                composer.updateRememberedValue(monthLabel);
            }
            final Function1 monthLabelFunction = (Function1)monthLabel;
            final boolean monthsChanged = composer.changedInstance(months);
            Object onMonth = composer.rememberedValue();
            if (monthsChanged || onMonth == empty) {
                onMonth = new ItemClickLambda(months, month, 0);
                composer.updateRememberedValue(onMonth);
            }
            // 0xC00000 sets both label bits, so WheelColumn does not compare the remembered month
            // label.
            WheelColumn(monthModifier, months, monthIndex, itemHeight, visibleCount, textStyle, selectedTextColor, monthLabelFunction, (Function1)onMonth, composer, styleFlag | 0xC00000 | colorFlag, 0);
            final Modifier2 yearModifier = scope.weight(0.3f, base, true);
            // A held year that is not in the current list, such as after the range changes, gives
            // -1 and falls back to the first year.
            final int indexOf = years.indexOf(year.getIntValue());
            int yearIndex = indexOf;
            if (indexOf < 0) {
                yearIndex = 0;
            }
            final boolean yearsChanged = composer.changedInstance(years);
            Object onYear = composer.rememberedValue();
            if (yearsChanged || onYear == empty) {
                onYear = new ItemClickLambda(years, year, 1);
                composer.updateRememberedValue(onYear);
            }
            WheelColumn(yearModifier, years, yearIndex, itemHeight, visibleCount, textStyle, selectedTextColor, null, (Function1)onYear, composer, styleAndColorFlags, 128);
            // Closes the row node opened by startReusableNode.
            composer.endNode(true);
        }
        else {
            // Nothing changed: the previous output stays, and start is the argument as given.
            composer.skipToGroupEnd();
            start = rangeStart;
        }
        final ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The composer reruns this function through the lambda. It uses the resolved start and
            // lineCount along with the original flag words.
            scopeUpdate.updateBlock = new DatePickerUpdateLambda(modifier, initialDate, start, rangeEnd, width, lineCount, textStyle, selectedTextColor, onSelected, changedFlags, defaultFlags);
        }
    }

    /**
     * Composes one wheel: a box itemHeight × visibleCount tall around a vertical list whose state
     * starts at selectedIndex. Two effects keyed on the index and the list size react to changes.
     * The item builder gets half the visible count plus the label, colour and style. Each
     * parameter is compared only where the caller left its flag bits clear.
     */
    public static final void WheelColumn(final Modifier2 modifier, final List list, final int selectedIndex, final float itemHeight, final int visibleCount, final LabelStyle textStyle, final long selectedTextColor, final Function1 itemLabel, final Function1 onIndexSelected, final UiComposer composer, final int changedFlags, final int defaultFlags) {
        composer.startRestartGroup(-2055254431);
        int dirty;
        if ((changedFlags & 0x6) == 0x0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            // Bit 0x40 in changedFlags switches the list comparison from equality to instance
            // identity.
            dirty |= (((changedFlags & 0x40) == 0x0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0x0) {
            dirty |= (composer.changedInt(selectedIndex) ? 256 : 128);
        }
        if ((changedFlags & 0xC00) == 0x0) {
            dirty |= (composer.changedFloat(itemHeight) ? 2048 : 1024);
        }
        if ((changedFlags & 0x6000) == 0x0) {
            dirty |= (composer.changedInt(visibleCount) ? 16384 : 8192);
        }
        if ((0x30000 & changedFlags) == 0x0) {
            dirty |= (composer.changed(textStyle) ? 131072 : 65536);
        }
        if ((0x180000 & changedFlags) == 0x0) {
            dirty |= (composer.changedLong(selectedTextColor) ? 1048576 : 524288);
        }
        final int labelDefault = defaultFlags & 0x80;
        Function1 label;
        if (labelDefault != 0x0) {
            // A defaulted label gets both bits and is never compared; the remembered default below
            // is used instead.
            dirty |= 0xC00000;
            label = itemLabel;
        }
        else {
            label = itemLabel;
            if ((changedFlags & 0xC00000) == 0x0) {
                dirty |= (composer.changedInstance(itemLabel) ? 8388608 : 4194304);
            }
        }
        if ((changedFlags & 0x6000000) == 0x0) {
            dirty |= (composer.changedInstance(onIndexSelected) ? 67108864 : 33554432);
        }
        Function1 finalLabel;
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x2492493) != 38347922)) {
            final Theme empty = ComposerConstants.EMPTY;
            if (labelDefault != 0x0) {
                Object defaultLabel = composer.rememberedValue();
                if (defaultLabel == empty) {
                    // Default label function, remembered once.
                    defaultLabel = new IndexLambda(3);
                    composer.updateRememberedValue(defaultLabel);
                }
                label = (Function1)defaultLabel;
            }
            // Integer half: both 5 and 4 visible rows give 2.
            final int half = visibleCount / 2;
            // dirty >> 6 & 0xE moves selectedIndex's bit group (bits 7–9) down to bits 1–3, the
            // first parameter's position for the callee.
            final SwitchState state = SwitchStateFactory.create(selectedIndex, composer, dirty >> 6 & 0xE, 2);
            final DispatcherProvider io = DispatcherProvider.INSTANCE;
            final boolean stateChanged = composer.changed(state);
            Object flowProducer = composer.rememberedValue();
            if (stateChanged || flowProducer == empty) {
                // The flow is built from the list state and a dispatcher provider, and is rebuilt
                // when the state object changes.
                flowProducer = new DateFlowProducer(state, io);
                composer.updateRememberedValue(flowProducer);
            }
            final DateFlow dateFlow = (DateFlow)flowProducer;
            final Measurable2 measurable2 = (Measurable2)composer.consume(LocalProviders.LocalMeasurable);
            final DensityScope density = DensityScopeProvider.get(composer);
            final boolean animationChanged = composer.changed(dateFlow) | composer.changed(density) | composer.changed(measurable2);
            Object animation = composer.rememberedValue();
            // The animation is rebuilt when the flow, the density or the consumed measurable
            // changes.
            if (animationChanged || animation == empty) {
                final ValueAnimationSpec spec = ColorUtils2.animationSpec(0.0f, 400.0f, null, 5);
                final FloatAnimation floatAnimation = new FloatAnimation(dateFlow, density, spec);
                composer.updateRememberedValue(floatAnimation);
                animation = floatAnimation;
            }
            final FloatAnimation floatAnimation2 = (FloatAnimation)animation;
            // When called from DatePickerContent, this comes back to its width argument, up to
            // float rounding.
            final float totalHeight = itemHeight * visibleCount;
            final Integer size = list.size();
            final boolean stateChanged2 = composer.changed(state);
            final int listFlags = dirty & 0x70;
            // Reuses the list bits: 32 means changed, and when the instance bit is set
            // changedInstance is asked as well.
            final boolean loadChanged = stateChanged2 | (listFlags == 32 || (dirty & 0x40) != 0x0 && composer.changedInstance(list));
            final int indexFlags = dirty & 0x380;
            // The load effect is also rebuilt when selectedIndex (256) or onIndexSelected
            // (67108864) changed. The effect is keyed on the state and the list size.
            final boolean loadKeysChanged = indexFlags == 256 | loadChanged | (0xE000000 & dirty) == 67108864;
            Object loadEffect = composer.rememberedValue();
            if (loadKeysChanged || loadEffect == empty) {
                loadEffect = new BatchLoadCoroutine(state, list, selectedIndex, onIndexSelected, null);
                composer.updateRememberedValue(loadEffect);
            }
            BackgroundModifiers.launchPairKeyedEffect(state, size, (Function2)loadEffect, composer);
            final Integer index = selectedIndex;
            final Integer size2 = list.size();
            final boolean scrollChanged = (listFlags == 32 || (dirty & 0x40) != 0x0 && composer.changedInstance(list)) | indexFlags == 256 | composer.changed(state);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                // Scroll effect, rebuilt when the list, the index or the state changes.
                scrollEffect = new ResendCodeCoroutine(list, selectedIndex, state, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on the selected index and the list size, so it reruns when either one moves.
            BackgroundModifiers.launchPairKeyedEffect(index, size2, (Function2)scrollEffect, composer);
            // A box node at totalHeight with centred content, emitted in the same order as the row
            // node.
            final Modifier2 boxModifier = SizeModifierFactory.height(modifier, totalHeight);
            final BoxAlignment center = DrawOptions.center;
            final boolean noChange = false;
            final NodeMeasurePolicy policy = RowLayouts.measurePolicy(center, false);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap locals = composer.currentLocals();
            final Modifier2 materialized = ColorUtils2.materializeModifier(composer, boxModifier);
            NodeDescriptor.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetters.set(composer, policy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, locals, DrawOptions.setLocals);
            ComposerSetters.set(composer, keyHash, DrawOptions.setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            final Modifier2 listModifier = SizeModifierFactory.height(DefaultSpec2.INSTANCE, totalHeight);
            // Items are rebuilt when half, itemHeight, list, state, label, colour or style
            // changed. noChange is always false, so the last term adds nothing.
            final boolean itemsChanged = composer.changedInt(half) | (dirty & 0x1C00) == 2048 | (listFlags == 32 || (dirty & 0x40) != 0x0 && composer.changedInstance(list)) | composer.changed(state)
                    | (0x1C00000 & dirty) == 8388608 | (0x380000 & dirty) == 1048576 | ((dirty & 0x70000) == 131072 ? true : noChange);
            Object items = composer.rememberedValue();
            if (!itemsChanged && items != empty) {
                finalLabel = label;
            }
            else {
                finalLabel = label;
                // The builder captures the current label, colour and style, which is why a change
                // to any of them forces a rebuild above.
                items = new ItemListLambda(half, list, itemHeight, state, finalLabel, selectedTextColor, textStyle);
                composer.updateRememberedValue(items);
            }
            // The list is exactly totalHeight tall, matching its box.
            ResultUtils.verticalList(listModifier, state, null, null, null, floatAnimation2, false, null, (Function1)items, composer, 0, 444);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
            // Skipped: the label stays as passed, which is null when the caller left it defaulted.
            finalLabel = label;
        }
        final ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures finalLabel, which is the resolved default when composition ran, along with
            // the original flag words.
            scopeUpdate.updateBlock = new WheelColumnUpdateLambda(modifier, list, selectedIndex, itemHeight, visibleCount, textStyle, selectedTextColor, finalLabel, onIndexSelected, changedFlags, defaultFlags);
        }
    }
}
