/*
 * Every start intent runs on one HandlerThread, so intents are handled one at a time in arrival
 * order, each after CreatorInjector.inject.
 */
package vector.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import vector.design.ui.CreatorInjector

/**
 * A service that handles each start intent in turn on a worker thread ([onHandleIntent]) and stops
 * when the last one is done.
 */
abstract class ServiceEx : Service() {

    private lateinit var worker: HandlerThread
    private lateinit var handler: Handler

    override fun onCreate() {
        super.onCreate()
        worker = HandlerThread(javaClass.simpleName).also { it.start() }
        handler = Handler(worker.looper)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.post {
            intent?.let {
                CreatorInjector.inject(this, it)
                onHandleIntent(it)
            }
            // stopSelf(startId) stops the service only if no later start came in, so queued
            // intents still run; a null intent is skipped but still counted.
            stopSelf(startId)
        }
        // The system does not recreate the service after killing its process.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        worker.quitSafely()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Runs on the worker thread. */
    abstract fun onHandleIntent(intent: Intent)
}
