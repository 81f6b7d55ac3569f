package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * On start builds a player for videoUrl with the given repeat mode and hands it to playerState;
 * on stop or dispose releases it and clears the state.
 */
class PlayerLifecycleEffect(
    private val context: Context,
    private val videoUrl: String,
    private val repeatMode: Int,
    private val playerState: MutableState<Player?>,
) : (LifecycleStartStopEffectScope) -> LifecycleStopOrDisposeEffectResult {
    override fun invoke(scope: LifecycleStartStopEffectScope): LifecycleStopOrDisposeEffectResult {
        val player = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            this.repeatMode = this@PlayerLifecycleEffect.repeatMode
            playWhenReady = true
            prepare()
        }
        playerState.value = player
        return scope.onStopOrDispose {
            playerState.value = null
            player.release()
        }
    }
}
