package callback

/** Told by the album grid how many saved pictures it lists. */
interface OnDataPassedListener {
    fun onDataPassed(listFile: Int)
}
