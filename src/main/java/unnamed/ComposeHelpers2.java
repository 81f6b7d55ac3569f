/*
 * Holds two composable functions written directly against the composer protocol, plus an integer
 * helper. Each composable opens a restart group and builds change flags from its arguments. It
 * runs its body only when shouldExecute allows, then stores a block holding the same arguments in
 * the scope returned by endRestartGroup. ObserveToggle renders the player surface, resized from
 * remembered presentation state, and adds shutter content while the cover is visible.
 * ClearTextField emits a column node that holds a divider and a help text field wired to onClick.
 */
package unnamed;

import java.math.RoundingMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers2 {
    public static final int[] TONE_INDICES = {13, 15, 14};

    public static final void ObserveToggle(PlayerController player, Modifier2 modifier, int i, ScaleMode shape, Function2 overlay, ComposeContext composer, int i2) {
        composer.startRestartGroup(2125407251);
        // A changed player sets bit value 4 and an unchanged one sets 2; the caller's flags and
        // the fixed 0x36000 bits are merged in.
        int i3 = (composer.changed(player) ? 4 : 2) | i2 | 0x36000;
        Function2 function2;
        // When shouldExecute returns false, the body is skipped and the group's earlier output
        // stays in place.
        if (composer.shouldExecute(i3 & 1, (0x12493 & i3) != 74898)) {
            PresentationState state = PlayerStates.remember(player, composer, i3 & 0xe | 0x30, 0);
            // The modifier is resized with the remembered surface size before rendering, and only
            // the bits under mask 0x38e of the flags are passed on.
            PlayerSurfaces.render(player, ScaleModifiers.resize(modifier, shape, (PackedVelocity) state.surfaceSize.getValue(), composer, 54), i, composer, i3 & 0x38e);
            boolean booleanValue = (Boolean) state.coverVisible.getValue();
            // function2 is what the restart block receives: ShutterContent.DEFAULT in this branch,
            // the overlay argument when the body is skipped.
            function2 = ShutterContent.DEFAULT;
            if (booleanValue) {
                // Visible and hidden cover use different replace-group keys, so the composer keeps
                // the two branches apart.
                composer.startReplaceGroup(1600449148);
                function2.invoke(composer, 6);
            } else {
                composer.startReplaceGroup(1597348559);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            function2 = overlay;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LambdaDispatcher3(player, modifier, i, shape, function2, i2);
        }
    }

    public static final void ClearTextField(Modifier2 modifier, RawPageModel viewModel, Function1 onClick, ComposeContext composer, int i) {
        composer.startRestartGroup(-1754785340);
        // viewModel adds 32 when changed or 16 when not; onClick adds 256 or 128.
        int i2 = i | (composer.changed(viewModel) ? 32 : 16) | (composer.changed(onClick) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            LayoutResult columnMeasurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.TOP, DrawOptions.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValues = composer.currentLocals();
            Modifier2 materialized = ColorUtils2.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set before finishSetup, and the modifier
            // after it.
            ComposerSetters.set(composer, columnMeasurePolicy, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, localValues, DrawOptions.SET_RESOLVED_LOCALS);
            ComposerSetters.set(composer, Integer.valueOf(hashCode), DrawOptions.SET_COMPOSITE_KEY_HASH);
            ComposerSetters.finishSetup(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.SET_MODIFIER);
            DefaultSpec2 base = DefaultSpec2.INSTANCE;
            Divider.draw(SizeModifierFactory.fillMaxWidth(base, 1.0f), viewModel.header, composer, 6);
            Modifier2 paddingFromBaseline = BuilderExtensionsKt.spacedFullWidth(base, 12.0f, composer, base, 1.0F);
            FieldRole role = FieldRole.ClearText;
            String label = StringResources.stringResource(2131887358, composer);
            // Shifting by 6 and masking with 0xe000 moves the onClick change bits up for the
            // callee; for example, 256 becomes 0x4000.
            HelpComposables.HelpText(paddingFromBaseline, "", null, label, 0, null, null, role, null, new KeyboardConfig(0, 0, 126), null, null, 0.0F, false, onClick, composer, 817889334, (i2 << 6) & 0xe000, 15732);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableRestarter(modifier, viewModel, onClick, i, 27);
        }
    }

    /**
     * Calls LogTag2.divide with j, 8000000 and j2 and half-up rounding, but only when both inputs
     * are positive. A non-positive input, or a result outside 1..Integer.MAX_VALUE, gives
     * -2147483647 instead.
     */
    public static int scaledDivide(long j, long j2) {
        if (j > 0L && j2 > 0L) {
            long result = LogTag2.divide(j, 8000000L, j2, RoundingMode.HALF_UP);
            if (result > 0L && result <= 2147483647L) {
                return (int) result;
            }
        }
        return -2147483647;
    }
}
