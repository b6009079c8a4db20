/*
 * Builds a tabbed pager of photo categories from a server request, with an extra 全部 entry placed
 * first. onViewCreated binds the views and starts the request. An ok result flows through
 * setupPager, which sets the pager adapter and then attaches the tab layout. A failed result only
 * shows a toast and leaves the pager empty.
 */
package com.priveria.weipa.ui.focus_on

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.hj.chen.lao0713.R
import com.lzy.okgo.OkGo
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.PhotosSearchTypeModel
import com.priveria.weipa.ui.focus_on.adapter.DataTypePagerAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout

class PrivatePhotosFragment : BaseFragment() {
    var viewPager: ViewPager? = null
    var tabLayout: SmartTabLayout? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewpager)
        loadPhotoTypes()
    }

    private fun setupPager(dataType: List<PhotosSearchTypeModel>) {
        // The adapter is set before bindTabLayout, because SmartTabLayout builds its tabs from the
        // pager's adapter when setViewPager is called.
        viewPager?.adapter = DataTypePagerAdapter(dataType, childFragmentManager)
        bindTabLayout()
    }

    private fun bindTabLayout() {
        tabLayout?.setViewPager(viewPager)
    }

    override fun onClick(v: View?) {
    }

    override fun getViewRes(): Int {
        return com.priveria.weipa.R.layout.fragment_private_photos
    }

    fun loadPhotoTypes() {
        requestPhotoTypes()
    }

    fun requestPhotoTypes() {
        ApiClient.getInstance().getPhotosSearchType(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val array = JsonUtils2.parseArray(result.data, PhotosSearchTypeModel::class.java)
                    // A model with only images_type set is inserted at index 0, so the first tab
                    // is 全部 and an empty server list still yields one tab.
                    val data = PhotosSearchTypeModel()
                    data.setImages_type("全部")
                    array.add(0, data)
                    setupPager(array)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests tagged photosSearchType only when the fragment itself is destroyed, not
        // when its view is.
        OkGo.getInstance().cancelTag("photosSearchType")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object PrivatePhotosFactory {
        fun newInstance() = PrivatePhotosFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }
}
