/*
 * HolderState variant that carries a single IconInfo.
 */
package unnamed;

public final class ViewModelHolder extends HolderState {
    public final IconInfo iconInfo;

    public ViewModelHolder(IconInfo iconInfo) {
        this.iconInfo = iconInfo;
    }
}
