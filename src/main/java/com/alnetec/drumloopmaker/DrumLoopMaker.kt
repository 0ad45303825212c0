/*
 * Launcher activity that fills the shared Config and AdHelper with the drum loop app's values,
 * then hands control to Gateway and closes itself. The setup runs inside onCreate, before Gateway
 * starts, so Gateway reads these values.
 */
package com.alnetec.drumloopmaker

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alnetec.loopmaker.Config
import com.alnetec.loopmaker.Gateway
import com.alnetec.loopmaker.support.util.AdHelper

class DrumLoopMaker : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both setup calls must come before startActivity, because Gateway reads Config and
        // AdHelper and would otherwise see their earlier values.
        applyAppConfig()
        applyAdIds()
        startActivity(Intent(this, Gateway::class.java))
        // finish removes this activity from the back stack, so pressing back from Gateway does not
        // return to it.
        finish()
    }

    /** Set the drum loop app values on the shared Config. */
    private fun applyAppConfig() {
        Config.APP_NAME = "drumloopmaker"
        Config.MAIN_CHAN = 9
        Config.storageDir = "DrumLoopMaker"
        Config.soundFile = "FluidR3_Drum.sf2"
        Config.soundFont = "Standard"
        Config.mainInst = "drum"
        Config.groupExtension = ".dlg"
        Config.songExtension = ".dls"
        Config.DemoDbVer = "7"
        Config.DemoDbName = "demos_drloop.db"
        Config.dbLoop = "drloop.db"
        Config.loopTable = "drumloop"
        Config.oldTable = "drumpattern"
        Config.howto = "howto_drloop.pdf"
    }

    /** Copy the ad ids from resources into AdHelper */
    private fun applyAdIds() {
        AdHelper.ad_app_id   = getString(R.string.ad_app_id)
        AdHelper.ad_sequence = getString(R.string.ad_sequence)
        AdHelper.ad_group    = getString(R.string.ad_group)
        AdHelper.ad_song     = getString(R.string.ad_song)
    }

    /**
     * Compile-time copies of most of the values that applyAppConfig assigns. APP_NAME, dbLoop and
     * loopTable have no constant here.
     */
    object AppConfig {
        const val MAIN_CHAN = 9
        const val storageDir = "DrumLoopMaker"
        const val soundFile = "FluidR3_Drum.sf2"
        const val soundFont = "Standard"
        const val mainInst = "drum"
        const val groupExtension = ".dlg"
        const val songExtension = ".dls"
        const val DemoDbVer = "7"
        const val DemoDbName = "demos_drloop.db"
        const val oldTable = "drumpattern"
        const val howto = "howto_drloop.pdf"
    }
}
