/*
 * Wires the bottom control panel of a PlayerSong screen. The init block runs four steps in order:
 * it sizes the panel buttons, attaches the transpose handlers, restores the saved input sound, and
 * attaches the panic button. Transposing shifts every chord in the activity's chordList and then
 * rebuilds the table. The input sound choice is read from preferences into bassChordInput, and the
 * matching radio button is checked.
 */
package com.alnetec.loopmaker.activity.song.player

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.alnetec.loopmaker.Gateway
import com.alnetec.loopmaker.R
import com.alnetec.loopmaker.activity.song.SongControl

class PlayerControl(context: Context) : SongControl(context) {

    /**
     * Any Context that is not a PlayerSong throws ClassCastException when the object is built.
     */
    private val activity = context as PlayerSong

    init {
        setSize()
        transpose()
        inputType()
        panic()
    }

    /** adjust buttons size of bottom panel */
    private fun setSize() {
        val a = activity
        // For example, a Gateway.WIDTH of 1080 gives buttons 90 px wide.
        val w = Gateway.WIDTH / 12
        val h = Gateway.HEIGHT / 7
        val outer = a.findViewById<LinearLayout>(R.id.panelBottom)
        // Only direct LinearLayout children are searched, and all their children except
        // RadioGroups are resized. Each one's layoutParams must be LinearLayout.LayoutParams, or
        // the cast fails.
        for (i in 0 until outer.childCount) {        // outer LinearLayout for RadioGroup wrap
            val inner = outer.getChildAt(i)
            if (inner is LinearLayout) {

                for (j in 0 until inner.childCount) {
                    val v = inner.getChildAt(j)

                    if (v != null && v !is RadioGroup) {
                        val param = v.layoutParams as LinearLayout.LayoutParams
                        param.width  = w
                        param.height = h
                        param.gravity = Gravity.CENTER
                        v.layoutParams = param
                    }
                }
            }
        }

        val horScr = a.findViewById<HorizontalScrollView>(R.id.ctrScroll)
        // post waits until layout is done, so the widths are measured. The content is then
        // centred: a content width of 1200 and a view width of 1000 give scrollX 100.
        horScr.post { horScr.scrollX = (horScr.getChildAt(0).width - horScr.width) / 2 }
    }

    /** upTrans & downTrans button click work */
    private fun transpose() {
        val a = activity

        a.findViewById<ImageButton>(R.id.trans_up).setOnClickListener{
            transposeTable(true)
        }

        a.findViewById<ImageButton>(R.id.trans_down).setOnClickListener{
            transposeTable(false)
        }
    }

    /** transpose the entire chord table up or down of 1/2 step, root and bass. */
    private fun transposeTable(up: Boolean) {
        val a = activity

        // Root and bass move together by one half step, spelled according to noteFlag, so a slash
        // chord keeps its interval.
        for ((_, v) in a.chordList) {
            v.root = if (up)
                a.noteHandler.upHalfStep(v.root, a.noteFlag)
            else
                a.noteHandler.downHalfStep(v.root, a.noteFlag)

            v.bass = if (up)
                a.noteHandler.upHalfStep(v.bass, a.noteFlag)
            else
                a.noteHandler.downHalfStep(v.bass, a.noteFlag)
        }

        // The grid is rebuilt once, after every entry has changed, so it shows the new chord
        // names.
        a.rebuildTable()
    }

    /** list button work */
    private fun inputType() {
        val a = activity
        // set default = SIMU
        val r = a.prefsHandler.optionSetting
            .getInt("inputSound", InputSound.Simu.ordinal)

        // The stored int is used as an index into values(), so a saved ordinal outside the enum's
        // range throws.
        a.bassChordInput = InputSound.values()[r]

        val menuBtn = a.findViewById<Button>(R.id.inputTypeBtn)
        menuBtn.setOnClickListener(InputTypeListener(a))

        // The view id name comes from the ordinal, so ordinal 0 gives "inputSound_0".
        val s = "inputSound_"+a.bassChordInput.ordinal

        val defaultBtn = a.findViewById<RadioButton>(
            a.resources.getIdentifier(s, "id", a.packageName)
        )

        // The button is checked before the listener is attached, so this default selection does
        // not trigger InputSoundListener.
        defaultBtn.isChecked = true   //menu item default

        // on radio button click event
        val radioGroup = a.findViewById<RadioGroup>(R.id.inputSoundGroup)

        radioGroup.setOnCheckedChangeListener(InputSoundListener(a))
    }

    /** panic button work */
    private fun panic() {                               // stop all notes absolutely
        val b = activity.findViewById<Button>(R.id.panicBtn)
        b.setOnClickListener(PanicListener)
    }
}
