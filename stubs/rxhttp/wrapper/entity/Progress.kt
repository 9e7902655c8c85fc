/*
 * Stand-in for RxHttp's Progress (not served by any registry), written from the app's callers (ProgressPopup,
 * HttpDownload): the bytes saved so far, the file's total size (-1 while unknown) and the percentage (0-100).
 */
package rxhttp.wrapper.entity

class Progress(val currentSize: Long, val totalSize: Long) {
    val progress: Int
        get() = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
}
