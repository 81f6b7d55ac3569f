/*
 * Class initialization builds one instance from a fresh ModuleBuilder and discards it.
 */
package unnamed;

public final class ModuleHolder extends BaseSerializer {

    static {
        new ModuleHolder(new ModuleBuilder());
    }

    public ModuleHolder(ModuleBuilder builder) {
        super(builder);
    }
}
