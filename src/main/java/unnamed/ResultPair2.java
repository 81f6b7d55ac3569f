/*
 * An event carrying an IncomingItem and a BadgeInfo. Both are set once in the constructor and
 * exposed through getters.
 */
package unnamed;

public final class ResultPair2 extends UiEvent {
    public final IncomingItem left;
    public final BadgeInfo right;

    public ResultPair2(IncomingItem left, BadgeInfo right) {
        super();
        this.left = left;
        this.right = right;
    }

    public final IncomingItem getLeft() {
        return left;
    }

    public final BadgeInfo getRight() {
        return right;
    }
}
