/*
 * View model that starts with a newly created DefaultAdapterState as its initial state.
 */
package unnamed;

public final class DefaultAdapter extends BaseViewModel {
	public DefaultAdapter() {
		super(new DefaultAdapterState());
	}
}
