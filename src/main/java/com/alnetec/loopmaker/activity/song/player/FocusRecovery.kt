package com.alnetec.loopmaker.activity.song.player

import android.widget.EditText
import android.widget.LinearLayout

import com.alnetec.loopmaker.R
import com.alnetec.loopmaker.activity.song.SongActivity
import com.alnetec.sequencer.chaser.BarChaser

/** Restores EditText focus into the chord grid. */
class FocusRecovery(private val activity: SongActivity) : Runnable {
    /**
     * Tries ever coarser positions until a tagged field is found: exact tick, then the half or
     * start of the beat, then beat 1 of the bar, then bar 1 beat 1.
     */
    override fun run() {
        val chaser = activity.songTable.focusedChaser
        val b = chaser.bar
        val bt = chaser.beat
        val tick = chaser.tick

        // Try to restore focus on exact position -> trick way
        var newET = activity.findViewById<LinearLayout>(R.id.chordTable).findViewWithTag<EditText>(BarChaser(b, bt, tick))

        if (newET == null) {
            // Try bar-half if exist when in half bar views
            if (activity.masterView == "v_8" && tick in 240..479)
                newET = activity.findViewById<LinearLayout>(R.id.chordTable).findViewWithTag(BarChaser(b, bt, 240))
            else
                newET = activity.findViewById<LinearLayout>(R.id.chordTable).findViewWithTag(BarChaser(b, bt, 0))

            if (newET == null) {
                //Default to beat 1 if bar exist
                newET = activity.findViewById<LinearLayout>(R.id.chordTable).findViewWithTag(BarChaser(b, 1, 0))

                //Default to first bar & first beat
                if (newET == null)
                    newET = activity.findViewById<LinearLayout>(R.id.chordTable).findViewWithTag(BarChaser(1, 1, 0))
            }
        }

        newET.requestFocus()
    }
}
