/*
 * Lets the user publish a video post by choosing a category, entering a title and an optional
 * price, and picking one cover image and one video. The topic list and the media pickers report
 * back through onActivityResult, which fills topicId, coverList, videoList and duration. The
 * toolbar button runs submit, which checks those fields and builds the request parameters.
 * uploadFiles then uploads each file, and once every upload has returned OK, submitPost sorts the
 * returned paths into video and cover fields and sends the post through the view model.
 */
package com.priveria.weipa.ui.publish

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Progress
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.ToolbarActivity
import com.priveria.weipa.binding.PostingBinding
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.notice.ConfirmDialog
import com.priveria.weipa.notice.ConfirmListener
import com.priveria.weipa.posts.PostsRepository
import com.priveria.weipa.ui.community.TopicListActivity2
import com.priveria.weipa.utils.Click
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.PictureSelectHelper
import org.json.JSONObject
import java.io.File
import kotlin.LazyThreadSafetyMode

class PostingsActivity2: ToolbarActivity<PostingBinding, PostsRepository>(){
    /**
     * Zero means no category is chosen, and submit stops while it stays zero; it is set only by
     * the request-code-12 result from the topic list.
     */
    private var topicId = 0
    private val maxFileSize = 102400 * 1024
    /**
     * Holds at most one video, because the 6562 result clears the list before adding and the
     * delete button empties it.
     */
    private val videoList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<LocalMedia>() }
    private val coverList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<LocalMedia>() }
    private val noticeDialog by lazy(LazyThreadSafetyMode.NONE) { ConfirmDialog(this) }
    /**
     * String form of the picked video's LocalMedia duration, sent unchanged as the duration
     * parameter; it stays empty until a video is picked.
     */
    var duration = ""

    override fun getTitleText() = "发布视频"

    override fun getViewModelClass() = PostsRepository::class.java

    override fun initData() {
        super.initData()

    }

    override fun initListener() {
        super.initListener()

        // The id of this toolbar view is toolbarOther, which onViewClick matches to call submit.
        getOtherView().text="发布"
        getOtherView().setOnClickListener(this)
        getOtherView().setPadding(12.dpToPx(),3.dpToPx(),12.dpToPx(),3.dpToPx())
        getOtherView().setBackgroundResource(R.drawable.bg_gradient)

        binding.delView.setOnClickListener(this)
        binding.videoView.setOnClickListener(this)
        binding.topicView.setOnClickListener(this)
        binding.imgView.Click {
            // The current coverList is passed as albumData; the 1545 branch of onActivityResult is
            // what replaces coverList with the chosen image.
            PictureSelectHelper.startAlbumPicker(this, num = 1, isSingle = true, albumData = coverList)
        }
    }

    override fun onViewClick(v: View) {
        when(v.id){
            // Restores the add placeholder and hides delView, so the next tap on videoView opens
            // the picker again instead of the preview.
            R.id.delView->{
                videoList.clear()
                binding.butPlay.visibility=View.GONE
                binding.delView.visibility=View.GONE
                binding.videoView.setImageResource(R.drawable.img_add)
            }
            R.id.toolbarOther->{
                submit()
            }
            R.id.topicView->{
               openPageForResult(TopicListActivity2::class.java, 12)
            }
            R.id.videoView->{
                // delView's visibility serves as the "video chosen" flag, because only the 6562
                // result makes it visible; when it is shown the tap previews the video, otherwise
                // it opens the picker with request code 6562.
                if (binding.delView.isShown){
                    PictureSelectHelper.startPreview(this, 0, videoList, true)
                }else PictureSelectHelper.startAlbumPicker(this, 2,1,true,videoList, 6562)
            }
        }
    }

    //发布视频到动态
    private fun submit(){
        var price = binding.priceView.text.toString()
        val title = binding.titleView.text.toString()
        // An empty price field means a free post: "0" gives 0 coins after toInt.
        if (price.isEmpty()){
            price = "0"
        }
        // The checks run in a fixed order, and the first missing field shows its toast and
        // returns, so each tap shows only one message.
        if (topicId==0){
            ToastUtils.showShort("请选择视频分类")
            return
        }
        else if (title.isEmpty()){
            ToastUtils.showShort("请填写标题")
            return
        }else if (coverList.isEmpty()){
            ToastUtils.showShort("请选择封面")
            return
        }else if (videoList.isEmpty()){
            ToastUtils.showShort("请选择视频")
            return
        }
        val params = HttpParams().apply {
            put("title",title)
            put("tag_id",topicId)
            put("coins",price.toInt())
            put("duration",duration)
        }
        showLoading()
        // The loading dialog is enlarged to fit the progress tip that uploadFiles writes during
        // the uploads.
        setLoadingSize(250.dpToPx(),150.dpToPx())
       uploadFiles(params)
    }

    private  fun uploadFiles(httpParams:HttpParams){
        // Counts the uploads that returned OK. For example, with one cover and one video
        // datas.size is 2, so submitPost runs after the second OK response.
        var count = 0
        val uplaodUrl = ArrayList<String>()
        // covers are put in front of the video so that all files are uploaded in one pass
        val datas = ArrayList<LocalMedia>(coverList).apply { addAll(videoList) }
        if (datas.isEmpty()){
            // With nothing to upload, the post is sent without paths, so mu is sent as an empty
            // string and cover is left out.
            submitPost(httpParams)
            return
        }
        for (it in datas){
            // Uses the getAndroidQToPath() path when it is present, otherwise getPath().
            val filePath = if (it.getAndroidQToPath().isNullOrEmpty()) it.getPath() else it.getAndroidQToPath()
            // Every upload starts inside the loop without waiting for the others, and each
            // callback appends its file_path to uplaodUrl in the order the responses arrive.
            ApiClient.getInstance().uploadFile(File(filePath),"order",object : CacheLoadingCallback(){
            override fun uploadProgress(progress: Progress) {
                super.uploadProgress(progress)
                val currentSize = NumberFormatUtils.formatFileSize(progress.currentSize)
                val totalSize = NumberFormatUtils.formatFileSize(progress.totalSize)
                // With several uploads running, the tip shows the sizes from whichever upload
                // reported progress last.
                setLoadingTip("上传进度:$currentSize/$totalSize")
            }
            override fun onSuccess(result: Result) {
                if (result.isOk()){
                    val jsObj = JSONObject(result.result)
                    uplaodUrl.add(jsObj.getString("file_path"))
                    count++
                    if (count==datas.size){
                        submitPost(httpParams,uplaodUrl)
                    }
                } else {
                    // A failed upload does not increase count, so count cannot reach datas.size
                    // and submitPost is not called for this attempt.
                    hideLoading()
                    ToastUtils.showShort("上传失败,请重试")
                }
            }
        })
        }
    }

    private fun submitPost(httpParams:HttpParams,urls:List<String>?=null){
        // Paths are sorted by suffix: one ending in ".mp4" becomes mu, with the last one winning,
        // and any other path is joined into cover. For example, ["a.jpg","b.mp4"] gives mu="b.mp4"
        // and cover="a.jpg".
        var videoUrl =""
        val imageUrl= StringBuilder()
        urls?.forEach {
            if (it.endsWith(".mp4")){
                videoUrl=it
            }else{
                imageUrl.append(it).append(",")
            }
        }
        httpParams.put("mu",videoUrl)
        if (imageUrl.isNotEmpty()){
            // Drops the trailing comma left by the join loop.
            httpParams.put("cover",imageUrl.deleteCharAt(imageUrl.length - 1).toString())
        }
        // The block runs after the view model's upload call, and confirming the dialog closes the
        // screen.
        viewModel.uploadVideo(httpParams){
            hideLoading()
            noticeDialog.setDataContent("发布成功,请等待审核通过后可见!")
                .setCallBackListener(object : ConfirmListener {
                    override fun onButtonClick(isConfirm: Boolean) {
                        if (isConfirm){
                            finish()
                        }
                    }
                })
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent, such as a cancelled picker, changes nothing.
        if (data==null)return
        when(requestCode){
            12->{
                // The topic screen is expected to return a PostsTypeInfoBean under "topic"; its id
                // becomes topicId and its title is shown with a leading "#".
                val topicBean = data.getSerializableExtra("topic")as CommunityBean.PostsTypeInfoBean
                topicId=topicBean.id
                binding.topicView.text="#${topicBean.title}"
            }
            1545->{
                //加载封面图
                val mediaList = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used, and it replaces any earlier cover.
                if (mediaList.isNullOrEmpty())return
                val media = mediaList[0]
                coverList.clear()
                coverList.add(media)
                binding.imgView.loadImage(media.getPath())
            }
            6562->{
                val mediaList = PictureSelector.obtainMultipleResult(data)
                if (mediaList.isNullOrEmpty())return
                val media = mediaList[0]
                // The thumbnail loads from getPath, while uploadFiles prefers getAndroidQToPath
                // when it is present.
                duration=media.getDuration().toString()
                val filePath = if (media.getAndroidQToPath().isNullOrEmpty()) media.getPath() else media.getAndroidQToPath()
                File(filePath)
                videoList.clear()
                videoList.add(media)
                binding.videoView.loadImage(media.getPath())
                binding.delView.visibility=View.VISIBLE
                binding.butPlay.visibility=View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PostingsActivity2::class.java)
            context.startActivity(starter)
        }
    }

}
