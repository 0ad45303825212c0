/*
 * Builds a four-by-four grid of text fields, one per beat of four bars, each tagged with its
 * BarChaser. Edits go straight to the activity's chordInput, and focus changes update
 * focusedChaser.
 */
package com.alnetec.loopmaker.activity.song

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout

import com.alnetec.loopmaker.R
import com.alnetec.sequencer.chaser.BarChaser

/** The chord grid: a row a bar, a field a beat. */
class SongTable(private val activity: SongActivity) {
    var focusedChaser = BarChaser(1, 1, 0)

    fun build() {
        val table = activity.findViewById<LinearLayout>(R.id.chordTable)
        table.removeAllViews()
        for (bar in 1..4) {
            val row = LinearLayout(activity)
            for (beat in 1..4) {
                val chaser = BarChaser(bar, beat, 0)
                val field = EditText(activity)
                field.tag = chaser
                // Filled before the watcher is attached, so redrawing does not feed chordInput
                // again.
                field.setText(activity.chordList[chaser]?.toString())
                field.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) focusedChaser = chaser }
                field.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    // Runs on every change, so text that does not parse clears that beat.
                    override fun afterTextChanged(s: Editable) = activity.chordInput(chaser, s.toString())
                })
                // Width 0 with weight 1 shares the row equally among four fields; -2 is
                // wrap-content height.
                row.addView(field, LinearLayout.LayoutParams(0, -2, 1f))
            }
            table.addView(row)
        }
    }
}
