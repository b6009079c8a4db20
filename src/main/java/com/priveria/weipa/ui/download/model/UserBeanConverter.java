/*
 * Lets greenDAO store a UserBean as a single JSON string column through Gson and rebuild it on
 * read. Null maps to null in both directions.
 */
package com.priveria.weipa.ui.download.model;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserBeanConverter implements PropertyConverter<UserBean, String> {
	@Override
	public UserBean convertToEntityProperty(String databaseValue) {
		if (databaseValue == null) {
			return null;
		}
		return new Gson().fromJson(databaseValue, UserBean.class);
	}

	@Override
	public String convertToDatabaseValue(UserBean arrays) {
		if (arrays == null) {
			return null;
		}
		return new Gson().toJson(arrays);
	}
}
