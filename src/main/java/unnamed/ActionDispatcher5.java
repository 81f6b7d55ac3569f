/*
 * Adapts one of many composable UI functions to a two-argument callable that receives a Composer
 * and an Integer change-flag value. A selector fixed at construction picks the function, and the
 * stored no-argument action is passed straight through to it. Most branches only null-check the
 * incoming flags and pass a newly computed flag value instead. Selector 7 is the exception: it
 * reads the incoming flags to decide whether to call its function or skip the group. Selectors 0
 * to 17 have their own branches, and any other value falls to the checkout screen branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher5 implements Function2 {
    /**
     * Read on every invoke. A value outside 0..17, including negatives, selects the default
     * branch.
     */
    public final int selector;
    public final Function0 action;

    /**
     * The flags argument is accepted here but not stored anywhere.
     */
    public ActionDispatcher5(Function0 action, int flags, int selector) {
        super();
        this.selector = selector;
        this.action = action;
    }

    /**
     * Defaults to selector 7, the only branch that reads the incoming flags rather than replacing
     * them.
     */
    public ActionDispatcher5(Function0 action) {
        super();
        this.selector = 7;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int selector = this.selector;
        Function0 action = this.action;
        // The casts require a Composer and an Integer; any other argument types throw
        // ClassCastException here.
        Composer composer = (Composer) arg0;
        Integer flags = (Integer) arg1;
        switch (selector) {
            case 0:
                // getClass serves only as a null check, so a null flags value throws
                // NullPointerException before the composable runs.
                flags.getClass();
                // Branches 0, 8, 15 and 16 pass updateChangedFlags(7); the remaining replacing
                // branches pass updateChangedFlags(1).
                ErrorScreens.ErrorScreen(action, composer, ComposeUpdater.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                flags.getClass();
                ButtonComposables.ActionButton(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                flags.getClass();
                DiscountPanelKt.DiscountPanel(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                flags.getClass();
                TextComposables.ActionText(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                flags.getClass();
                ProductScreens.ProductScreen(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                flags.getClass();
                ReceiveOrderComposables.ReceiveOrderButton(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                flags.getClass();
                LoadingComposables.LoadingScreen(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                // Unboxing here throws NullPointerException on a null flags value, just as the
                // getClass checks do elsewhere.
                int intValue = flags;
                // Bit 0 and whether the low two bits equal 2 are handed to shouldExecute. Flags 2
                // gives (0, false); flags 3 gives (1, true). When it returns false, the composer
                // skips to the end of the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This branch passes 0 as flags instead of a computed value.
                    ScreenHeaders.BackHeader(action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                flags.getClass();
                ScreenHeaders.Header(action, composer, ComposeUpdater.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                flags.getClass();
                ScreenHeaders.BackHeader(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                flags.getClass();
                ListComposables.ListItem(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                flags.getClass();
                Executors2.ActionContent(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                flags.getClass();
                ProductComposablesKt.ProductAction(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                flags.getClass();
                PaymentComposables.PaymentButton(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                flags.getClass();
                ComposeUiComponents.ActionItem(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                flags.getClass();
                ProfileComposables.ProfileButton(action, composer, ComposeUpdater.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 16:
                flags.getClass();
                ScreenWidgets.ScreenWidget(action, composer, ComposeUpdater.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 17:
                flags.getClass();
                SelectionComposables.SelectionItem(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for every selector not listed above.
            default:
                flags.getClass();
                CheckoutScreens.CheckoutScreen(action, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
