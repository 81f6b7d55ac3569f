/*
 * UI event carrying a short product model and its product source, both fixed at construction and
 * read through getters.
 */
package unnamed;

public final class NavigationAction extends UiEvent {
    public final ShortProductModel model;
    public final ProductSource source;

    public NavigationAction(ShortProductModel shortProductModel, ProductSource source) {
        this.model = shortProductModel;
        this.source = source;
    }

    public final ShortProductModel getModel() {
        return this.model;
    }

    public final ProductSource getSource() {
        return this.source;
    }
}
