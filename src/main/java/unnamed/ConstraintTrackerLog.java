/*
 * Holds one constant, TAG, computed once by r60.q from "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerLog {
    public static final String TAG = r60.q("ConstraintTracker");
}
