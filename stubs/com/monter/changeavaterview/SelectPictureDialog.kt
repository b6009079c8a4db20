// Stand-in for the in-house module com.monter.changeavaterview (picture chooser), which is not
// available: a dialog listing the device's pictures; a tap hands the picture's file Uri to the
// listener and closes the dialog.
package com.monter.changeavaterview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.monter.changeavaterview.selector.MediaSelectorAdapter
import com.monter.changeavaterview.selector.loader.MediaLoader
import common.ext.android.app.permission.PermissionRequester
import java.io.File

class SelectPictureDialog : DialogFragment() {

    private var onPictureSelectListener: ((Uri) -> Unit)? = null
    private val adapter = MediaSelectorAdapter()

    class Builder {
        private var onPictureSelectListener: ((Uri) -> Unit)? = null

        fun setOnPictureSelectListener(listener: (Uri) -> Unit): Builder {
            onPictureSelectListener = listener
            return this
        }

        fun build(): SelectPictureDialog {
            val dialog = SelectPictureDialog()
            dialog.onPictureSelectListener = onPictureSelectListener
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = GridLayoutManager(inflater.context, 4)
        recyclerView.adapter = adapter
        adapter.setOnItemClick {
            onPictureSelectListener?.invoke(Uri.fromFile(File(adapter.getDataList()[it].path)))
            dismissAllowingStateLoss()
        }
        PermissionRequester.request(childFragmentManager) { granted ->
            if (granted) {
                adapter.setDataList(MediaLoader().loadImages(inflater.context))
            }
        }
        return recyclerView
    }
}
