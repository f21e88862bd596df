/*
 * Streams a file into an OkHttp request body 8 KiB at a time, flushing the sink after each read.
 * onProgress is called only when the whole-number percentage changes, so a large file gives at
 * most 101 calls. contentLength is the file's length.
 */
package com.lanrilia.lib_common.http

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.File

/**
 * A file upload body that reports how much of the file has been written, 0 to 100, each time the
 * percentage grows.
 */
class FileProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val onProgress: (progress: Int) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = MediaType.parse(contentType)

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var last = -1
        Okio.source(file).use { source ->
            while (true) {
                val read = source.read(sink.buffer(), SEGMENT_SIZE)
                if (read == -1L) break
                written += read
                sink.flush()
                // For a 10,000-byte file, the first 8,192 bytes give 81 and the rest gives 100. A
                // total of 0 or less reports 100 on any read.
                val percent = if (total <= 0) 100 else (written * 100 / total).toInt()
                if (percent != last) {
                    last = percent
                    onProgress(percent)
                }
            }
        }
        // An empty file gets no reads, so this sends its single 100.
        if (last != 100 && total == 0L) onProgress(100)
    }

    private companion object {
        const val SEGMENT_SIZE = 8 * 1024L
    }
}
