/*
 * Uploads a batch of local files or URIs to Alibaba Cloud OSS with temporary STS credentials from
 * an OSSToken, then reports to an UploadListener on the UI thread. uploadFiles shows the optional
 * dialog and hands the list to UploadFilesConsumer on an RxJava io thread. The consumer resets the
 * shared state, builds one PutObjectRequest per entry with server callback parameters, and submits
 * each asynchronously. Each http passthrough, success and failure bumps uploadTimes under a lock
 * on this object; the path whose count equals the list size dismisses the dialog and delivers the
 * success, failure and path-to-URL results. Client, counters and lists live in the singleton, so
 * batches share them.
 */
package lxtx.cl.oss

import android.annotation.SuppressLint
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.webkit.URLUtil
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import log.Logger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import lxtx.cl.model.OSSToken
import lxtx.cl.model.OSSUserToken
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.DensitySuffix
import vector.design.ui.dialog.DialogEx
import vector.ext.PathFileFactory
import vector.ext.runOnUi

object OSSUploadHelper {
    /**
     * Client rebuilt by initOSS for every batch; null until the first batch starts.
     */
    private var oss: OSS? = null
    /**
     * Count of finished entries in the current batch, compared with the list size to detect the
     * last completion; reset by initData.
     */
    private var uploadTimes = 0
    private var bucket = ""
    private var endPoint = ""
    private var hostEndPoint = ""
    /**
     * Maps each original local path to the network URL it was uploaded to; http entries that skip
     * upload are not added.
     */
    private val successMapResults by lazy { HashMap<String, String>() }
    /**
     * Holds the File paths of entries whose upload failed; success holds network URLs for uploads
     * and the original string for http entries.
     */
    private var failure = java.util.ArrayList<String>()
    private val success = java.util.ArrayList<String>()
    private var dir = ""
    /**
     * Stores the token's bucket, endpoints and directory, then builds a client with 15 second
     * timeouts, at most 5 concurrent requests and 2 retries.
     */
    private fun initOSS(ossToken: OSSToken) {
        bucket = ossToken.bucket
        endPoint = ossToken.end_point
        hostEndPoint = ossToken.host_end_point
        dir = ossToken.dir
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        OSSLog.enableLog()
        val credentialProvider = OSSStsTokenCredentialProvider(
            ossToken.access_key_id,
            ossToken.access_key_secret,
            ossToken.security_token
        )
        oss = OSSClient(AppState.appContext, endPoint, credentialProvider, conf)
    }

    /**
     * The token carries the callback URL Base64 encoded; this decodes it into a UTF-8 string.
     */
    private fun getCallbackUrl(callbackUrl: String): String {
        return java.lang.String(
            Base64.decode(callbackUrl, Base64.DEFAULT),
            Charsets.UTF_8
        ).toString()
    }

    /**
     * Uses the text between the first "/" and the first "." as a base name. For "a/b.png": slash
     * index 1, dot index 3, base "b", suffix ".png", giving dir + createFileName("b" + millis) +
     * ".png". Without a slash, or with a dot before it, the key is a timestamp name with the JPEG
     * suffix.
     */
    private fun getObjectKey(localPath: String): String {
        val firstSeparatorIndex = localPath.indexOf("/")
        val lastSeparatorIndex = localPath.indexOf(".")

        val isLegalLocalPath = lastSeparatorIndex > firstSeparatorIndex && firstSeparatorIndex != -1
        if (isLegalLocalPath) {
            val referenceName = localPath.substring(firstSeparatorIndex + 1, lastSeparatorIndex)
            val fileName = PathFileFactory.createFileName((referenceName + System.currentTimeMillis()))
            val fileSuffix = localPath.substring(lastSeparatorIndex)
            return dir + fileName + fileSuffix
        }
        val key = dir + PathFileFactory.createFileName(System.currentTimeMillis().toString())
        return key + DensitySuffix.JPEG.suffix
    }

    /**
     * Entries that are already http or https addresses are not uploaded and count as successes.
     */
    private fun isHttpUrl(path: String): Boolean {
        return path.startsWith("https://") || path.startsWith("http://")
    }

    private fun isLegalUri(uri: String): Boolean {
        return URLUtil.isValidUrl(uri)
    }

    private fun getCallbackBody(callbackBody: String): String {
        return java.lang.String(
            Base64.decode(callbackBody, Base64.DEFAULT),
            Charsets.UTF_8
        ).toString()
    }

    /**
     * Copies the descriptor's contents into dst through copyIo; both streams are closed by use.
     */
    private fun copy(parcelFileDescriptor: ParcelFileDescriptor?, dst: File) {
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor
        FileInputStream(fileDescriptor).use { ist ->
            FileOutputStream(dst).use { ost ->
                copyIo(ist, ost)
            }
        }
    }

    /**
     * Wraps each stream in an 8 KiB buffer unless it is already buffered; both the inputs and
     * outputs are closed when the copy ends.
     */
    private fun copyIo(ist: InputStream, ost: OutputStream) {
        ist.use { input ->
            ost.use { output ->
                val input2 = if (input is BufferedInputStream) input else BufferedInputStream(input, 8 * 1024)
                val output2 = if (output is BufferedOutputStream) output else BufferedOutputStream(output, 8 * 1024)
                input2.copyTo(output2)
            }
        }
    }

    /**
     * Reads the whole resource through the content resolver; if openInputStream returns null, the
     * result is an empty array.
     */
    private fun getByteArray(path: String): ByteArray {
        val uri = Uri.parse(path)
        val inputStream = AppState.appContext.contentResolver.openInputStream(uri)
        val outputStream = ByteArrayOutputStream()
        inputStream?.copyTo(outputStream)
        return outputStream.toByteArray()
    }

    /**
     * JSON form of the stored user token, sent to OSS as the custom callback variable.
     */
    private fun getUserTokenByJson(): String {
        return Gson().toJson(OSSUserToken(UserPrefs.getUserToken()))
    }

    /**
     * Must run before any request of a batch: it rebuilds the client with this batch's credentials
     * and clears the counter and result collections.
     */
    private fun initData(ossToken: OSSToken) {
        initOSS(ossToken)
        this.uploadTimes = 0
        failure.clear()
        success.clear()
        successMapResults.clear()
    }

    /**
     * Public URL of an uploaded object: hostEndPoint, a slash, then the object key.
     */
    private fun getNetworkUrlFromOOS(putObjectRequest: PutObjectRequest): String {
        return hostEndPoint + "/" + putObjectRequest.objectKey
    }

    @SuppressLint("CheckResult")
    fun uploadFiles(ossToken: OSSToken, localFiles: List<String>, uploadListener: UploadListener?, loadingDialog: DialogEx? = null) {
        // An empty list does nothing, so neither the dialog nor the listener is touched.
        if (localFiles.isNotEmpty()) {
            loadingDialog?.show()
            // The list is emitted once; the consumer iterates its own localFiles rather than the
            // emitted value.
            Observable.just(localFiles)
                .subscribeOn(Schedulers.io())
                .subscribe(UploadFilesConsumer(ossToken, localFiles, loadingDialog, uploadListener))
        }
    }

    private class UploadFilesConsumer(
        private val ossToken: OSSToken,
        private val localFiles: List<String>,
        private val loadingDialog: DialogEx?,
        private val listener: UploadListener?
    ) : Consumer<List<String>> {
        /**
         * Runs on an io thread; requests are only queued here, and completion arrives later in
         * OSSUploadCallback.
         */
        override fun accept(imageList: List<String>) {
            initData(ossToken)
            for (localPath in localFiles) {
                val orgFile = File(localPath)
                val objectKey = getObjectKey(localPath)
                // Counted at once under the same lock as the upload callbacks; if every entry is
                // an http URL, the last one reports completion.
                if (isHttpUrl(localPath)) {
                    synchronized(OSSUploadHelper) {
                        uploadTimes++
                        success.add(localPath)
                        if (uploadTimes == localFiles.size) {
                            runOnUi {
                                loadingDialog?.dismiss()
                                listener?.onUploadFinished(success, failure, successMapResults)
                            }
                        }
                    }
                    continue
                }
                val putObjectRequest: PutObjectRequest
                if (isLegalUri(localPath)) {
                    putObjectRequest = PutObjectRequest(bucket, objectKey, getByteArray(localPath))
                } else {
                    putObjectRequest = PutObjectRequest(bucket, objectKey, orgFile.path)
                }
                // The progress callback does nothing.
                putObjectRequest.progressCallback = NoOpProgressCallback

                /**
                 * 回调参数
                 */
                putObjectRequest.callbackParam = CallbackParamMap()

                putObjectRequest.callbackVars = CallbackVarsMap()
                // The callback keeps the original path and File so results can be keyed by local
                // path and failures recorded.
                oss?.asyncPutObject(putObjectRequest, OSSUploadCallback(localPath, orgFile, this))
            }
        }

        /**
         * Invoked by the OSS SDK off the UI thread, hence the lock on OSSUploadHelper and the
         * switch to runOnUi before touching the dialog or listener.
         */
        private class OSSUploadCallback(
            private val localPath: String,
            private val file: File,
            private val consumer: UploadFilesConsumer
        ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Logger.info("UploadSuccess, ETag: ${result?.eTag}, RequestId: ${result?.requestId}, Response: ${result?.serverCallbackReturnBody}")
                synchronized(OSSUploadHelper) {
                    uploadTimes++
                    if (request != null) {
                        // The URL comes from the request's object key, not from the server
                        // callback response.
                        val networkUrl = OSSUploadHelper.getNetworkUrlFromOOS(request)
                        OSSUploadHelper.success.add(networkUrl)
                        successMapResults[localPath] = networkUrl
                        if (uploadTimes == consumer.localFiles.size) {
                            runOnUi {
                                consumer.loadingDialog?.dismiss()
                                consumer.listener?.onUploadFinished(success, failure, successMapResults)
                            }
                        }
                    }
                }
            }

            /**
             * A failure records the File path built from the entry; both exception kinds are only
             * logged.
             */
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                Logger.info("UploadFail, ErrorCode: ${serviceException?.errorCode}, RawMessage: ${serviceException?.rawMessage}")
                clientException?.run { Logger.info(message) }

                synchronized(OSSUploadHelper) {
                    OSSUploadHelper.uploadTimes++
                    OSSUploadHelper.failure.add(file.path)
                    // Failures count toward the total too, so a batch still finishes when some
                    // entries fail.
                    if (OSSUploadHelper.uploadTimes == consumer.localFiles.size) {
                        runOnUi {
                            consumer.loadingDialog?.dismiss()
                            consumer.listener?.onUploadFinished(success, failure, successMapResults)
                        }
                    }
                }
            }
        }

        /**
         * Custom variable "x:var" carrying the user token JSON, sent with the upload's server
         * callback.
         */
        inner class CallbackVarsMap : HashMap<String, String>() {
            init {
                put("x:var", OSSUploadHelper.getUserTokenByJson())
            }
        }

        /**
         * Inner class so it can read the consumer's ossToken; decodes the Base64 callback URL and
         * body for the upload request.
         */
        inner class CallbackParamMap : HashMap<String, String>() {
            init {
                put("callbackUrl", OSSUploadHelper.getCallbackUrl(ossToken.callback_url))
                put("callbackBody", OSSUploadHelper.getCallbackBody(ossToken.callback_body))
            }
        }
        object NoOpProgressCallback : OSSProgressCallback<PutObjectRequest> {
            override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {/*上传进度，忽略*/ }
        }
    }

}
