/*
 * Silences every channel by sending All Sound Off and All Notes Off on status 0xB0 to 0xBF.
 */
package com.alnetec.loopmaker.activity.song.player

import android.view.View

import synth.Synth

object PanicListener : View.OnClickListener {
    override fun onClick(v: View) {
        for (status in 0xB0..0xBF) {
            Synth.send(status, 120, 0) // All Sound Off
            Synth.send(status, 123, 0) // All Notes Off
        }
    }
}
