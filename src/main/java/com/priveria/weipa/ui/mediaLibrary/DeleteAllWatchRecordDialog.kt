/*
 * Shows a bottom-sheet confirmation for clearing all watch records. newInstance stores the title
 * in the arguments under TAG, and onCreateView puts it on the confirm text. Tapping that text
 * calls the listener given to setListener, while the close icon only dismisses. The listener is a
 * plain field, not part of the arguments, so it must be set on the instance before the user taps.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priveria.weipa.R

class DeleteAllWatchRecordDialog : BottomSheetDialogFragment() {
    /**
     * Read once on first use; arguments are null if the fragment was built without newInstance,
     * which gives a null title.
     */
    private val titleLazy = lazy {
        arguments?.getString(TAG)
    }

    private val title: String?
        get() = titleLazy.value

    private var listener: OnConfirmListener? = null

    private lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate for the
        // bottom-sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_delete_all_watch_record, container, false)
        val iv_dismiss = view.findViewById<ImageView>(R.id.iv_dismiss)
        iv_dismiss.setOnClickListener {
            dismiss()
        }
        textView = view.findViewById(R.id.tv_delete_watch_record)
        textView.text = title
        // The tap only notifies the listener and does not dismiss, so closing after confirmation
        // is up to the listener.
        textView.setOnClickListener {
            listener?.onConfirm()
        }
        return view
    }

    fun setListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    companion object {

        const val TAG = "DeleteAllDialog"

        fun newInstance(title: String): DeleteAllWatchRecordDialog {
            val args = Bundle()
            args.putString(TAG, title)
            val fragment = DeleteAllWatchRecordDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
