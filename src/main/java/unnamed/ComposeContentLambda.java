/*
 * Composable body chosen by a kind code fixed at construction, called with a composer and an int
 * of change flags. Kind 0 renders the owning host's content. Any other kind builds a modal bottom
 * sheet that remembers a dismiss flag, a sheet color state and a hidden/expanded sheet state
 * across recompositions, pads for system bars except the top status bar, and colors the container
 * from the selected color or the palette surface. Both branches skip to the group end when the
 * composer reports nothing needs to run.
 */
package unnamed;

import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {

    public final int kind;
    public final BottomSheetHost owner;

    public ComposeContentLambda(BottomSheetHost host, int i) {
        this.kind = i;
        this.owner = host;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the flags matter. The second argument to shouldExecute
                // is false just when those bits equal 2, and the composer decides from both
                // arguments whether to run the body or skip it.
                int changedBits = ((Integer) obj2).intValue() & 3;
                if (composer.shouldExecute(changedBits & 1, changedBits != 2)) {
                    this.owner.content.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedBits2 = ((Integer) obj2).intValue() & 3;
                if (composer2.shouldExecute(changedBits2 & 1, changedBits2 != 2)) {
                    RememberedScope scope = RememberUtils.rememberScope(null, composer2, 3);
                    // Remembered values are read in call order, so the reads below must keep the
                    // same sequence on every composition. The EMPTY sentinel marks a slot not yet
                    // filled, and the freshly created object is stored into that slot.
                    Object remembered = composer2.rememberedValue();
                    ComposerConstants composerConstants = ComposerCompanion.EMPTY;
                    if (remembered == composerConstants) {
                        remembered = new DismissFlag();
                        composer2.updateRememberedValue(remembered);
                    }
                    DismissFlag dismissFlag = (DismissFlag) remembered;
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == composerConstants) {
                        remembered2 = new SheetColorState();
                        composer2.updateRememberedValue(remembered2);
                    }
                    SheetColorState colorState = (SheetColorState) remembered2;
                    Set anchors = CollectionUtils.setOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded});
                    BottomSheetHost host = this.owner;
                    // The sheet-state callback is recreated whenever the host instance changes, so
                    // it always refers to the current host.
                    boolean hostChanged = composer2.changed(host);
                    Object remembered3 = composer2.rememberedValue();
                    if (hostChanged || remembered3 == composerConstants) {
                        remembered3 = new HostLambda(8, host);
                        composer2.updateRememberedValue(remembered3);
                    }
                    SheetState sheetState = SheetStates.remember(anchors, (Function1) remembered3, composer2, 54, 0);
                    WeakHashMap viewMap = InsetsRegistry.viewMap;
                    InsetsValue systemBars = InsetsProvider.of(composer2).systemBars;
                    InsetsValue statusBars = InsetsProvider.of(composer2).statusBars;
                    // 16 selects the top side only
                    SidesInsets topInsets = new SidesInsets(statusBars, 16);
                    ExcludedInsets insets = new ExcludedInsets(systemBars, topInsets);
                    UiModifier modifier = ComposeUtils.windowInsetsPadding(ModifierCompanion.INSTANCE, insets);
                    Color2 selectedColor = (Color2) colorState.selectedColor.getValue();
                    long containerColor;
                    if (selectedColor == null) {
                        // Distinct group keys for the two branches let the composer tell them
                        // apart when the selected color switches between null and set. Only the
                        // null branch reads the palette inside its group.
                        composer2.startReplaceGroup(1530732636);
                        containerColor = ((Palette) composer2.consume(Locals.palette)).surface;
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1530731334);
                        composer2.end(false);
                        containerColor = selectedColor.value;
                    }
                    long contentColor = ((Palette) composer2.consume(Locals.palette)).onSurface;
                    Shape shape = CornerShapes.rounded(10.0f, 10.0f, 0.0f, 0.0f, 12);
                    SheetProperties properties = host.sheetConfig.properties;
                    // The non-short-circuit | makes both change checks run every time, keeping the
                    // composer's bookkeeping aligned even when the first already reports a change.
                    boolean dismissChanged = composer2.changedInstance(dismissFlag) | composer2.changed(host);
                    Object remembered4 = composer2.rememberedValue();
                    if (dismissChanged || remembered4 == composerConstants) {
                        remembered4 = new CapturingLambda(6, dismissFlag, host);
                        composer2.updateRememberedValue(remembered4);
                    }
                    // The remembered callback is passed as the dismiss request. The sheet content
                    // lambda is remembered under a fixed key so it is reused across
                    // recompositions, and it captures the scope, dismiss flag, color state and
                    // host.
                    BottomSheets.modalBottomSheet((Function0) remembered4, modifier, sheetState, 0.0f, false, shape, containerColor, contentColor, 0L, null, new ConstLambda(5), properties, ComposeUtils.rememberLambda(2143525737, new SheetContentLambda(scope, dismissFlag, colorState, host, 1), composer2), composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
