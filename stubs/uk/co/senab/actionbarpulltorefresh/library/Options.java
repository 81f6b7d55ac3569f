// Stand-in for ActionBar-PullToRefresh (not served by any registry): the pull options.
package uk.co.senab.actionbarpulltorefresh.library;

public class Options {
    float refreshScrollDistance = 0.5f;

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private final Options mOptions = new Options();

        /** The share of the view's height a pull must travel to start a refresh. */
        public Builder scrollDistance(float distance) {
            mOptions.refreshScrollDistance = distance;
            return this;
        }

        public Options build() {
            return mOptions;
        }
    }
}
