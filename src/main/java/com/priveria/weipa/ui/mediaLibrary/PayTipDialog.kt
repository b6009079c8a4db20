/*
 * Bottom sheet for an order that offers a close icon and a link to upload proof, which opens
 * FeedbackReplyActivity for the LogVipOrderModel.DataBean passed to newInstance. The bean travels
 * as a Serializable argument and is read lazily only when the link is tapped. In onStart the sheet
 * container is set to wrap its content, and after layout the peek height is set to the content's
 * measured height so the collapsed sheet shows the whole layout.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bilibili.boxing.model.entity.BaseMedia
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priveria.weipa.R
import com.priveria.weipa.model.LogVipOrderModel
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity

class PayTipDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PayTipDialog"

        fun newInstance(dataBean: LogVipOrderModel.DataBean): PayTipDialog {
            val args = Bundle().apply {
                putSerializable("dataBean", dataBean)
            }
            val fragment = PayTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var textView:TextView

    private var firstMedia: BaseMedia?=null
    private var secondMedia: BaseMedia?=null

    private var listener: OnActionListener? = null
    private var selectedMedia: List<BaseMedia>?=null
    var selectedPosition=0
    private val emptyText = ""

    interface OnActionListener {
        fun onAction()
    }
    /**
     * Read only on the first upload tap; the cast fails if the fragment was built without
     * newInstance.
     */
    private val dataBean: LogVipOrderModel.DataBean by lazy {
        arguments?.getSerializable("dataBean")as LogVipOrderModel.DataBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_pay_tip, container, false)
        view.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener(::onDismissClicked)
        textView= view.findViewById<TextView>(R.id.tvUploadProof)
        textView.setOnClickListener(::onUploadProofClicked)
        return view
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }
    private fun onUploadProofClicked(view: View) {
        // Passes the host activity, the literal "normal" and the order bean; this dialog stays
        // open.
        FeedbackReplyActivity.start(activity,"normal",dataBean)
    }

    override fun onStart() {
        super.onStart()
        // BottomSheetDialogFragment creates a BottomSheetDialog, which this cast relies on.
        val dialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material library's id for the sheet container inside the
        // dialog.
        val bottomSheet = dialog.getDelegate()
            .findViewById<View>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        // The params object is changed in place, so the new height applies at the next layout
        // pass.
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Posting waits until the content has been measured; measuredHeight would be 0 before
        // that.
        view?.let { it.post { setSheetHeight(it) } }
    }

    /**
     * The content's parent is the sheet container, whose CoordinatorLayout params carry the
     * BottomSheetBehavior; the non-null assertion throws if there is none.
     */
    private fun setSheetHeight(view: View) {
        ((view.parent as View)
            .let { it.layoutParams as CoordinatorLayout.LayoutParams }
            .getBehavior() as BottomSheetBehavior<*>?)!!
            .setPeekHeight(view.measuredHeight)
    }

    fun setListener(listener: OnActionListener) {
        this.listener = listener
    }


}
