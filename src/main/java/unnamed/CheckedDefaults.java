/*
 * A permission-denied exception that null-checks its permission but passes null to its superclass.
 */
package unnamed;

public final class CheckedDefaults extends PermissionDeniedException {
    public CheckedDefaults(Permission permission) {
        super(null);
        permission.getClass();
    }
}
