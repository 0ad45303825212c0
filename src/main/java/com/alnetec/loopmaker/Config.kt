/*
 * Holds app-wide settings as mutable globals, each starting empty or zero and assigned at run time
 * before use.
 */
package com.alnetec.loopmaker

object Config {
    var APP_NAME = ""
    var MAIN_CHAN = 0
    var storageDir = ""
    var soundFile = ""
    var soundFont = ""
    var mainInst = ""
    var groupExtension = ""
    var songExtension = ""
    var DemoDbVer = ""
    var DemoDbName = ""
    var dbLoop = ""
    var loopTable = ""
    var oldTable = ""
    var howto = ""
}
