/*
 * Bottom-sheet dialog that lists a video's lines and lets the user pick a different one.
 * newInstance stores the VideoDetails and the current line name in the arguments, and both are
 * read lazily on first use. onCreateView inflates the layout, fills the LineAdapter with the lines
 * and wires the close button. Tapping a line other than the current one posts a RefreshEvent with
 * its position through EventBus and dismisses the sheet. Tapping the current line does nothing.
 */
package com.priveria.weipa.ui.focus_on

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priveria.framework.utils.EventBus
import com.priveria.weipa.R
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.VideoDetails

class LineChooseDialog constructor() : BottomSheetDialogFragment() {
    private lateinit var closeButton: ImageView
    private lateinit var linesView: RecyclerView
    /**
     * The argument is cast with a plain as, so missing arguments throw here instead of giving an
     * empty list. The list is cached after the first read.
     */
    private val videoLinesLazy: Lazy<List<VideoDetails.VideoLine>> = lazy {
        val video = arguments?.getSerializable(ARG_VIDEO_LINES) as VideoDetails
        video.video_line
    }
    private val videoLines: List<VideoDetails.VideoLine>
        get() = videoLinesLazy.value

    private val lineNameLazy: Lazy<String?> = lazy {
        arguments?.getString(ARG_LINE_NAME)
    }
    internal val lineName: String?
        get() = lineNameLazy.value


    /**
     * The click handler's position indexes videoLines, the same list that initViews hands to the
     * adapter, so the two must stay in step.
     */
    private val adapterLazy: Lazy<LineAdapter> = lazy {
        LineAdapter(this).apply {
            setOnItemClickListener { adapter, view, position ->
                if (lineName.equals(
                        videoLines.get(position).name, ignoreCase = false
                    )
                ) return@setOnItemClickListener
                // notify listeners of the chosen line
                EventBus.post(RefreshEvent(35, position))
                dismiss()
            }
        }
    }

    private val adapter: LineAdapter
        get() = adapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.dialog_choose_line, container, false)
        initViews(view)
        initListeners()
        return view
    }


    private fun initViews(view: View) {
        closeButton=view.findViewById(R.id.iv_close_dialog)
        linesView=view.findViewById(R.id.rv_lines)
        adapter.setList(videoLines)
        linesView.adapter = adapter
    }


    private fun initListeners() {
        closeButton.setOnClickListener { this.onCloseClick(it) }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        const val ARG_VIDEO_LINES: String = "key"
        const val ARG_LINE_NAME: String = "key1"

        /**
         * Always create the dialog through this method, because the lazy readers expect exactly
         * these two argument keys.
         */
        fun newInstance(videoLines: VideoDetails, lineName: String): LineChooseDialog {
            return LineChooseDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_VIDEO_LINES, videoLines)
                    putString(ARG_LINE_NAME, lineName)
                }
            }
        }
    }
}
