/*
 * An OptionsConfig whose default methods each forward their arguments unchanged to getConfig() and
 * return its result. An implementer therefore supplies only getConfig and may override single
 * lookups.
 */
package unnamed;

import java.util.Set;

public interface DelegatingConfig extends OptionsConfig {
    /**
     * Called again on every forwarded call; a null result makes each default method throw
     * NullPointerException.
     */
    OptionsConfig getConfig();

    @Override
    default Object retrieveOption(ConfigOption option, Object defaultValue) {
        return getConfig().retrieveOption(option, defaultValue);
    }

    @Override
    default Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    default Object retrieveOption(ConfigOption option) {
        return getConfig().retrieveOption(option);
    }

    @Override
    default Set getPriorities(ConfigOption option) {
        return getConfig().getPriorities(option);
    }

    @Override
    default Object retrieveOptionWithPriority(ConfigOption option, PriorityLevel priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    @Override
    default void visitOptions(OptionVisitor visitor) {
        getConfig().visitOptions(visitor);
    }

    @Override
    default boolean containsOption(ConfigOption option) {
        return getConfig().containsOption(option);
    }

    @Override
    default PriorityLevel getOptionPriority(ConfigOption option) {
        return getConfig().getOptionPriority(option);
    }
}
