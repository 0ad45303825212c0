/*
 * Opens the private preferences file named Config.APP_NAME plus "_option".
 */
package com.alnetec.loopmaker.support.util

import android.content.Context

import com.alnetec.loopmaker.Config

class PrefsHandler(context: Context) {
    val optionSetting = context.getSharedPreferences(Config.APP_NAME + "_option", Context.MODE_PRIVATE)
}
