/*
 * Base screen for chord entry that owns the chord grid, the map from beat to typed chord and the
 * sound settings, and turns each typed chord into synthesizer messages on channel 0. SongTable
 * fields call chordInput on every edit, and rebuildTable redraws the grid from chordList and then
 * posts FocusRecovery to run after the new fields are attached.
 */
package com.alnetec.loopmaker.activity.song

import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.alnetec.loopmaker.R
import com.alnetec.loopmaker.activity.song.player.FocusRecovery
import com.alnetec.loopmaker.activity.song.player.InputSound
import com.alnetec.loopmaker.support.util.PrefsHandler
import com.alnetec.sequencer.chaser.BarChaser
import com.alnetec.sequencer.infor.ChordInfor
import com.alnetec.sequencer.note.NoteHandler

import synth.Synth

abstract class SongActivity : AppCompatActivity() {
    val songTable = SongTable(this)
    var masterView = "v_4"
    /**
     * Keyed by value-equal BarChaser, so a newly built BarChaser for the same bar, beat and tick
     * finds the stored chord.
     */
    val chordList = HashMap<BarChaser, ChordInfor>()
    val noteHandler = NoteHandler()
    var noteFlag = false // true: spell with flats
    /**
     * Lazy so the preferences are opened on first use, once the activity's Context is attached,
     * not during field setup.
     */
    val prefsHandler by lazy { PrefsHandler(this) }
    var bassChordInput = InputSound.Simu

    fun rebuildTable() {
        songTable.build()
        findViewById<LinearLayout>(R.id.chordTable).post(FocusRecovery(this))
    }

    /** Keeps and sounds a chord typed at [chaser], else clears that beat. */
    fun chordInput(chaser: BarChaser, text: String) {
        chordList.remove(chaser)
        val chord = ChordInfor.parse(text) ?: return
        chordList[chaser] = chord
        if (chord.root.length > 1) noteFlag = chord.root[1] == 'b'
        Synth.send(0xB0, 123, 0) // All Notes Off
        if (bassChordInput != InputSound.Chord)
            Synth.send(0x90, 48 + noteHandler.number(chord.bass), 100)
        if (bassChordInput != InputSound.Bass) {
            val root = 60 + noteHandler.number(chord.root)
            // Example: "Am" has A as both root and bass, index 9, so the bass is 57 and the chord
            // is root 69, minor third 72 and fifth 76.
            val third = if (chord.kind.startsWith("m") && !chord.kind.startsWith("maj")) 3 else 4
            for (note in listOf(root, root + third, root + 7)) Synth.send(0x90, note, 100)
        }
    }
}
