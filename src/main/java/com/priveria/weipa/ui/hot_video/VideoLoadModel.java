/*
 * Carries a list of VideoInfo2 together with the state needed to continue browsing it: the
 * selected position, the current page, an auth flag, whether more may load, a load type, a keys
 * id, a search keyword and a back-to-main flag. Implementing Serializable lets an instance be
 * placed in an Intent extra or a Bundle. Every field is reached through plain getters and setters
 * with no checks.
 */
package com.priveria.weipa.ui.hot_video;

import com.priveria.weipa.model.VideoInfo2;

import java.io.Serializable;
import java.util.List;

public class VideoLoadModel implements Serializable {
    /**
     * The setter stores the given list by reference and the getter returns that same list, so
     * changes made through either side are shared.
     */
    private List<VideoInfo2> videoInfos;
    private int position;
    private int currentPage;
    private boolean isAuth;
    /**
     * Starts true, so more loading is allowed until setAllowLoadMore(false) is called. The other
     * fields start at zero, false or null.
     */
    private boolean isAllowLoadMore = true;
    private int loadDataType;
    private int keysId;
    private String keyWord;
    private boolean backToMain;

    public boolean isBackToMain() {
        return backToMain;
    }

    public void setBackToMain(boolean backToMain) {
        this.backToMain = backToMain;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public List<VideoInfo2> getVideoInfos() {
        return videoInfos;
    }

    public void setVideoInfos(List<VideoInfo2> videoInfos) {
        this.videoInfos = videoInfos;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        // The field is named isAuth, while the setter is setAuth and the getter isAuth().
        isAuth = auth;
    }

    public boolean isAllowLoadMore() {
        return isAllowLoadMore;
    }

    public void setAllowLoadMore(boolean allowLoadMore) {
        isAllowLoadMore = allowLoadMore;
    }

    public int getLoadDataType() {
        return loadDataType;
    }

    public void setLoadDataType(int loadDataType) {
        this.loadDataType = loadDataType;
    }

    public int getKeysId() {
        return keysId;
    }

    public void setKeysId(int keysId) {
        this.keysId = keysId;
    }
}
