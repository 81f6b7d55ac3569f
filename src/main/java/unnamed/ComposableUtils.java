/*
 * Composable UI pieces written against the raw Composer protocol. Each function opens a restart
 * group and folds per-argument change bits into a dirty mask. It skips its body when every
 * argument reports unchanged, and finally stores a restart block capturing its arguments.
 * showAttachment draws a clickable rounded 40-unit thumbnail with an optional file-type caption.
 * showItemStrip hosts a list inside a swatch with remembered switch state. showPairPanel lays out
 * one or two product editors from a Pair, sharing one set of handlers. Remembered values are read
 * by position, so the order of rememberedValue calls inside a body must stay the same between
 * compositions.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposableUtils {
    public static final CachedComposable cachedLambda;

    static {
        LambdaFactory factory = new LambdaFactory(1);
        cachedLambda = new CachedComposable(factory, false, -1845292687);
    }

    public static final void showAttachment(AttachmentHistoryModel attachment, long color, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(163491171);
        // bit flags recording which arguments changed since the last composition
        int dirty = changed | (composer.changedInstance(attachment) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Each argument owns a 3-bit slot: 2, 16 and 128 mean unchanged, and 4, 32 and 256 mean
        // changed. Mask 0x93 keeps bit 0 and the three unchanged bits. The result equals 146
        // (2+16+128) only when all three arguments report unchanged and bit 0 is clear. Example: a
        // changed color sets 32 instead of 16, the masked value becomes 130, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // First remembered slot: a Boolean state created once as TRUE. Its later value decides
            // whether the caption below is drawn.
            Object stored = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (stored == empty) {
                stored = ChipGroup.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(stored);
            }
            MutableStateHolder imageLoaded = (MutableStateHolder) stored;
            DefaultSpec2 base = DefaultSpec2.DEFAULT;
            Modifier2 boxModifier = SizeModifiers.background(
                    SizeModifiers.clip(SizeModifierFactory.size(base, 40.0F), RoundedCornerShape.corner(5.0F)), color,
                    Alignment2.RECTANGLE);
            // 0x380 isolates onClick's slot, and exactly 256 means the caller passed a new
            // instance. In that case, or when nothing is remembered yet, a fresh ClickLambda is
            // built so the click uses the current callback.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickLambda(8, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier2 clickable = BackgroundModifiers.clickable(boxModifier, false, null, (Function0) clickHandler, 15);
            MeasurePolicy policy = BoxLayouts.rememberBoxMeasurePolicy(DrawOptions.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localScope = composer.getCurrentCompositionLocalScope();
            Modifier2 materialized = ColorUtils2.buildContext(composer, clickable);
            composer.startDefaults();
            // A node is created only while inserting for the first time. On recomposition the
            // existing node is reused, and the setters below refresh its measure policy, locals,
            // key hash and modifier.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CREATOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, policy, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, localScope, DrawOptions.SET_CONTEXT);
            ComposerSetters.set(composer, hashCode, DrawOptions.SET_HASH);
            ComposerSetters.reset(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.SET_MODIFIER);
            Modifier2 imageModifier = SizeModifiers.clip(SizeModifierFactory.size(base, 40.0F),
                    RoundedCornerShape.corner(5.0F));
            String fileUrl = attachment.fileUrl;
            // The setter is built from imageLoaded and remembered once, so Chip receives the same
            // Function1 instance on every recomposition.
            Object stateSetter = composer.rememberedValue();
            if (stateSetter == empty) {
                stateSetter = new StateSetter(imageLoaded, 5);
                composer.updateRememberedValue(stateSetter);
            }
            ChipGroup.Chip(fileUrl, "Attachment", imageModifier, null, null, (Function1) stateSetter,
                    ContentColor.DEFAULT, composer, 100663344, 6, 64248);
            // Each branch opens its own replaceable group key, the empty one included. Switching
            // between caption and no caption therefore replaces that group instead of shifting
            // later slots.
            if (!(Boolean) imageLoaded.getValue()) {
                composer.startReplaceableGroup(-66463560);
                // Resource string formatted with the attachment's fileType as its only argument.
                // It is aligned to the bottom centre of the box.
                String label = StringResources.getString(2131886522, new Object[]{attachment.fileType}, composer);
                AlignmentValue alignment = DrawOptions.BOTTOM_CENTER;
                Modifier2 textModifier = TextStyles.INSTANCE.align(base, alignment);
                TextStyle style = ((AppTypography) composer.consume(TypographyDefaults.LOCAL_TYPOGRAPHY)).caption;
                ComposerUi.Text(label, textModifier,
                        ((ColorScheme2) composer.consume(AppColorSchemes.INDICATOR_STYLE)).contentColor, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-66114407);
                composer.endReplaceableGroup(false);
            }
            // Closes the node group opened after startDefaults with createNode or useNode.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means no restart scope was recorded. Otherwise the block keeps the
        // arguments and the original changed value for a later rerun.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeEffectDoLambda(attachment, color, onClick, changed, 0);
        }
    }

    public static final void showItemStrip(long backgroundColor, long itemColor, List items, Function1 onItemClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1167271782);
        int dirty = changed | (composer.changed(backgroundColor) ? 4 : 2) | (composer.changed(itemColor) ? 32 : 16)
                | (composer.changedValue(items) ? 256 : 128)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024);
        // Four argument slots here: 0x493 keeps bit 0 plus the unchanged bits 2, 16, 128 and 1024.
        // Their sum, 1170, means every argument matches the previous composition.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SwitchState switchState = SwitchStateFactory.rememberSwitchState(0, composer, 0, 3);
            // Flags for ColorSwatch: dirty << 6 & 0x380 moves backgroundColor's slot from bits 1-3
            // to bits 7-9, its third-argument position. 0x6c06 sets fixed bits in the slots of the
            // modifier, the 40.0F size and the content lambda. switchState's slot stays 0.
            InfoCardUi.ColorSwatch(SizeModifierFactory.fillMaxSize(DefaultSpec2.DEFAULT, 1.0F), switchState,
                    backgroundColor, 40.0F,
                    BackgroundModifiers.rememberComposableLambda(-1175642784,
                            new ItemStripContent(switchState, items, itemColor, onItemClick), composer),
                    composer, dirty << 6 & 0x380 | 0x6c06);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemStripRestart(backgroundColor, itemColor, items, onItemClick, changed);
        }
    }

    public static final void showPairPanel(Pair data, Function1 onContentUpdate, Function1 onSelect,
            Function1 onChanged, Function0 onNew, Function1 onDiscard, Function1 onSubmit, Function2 onCodeSubmit,
            Function1 onPrev, Function1 onNext, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-179553340);
        int baseFlags = changed | (composer.changedInstance(data) ? 4 : 2)
                | (composer.changedInstance(onContentUpdate) ? 32 : 16);
        // a set bit in defaults means the caller left that parameter at its default value
        int selectDefault = defaults & 4;
        int selectFlags;
        Function1 selectHandler;
        // A defaulted onSelect skips the change check. Both bits 0x180 of its slot are set
        // instead, and the real default handler is substituted inside the body.
        if (selectDefault != 0) {
            selectFlags = baseFlags | 0x180;
            selectHandler = onSelect;
        } else {
            selectHandler = onSelect;
            selectFlags = baseFlags | (composer.changedInstance(onSelect) ? 256 : 128);
        }
        int handlerFlags = selectFlags | (composer.changedInstance(onChanged) ? 2048 : 1024)
                | (composer.changedInstance(onNew) ? 16384 : 8192)
                | (composer.changedInstance(onDiscard) ? 131072 : 65536)
                | (composer.changedInstance(onSubmit) ? 1048576 : 524288)
                | (composer.changedInstance(onCodeSubmit) ? 8388608 : 4194304);
        int prevDefault = defaults & 0x100;
        int prevFlags;
        Function1 prevHandler;
        // Same scheme for onPrev at slot 8 (0x6000000) and, below, onNext at slot 9 (0x30000000).
        if (prevDefault != 0) {
            prevFlags = handlerFlags | 0x6000000;
            prevHandler = onPrev;
        } else {
            prevHandler = onPrev;
            prevFlags = handlerFlags | (composer.changedInstance(onPrev) ? 67108864 : 33554432);
        }
        int nextDefault = defaults & 0x200;
        int dirty;
        Function1 nextHandler;
        if (nextDefault != 0) {
            dirty = prevFlags | 0x30000000;
            nextHandler = onNext;
        } else {
            nextHandler = onNext;
            dirty = prevFlags | (composer.changedInstance(onNext) ? 536870912 : 268435456);
        }
        // 0x12492493 keeps bit 0 and the unchanged bit of all ten slots. 306783378 is that mask
        // without bit 0, so the body is skipped only when every argument reports unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Defaults are resolved only when the body runs. Each one is remembered, so the same
            // MappingFunction instance (23, 24 or 25) survives recompositions.
            if (selectDefault != 0) {
                Object stored = composer.rememberedValue();
                if (stored == empty) {
                    stored = new MappingFunction(23);
                    composer.updateRememberedValue(stored);
                }
                selectHandler = (Function1) stored;
            }
            if (prevDefault != 0) {
                Object stored = composer.rememberedValue();
                if (stored == empty) {
                    stored = new MappingFunction(24);
                    composer.updateRememberedValue(stored);
                }
                prevHandler = (Function1) stored;
            }
            if (nextDefault != 0) {
                Object stored = composer.rememberedValue();
                if (stored == empty) {
                    stored = new MappingFunction(25);
                    composer.updateRememberedValue(stored);
                }
                nextHandler = (Function1) stored;
            }
            DefaultSpec2 base = DefaultSpec2.DEFAULT;
            Modifier2 rowModifier = SizeModifiers.intrinsicSize(
                    SizeModifierFactory.fillMaxSize(BuiltinSerializers.padding(base, 0.0F, 2.0F, 1), 1.0F),
                    IntrinsicSize.Max);
            BoxMeasurePolicy policy = ColumnHelper.rememberPolicy(new ChipShape(4.0F, true, new ErrorReporter(5)),
                    DrawOptions.COLUMN_KEY, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localScope = composer.getCurrentCompositionLocalScope();
            Modifier2 materialized = ColorUtils2.buildContext(composer, rowModifier);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CREATOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, policy, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, localScope, DrawOptions.SET_CONTEXT);
            ComposerSetters.set(composer, hashCode, DrawOptions.SET_HASH);
            ComposerSetters.reset(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.SET_MODIFIER);
            // Both editors and the spacer use weight 1.0, giving each filled position the same
            // share of the width.
            WeightScope weightScope = WeightScope.INSTANCE;
            Modifier2 firstModifier = SizeModifierFactory.fillWidth(weightScope.weight(1.0F, base, false), 1.0F);
            Object firstValue = data.getFirst();
            Object secondValue = data.getSecond();
            MainProductModel firstModel = (MainProductModel) firstValue;
            // EditableFields.show takes a modifier first, so every slot moves one place: dirty <<
            // 3 turns slot i into slot i+1. 0x7fffff80 then clears bit 0, the new modifier slot
            // and the slot that held data, because the Pair itself is not passed on. onNext's
            // slot, bits 28-30, would land past bit 30, so dirty >> 27 & 0xe carries it into bits
            // 1-3 of highFlags.
            int highFlags = dirty >> 27 & 0xe;
            int lowFlags = dirty << 3 & 0x7fffff80;
            EditableFields.show(firstModifier, firstModel, onContentUpdate, selectHandler, onChanged, onNew,
                    onDiscard, onSubmit, onCodeSubmit, prevHandler, nextHandler, composer, lowFlags, highFlags);
            // Without a second item, a weighted spacer takes its place, so the first editor keeps
            // the same width as when two are shown.
            if (secondValue == null) {
                composer.startReplaceableGroup(-2085711569);
                BoxLayouts.spacer(SizeModifierFactory.fillWidth(weightScope.weight(1.0F, base, true), 1.0F), composer,
                        0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2085570302);
                composer.endReplaceableGroup(false);
            }
            MainProductModel secondModel = (MainProductModel) secondValue;
            if (secondModel == null) {
                composer.startReplaceableGroup(-2085522997);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2085522996);
                EditableFields.show(SizeModifierFactory.fillWidth(weightScope.weight(1.0F, base, true), 1.0F),
                        secondModel, onContentUpdate, selectHandler, onChanged, onNew, onDiscard, onSubmit,
                        onCodeSubmit, prevHandler, nextHandler, composer, lowFlags, highFlags);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the resolved default handlers together with the original
        // defaults mask.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PairPanelRestart(data, onContentUpdate, selectHandler, onChanged, onNew,
                    onDiscard, onSubmit, onCodeSubmit, prevHandler, nextHandler, changed, defaults);
        }
    }
}
