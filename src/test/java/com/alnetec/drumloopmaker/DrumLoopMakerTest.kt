/*
 * Robolectric tests that follow the launch chain to the song player, then drive its buttons and
 * chord fields and check settings, layout sizes, transposed chord text and the notes the stub
 * synthesizer holds.
 */
package com.alnetec.drumloopmaker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.*
import com.alnetec.loopmaker.*
import com.alnetec.loopmaker.activity.song.player.*
import com.alnetec.loopmaker.support.util.AdHelper
import com.alnetec.sequencer.chaser.BarChaser
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import synth.Synth

@RunWith(RobolectricTestRunner::class)
class DrumLoopMakerTest {
    /**
     * Each step asserts the previous activity started the next one, so setup fails if the chain
     * breaks.
     */
    val launcher = Robolectric.setupActivity(DrumLoopMaker::class.java)
    val gateway = next(launcher, Gateway::class.java)
    val player = next(gateway, PlayerSong::class.java)

    fun <T : Activity> next(from: Activity, type: Class<T>) = shadowOf(from).nextStartedActivity.let {
        assertEquals(type.name, it.component!!.className)
        Robolectric.buildActivity(type, it).setup().get()
    }

    fun view(id: Int) = player.findViewById<View>(id)

    fun click(id: Int) = view(id).performClick()

    /**
     * Finds the field by its value-equal BarChaser tag, as SongTable sets it.
     */
    fun field(bar: Int, beat: Int) = view(R.id.chordTable).findViewWithTag<EditText>(BarChaser(bar, beat, 0))

    @Test
    fun launch() {
        assertEquals("drumloopmaker 9 app sequence group song true", AdHelper.run {
            "${Config.APP_NAME} ${Config.MAIN_CHAN} $ad_app_id $ad_sequence $ad_group $ad_song ${launcher.isFinishing}"
        })
        val screen = gateway.resources.displayMetrics
        // The four buttons should be a twelfth of the screen wide and a seventh high; the radio
        // group should not.
        for (id in listOf(R.id.trans_up, R.id.trans_down, R.id.inputTypeBtn, R.id.panicBtn, R.id.inputSoundGroup))
            assertEquals(id != R.id.inputSoundGroup,
                view(id).layoutParams.run { width == screen.widthPixels / 12 && height == screen.heightPixels / 7 })
    }

    @Test
    fun transpose() {
        field(1, 1).setText("Am7/G")
        field(2, 3).setText("B")
        field(2, 3).requestFocus()
        click(R.id.trans_up)
        // Runs posted tasks, such as the focus recovery after the grid is rebuilt.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A#m7/G# C true", "${field(1, 1).text} ${field(2, 3).text} ${field(2, 3).isFocused}")
        field(3, 1).setText("Eb")
        // After Eb is entered the names are expected in flats: two half steps down, A# becomes Ab,
        // G# becomes Gb, C becomes Bb and Eb becomes Db.
        repeat(2) { click(R.id.trans_down) }
        assertEquals("Abm7/Gb Bb Db", "${field(1, 1).text} ${field(2, 3).text} ${field(3, 1).text}")
        field(1, 1).setText("xyz")
        assertNull(player.chordList[BarChaser(1, 1, 0)])
    }

    @Test
    fun inputSound() {
        val group = view(R.id.inputSoundGroup)
        val shown = (1..3).map { click(R.id.inputTypeBtn); group.isShown }
        click(R.id.inputSound_2)
        assertEquals(listOf(true, false, true, false), shown + group.isShown)
        // A fresh player reads the saved mode from preferences.
        val again = Robolectric.setupActivity(PlayerSong::class.java)
        assertTrue(again.bassChordInput == InputSound.Bass && again.findViewById<RadioButton>(R.id.inputSound_2).isChecked)
        field(1, 1).setText("C")
        // Bass mode sounds only the bass, 48 plus C's index 0.
        assertEquals(setOf(0 to 48), Synth.notes)
        click(R.id.inputSound_0)
        field(1, 2).setText("Am")
        // All Notes Off clears the old C; Simu then sounds bass 57 and the A minor triad 69, 72,
        // 76.
        assertEquals(setOf(0 to 57, 0 to 69, 0 to 72, 0 to 76), Synth.notes)
        click(R.id.panicBtn)
        assertTrue(Synth.notes.isEmpty())
    }
}
