package com.alnetec.sequencer.infor

/** A chord: root and bass notes, such as "Bb", and its kind, such as "m7". */
class ChordInfor(var root: String, val kind: String, var bass: String) {
    override fun toString() = root + kind + if (bass == root) "" else "/$bass"

    companion object {
        private val NAME = Regex("([A-G][#b]?)([^/]*)(/([A-G][#b]?))?")

        /** Reads a name such as "Am7/G", or gives null. */
        fun parse(text: String): ChordInfor? {
            val group = NAME.matchEntire(text)?.groupValues ?: return null
            return ChordInfor(group[1], group[2], group[4].ifEmpty { group[1] })
        }
    }
}
