/*
 * Holds four ad identifiers as mutable globals, assigned at run time.
 */
package com.alnetec.loopmaker.support.util

object AdHelper {
    var ad_app_id = ""
    var ad_sequence = ""
    var ad_group = ""
    var ad_song = ""
}
