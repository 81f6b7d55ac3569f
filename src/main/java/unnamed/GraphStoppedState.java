/*
 * Defines the single named state GRAPH_STOPPED, labelled with its own name.
 */
package unnamed;

public final class GraphStoppedState extends StateBase {

    public GraphStoppedState(String str) {
        super(str);
    }

    public static final GraphStoppedState GRAPH_STOPPED = new GraphStoppedState("GRAPH_STOPPED");
}
