/*
 * Holds two composables and three small helpers. SectionHeader shows an input field for a header
 * title, keeping a focus request, a launched effect, derived title state and a click handler
 * across recompositions; SkeletonLayout emits a scrollable column of placeholder bars, chips and
 * dividers. Both derive dirty bits from their changed flags, skip the body when nothing changed,
 * and register a restart lambda with the same arguments. The helpers replace a span without
 * stacking copies, join long arrays with an overflow check, and fold a long into an int hash.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    public static final void SectionHeader(final HeaderTitle title, final Function1 onClick, ql4 composer, int changed) {
        onClick.getClass();
        composer.d0(1486081908);

        // The title adds 4 when composer.g reports it differs from the last call and 2 when it
        // does not.
        int dirty = changed | (composer.g(title) ? 4 : 2);
        // onClick owns the 48/112 bits; it is only compared when the caller left them zero, adding
        // 32 if it changed and 16 if not.
        if ((changed & 48) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }

        // For example, changed = 0 with the same title and callback gives dirty = 18, so dirty &
        // 19 == 18 and the second argument is false; a new title gives 20 & 19 = 16, making it
        // true.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            MutableStateHolder titleState = SpacerComposables.rememberState(title, composer, dirty & 14);
            FocusHandle focusManager = (FocusHandle) composer.k(UiLocals.focus);

            // A slot equal to ComposerConstants.empty holds nothing yet, so a new
            // FocusRequestHandle is created and stored with l0; later passes read the same
            // instance back.
            Object cachedRequest = composer.N();
            Theme empty = ComposerConstants.empty;
            if (cachedRequest == empty) {
                cachedRequest = new FocusRequestHandle();
                composer.l0(cachedRequest);
            }
            FocusRequestHandle focusRequest = (FocusRequestHandle) cachedRequest;

            Unit unit = Unit.INSTANCE;
            Object cachedEffect = composer.N();
            if (cachedEffect == empty) {
                // Created once and cached like the focus handle, so every pass hands launchEffect
                // the same block and the same Unit key.
                cachedEffect = new LaunchedBlock(focusRequest, null, 4);
                composer.l0(cachedEffect);
            }
            BackgroundModifiers.launchEffect(composer, unit, (Function2) cachedEffect);

            Object cachedState = composer.N();
            if (cachedState == empty) {
                // The derived state reads titleState and is cached, so it is built only on the
                // first pass.
                cachedState = LazyState.deriveState(new StateReader(titleState, 2));
                composer.l0(cachedState);
            }
            StateHolder2 stateHolder = (StateHolder2) cachedState;

            String headerText = StringResources.resolve(R.string.header_edit_title, composer);
            // Since 112 masks onClick's bits, 32 here means onClick changed; that or a different
            // focus manager replaces the cached ClickHandler.
            boolean focusChanged = composer.g(focusManager) | ((dirty & 112) == 32);
            Object cachedClick = composer.N();
            if (focusChanged || cachedClick == empty) {
                cachedClick = new ClickHandler(focusManager, onClick, 9);
                composer.l0(cachedClick);
            }
            // The content lambda is keyed 116741853 and captures the focus request, the callback,
            // the title state and the derived state.
            InputFieldKt.showInputField(headerText, null, false, (Function0) cachedClick, null, false, null,
                    BackgroundModifiers.composableLambda(116741853, new HeaderFieldContent(focusRequest, onClick, titleState, stateHolder), composer),
                    composer, 12583296, 114);
        } else {
            composer.V();
        }

        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Keeps the original title, onClick and changed so this call can be re-run for its
            // scope; t() returning null leaves nothing to register.
            scopeUpdate.block = new RestartLambda(title, onClick, changed, 13);
        }
    }

    public static final void SkeletonLayout(final float f, ql4 composer, int changed) {
        composer.d0(2051702150);
        int dirty;
        // f is only compared when the 6 bits of changed are clear; d adds 4 when f differs and 2
        // when it does not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(f) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipped when dirty & 3 is 2: changed = 0 with the same f gives dirty = 2, and the body
        // is replaced by V().
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // The root fills the available size, scrolls with a remembered scroll state, and gets
            // f as the second of four padding values, the others 0.
            Modifier3 rootModifier = BuiltinSerializers.padEach(CollectionArrays.scrollable(SizeModifierFactory.fillSize, CollectionArrays.rememberScroll(composer), true), 0.0f, f, 0.0f, 0.0f, 13);
            VerticalArrangement arrangement = BuiltinSerializers.top;
            HorizontalAlignment alignment = DrawOptions.start;
            LayoutResult columnPolicy = RowColumnFactory.columnPolicy(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            Modifier3 materialized = ColorUtils2.materialize(composer, rootModifier);
            ub2.V.getClass();
            // Each node follows the same steps: f0 starts it, l creates it from the factory when S
            // is true and o0 is called otherwise, then the setters write measure policy, locals,
            // key hash and modifier.
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }

            ComposerSetters.update(composer, columnPolicy, DrawOptions.measurePolicySetter);
            ComposerSetters.update(composer, localMap, DrawOptions.localsSetter);
            ComposerSetters.update(composer, Integer.valueOf(keyHash), DrawOptions.keyHashSetter);
            ComposerSetters.finishUpdate(composer);
            ComposerSetters.update(composer, materialized, DrawOptions.modifierSetter);

            // The card's background color comes from the indicator style color scheme read through
            // composer.k.
            long background = ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).background;
            db9 cardShape = eb9.b(
                    0.0f,
                    0.0f,
                    14.0f,
                    14.0f, 3);
            DefaultSpec2 base = DefaultSpec2.base;
            Modifier3 cardModifier = BuiltinSerializers.padEach(BuiltinSerializers.padSymmetric(SizeModifiers.withBackground(base, background, cardShape), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            LayoutResult cardPolicy = RowColumnFactory.columnPolicy(arrangement, alignment, composer, 0);
            int cardKeyHash = Long.hashCode(composer.T);
            vx7 cardLocalMap = composer.m();
            Modifier3 cardMaterialized = ColorUtils2.materialize(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.update(composer, cardPolicy, DrawOptions.measurePolicySetter);
            ComposerSetters.update(composer, cardLocalMap, DrawOptions.localsSetter);
            MiscUtils.applyKeyHash(cardKeyHash, composer, DrawOptions.keyHashSetter, composer);
            ComposerSetters.update(composer, cardMaterialized, DrawOptions.modifierSetter);
            // Card contents: a full-width bar 95 high, a 16 spacer and a 160 by 20 bar, then the
            // chip row.
            Utils.skeletonBlock(8.0f, SizeModifierFactory.withHeight(BuilderExtensionsKt.spacedFill(base, 16.0f, composer, base, 1.0f), 95.0f), true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 16.0f));
            Utils.skeletonBlock(8.0f, SizeModifierFactory.withDimensions(base, 160.0f, 20.0f), true, composer, 0);
            Modifier3 rowModifier = BuilderExtensionsKt.spacedFill(base, 16.0f, composer, base, 1.0f);
            ChipShape chipShape = new ChipShape(4.0f, true, new ErrorReporter(5));
            xm9 rowPolicy = StyleProvider.rememberStyle(chipShape, DrawOptions.rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            vx7 rowLocalMap = composer.m();
            Modifier3 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }

            ComposerSetters.update(composer, rowPolicy, DrawOptions.measurePolicySetter);
            ComposerSetters.update(composer, rowLocalMap, DrawOptions.localsSetter);
            MiscUtils.applyKeyHash(rowKeyHash, composer, DrawOptions.keyHashSetter, composer);
            ComposerSetters.update(composer, rowMaterialized, DrawOptions.modifierSetter);
            composer.b0(699964330);
            // Eight identical shimmering chips of size 54, emitted between the b0 call and
            // r(false).
            for (int index = 0; index < 8; index++) {
                RowLayouts.skeletonChip(ShimmerModifiers.shimmer(SizeModifierFactory.withSize(SizeModifiers.clipTo(base, eb9.a(6.0f)), 54.0f), true), composer, 0);
            }
            composer.r(false);
            composer.r(true);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 16.0f));
            Utils.skeletonBlock(8.0f, SizeModifierFactory.withDimensions(base, 130.0f, 16.0f), true, composer, 0);
            Utils.setStyleAndBackground(composer, true, base, 16.0f, composer);
            // Below the card come bars of height 240 and 200, three 20-high bars, a divider, two
            // more 20-high bars, another divider and a 38-high bar, separated by 16 or 18 spacers.
            Utils.skeletonBlock(20.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(
                    BuiltinSerializers.padSymmetric(base, 16.0f, 0.0f, 2), 1.0f), 240.0f),
                    true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 16.0f));
            Utils.skeletonBlock(20.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(
                    BuiltinSerializers.padSymmetric(base, 16.0f, 0.0f, 2), 1.0f), 200.0f),
                    true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 16.0f));
            Utils.skeletonBlock(20.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base, 18.0f, 0.0f, 2), 1.0f), 20.0f), true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 16.0f));
            Utils.skeletonBlock(20.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base, 18.0f, 0.0f, 2), 1.0f), 20.0f), true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 16.0f));
            Utils.skeletonBlock(20.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base, 18.0f, 0.0f, 2), 1.0f), 20.0f), true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 18.0f));
            Modifier3 dividerModifier = SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base, 16.0f, 0.0f, 2), 1.0f);
            ColorLocal colorLocal = AppColorSchemes.indicatorStyle;
            DividerComposables.divider(dividerModifier, 0.0f, ((ColorScheme2) composer.k(colorLocal)).divider, composer, 6, 2);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 18.0f));
            Utils.skeletonBlock(20.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base, 16.0f, 0.0f, 2), 1.0f), 20.0f), true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 16.0f));
            Utils.skeletonBlock(20.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base, 16.0f, 0.0f, 2), 1.0f), 20.0f), true, composer, 0);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 18.0f));
            DividerComposables.divider(SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base, 16.0f, 0.0f, 2), 1.0f), 0.0f, ((ColorScheme2) composer.k(colorLocal)).divider, composer, 6, 2);
            SpacerComposables.addSpacer(composer, SizeModifierFactory.withSize(base, 18.0f));
            Utils.skeletonBlock(40.0f, SizeModifierFactory.withHeight(SizeModifierFactory.fillWidth(BuiltinSerializers.padSymmetric(base,
                    18.0f, 0.0f, 2), 1.0f), 38.0f),
                    true, composer, 0);
            BuilderExtensionsKt.endWithSpacer(base, 28.0f, composer, true);

        } else {
            composer.V();

        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FloatRestartLambda(changed, 2, f);
        }

    }

    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Only spans of what's class lying exactly on
     * start..end with that flag are removed before what is set, so repeated calls leave one such
     * span; spans of that class with other ranges or flags stay.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object what, int start, int end) {
        for (Object span : (Object[]) spannableStringBuilder.getSpans(start, end, what.getClass())) {
            if (spannableStringBuilder.getSpanStart(span) == start &&
                    spannableStringBuilder.getSpanEnd(span) == end &&
                    spannableStringBuilder.getSpanFlags(span) == 33) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        spannableStringBuilder.setSpan(what, start, end, 33);
    }

    /**
     * Lengths are summed in a long so overflow shows: lengths 2147483647 and 1 total 2147483648,
     * which casts to -2147483648, so Assertions.require receives false. With no arrays the result
     * is empty.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long total = 0;
        for (long[] array : arrays) {
            total += (long) array.length;
        }
        int size = (int) total;
        Assertions.require("the total number of elements (%s) in the arrays must fit in an int", total, total == ((long) size));
        long[] result = new long[size];
        int offset = 0;
        for (long[] src : arrays) {
            System.arraycopy(src, 0, result, offset, src.length);
            offset += src.length;
        }
        return result;
    }

    /**
     * XORs the upper 32 bits into the lower ones and keeps the low int, as Long.hashCode does; for
     * 0x100000001 both halves are 1, giving 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
