// Part of the stand-in for the Giphy SDK (see GiphyGridView): the catalogue's web server. It serves
// the GIF files of the folder that "giphy.local.dir" names over HTTP, as Giphy's media server serves
// the http(s) URLs that the SDK hands out, bound to the loopback address only, on a port it picks.
package com.giphy.sdk.ui.views

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

internal object GifFolderServer {
    private val socket: ServerSocket by lazy {
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { server ->
            thread(isDaemon = true, name = "giphy-folder-server") {
                while (true) {
                    val client = server.accept()
                    thread(isDaemon = true) { client.use(::answer) }
                }
            }
        }
    }

    /** The URL that serves [file], a GIF of the catalogue folder. */
    fun urlOf(file: File): String = "http://127.0.0.1:${socket.localPort}/${file.name}"

    /** Answers one GET: the named file of the folder, or 404. */
    private fun answer(client: Socket) {
        val input = client.getInputStream().bufferedReader()
        val path = input.readLine()?.split(" ")?.getOrNull(1).orEmpty()
        while (!input.readLine().isNullOrEmpty()) Unit
        val dir = System.getProperty(GiphyGridView.FOLDER_PROPERTY)?.let(::File)
        val file = dir?.let { File(it, path.substringAfterLast('/')) }?.takeIf { path.startsWith("/") && it.isFile }
        val out = client.getOutputStream()
        if (file == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        } else {
            val body = file.readBytes()
            out.write("HTTP/1.1 200 OK\r\nContent-Type: image/gif\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
            out.write(body)
        }
        out.flush()
    }
}
