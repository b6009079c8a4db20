/*
 * Converts a list of category beans to and from one string column for greenDAO. Writing appends
 * each bean's Gson JSON followed by a comma. Reading splits that text on "}," and parses each
 * piece with Gson after putting its brace back. Null maps to null in both directions.
 */
package com.priveria.weipa.ui.download.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.priveria.weipa.model.VideoInfo2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CategoryListConverter implements PropertyConverter<List<VideoInfo2.CategoryBean>, String> {
    @Override
    public List<VideoInfo2.CategoryBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // For {"id":1},{"id":2}, the split yields {"id":1 and {"id":2, because String.split drops
        // the trailing empty piece. Each piece gets "}" back before it is parsed.
        List<String> list_str = Arrays.asList(databaseValue.split("\\},"));
        List<VideoInfo2.CategoryBean> list_transport = new ArrayList<>();
        LogUtils.d("list_str.size()  = " + list_str.size());
        for (int i = 0; i < list_str.size(); i++) {
            String s = list_str.get(i);
            LogUtils.d("databaseValue s = " + s);
            // An empty column value splits into one empty piece, which is skipped here, so the
            // result is an empty list.
            if (!TextUtils.isEmpty(s)) {
                if (i != list_str.size()) {
                    list_transport.add(new Gson().fromJson(s + "}", VideoInfo2.CategoryBean.class));
                } else {
                    list_transport.add(new Gson().fromJson(s, VideoInfo2.CategoryBean.class));
                }
            }
        }
        return list_transport;
    }

    @Override
    public String convertToDatabaseValue(List<VideoInfo2.CategoryBean> arrays) {
        if (arrays == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (VideoInfo2.CategoryBean array : arrays) {
            String str = new Gson().toJson(array);
            sb.append(str).append(",");
        }
        return sb.toString();
    }
}
