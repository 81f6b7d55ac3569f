/*
 * Value holder for a process's id, importance, name and whether it is the default process, with
 * equality, hashing and text over all four fields.
 */
package unnamed

class ProcessDetails(
    val pid: Int,
    val importance: Int,
    val processName: String,
    val isDefaultProcess: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessDetails) return false
        return ((processName == other.processName) && (pid == other.pid) &&
                (importance == other.importance)) && isDefaultProcess == other.isDefaultProcess
    }

    override fun hashCode(): Int {
        // The hash starts from processName and folds in pid, importance and isDefaultProcess with
        // the usual 31 multiplier, matching the fields that equals compares.
        var result = processName.hashCode()
        result = 31 * result + pid.hashCode()
        result = 31 * result + importance.hashCode()
        result = 31 * result + isDefaultProcess.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProcessDetails(processName=$processName, pid=$pid, importance=$importance, isDefaultProcess=$isDefaultProcess)"
    }
}
