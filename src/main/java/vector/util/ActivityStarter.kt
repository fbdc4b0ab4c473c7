package vector.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import vector.AppState.appContext

/**
 * 启动 Activity 工具类
 */
object ActivityStarter {

    /**
     * start activity `clz` with `extras` bundle in a new task
     *
     * @param clz    target activity class
     * @param extras extras
     */
    @JvmStatic
    fun startActivity2(clz: Class<*>, vararg extras: Bundle) {
        // The intent targets the application context, so it opens in a new task with no calling
        // activity to return to.
        startIntent(Intent(appContext, clz), *extras)
    }

    /**
     * start activity `intent` with `extras` bundle in a new task
     *
     * @param intent target intent
     * @param extras extras
     */
    @JvmStatic
    fun startIntent(intent: Intent, vararg extras: Bundle) {
        putExtras(intent, *extras)
        // The intent starts from the application context, not an activity, so the new-task flag is
        // required or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * start activity `clz` with `extras` bundle in a new task
     */
    fun startKClass(clz: KClass<*>, vararg extras: Bundle) {
        startIntent(Intent(appContext, clz.java), *extras)
    }

    /**
     * start activity from `host` to `intent` with intent `extras` bundle
     *
     * @param host   host activity or fragment
     * @param intent target intent
     * @param extras extras
     */
    fun startFrom(host: Any?, intent: Intent, vararg extras: Bundle) {
        putExtras(intent, *extras)
        // Activity and Fragment hosts launch in their own task, so no flag is added; any other
        // Context, or a null host, needs the new-task flag.
        when (host) {
            is Activity -> {
                host.startActivity(intent)
            }
            is Fragment -> {
                host.startActivity(intent)
            }
            is android.content.Context -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                host.startActivity(intent)
            }
            else -> {
                // A null or unknown host falls back to the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(intent)
            }
        }
    }

    /**
     * start activity from `host` to `clz` with intent `extras` bundle
     *
     * @param host  host activity or fragment
     * @param clz   target activity class
     * @param extras extras
     */
    fun startFromKClass(host: Any?, clz: KClass<*>, vararg extras: Bundle) {
        startFrom(host, Intent(appContext, clz.java), *extras)
    }

    fun startForResult(host: Any?, intent: Intent, requestCode: Int, vararg extras: Bundle) {
        putExtras(intent, *extras)
        when (host) {
            is Activity -> {
                host.startActivityForResult(intent, requestCode)
            }
            is Fragment -> {
                host.startActivityForResult(intent, requestCode)
            }
            else -> {
                // Results can only be delivered to an activity or fragment, so any other host,
                // including null, is rejected rather than started without a result.
                throw IllegalArgumentException("host can only be activity or fragment")
            }
        }
    }

    fun startForResultKClass(host: Any?, clz: KClass<*>, requestCode: Int, vararg extras: Bundle) {
        startForResultClass(host, clz.java, requestCode, *extras)
    }

    @JvmStatic
    fun startForResultClass(host: Any?, clz: Class<*>, requestCode: Int, vararg extras: Bundle) {
        val intent = Intent(appContext, clz)
        startForResult(host, intent, requestCode, *extras)
    }

    /**
     * 给intent设置参数
     */
    fun putExtras(intent: Intent, vararg extras: Bundle) {
        // Bundles are merged in order, so a key in a later bundle overwrites the same key from an
        // earlier one; no bundles leaves the intent unchanged.
        if (extras.isNotEmpty()) {
            for (extra in extras) {
                intent.putExtras(extra)
            }
        }
    }
}
