/*
 * Binds a ProfileScreen to the held ProfileState2: bind hands over its content with a callback
 * wrapping the mediator, and invoke renders its displayState.
 */
package unnamed;

public final class CartItemBinder implements Binding, Invoker {
    public final ProfileState2 viewModel;

    public CartItemBinder(ProfileState2 vm) {
        viewModel = vm;
    }

    @Override
    public void bind(Object view, Mediator mediator) {
        ((ProfileScreen) view).bindContent(
                viewModel.content,
                new ProfileCallback(mediator)
        );
    }

    @Override
    public void invoke(Object view) {
        ((ProfileScreen) view).render(viewModel.displayState);
    }
}
