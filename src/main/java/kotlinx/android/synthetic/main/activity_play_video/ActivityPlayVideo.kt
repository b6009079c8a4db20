/*
 * Looks up detailVideoPlayer as an XVideoPlayer on each read, and throws when the Activity's
 * content lacks it.
 */
package kotlinx.android.synthetic.main.activity_play_video

import android.app.Activity
import com.hj.chen.lao0713.R
import com.priveria.weipa.widget.XVideoPlayer

val Activity.detailVideoPlayer: XVideoPlayer
    get() = findViewById<XVideoPlayer>(R.id.detailVideoPlayer)!!
