// Stand-in for the sound-font synthesizer that plays on a device (a renderer, not rebuilt here).
package synth

object Synth {
    /** The notes that sound, as channel to note. */
    val notes = mutableSetOf<Pair<Int, Int>>()

    fun send(status: Int, data1: Int, data2: Int) {
        val chan = status and 15
        if (status shr 4 == 9 && data2 > 0) notes.add(chan to data1)
        if (status shr 4 == 11 && (data1 == 120 || data1 == 123)) notes.removeAll { it.first == chan }
    }
}
