/*
 * Maps a profile item's background type to the resource id that each holder passes to
 * setBackgroundResource.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import androidx.annotation.DrawableRes
import ru.renrevia.R
import ru.renrevia.domain.profile.viewtype.BackgroundType
import ru.renrevia.domain.profile.viewtype.ProfileVT

@DrawableRes
fun ProfileVT.getResBackground() = when(this.bt){
    BackgroundType.DownWhiteBackground10Round -> R.drawable.background_down_white_10
    BackgroundType.SecondaryBackground -> R.color.background_secondary_color
    BackgroundType.UpWhiteBackground10Round -> R.drawable.background_up_white_10
    BackgroundType.WhiteBackground -> R.drawable.background_white
}
