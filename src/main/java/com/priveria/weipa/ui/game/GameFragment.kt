/*
 * Loads the game module once the view exists and again on each pull-to-refresh, showing the wallet
 * balance and a two-column game grid. Tapping a game asks the server to enter it, sending the
 * device brand and model. The url that comes back is opened in AdWebGameActivity together with the
 * balance. The balance field holds the last value the module request returned, and the wallet
 * screen is opened with that same value.
 */
package com.priveria.weipa.ui.game

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.browser.activity.AdWebGameActivity
import com.priveria.weipa.model.GameModel
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity
import com.priveria.weipa.ui.focus_on.adapter.GameAdapter
import com.priveria.weipa.utils.ViewUtils

/**
 * 游戏列表：钱包余额、游戏入口；点击游戏先进入游戏（/game/enter）拿到地址，再打开游戏网页
 */
class GameFragment : BaseFragment() {

    companion object GameListFragmentCompanion {
        /**
         * JvmStatic and JvmOverloads let Java call newInstance() or newInstance(flag). The flag is
         * stored in the arguments, so it survives fragment recreation.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(showTitle: Boolean = true): GameFragment {
            val fragment = GameFragment()
            val bundle = Bundle()
            bundle.putBoolean("showTitle", showTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts as "0", so the wallet and game screens get a value before the first load returns.
     */
    private var balance: String = "0"
    private var adapter: GameAdapter? = null

    override fun getViewRes(): Int = R.layout.fragment_game

    override fun onClick(v: View?) {
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        val root = view ?: return
        root.findViewById<TextView>(R.id.tvTitle).visibility =
            if (arguments?.getBoolean("showTitle", true) != false) View.VISIBLE else View.GONE
        val gameAdapter = GameAdapter(root.context)
        gameAdapter.setOnItemClickListener(object : RecyclerListAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int, tag: Int, id: Int) {
                // getOrNull ignores a position that is past the end of the current list.
                gameAdapter.data.getOrNull(position)?.let { enterGame(it) }
            }
        })
        adapter = gameAdapter
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(root.context, 2)
        recyclerView.adapter = gameAdapter
        // Each pull-to-refresh reloads the whole module, both balance and games.
        root.findViewById<XRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { loadGames() }
        ViewUtils.clickWithTrigger(root.findViewById(R.id.cv_wallet)) {
            MyWalterActivity.start(requireActivity(), balance)
        }
        ViewUtils.clickWithTrigger(root.findViewById(R.id.ivFeedback)) {
            FeedbackReplyActivity.start(requireActivity(), FeedbackReplyActivity.TYPE_GAME)
        }
        loadGames()
    }

    private fun loadGames() {
        ApiClient.getInstance().getGameModule(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // The reply can arrive after the view is destroyed; it is then dropped, including
                // the refresh finish.
                val root = view ?: return
                // The refresh spinner stops on every reply, whether it succeeded or failed.
                root.findViewById<XRefreshLayout>(R.id.refreshLayout).finishRefresh()
                if (result.isOk()) {
                    val model = JsonUtils2.parseObject(result.getData(), GameModel::class.java)
                    // A null model or balance falls back to "0", and a null list clears the grid.
                    balance = model?.balance ?: "0"
                    root.findViewById<TextView>(R.id.tv_reward_money).text = balance
                    adapter?.replaceAll(model?.list ?: ArrayList())
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }
        })
    }

    private fun enterGame(game: GameModel.ListBean) {
        // Brand and model are joined by a single space.
        val deviceInfo = Build.BRAND + " " + Build.MODEL
        ApiClient.getInstance().enterGame(game.code, deviceInfo, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // The reply is dropped if the fragment is no longer attached to an activity.
                val host = activity ?: return
                if (result.isOk()) {
                    // The game page url is read from the data's "url" field, and the balance
                    // passed along is the one last loaded.
                    AdWebGameActivity.start(host, result.getDataStr("url"), balance)
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }
        }.setLoadingListener(this, "进入游戏中"))
    }
}
