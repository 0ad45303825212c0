package com.alnetec.loopmaker.activity.song

import android.content.Context

/**
 * Open base class taking a Context it neither stores nor uses.
 */
open class SongControl(context: Context)
