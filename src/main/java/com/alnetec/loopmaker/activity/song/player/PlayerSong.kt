/*
 * Sets the song player layout before wiring PlayerControl and drawing the chord grid, which finds
 * its table by id.
 */
package com.alnetec.loopmaker.activity.song.player

import android.os.Bundle

import com.alnetec.loopmaker.R
import com.alnetec.loopmaker.activity.song.SongActivity

class PlayerSong : SongActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.player_song)
        PlayerControl(this)
        rebuildTable()
    }
}
