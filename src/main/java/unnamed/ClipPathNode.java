/*
 * Node that reports the fixed name "clipPath" and carries a nullable clipEnabled flag, which stays
 * null until assigned.
 */
package unnamed;

public final class ClipPathNode extends BaseNode implements NamedNode {
    public Boolean clipEnabled;

    @Override
    public final String getName() {
        return "clipPath";
    }
}
