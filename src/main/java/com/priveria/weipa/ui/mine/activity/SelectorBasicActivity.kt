/*
 * Lists the device's images so the user can pick one to pair with a video before posting. onCreate
 * reads the config and video path that launch puts into the intent, then sets up the adapter.
 * loadImages asks for storage permission and scans the media store. It then loads the images and
 * hands them to the adapter and the folder popup menu on the UI thread. Tapping an image closes
 * this screen and opens PostVideoActivity with the stored video path and the picked image's path.
 */
package com.priveria.weipa.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import common.ext.android.app.permission.PermissionRequester
import com.monter.changeavaterview.selector.MediaSelectorAdapter
import com.monter.changeavaterview.selector.loader.MediaLoader
import com.monter.changeavaterview.util.config.MimeType
import com.monter.changeavaterview.util.config.SelectorConfig
import com.monter.changeavaterview.util.config.SelectorType
import com.monter.changeavaterview.util.model.MediaData
import com.priveria.weipa.R
import com.priveria.weipa.ui.record_video.activity.PostVideoActivity

class SelectorBasicActivity : AppCompatActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var listView: RecyclerView

    private var selectorConfig: SelectorConfig? = null
    /**
     * Passed on unchanged to PostVideoActivity; it is null when the launching intent had no
     * "videoPath" extra.
     */
    private var videoPath: String? = null
    /**
     * Checked in onActivityResult: only a result carrying this code together with RESULT_OK
     * triggers a reload of the image list.
     */
    private val requestCodeCamera = 17

    private val adapter = MediaSelectorAdapter()

    /**
     * Lazy, so the menu is built on first use, after onCreate has assigned toolbar as its anchor.
     */
    private val popupMenu by lazy {
        PopupMenu(this, toolbar)
    }

    private var cameraImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_basic_selector)

        toolbar = findViewById(R.id.toolbar)
        listView = findViewById(R.id.listView)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must run before the adapter setup below, which reads limit and needPreview from the
        // config; with no config the limit falls back to 0 and preview to true.
        readIntentExtras()
        adapter.setMaxSelectCount(selectorConfig?.limit ?: 0)
        adapter.setNeedPreview(selectorConfig?.needPreview ?: true)
        adapter.setOnItemClick {

            // Finishing first removes this screen from the back stack, so backing out of the post
            // screen does not return here.
            finish()
            // The position indexes the adapter's current list, which may be one folder's subset
            // after a folder was chosen from the popup menu.
            val mediaData = adapter.getDataList()[it] as MediaData
            PostVideoActivity.Starter.startVideo(this,videoPath,mediaData.path)
        }

        listView.adapter = adapter

        loadImages()
    }

    private fun readIntentExtras() {
        selectorConfig = intent.getParcelableExtra("config")
        videoPath = intent.getStringExtra("videoPath")
    }

    private fun loadImages() {
        requestStoragePermission {
            val path = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.path
            val filterMimeType = arrayOf(MimeType.JPEG.value, MimeType.PNG.value)
            MediaScannerConnection.scanFile(
                this,
                arrayOf(path),
                filterMimeType
            ) { _, _ ->

                val mediaList = MediaLoader().loadImages(this)

                // The scan callback may arrive off the main thread, so both the menu and the list
                // are updated through runOnUiThread.
                runOnUiThread {
                    populateFolderMenu(mediaList)
                    adapter.setDataList(mediaList)
                }
            }
        }
    }

    private fun requestStoragePermission(block: () -> Unit) {
        PermissionRequester.request(supportFragmentManager) {
            // The block runs only when permission is granted; on denial a toast is shown and the
            // list stays empty.
            if (it) {
                block()
            } else {
                Toast.makeText(this, "未获得相关权限", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeCamera && resultCode == Activity.RESULT_OK) {
            loadImages()
        } else {
            cameraImageUri?.let {
                contentResolver.delete(it, null, null)
                cameraImageUri = null
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_selector, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The camera entry shows only when the config asks for it; a missing config hides it.
        menu?.findItem(R.id.open_camera)?.isVisible =
            selectorConfig?.needTakePhoto ?: false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Builds the "all" entry followed by one entry per directory, largest first. For example, five
     * images with three in DCIM and two with no dirName give entries 0 (all, 5), 1 (DCIM, 3) and 2
     * (the unknown label, 2).
     */
    private fun populateFolderMenu(mediaList: List<MediaData>) {
        val folders = ArrayList<Pair<String, List<MediaData>>>()
        folders.clear()
        folders.add(Pair("全部图片", mediaList))


        mediaList
            .groupBy {
                it.dirName ?: "未知"
            }
            .toList()
            .sortedByDescending { it.second.size }
            .let {
                folders.addAll(it)
            }

        // Cleared so that a reload does not append a second copy of every folder entry.
        popupMenu.menu.clear()
        folders.forEachIndexed { index, pair ->
            val title = pair.first + "  (" + pair.second.size + ")"
            // Item id and order both equal the index in folders, which the click listener uses to
            // look the entry back up.
            popupMenu.menu.add(0, index, index, title)
        }

        popupMenu.setOnMenuItemClickListener {
            // The listener captures this call's folders list, so ids always match the entries
            // built in the same call.
            toolbar.title = folders[it.itemId].first
            adapter.setDataList(folders[it.itemId].second)
            return@setOnMenuItemClickListener true
        }

        toolbar.title = "全部图片"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.image_filter -> {
                popupMenu.show()
                true
            }
            R.id.open_camera -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun launch(
            activity: Activity?,
            videoPath:String?,
            type: SelectorType = SelectorType.IMAGE,
            mConfig: SelectorConfig? = SelectorConfig(),
        ) {
            // A null activity is ignored and no screen is started.
            if (activity == null) return
            val intent = Intent(activity, SelectorBasicActivity::class.java)
            intent.putExtra("config", mConfig)
            intent.putExtra("type", type)
            intent.putExtra("videoPath",videoPath)
            activity.startActivity(intent)
        }
    }
}
