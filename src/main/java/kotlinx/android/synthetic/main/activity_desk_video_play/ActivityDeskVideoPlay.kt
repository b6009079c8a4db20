/*
 * Looks up the video_player view in the Activity's content on each read, and throws if it is
 * absent.
 */
package kotlinx.android.synthetic.main.activity_desk_video_play

import android.app.Activity
import com.hj.chen.lao0713.R
import com.priveria.weipa.widget.XVideoPlayer

val Activity.video_player: XVideoPlayer
    get() = findViewById<XVideoPlayer>(R.id.video_player)!!
