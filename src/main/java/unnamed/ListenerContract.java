package unnamed;

/**
 * Subtype of ContractBase that adds no members of its own.
 */
public interface ListenerContract extends ContractBase {
}
