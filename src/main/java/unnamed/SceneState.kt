/*
 * Navigation snapshot of scene entries, overlay scenes, the current scene and earlier scenes, with
 * value-style equality, hashing and text form.
 */
package unnamed

import java.util.ArrayList

class SceneState(
    val entries: ArrayList<SceneEntry>,
    val overlayScenes: ArrayList<SceneKey>,
    val currentScene: SceneKey,
    val previousScenes: ArrayList<SceneKey>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes a subclass instance unequal even if all four fields match.
        if (other == null || javaClass != other.javaClass) return false
        other as SceneState
        return entries == other.entries && overlayScenes == other.overlayScenes &&
            currentScene == other.currentScene && previousScenes == other.previousScenes
    }

    /**
     * The sum is 31 times (entries + overlays + current + previous); for hashes 1, 2, 3 and 4 that
     * gives 310.
     */
    override fun hashCode(): Int {
        var result = entries.hashCode() * 31
        result += overlayScenes.hashCode() * 31
        result += currentScene.hashCode() * 31
        return previousScenes.hashCode() * 31 + result
    }

    override fun toString(): String {
        return "SceneState(entries=" + entries + ", overlayScenes=" + overlayScenes + ", currentScene=" +
            currentScene + ", previousScenes=" + previousScenes + ")"
    }
}
