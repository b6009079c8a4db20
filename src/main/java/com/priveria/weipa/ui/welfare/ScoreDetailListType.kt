/*
 * Captures List<ScoreDetail> as a runtime type for Gson deserialization.
 */
package com.priveria.weipa.ui.welfare

import com.google.gson.reflect.TypeToken
import com.priveria.weipa.model.ScoreDetail

class ScoreDetailListType : TypeToken<List<ScoreDetail>>()
