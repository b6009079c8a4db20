/*
 * Shows the membership header and a one-tab pager for the entertainment section. Once the view
 * exists, it reads the recreation membership fields from userInfo2 to pick the header text and
 * decide whether the open-member icon shows. It then makes the whole header open the member center
 * and builds the pager. The fragments and titles lists are paired by index and given together to
 * FocusPagerAdapter, and the tab layout is bound only after the adapter is set.
 */
package com.priveria.weipa.recreation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.priveria.weipa.ui.vip.RecreationMemberCenterAct
import com.priveria.weipa.utils.ViewUtils
import com.ogaclejapan.smarttablayout.SmartTabLayout

class EntertainmentFragment : BaseFragment() {

    companion object {
        fun newInstance(): EntertainmentFragment {
            val args = Bundle()
            val fragment = EntertainmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewRes(): Int = R.layout.frg_entertainment_sub

    override fun onClick(v: View?) {
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // Only a value of exactly 1 counts as an active membership; any other value shows the
        // sign-up prompt and the icon.
        if(userInfo2.recreation_vip == 1){
            val recreation_vip_expired = userInfo2.recreation_vip_expired
            // Keeps the text before the first space, so "A B" becomes "A"; split always returns at
            // least one element, so a value with no space is used whole.
            val expired = recreation_vip_expired.split(" ")[0]
            requireView().findViewById<TextView>(R.id.tv_open_member).text = "已开通娱乐VIP "+ expired+"到期"
            requireView().findViewById<ImageView>(R.id.iv_open_member).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.tv_open_member).text = "开通娱乐会员畅玩以下资源"
            requireView().findViewById<ImageView>(R.id.iv_open_member).visibility = View.VISIBLE
        }
        ViewUtils.clickWithTrigger(requireView().findViewById<ConstraintLayout>(R.id.head_container)) {
            RecreationMemberCenterAct.start(requireActivity())
        }
        setupViewPager()
    }

    val fragments: MutableList<androidx.fragment.app.Fragment> = mutableListOf()
    val titles: MutableList<String> = mutableListOf()
    private fun setupViewPager(){
        // Clearing first keeps a repeated call from adding a second copy of the tab.
        fragments.clear()
        titles.clear()
        fragments.add(ResourcesFragment.newInstance())
        titles.add("资源站")
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = FocusPagerAdapter(childFragmentManager, fragments, titles)
        requireView().findViewById<SmartTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }

}
