/*
 * Either run a work request as non-expedited, or drop it.
 */
package unnamed;

public enum WorkRequestAction {
	RUN_AS_NON_EXPEDITED_WORK_REQUEST,
	DROP_WORK_REQUEST;

    WorkRequestAction() {
    }

}
