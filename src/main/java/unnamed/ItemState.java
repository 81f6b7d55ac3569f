/*
 * View model that keeps the gender selection and profile source, then seeds its state by copying
 * the initial ItemStateHolder with the chosen gender.
 */
package unnamed;

public final class ItemState extends BaseViewModel {
    public final SelectUserGender gender;
    public final ProfileSource profile;

    public ItemState(SelectUserGender selectUserGender, ProfileSource profileSource) {
        // getClass null-checks both arguments before the super constructor runs.
        selectUserGender.getClass();
        profileSource.getClass();
        super(new ItemStateHolder());
        this.gender = selectUserGender;
        this.profile = profileSource;
        setState(ItemStateHolder.copy((ItemStateHolder) this.state.getValue(), selectUserGender.gender, 2));
    }
}
