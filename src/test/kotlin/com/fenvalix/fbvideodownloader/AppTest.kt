package com.fenvalix.fbvideodownloader

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialogs.DownloadFolder
import com.fenvalix.fbvideodownloader.activities.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import videoservice.VideoService
import java.io.File
import java.net.Socket
import java.nio.file.Files
import java.time.Duration

/** The video-service stand-in, started once on a free loopback port; the app is pointed at it. */
object VideoServiceFixture {
    val folder: File = Files.createTempDirectory("videos").toFile()
    /**
     * Port 0 lets the system pick a free port. It is read back so a restart reuses the same one.
     */
    private var server = VideoService.start(folder, 0)
    private val port = server.address.port
    val url: String = "http://127.0.0.1:$port"

    init {
        // Set on first use of the object. startService touches it before any launch, so the app
        // sees this URL.
        System.setProperty("videoservice.url", url)
    }

    /** Adds <id>-sd.mp4 (and <id>-hd.mp4 when hdBytes is given) to the served folder. */
    fun addVideo(id: String, sdBytes: Int, hdBytes: Int? = null) {
        // The files are zero-filled and only their sizes matter: 3000 bytes shows as 2.9 KB.
        File(folder, "$id-sd.mp4").writeBytes(ByteArray(sdBytes))
        hdBytes?.let { File(folder, "$id-hd.mp4").writeBytes(ByteArray(it)) }
    }

    /** Runs block while the service cannot be reached, then starts it again on its port. */
    fun down(block: () -> Unit) {
        server.stop(0)
        // The restart sits in finally, so a failing block still leaves the service up for later
        // tests.
        try { block() } finally { server = VideoService.start(folder, port) }
    }

    /** Runs block while the service, which answers one request at a time, waits for a request's body. */
    fun stalled(block: () -> Unit) = Socket("127.0.0.1", port).use {
        // Declares a 9-byte body and sends none, so the service blocks reading it and every later
        // request queues.
        it.getOutputStream().write("POST /script/main.php HTTP/1.1\r\nHost: x\r\nContent-Length: 9\r\n\r\n".toByteArray())
        // Gives the service time to take this connection before block's request arrives.
        Thread.sleep(100)
        block()
    }
}

abstract class AppTest {
    val app: Context get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences("Video Downloader For Facebook", Context.MODE_PRIVATE)

    /** What would have crashed the app: exceptions no thread caught. */
    private val crashes = mutableListOf<Throwable>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun startService() {
        // Added before every test. hdBytes makes an HD link available for 1001.
        VideoServiceFixture.addVideo("1001", 3000, 5000)
        // Every test starts with no downloaded files.
        File(DownloadFolder.downloadPath).deleteRecursively()
        // Collects exceptions from background threads, which would otherwise not fail the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
    }

    @After
    fun noCrash() {
        // Lets late background answers get posted before the check runs.
        Thread.sleep(100)
        idle()
        // Restored before any throw, so a failure does not leave the collecting handler for later
        // tests.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        crashes.firstOrNull()?.let { throw AssertionError("the app would crash", it) }
    }

    fun launch(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Past the start's delayed interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The start's permission request is not an activity the tests look for.
        while (nextStarted() != null) continue
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 1000 tries about 10 ms apart, so roughly 10 s before failing.
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    fun Dialog.title(): String? = text(androidx.appcompat.R.id.alertTitle)

    fun Dialog.message(): String? = text(android.R.id.message)

    fun Dialog.click(which: Int) {
        (this as AlertDialog).getButton(which).performClick()
        idle()
    }

    fun waitForPicker(): Dialog {
        // The picker is the dialog that holds the sd_video row.
        waitFor("the quality picker") { latestDialog().findViewById<android.view.View>(R.id.sd_video) != null }
        return latestDialog()
    }

    /**
     * Each call takes one started intent off the queue, and returns null once the queue is empty.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun downloadRequests(): List<DownloadManager.Request> {
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Request ids are assumed to run from 0 up to the request count.
        return (0 until manager.requestCount).map { manager.getRequest(it.toLong()) }
    }
}
