/*
 * Holds composable UI helpers and a locale-merging utility. clickableSection and toggleSection
 * follow the same pattern: open a restart group, fold a changed-or-same bit for each parameter
 * into a dirty mask, then either emit content or skip to the group end, and finally register a
 * scope that can re-run them with the same arguments. clickableSection shows an input field whose
 * click adapter is remembered across recompositions. toggleSection builds two nested nodes holding
 * a spacer, a checkable area and a labeled input. mergeLocales combines two locale lists without
 * the Composer.
 */
package unnamed;

import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    public static final ColorScheme defaultCache;

    static {
        ComposableBlock block = new ComposableBlock(13);
        defaultCache = new ColorScheme(block, false, -615996730);
    }

    /**
     * Requires a non-null onClick; item is not checked. Parameter change bits sit in three-bit
     * slots starting at bit 1: mask 14 covers item and mask 112 covers onClick.
     */
    public static final void clickableSection(ClickableTarget item, Function1 onClick, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        $composer.startRestartGroup(1345549608);
        // Unlike onClick, item is compared on every call whatever $changed says; 4 marks it as
        // different and 2 as the same.
        int $dirty = $changed | ($composer.changed(item) ? 4 : 2);
        if (($changed & 48) == 0) {
            // onClick is compared by instance only when the caller left its slot clear (mask 48);
            // 32 means changed and 16 means same.
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        // Masked with 19, the value is 18 only when item reads same (2), onClick reads same (16)
        // and bit 0 is clear. For example, $dirty 18 allows a skip, while 4|16 = 20 masks to 16
        // and the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            MutableStateHolder rememberedItemState = ColorUtils.remember(item, $composer, $dirty & 14);
            String navArg = StringResources.stringResource(2131886404, $composer);
            // z2 is true only when onClick's slot reads exactly 32, so a changed lambda forces a
            // new adapter to be built around it.
            boolean z2 = ($dirty & 112) == 32;
            Object rememberedOnClick = $composer.rememberedValue();
            // An adapter is also built on first composition, when the slot still holds EMPTY.
            // Otherwise the stored adapter is reused, so its instance stays the same across
            // recompositions.
            if (z2 || rememberedOnClick == ComposerCompanion.EMPTY) {
                rememberedOnClick = new FunctionAdapter(16, onClick);
                $composer.updateRememberedValue(rememberedOnClick);
            }
            InputFieldKt.showInputField(navArg, null, false, (Function0) rememberedOnClick, null, false, null, BackgroundModifiers.composableLambda(-1329041071, new ComposableWrapper(onClick, rememberedItemState, 2), $composer), $composer, 12583296, 114);
        } else {
            $composer.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to call this method again with the same item,
        // onClick and original $changed.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ClickableSectionScope(item, onClick, $changed, 12);
        }
    }

    /**
     * Requires non-null modifier, onToggle and onLongClick. Each of the five parameters is
     * compared only when its slot in $changed is clear; masks 6, 48, 384, 3072 and 24576 select
     * modifier, checked, enabled, onToggle and onLongClick in that order.
     */
    public static final void toggleSection(Modifier2 modifier, boolean checked, boolean enabled, Function0 onToggle, Function0 onLongClick, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        $composer.startRestartGroup(780638006);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(checked) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(enabled) ? 256 : 128;
        }
        int $dirty2 = $dirty;
        if (($changed & 3072) == 0) {
            $dirty2 |= $composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        int $dirty3 = $dirty2;
        if (($changed & 24576) == 0) {
            $dirty3 |= $composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        // The same bits 2, 16, 128, 1024 and 8192 sum to 9362, so the body is skipped only when
        // every parameter reads same and bit 0 is clear. For example, a changed checked sets 32
        // instead of 16, the masked value drops to 9346, and the body runs.
        if ($composer.shouldExecute($dirty3 & 1, ($dirty3 & 9363) != 9362)) {
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxLayouts.measurePolicy(DrawOptions.TOP_START, false);
            int compositeKeyHashCode = Long.hashCode($composer.compositeKeyHash);
            CompositionContext currentCompositionLocalMap = $composer.compositionContext();
            Modifier2 composedModifier = ColorUtils2.materialize($composer, modifier);
            Colors.INSTANCE.getClass();
            $composer.startNode();
            NodeConstructor constructor = ComposeNodeFactory.NODE_CONSTRUCTOR;
            // A node is created only while the composer is inserting. On later passes useNode
            // moves onto the existing node, and the setters below update it in place.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, maybeCachedBoxMeasurePolicy, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set($composer, currentCompositionLocalMap, DrawOptions.SET_COMPOSITION_LOCALS);
            ComposerSetters.set($composer, Integer.valueOf(compositeKeyHashCode), DrawOptions.SET_COMPOSITE_KEY_HASH);
            ComposerSetters.endUpdate($composer);
            ComposerSetters.set($composer, composedModifier, DrawOptions.SET_MODIFIER);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A full-width spacer 105 high sits in the outer box. The inner node is aligned within
            // that box on its own, with 16-unit padding applied to it.
            Spacers.spacer(SizeModifierFactory.fillMaxWidth(SizeModifierFactory.height(companion, 105.0f), 1.0f), 0L, $composer, 6);
            Modifier2 fullWidthModifier = SizeModifierFactory.fillMaxWidth(companion, 1.0f);
            Modifier2 alignModifier = BoxScopeInstance.INSTANCE.align(fullWidthModifier, DrawOptions.CONTENT_ALIGNMENT);
            Modifier2 paddedModifier = BuiltinSerializers.paddingEach(BuiltinSerializers.padding(alignModifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            BoxMeasurePolicy defaultProvider = StyleProvider.rememberStyle(BuiltinSerializers.HORIZONTAL_ARRANGEMENT, DrawOptions.STYLE, $composer, 0);
            int compositeKeyHashCode3 = Long.hashCode($composer.compositeKeyHash);
            CompositionContext currentCompositionLocalMap2 = $composer.compositionContext();
            Modifier2 materialized2 = ColorUtils2.materialize($composer, paddedModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, defaultProvider, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set($composer, currentCompositionLocalMap2, DrawOptions.SET_COMPOSITION_LOCALS);
            ComposeSupport.setCompositeKeyHash(compositeKeyHashCode3, $composer, DrawOptions.SET_COMPOSITE_KEY_HASH, $composer);
            ComposerSetters.set($composer, materialized2, DrawOptions.SET_MODIFIER);
            // The weight is 1, which passes this check and stays below Float.MAX_VALUE, so each
            // weighted child gets weight 1 with fill true; the second check behaves the same way.
            if (!(1.0f > 0.0f)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The checkable area is 38 high and calls onToggle. Shifting $dirty3 right by 9 and
            // masking with 14 moves onToggle's slot, bits 10-12, down to bits 1-3 for the callee.
            SizeModifiers.checkable(onToggle, SizeModifierFactory.height(new SizeShape(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 38.0f), false, null, null, null, EmptyLambdas.NoOp, $composer, (($dirty3 >> 9) & 14) | 805306368, 508);
            String str = BooleanHashing.dimensionString(8.0f, 2131886132, $composer, $composer, companion);
            if (!(1.0f > 0.0f)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier2 weightModifier = new SizeShape(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // The fourth argument is true only for checked with enabled false. The flag word
            // passes enabled's slot unchanged (mask 896) and shifts onLongClick's slot, bits
            // 13-15, up by 6 into mask 3670016.
            TextFactory.labeledInput(str, weightModifier, enabled, checked && !enabled, 0.0f, 0L, onLongClick, $composer, ($dirty3 & 896) | (3670016 & ($dirty3 << 6)), 48);
            // These two calls close the inner node first and then the outer box, matching the two
            // startNode calls.
            $composer.endNode(true);
            $composer.endNode(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope re-runs toggleSection with all five arguments and the original $changed.
            endRestartGroup.block = new ToggleSectionScope(modifier, checked, enabled, onToggle, onLongClick, $changed);
        }
    }

    /**
     * Returns EMPTY whenever preferred is null or holds no locales, even if secondary has some.
     * Otherwise secondary must be non-null, since its size is read. Locales from preferred come
     * first, then those from secondary, with nulls and repeats dropped and first-seen order kept.
     * For example, preferred [en, fr] and secondary [fr, de] give [en, fr, de].
     */
    public static LocaleListCompat mergeLocales(LocaleListCompat preferred, LocaleListCompat secondary) {
        if (preferred != null && !preferred.inner.locales.isEmpty()) {
            Set set = new LinkedHashSet();
            int i = 0;
            while (i < preferred.size() + secondary.size()) {
                // Indices at or past preferred's size are shifted down into secondary, so a single
                // counter walks both lists.
                Locale l = i < preferred.size() ? preferred.get(i) : secondary.get(i - preferred.size());
                if (l != null) {
                    set.add(l);
                }
                i++;
            }
            Locale[] localeArr = (Locale[]) set.toArray(new Locale[set.size()]);
            return new LocaleListCompat(new LocaleListPlatform(new LocaleList(localeArr)));
        }
        return LocaleListCompat.EMPTY;
    }
}
