/*
 * List item that only holds a ListItemState and exposes it through getState.
 */
package unnamed;

public final class ListItemHolder extends ListItemBase {
    public final ListItemState state;

    public ListItemHolder(ListItemState listItemState) {
        this.state = listItemState;
    }

    public final ListItemState getState() {
        return this.state;
    }
}
