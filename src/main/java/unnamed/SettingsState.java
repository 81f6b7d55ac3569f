/*
 * View model that starts from an empty InitializeOrder and immediately replaces it with one
 * carrying the received order's id, amount and code-entered flag.
 */
package unnamed;

public final class SettingsState extends BaseViewModel {
    public final ReceivedOrder config;

    public SettingsState(ReceivedOrder receivedOrder) {
        super(new InitializeOrder());
        this.config = receivedOrder;
        InitializeOrder current = (InitializeOrder) this.state.getValue();
        current.getClass();
        updateState(InitializeOrder.copy(receivedOrder.orderId, receivedOrder.vitsAmount, receivedOrder.isCodeEntered));
    }
}
