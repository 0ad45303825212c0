/*
 * Shows or hides the input sound radio group on each click, toggling between visible and gone.
 */
package com.alnetec.loopmaker.activity.song.player

import android.view.View

import com.alnetec.loopmaker.R

class InputTypeListener(private val playerSong: PlayerSong) : View.OnClickListener {
    override fun onClick(v: View) {
        val group = playerSong.findViewById<View>(R.id.inputSoundGroup)
        group.visibility = if (group.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
