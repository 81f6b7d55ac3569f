/*
 * Draws a themed, clickable rounded button whose body is either a summary layout or a counter
 * layout, chosen by ButtonState.showSummary. Button animates its background color, content color
 * and content alpha from the selected and loading flags, builds the shaped, clipped and clickable
 * container node, and passes the animated color and an alpha modifier to Summary or Counter. Both
 * of those emit their own nested nodes and call CountLabel, which shows a pluralized count and,
 * when the first stats value exceeds the second, that first value with the lineThrough decoration.
 * Each function opens a restart group, derives per-parameter change bits, runs its body only when
 * shouldExecute agrees, and otherwise skips to the group end. Every startNode is matched by an
 * end(true) in nesting order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ButtonKt {
    /**
     * Corner radius of 27 dp, used both by the border shape element and by the clip in Button, so
     * the outline and the clipped fill share one shape.
     */
    public static final CornerRadius touchTargetSize = RoundedCornerShape.fromDp(27.0F);

    /**
     * i carries the caller's change bits. This function only adds bits for buttonState (slot 1: 32
     * changed, 16 unchanged) and function1 (slot 2: 256 changed, 128 unchanged), so the modifier's
     * slot comes from i alone.
     */
    public static final void Button(
            Modifier3 modifier,
            ButtonState buttonState,
            Function1 function1,
            Composer composer,
            int i
    ) {
        // Each getClass() call throws a NullPointerException when modifier, buttonState or
        // function1 is null, before any group is opened.
        modifier.getClass();
        buttonState.getClass();
        boolean z = buttonState.selected;
        function1.getClass();
        composer.startRestartGroup(-901202310);
        int i2 = i | (composer.changed(buttonState) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128);
        // Worked case: the caller passes 2 for the modifier slot, and buttonState and function1
        // are unchanged (16 and 128), so i2 & 147 = 146 and the second argument is false. A
        // changed parameter drops its 16 or 128 bit, and a set bit 0 adds 1, either of which makes
        // the result differ from 146.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            boolean z2 = buttonState.loading;
            // Clicks are enabled only while selected and not loading. For example, selected=true
            // with loading=true gives false, so the clickable below is disabled during loading.
            boolean z3 = z && !z2;
            long j;
            // Each branch opens a replaceable group with its own key, and the single end(false)
            // after the if closes whichever one was opened. The content color below follows the
            // same pattern.
            if (z) {
                composer.startReplaceableGroup(1527985351);
                j = Theme.current(composer).activeBackground;
            } else {
                composer.startReplaceableGroup(1527986568);
                j = Theme.current(composer).inactiveBackground;
            }
            composer.end(false);
            // The theme color is only the target. The animated state's value, not j, is what
            // reaches the background modifier below.
            StateHolder2 animateColor = ColorAnimations.animateColor(j, null, "Button background color", composer, 384, 10);
            long j2;
            if (z) {
                composer.startReplaceableGroup(1527992523);
                j2 = Theme.current(composer).activeContent;
            } else {
                composer.startReplaceableGroup(1527993868);
                j2 = Theme.current(composer).inactiveContent;
            }
            composer.end(false);
            StateHolder2 animateColor2 = ColorAnimations.animateColor(j2, null, "Button text color", composer, 384, 10);
            // The target alpha is 0.4 while loading and 1.0 otherwise. It is applied through the
            // modifier handed to Summary or Counter, so the background keeps full opacity.
            StateHolder2 animateFloat = FloatAnimations.animateFloat(z2 ? 0.4f : 1.0f, null, "Button content alpha", null, composer, 3072, 22);
            Modifier3 sizeIn = SizeModifierFactory.sizeIn(modifier, 56.0f, Float.NaN);
            // shadow offset packed into one long: x = 0 in the high bits, y = 4 in the low bits
            long j3 = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(4.0f) & 4294967295L;
            long j4 = Color2.copyWithAlpha(Color2.Black, 0.18f);
            // The BorderSpec gets 4.0, black at 18% alpha, and the packed offset. The &
            // 4294967295L mask on the low half keeps a negative y's sign bits out of the high
            // half. For example, 4.0f packs to 0x0000000040800000.
            BorderSpec borderSpec = new BorderSpec(4.0f, j4, j3);
            CornerRadius cornerRadius = touchTargetSize;
            // The modifier is applied in this order: size bounds, shaped border element, clip to
            // the same corner radius, animated background fill, and semantics flagged with
            // loading. Clickable and padding are appended next.
            Modifier3 semantics = SemanticsModifiers.semantics(
                    SizeModifiers.background(
                            SizeModifiers.clip(sizeIn.then(new ShapeBorderElement(cornerRadius, borderSpec)), cornerRadius),
                            ((Color2) animateColor.getValue()).packedValue,
                            ShapeDefaults.defaultShape),
                    z2);
            // This is true only when function1's slot holds the changed value 256. In that case,
            // or on first composition when the slot is Empty, a new ScopeBlock wrapping function1
            // is stored, so the click handler never holds an outdated function1.
            boolean changed = (i2 & 896) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ScopeBlock(28, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            // Clickable gets the z3 enabled flag and the remembered Function0. Padding of 16 and 8
            // is appended after clickable in the chain.
            Modifier3 paddedModifier = BuiltinSerializers.padding(BackgroundModifiers.clickable(semantics, z3, null, (Function0) rememberedValue, 10), 16.0f, 8.0f);
            LayoutResult rememberStyle = RowColumnFactory.rememberStyle(BuiltinSerializers.center, DrawOptions.centerAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier3 construct = MiscUtils.construct(composer, paddedModifier);
            UiNodeFactory.Companion.getClass();
            // On first composition (inserting) the layout node is created; on later passes the
            // existing one is reused. The setters then push the measure policy, composition
            // context, key hash and modifier onto it. The node stays open until the end(true)
            // below, so whichever of Summary or Counter runs becomes its child.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rememberStyle, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionContext, DrawOptions.setCompositionContext);
            ComposerSetters.set(composer, hashCode, DrawOptions.setCompositeKeyHash);
            ComposerSetters.endNode(composer);
            ComposerSetters.set(composer, construct, DrawOptions.setModifier);
            // Both children get the same alpha modifier and animated content color. i2 & 112
            // forwards buttonState's slot-1 bits, and buttonState is also the second parameter of
            // Summary and Counter.
            boolean showSummary = buttonState.showSummary;
            DefaultSpec2 defaultModifier = DefaultSpec2.Default;
            if (showSummary) {
                composer.startReplaceableGroup(1196932222);
                Summary(AlphaModifiers.alpha(defaultModifier, ((Number) animateFloat.getValue()).floatValue()), buttonState, ((Color2) animateColor2.getValue()).packedValue, composer, i2 & 112);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1197128607);
                Counter(AlphaModifiers.alpha(defaultModifier, ((Number) animateFloat.getValue()).floatValue()), buttonState, ((Color2) animateColor2.getValue()).packedValue, composer, i2 & 112);
                composer.end(false);
            }
            // Closes the container node opened by startNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block keeps the original arguments and the caller's
        // i rather than i2, so the locally added bits are computed afresh on the next run.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemedContentLambda(modifier, buttonState, function1, i, 11);
        }
    }

    public static final void Counter(
            Modifier3 modifier,
            ButtonState buttonState,
            long j,
            Composer composer,
            int i
    ) {
        composer.startRestartGroup(-509692498);
        // Unlike in Button, every slot is computed here: modifier 4/2, buttonState 32/16, and the
        // color j 256/128.
        int changed = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(buttonState) ? 32 : 16) | (composer.changed(j) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Stats stats = buttonState.stats;
            double d = buttonState.value;
            // Missing stats yields 0.0 for both values, so the comparison passed to CountLabel is
            // 0.0 > 0.0, which is false.
            double doubleValue = stats != null ? stats.first.doubleValue() : 0.0d;
            double doubleValue2;
            if (stats != null) {
                doubleValue2 = stats.second;
            } else {
                doubleValue2 = 0.0d;
            }
            // The text derived from value is cached in the composer slot and recomputed only when
            // value changes or the slot is still Empty.
            boolean changed2 = composer.changed(d);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = StringsKt.d0(FormatUtils.formatNullableNumber(d), ".");
                composer.updateRememberedValue(rememberedValue);
            }
            String str = (String) rememberedValue;
            Alignment2 verticalAlignment = DrawOptions.centerVertical;
            // This policy belongs to the outer node, which holds an inner node followed by the
            // ratio text.
            BoxMeasurePolicy rememberStyle = StyleProvider.rememberStyle(BuiltinSerializers.start, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier3 construct = MiscUtils.construct(composer, modifier);
            UiNodeFactory.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor createNode = ComposeNodeFactory.createNode;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, rememberStyle, setMeasurePolicy);
            NodeSetter setCompositionContext = DrawOptions.setCompositionContext;
            ComposerSetters.set(composer, currentCompositionContext, setCompositionContext);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, keyHash, setCompositeKeyHash);
            ComposerSetters.endNode(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, construct, setModifier);

            // With the constant 0.5 the guard never fails and the clamp keeps 0.5. The same value
            // and true flag go into the ColorStroke used for the ratio text, so the inner node and
            // that text get matching settings.
            if (!(0.5f > 0.0d)) {
                Require.check("invalid weight; must be greater than zero");
            }
            ColorStroke colorStroke = new ColorStroke(0.5f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5f, true);
            // The inner node is a child of the outer one and holds CountLabel and the formatted
            // second stats value. It is closed by the first end(true) below.
            LayoutResult rememberStyle2 = RowColumnFactory.rememberStyle(BuiltinSerializers.top, DrawOptions.centerAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier3 construct2 = MiscUtils.construct(composer, colorStroke);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rememberStyle2, setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionContext2, setCompositionContext);
            ComposerUpdates.updateCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, construct2, setModifier);

            // changed's slot 2 (bits 7-9, the color j) shifted left by 6 lands in bits 13-15,
            // which is slot 4, where j sits in both CountLabel and formatText. For example, 256
            // becomes 16384. All other bits are masked off, so CountLabel probes its remaining
            // slots itself.
            int flags = changed << 6 & 57344;
            // Passing null with i3 = 1 makes CountLabel use its default modifier. The strike flag
            // compares the two stats values; for example, 12.0 and 9.0 give true.
            CountLabel(null, buttonState.count, doubleValue, doubleValue > doubleValue2, j, composer, flags, 1);
            Double d2 = doubleValue2;
            StaticLocal typographyLocal = TypographyDefaults.fontFamily;
            // Shows the second stats value, styled with numberStyle and fractionStyle read from
            // the same typography local.
            ComposeUpdater.formatText(d2, null,
                    ((AppTypography) composer.consume(typographyLocal)).numberStyle,
                    ((AppTypography) composer.consume(typographyLocal)).fractionStyle,
                    j, null, null, false, null,
                    null, 0, 0, null, composer, flags, 8162);

            composer.end(true);

            Modifier3 paddedStart = BuiltinSerializers.paddingDefault(DefaultSpec2.Default, 6.0f, 0.0f, 0.0f, 0.0f, 14);
            if (!(0.5f > 0.0d)) {
                Require.check("invalid weight; must be greater than zero");
            }
            Modifier3 then = paddedStart.then(new ColorStroke(0.5f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5f, true));
            // The remembered str is the single format argument of this string resource.
            String ratioText = StringResources.formattedString(2131886736, new Object[]{str}, composer);
            TextStyleSpec labelStyle = ((AppTypography) composer.consume(typographyLocal)).labelStyle;

            // changed & 896 keeps j's slot-2 bits in place, because j is also the third argument
            // of text.
            TextComposables.text(ratioText, then, j, null, 0L, 0L,
                    new TextDecoration(6),
                    0L, 0, false, 0, 0, null,
                    labelStyle,
                    composer, changed & 896, 0, 130040);

            // Closes the outer node opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonSectionLambda(modifier, buttonState, j, i, 1);
        }
    }

    /**
     * Bit 0 of i3 marks modifier as omitted. i2 may already carry slot bits from the caller, and
     * each slot is probed with composer.changed only when its bits in i2 are zero.
     */
    public static final void CountLabel(
            Modifier3 modifier,
            int i,
            double d,
            boolean z,
            long j,
            Composer composer,
            int i2,
            int i3
    ) {
        composer.startRestartGroup(-82681067);
        int i5 = i3 & 1;
        Modifier3 currentModifier;
        int i4;
        // An omitted modifier gets slot value 6, whose bit 2 matches the unchanged value, so it
        // never forces the body to run on its own.
        if (i5 != 0) {
            i4 = i2 | 6;
            currentModifier = modifier;
        } else if ((i2 & 6) == 0) {
            currentModifier = modifier;
            i4 = (composer.changed(modifier) ? 4 : 2) | i2;
        } else {
            currentModifier = modifier;
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(d) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.changed(j) ? 16384 : 8192;
        }
        // 9362 is the sum of each slot's unchanged value (2, 16, 128, 1024, 8192). The second
        // argument is false only when all five slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            DefaultSpec2 defaultModifier = DefaultSpec2.Default;
            // The default replaces the modifier only inside the executed body. The restart block
            // below then receives the replaced value.
            if (i5 != 0) {
                currentModifier = defaultModifier;
            }
            Alignment2 verticalAlignment = DrawOptions.centerVertical;
            BoxMeasurePolicy rememberStyle = StyleProvider.rememberStyle(BuiltinSerializers.start, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier3 construct = MiscUtils.construct(composer, currentModifier);
            UiNodeFactory.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rememberStyle, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionContext, DrawOptions.setCompositionContext);
            ComposerSetters.set(composer, hashCode, DrawOptions.setCompositeKeyHash);
            ComposerSetters.endNode(composer);
            ComposerSetters.set(composer, construct, DrawOptions.setModifier);
            // Count i is both the plural quantity and the sole format argument.
            String stringResource = StringResources.pluralString(2131755011, i, new Object[]{i}, composer);
            StaticLocal typographyLocal = TypographyDefaults.fontFamily;
            TextStyleSpec countStyle = ((AppTypography) composer.consume(typographyLocal)).countStyle;
            // Shifting by 6 moves j's slot-4 bits (13-15) to slot 2 (7-9), which is j's position
            // in text. Below, i6 & 14 likewise moves d's slot-2 bits to slot 0, d's position in
            // formatText, while i4 & 57344 keeps j in slot 4.
            int i6 = i4 >> 6;

            TextComposables.text(stringResource, null, j,
                    null, 0L, 0L, null, 0L, 0,
                    false, 0, 0,
                    null, countStyle, composer, i6 & 896, 0, 131066);

            // When z is set, d is drawn after a start padding of 4 with the lineThrough
            // decoration. The else branch opens and closes an empty group, so each branch emits
            // exactly one group.
            if (z) {
                composer.startReplaceableGroup(-467231393);
                ComposeUpdater.formatText(d,
                        BuiltinSerializers.paddingDefault(defaultModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14),
                        ((AppTypography) composer.consume(typographyLocal)).smallNumberStyle,
                        null, j, null, null, false, TextDecorationValues.lineThrough,
                        null, 0, 0, null, composer, i6 & 14 | 100663344 | i4 & 57344, 7912);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-466945015);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CountLabelLambda(currentModifier, i, d, z, j, i2, i3);
        }
    }

    public static final void Summary(
            Modifier3 modifier,
            ButtonState buttonState,
            long j,
            Composer composer,
            int i
    ) {
        composer.startRestartGroup(-1601276023);
        int changed = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(buttonState) ? 32 : 16) | (composer.changed(j) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Stats stats = buttonState.stats;
            double doubleValue;
            if (stats != null) {
                doubleValue = stats.first;
            } else {
                doubleValue = 0.0d;
            }
            double doubleValue2;
            if (stats != null) {
                doubleValue2 = stats.second;
            } else {
                doubleValue2 = 0.0d;
            }
            // The outer node holds two child nodes built from the same start/centerVertical
            // policy. The first shows CountLabel and the summary text; the second shows the second
            // stats value and a caption.
            LayoutResult rememberStyle = RowColumnFactory.rememberStyle(BuiltinSerializers.top, DrawOptions.centerAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier3 construct = MiscUtils.construct(composer, modifier);
            UiNodeFactory.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor createNode = ComposeNodeFactory.createNode;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, rememberStyle, setMeasurePolicy);
            NodeSetter setCompositionContext = DrawOptions.setCompositionContext;
            ComposerSetters.set(composer, currentCompositionContext, setCompositionContext);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, keyHash, setCompositeKeyHash);
            ComposerSetters.endNode(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, construct, setModifier);

            Alignment2 verticalAlignment = DrawOptions.centerVertical;
            ArrangeElement arrangeElement = BuiltinSerializers.start;
            BoxMeasurePolicy rowStyle = StyleProvider.rememberStyle(arrangeElement, verticalAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            DefaultSpec2 defaultModifier = DefaultSpec2.Default;
            Modifier3 construct2 = MiscUtils.construct(composer, defaultModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowStyle, setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionContext2, setCompositionContext);
            ComposerUpdates.updateCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, construct2, setModifier);

            if (!(1.0f > 0.0d)) {
                Require.check("invalid weight; must be greater than zero");
            }
            // CountLabel gets this ColorStroke with i3 = 0, so it uses it in place of its default.
            // Because flags leaves slot 0 empty, CountLabel probes the modifier itself.
            ColorStroke colorStroke = new ColorStroke(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            int flags = changed << 6 & 57344;
            CountLabel(colorStroke, buttonState.count, doubleValue, doubleValue > doubleValue2, j, composer, flags, 0);

            Modifier3 then = BuiltinSerializers.paddingDefault(defaultModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);
            // The label is formatted first and becomes the one argument of the summary string
            // resource.
            String summaryText = StringResources.formattedString(2131886347, new Object[]{
                    StringFormatter.format(buttonState.label, composer, 0)
            }, composer);
            StaticLocal typographyLocal = TypographyDefaults.fontFamily;
            TextStyleSpec smallNumberStyle = ((AppTypography) composer.consume(typographyLocal)).smallNumberStyle;
            // j's slot-2 bits plus 48 in slot 1, the slot of the padding modifier argument. The
            // caption text below reuses the same flags.
            int textFlags = changed & 896 | 48;

            TextComposables.text(
                    summaryText,
                    then,
                    j, null, 0L, 0L, null,
                    0L, 0, false, 0, 0,
                    null, smallNumberStyle,
                    composer, textFlags, 0, 131064);

            // Closes the first child node; the second one starts right after.
            composer.end(true);

            BoxMeasurePolicy rowStyle2 = StyleProvider.rememberStyle(arrangeElement, verticalAlignment, composer, 48);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext3 = composer.currentCompositionContext();
            Modifier3 construct3 = MiscUtils.construct(composer, defaultModifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowStyle2, setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionContext3, setCompositionContext);
            ComposerUpdates.updateCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, construct3, setModifier);

            float f = 1.0f;
            if (!(1.0f > 0.0d)) {
                Require.check("invalid weight; must be greater than zero");
            }
            ColorStroke colorStroke2 = new ColorStroke(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
            TextStyleSpec numberStyle = ((AppTypography) composer.consume(typographyLocal)).numberStyle;
            TextStyleSpec fractionStyle = ((AppTypography) composer.consume(typographyLocal)).fractionStyle;
            // flags again carries j's bits to slot 4, which is j's position in formatText.
            ComposeUpdater.formatText(doubleValue2, colorStroke2,
                    numberStyle,
                    fractionStyle,
                    j, null, null, false, null, null, 0, 0,
                    null, composer, flags, 8160);

            Modifier3 then1 = BuiltinSerializers.paddingDefault(defaultModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14);

            TextComposables.text(StringResources.string(2131886341, composer), then1,
                    j, null, 0L, 0L, null,
                    0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyLocal)).captionStyle,
                    composer, textFlags, 0, 131064);

            // Closes the second child node; the next end(true) closes the outer node.
            composer.end(true);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonSectionLambda(modifier, buttonState, j, i, 0);
        }
    }
}
