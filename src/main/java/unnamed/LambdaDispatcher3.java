/*
 * Holds up to four objects and an int, and when invoked with a composer calls one of many
 * composables chosen by kind, casting the stored fields back to that composable's parameter types.
 * Each typed constructor fixes kind and places its arguments into first to fourth in the layout
 * its case reads back; two constructors take kind from their last argument instead. invoke expects
 * a Composer first and an Integer second, ignores the Integer's value, and builds the call's flags
 * from the stored changed. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher3 implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 11 each have a branch; any other value falls to the
     * FormField call.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    /**
     * For most kinds this holds change bits for the target. For kinds 5, 6 and 10 it is an
     * ordinary int argument passed straight through to the target.
     */
    public final int changed;
    public final Object fourth;

    public LambdaDispatcher3(
            String str,
            String str2,
            FontWeightValues fontWeightValues,
            Function0 function0,
            int i
    ) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = fontWeightValues;
        this.fourth = function0;
        this.changed = i;
    }

    /**
     * In this generic form obj goes to second and obj2 to first, and kind comes from i2. Kind 0
     * reads second as the modifier, first as the string and third as the list; kind 4 reads second
     * as the content callback.
     */
    public LambdaDispatcher3(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * i becomes changed and is passed to ActionButton as its second argument, while the flags for
     * that call are built from 1.
     */
    public LambdaDispatcher3(String str, int i, String str2, ActionSpec actionSpec, Function1 function1, int i2) {
        this.kind = 6;
        this.first = str;
        this.changed = i;
        this.second = str2;
        this.third = actionSpec;
        this.fourth = function1;
    }

    /**
     * i becomes changed and is passed as ObserveToggle's third argument; the flags for that call
     * come from the fixed 3505.
     */
    public LambdaDispatcher3(Player player, Modifier3 modifier, int i, ContentScale contentScale, Function2 function2, int i2) {
        this.kind = 5;
        this.first = player;
        this.second = modifier;
        this.changed = i;
        this.third = contentScale;
        this.fourth = function2;
    }

    /**
     * i becomes changed and is passed as showInputDialog's second argument; first and third hold
     * the two strings in parameter order.
     */
    public LambdaDispatcher3(Modifier3 modifier, int i, String str, String str2, Function1 function1, int i2) {
        this.kind = 10;
        this.second = modifier;
        this.changed = i;
        this.first = str;
        this.third = str2;
        this.fourth = function1;
    }

    /**
     * The three Function1 values go to fourth, first and third. The default branch reads them back
     * in that order, matching this constructor's parameter order.
     */
    public LambdaDispatcher3(FormField formField, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 12;
        this.second = formField;
        this.fourth = function1;
        this.first = function12;
        this.third = function13;
        this.changed = i;
    }

    public LambdaDispatcher3(PainterHolder painterHolder, MutableStateHolder mutableStateHolder, Modifier3 modifier, ColorScheme colorScheme, int i) {
        this.kind = 3;
        this.first = painterHolder;
        this.third = mutableStateHolder;
        this.second = modifier;
        this.fourth = colorScheme;
        this.changed = i;
    }

    public LambdaDispatcher3(Modifier3 modifier, HeaderInfo headerInfo, Function1 function1, Function0 function0, int i) {
        this.kind = 11;
        this.second = modifier;
        this.first = headerInfo;
        this.fourth = function1;
        this.third = function0;
        this.changed = i;
    }

    public LambdaDispatcher3(Modifier3 modifier, List list, Function0 function0, Function1 function1, int i) {
        this.kind = 2;
        this.second = modifier;
        this.third = list;
        this.first = function0;
        this.fourth = function1;
        this.changed = i;
    }

    /**
     * This is the layout read by kinds 7, 8 and 9, which cast first to EmptyState, RetryState or
     * ProgressState. Which of those applies depends on i2.
     */
    public LambdaDispatcher3(InformationalMessage informationalMessage, Function0 function0, Function0 function02, Modifier3 modifier, int i, int i2) {
        this.kind = i2;
        this.first = informationalMessage;
        this.third = function0;
        this.fourth = function02;
        this.second = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
        switch (kind) {
            case 9:
                EmptyState emptyState = (EmptyState) first;
                Function0 function0 = (Function0) third;
                Function0 function02 = (Function0) fourth;
                Modifier3 modifier = (Modifier3) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changed | 1 sets bit 0 before updateChangedFlags; for example, a stored 6
                // becomes 7. Kinds 0 to 3, 7 to 9 and 11 follow the same rule.
                VideoCardUi.EmptyStateContent(emptyState, function0, function02, modifier, composer, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                RetryState retryState = (RetryState) first;
                Function0 function03 = (Function0) third;
                Function0 function04 = (Function0) fourth;
                Modifier3 modifier2 = (Modifier3) second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VideoCardUi.RetryStateContent(retryState, function03, function04, modifier2, composer2, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                ProgressState progressState = (ProgressState) first;
                Function0 function05 = (Function0) third;
                Function0 function06 = (Function0) fourth;
                Modifier3 modifier3 = (Modifier3) second;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VideoCardUi.ProgressStateContent(progressState, function05, function06, modifier3, composer3, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                String str = (String) first;
                String str2 = (String) second;
                ActionSpec actionSpec = (ActionSpec) third;
                Function1 function1 = (Function1) fourth;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from 1 alone, because the stored int is passed as ActionButton's
                // second argument instead.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(1);
                HelpTextComposables.ActionButton(str, this.changed, str2, actionSpec, function1, composer4, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                Player player = (Player) first;
                Modifier3 modifier4 = (Modifier3) second;
                ContentScale contentScale = (ContentScale) third;
                Function2 function2 = (Function2) fourth;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(3505);
                ComposeHelpers2.ObserveToggle(player, modifier4, this.changed, contentScale, function2, composer5, updateChangedFlags2);
                return Unit.INSTANCE;
            case 4:
                ColorScheme content = (ColorScheme) second;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here bit 0 is set after updateChangedFlags rather than before. The content
                // callback receives first, third and fourth, in that order.
                int updateChangedFlags3 = ComposeUpdater.updateChangedFlags(changed) | 1;
                content.invoke(this.first, this.third, this.fourth, composer6, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                PainterHolder painterHolder = (PainterHolder) first;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) third;
                Modifier3 modifier5 = (Modifier3) second;
                ColorScheme colorScheme = (ColorScheme) fourth;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                IconComposables.render(painterHolder, mutableStateHolder, modifier5, colorScheme, composer7, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier3 modifier6 = (Modifier3) second;
                List list = (List) third;
                // The kind-2 constructor stored function0 in first and list in third, so they are
                // read back from those fields.
                Function0 function07 = (Function0) first;
                Function1 function12 = (Function1) fourth;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Strings.renderList(modifier6, list, function07, function12, composer8, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) first;
                String str4 = (String) second;
                FontWeightValues fontWeightValues = (FontWeightValues) third;
                Function0 function08 = (Function0) fourth;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ButtonBinderUi.bind(str3, str4, fontWeightValues, function08, composer9, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                Modifier3 modifier7 = (Modifier3) second;
                HeaderInfo headerInfo = (HeaderInfo) first;
                Function1 function13 = (Function1) fourth;
                // The kind-11 constructor put function1 in fourth and function0 in third.
                // ProductInfo receives the Function1 before the Function0.
                Function0 function09 = (Function0) third;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProductPhotoComponents.ProductInfo(modifier7, headerInfo, function13, function09, composer10, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                Modifier3 modifier8 = (Modifier3) second;
                String str5 = (String) first;
                String str6 = (String) third;
                Function1 function14 = (Function1) fourth;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags4 = ComposeUpdater.updateChangedFlags(1);
                PhotoSectionUi.showInputDialog(modifier8, this.changed, str5, str6, function14, composer11, updateChangedFlags4);
                return Unit.INSTANCE;
            case 0:
                Modifier3 modifier9 = (Modifier3) second;
                String str7 = (String) first;
                List list2 = (List) third;
                Function1 function15 = (Function1) fourth;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SelectableListUi.SelectableList(modifier9, str7, list2, function15, composer12, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Covers kind 12 from the FormField constructor and any kind without its own case.
            default:
                FormField formField = (FormField) second;
                Function1 function16 = (Function1) fourth;
                Function1 function17 = (Function1) first;
                Function1 function18 = (Function1) third;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ClaimFormUi.claimCard(formField, function16, function17, function18, composer13, ComposeUpdater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
