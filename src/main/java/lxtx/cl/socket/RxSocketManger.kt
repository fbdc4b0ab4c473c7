/*
 * Keeps one OkHttp WebSocket per configured url and exposes its text messages as a shared RxJava
 * Flowable. Connecting wraps the socket's listener in a FlowableOnSubscribe, then adds a timeout,
 * retries on IO or timeout errors, a MESSAGE-only filter and share(). The socket and the Flowable
 * are cached in two maps keyed by url, and both are removed when the stream ends or the server
 * closes. A heartbeat timer sends through the cached socket while the stream is live, and
 * forceClose stops retries after disconnect.
 */
package lxtx.cl.socket

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import lxtx.cl.socket.SocketPacketType.MESSAGE
import lxtx.cl.socket.SocketPacketType.OPENED
import lxtx.cl.socket.SocketPacketType.OTHERS
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class RxSocketManger private constructor() {

    companion object {

        private var instance: RxSocketManger? = null

        /**
         * obtainInstance creates and stores the manager on first use, so later calls return that
         * same stored object.
         */
        fun getInstance(): RxSocketManger = this.obtainInstance() ?: RxSocketManger()

        private fun setInstance(manager: RxSocketManger) {
            instance = manager
        }

        private fun obtainInstance(): RxSocketManger? {
            if (instance == null) {
                RxSocketManger.setInstance(RxSocketManger())
            }
            return RxSocketManger.instance
        }

        const val NORMAL_CLOSE_CODE = 1000

        //心跳消息
        const val HEARTBEAT_MESSAGE = "2"
    }

    //配置信息
    private lateinit var config: SocketConfig

    //保存连接，方便断开等操作
    private val webSocketMap = ConcurrentHashMap<String, WebSocket>()

    //保存连接便于重复调用时返回
    private val observableMap = ConcurrentHashMap<String, Flowable<SocketMessage>>()

    //是否强制关闭
    private var forceClose = false;

    /**
     * 初始化WebSocket实例
     */
    fun init(config: SocketConfig): RxSocketManger {
        // init must come first, because connect, send and disconnect read config.url.
        this.config = config
        // Starts the connection at once; the returned Flowable is not needed here because
        // createConnect subscribes to it itself.
        this.reconnect()
        return this
    }

    /**
     * 重连
     */
    fun reconnect(): Flowable<SocketMessage> {
        // Clears the flag that disconnect sets, so the retry predicate allows reconnecting again.
        forceClose = false
        return connect()
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // Set before closing, so any error raised while the socket shuts down fails the retry
        // predicate instead of opening a new socket.
        forceClose = true;
        // 如果是非正常关闭 则会 进入重连逻辑
        this.webSocketMap[config.url]?.close(NORMAL_CLOSE_CODE, "close to save server press")
    }

    /**
     * 连接打开后发送消息
     */
    private class OpenedSender(private val socket: WebSocket?, private val msg: String) : Consumer<SocketMessage> {
        /**
         * Sends the held message only for OPENED events; with a null socket nothing is sent.
         */
        override fun accept(message: SocketMessage) {
            if (message.type == OPENED) {
                socket?.send(msg)
            }
        }

    }

    /**
     * 建立或复用连接
     */
    fun connect(): Flowable<SocketMessage> {

        if (!this::config.isInitialized) {
            throw Exception("please init config first")
        }

        var key = config.url

        if (key.isEmpty()) {
            throw Exception("url cannot null ,please init config first")
        }

        // One Flowable per url, so repeated connect calls share the same socket instead of opening
        // another.
        var observable = this.observableMap[key]

        if (observable == null) {
            observable = createConnect(key)
            this.observableMap[key] = observable
            return observable
        } else {//如果观察者存在则正常返回
            // A cached stream has already opened, so a synthetic OPENED event is put first for
            // subscribers that wait for it; the first call returns the stream without it.
            return observable.startWith(SocketMessage().apply { type = OPENED })
        }

    }

    /**
     * 给指定客户端发送数据
     */
    fun send(msg: String) {
        // Writes straight to the stored socket when one exists; otherwise it goes through connect
        // and waits for an OPENED event.
        val ws = this.webSocketMap[this.config.url]
        if (ws != null) {
            ws.send(msg)
        } else {
            connect().subscribe(OpenedSender(ws, msg))
        }

    }

    /**
     * 创建连接
     */
    private fun createConnect(url: String): Flowable<SocketMessage> {

        //创建自定义
        val flowable = Flowable.create(WebSocketOnSubscribe(url), BackpressureStrategy.LATEST)
        //设置超时重连
        val observable = flowable.timeout(this.config.timeout, this.config.timeUnit)
                .retry { //只重新连接非强制关闭连接
                    // Retrying subscribes to WebSocketOnSubscribe again, which opens a new socket;
                    // any other error, or any error after disconnect, ends the stream.
                    !forceClose && (it is IOException || it is TimeoutException)
                }
                .doFinally {
                    //移除socket引用
                    this.webSocketMap.remove(url)
                    //移除实例引用
                    this.observableMap.remove(url)
                }
                .subscribeOn(Schedulers.io())//输入输出时使用io线程
                .filter(MessageFilter) //过滤掉不是消息的事件
                .share() //防止重复连接
        //必须手动订阅一次
        observable.subscribe()
        // share() keeps a single upstream, and the subscription above holds it open even when no
        // caller is subscribed.
        return observable
    }

    /**
     * 开始心跳
     */
    private fun sendHeart(emitter: FlowableEmitter<SocketMessage>): Disposable {
        // Each tick sends HEARTBEAT_MESSAGE through send, so it uses whichever socket is stored
        // for the url at that moment.
        return Observable.interval(this@RxSocketManger.config.heartbeat, this@RxSocketManger.config.timeUnit)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // 没取消时，持续发送心跳包
                    if (!emitter.isCancelled) {
                        send(HEARTBEAT_MESSAGE)
                    }
                }

    }

    /**
     * 自定义socket事件
     */
    inner class WebSocketOnSubscribe(var url: String) : FlowableOnSubscribe<SocketMessage> {

        /**
         * One instance serves every retry of a url's stream, so these fields carry over between
         * reconnects.
         */
        private var webSocket: WebSocket? = null
        private var heartDisposable: Disposable? = null

        //重试Observable引用
        private var retryDisposable: Disposable? = null

        override fun subscribe(emitter: FlowableEmitter<SocketMessage>) {
            this.initSocket(emitter)
        }

        /**
         * 初始化socket连接
         */
        private fun initSocket(emitter: FlowableEmitter<SocketMessage>) {

            this.webSocket = SocketClient.openWebSocket(this@RxSocketManger.config.client, url, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    // A retry opens a new socket, so any earlier heartbeat timer is stopped first
                    // to keep only one running.
                    if (this@WebSocketOnSubscribe.heartDisposable != null) { // 清除定时任务
                        this@WebSocketOnSubscribe.heartDisposable?.dispose()
                    }
                    this@WebSocketOnSubscribe.heartDisposable = sendHeart(emitter) //发送心跳
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    //停止心跳检测
                    if (this@WebSocketOnSubscribe.heartDisposable != null) {
                        this@WebSocketOnSubscribe.heartDisposable?.dispose()
                    }

                    //3秒后重连
                    this@WebSocketOnSubscribe.retryDisposable = Observable.timer(3, TimeUnit.SECONDS).subscribe {
                        if (!emitter.isCancelled) {
                            // Passing the failure to the stream is what triggers the retry
                            // predicate in createConnect.
                            emitter.onError(t) //很重要
                        }
                    }
                }

                override fun onMessage(webSocket: WebSocket, text: String) {

                    //组装消息事件对象
                    if (!emitter.isCancelled) {
                        val message = SocketMessage()
                        // The type prefix is cut off: a text equal to OPENED.type followed by
                        // "abc" gives payload "abc" with type OPENED.
                        if (text.startsWith(OPENED.type)) {
                            message.payload = text.substring(OPENED.type.length, text.length)
                            message.type = OPENED
                        } else if (text.startsWith(MESSAGE.type)) {
                            message.payload = text.substring(MESSAGE.type.length, text.length)
                            message.type = MESSAGE
                        } else {
                            // Unmatched text is kept whole, but MessageFilter drops OTHERS events
                            // before they reach subscribers.
                            message.type = OTHERS
                            message.payload = text
                        }
                        emitter.onNext(message)
                    }
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    if (!emitter.isCancelled) {
                        // Binary frames only set ack and leave type unset.
                        emitter.onNext(SocketMessage().apply { ack = bytes })
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    //需要回复同样的code进行关闭 否则意味着重连
                    webSocket.close(code, reason)
                    // Dropping both cache entries makes the next connect build a fresh stream
                    // instead of reusing this one.
                    this@RxSocketManger.webSocketMap.remove(url)
                    this@RxSocketManger.observableMap.remove(url)
                    // Cancels a pending delayed error and the heartbeat so a closing socket is not retried.
                    retryDisposable?.dispose()
                    this@WebSocketOnSubscribe.heartDisposable?.dispose()
                }
            })
            // Stored as soon as it is made: what send writes before the socket opens waits in it
            // and goes out once it opens.
            this@RxSocketManger.webSocketMap[url] = this.webSocket!! // 保存引用
        }
    }

    /**
     *
     * 过滤非消息事件
     */
    private object MessageFilter : Predicate<SocketMessage> {
        override fun test(it: SocketMessage): Boolean {
            // OPENED events are dropped here, so subscribers of the shared stream see only MESSAGE
            // events.
            return it.type == MESSAGE
        }
    }

}
