/*
 * Saves the chosen sound mode under "inputSound" and hides the radio group.
 */
package com.alnetec.loopmaker.activity.song.player

import android.view.View
import android.widget.RadioGroup

class InputSoundListener(private val playerSong: PlayerSong) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Child order must follow the enum order Simu, Chord, Bass.
        val n = group.indexOfChild(group.findViewById(checkedId))
        playerSong.bassChordInput = InputSound.values()[n]
        playerSong.prefsHandler.optionSetting.edit().putInt("inputSound", n).apply()
        group.visibility = View.GONE
    }
}
