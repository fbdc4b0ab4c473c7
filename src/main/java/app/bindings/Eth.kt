/*
 * Turns a service interface into a dynamic proxy whose method calls become network tasks. Each
 * call is resolved to a ServiceMethod, passed through the interceptor chain if there is one, and
 * turned into a task by the NetworkService, with converters and the JSON codec attached. The task
 * then goes to the first call adapter whose response type matches the method's return type.
 * Builder gathers this configuration, and build copies it into a new Eth, appending the Rx and
 * coroutine adapter factories after any user factories.
 */
package app.bindings

import com.google.gson.TypeAdapterFactory
import eth.bind.paramUpperBound
import eth.fetch.Converter
import eth.json.JsonCodec
import eth.interceptor.Interceptor
import eth.internal.CoroutinesCallAdapterFactory
import eth.internal.CallAdapter
import eth.internal.InterceptorChain
import eth.internal.RxCallAdapterFactory
import eth.internal.ServiceMethod
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * Only Builder.build makes instances and sets the fields afterwards, so gson is initialized before
 * any proxy call reads it.
 */
class Eth private constructor(private val networkService: NetworkService) {

  /** base url */
  private var baseUrl: String? = null
  /** 拦截器 */
  private var interceptors: List<Interceptor>? = null
  /** 数据转换器 */
  private var converters: List<Converter>? = null
  /** CallAdapter工厂 */
  private var callAdapterFactories: List<CallAdapter.Factory>? = null
  /** gson实例 */

  private lateinit var gson: JsonCodec

  fun <T : Any> create(service: KClass<T>): T {
    return create(service.java)
  }

  /** Other forms of [create] that callers use */
  fun <T : Any> createApi(service: KClass<T>): T = create(service)

  operator fun <T : Any> get(service: KClass<T>): T = create(service)

  inline fun <reified T : Any> create(): T = create(T::class)

  /**
   * Proxy.newProxyInstance accepts only interface types, so service must be an interface.
   */
  fun <T> create(service: Class<T>): T = Proxy.newProxyInstance(
    service.classLoader,
    arrayOf(service),
    object : InvocationHandler {
      override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        val serviceMethod = ServiceMethod.method(baseUrl, method, args)
        // With no interceptors the list is null and the ServiceMethod itself is used as the
        // request; the chain starts at index 0.
        val request = interceptors?.let {
          InterceptorChain(it, 0, serviceMethod).proceed(serviceMethod).request
        } ?: serviceMethod

        val task = networkService.createTask<Any>(request).also {
          // Stays null when the Builder had no converters.
          it.parsers = converters
          it.gson = gson
        }
        val type = serviceMethod.returnType ?: throw NullPointerException("找不到returnType")
        // Factories are tried in list order; the first adapter whose responseType equals the
        // return type's parameter upper bound adapts the task, and return exits invoke.
        callAdapterFactories?.forEach { factory ->
          factory[type]?.let { adapter ->
            if (adapter.responseType() == type.paramUpperBound()) return (adapter as CallAdapter<Any, *>).adapt(task)
          }
        }
        // Reached when no factory yields a matching adapter, or when callAdapterFactories is null.
        throw NullPointerException("找不到response对应的adapter: $type")
      }
    }
  ) as T

  companion object {
    @JvmStatic
    fun defaultGson() = JsonCodec.create()

    fun builder(): Builder = Builder()
  }

  class Builder {

    private var baseUrl: String? = null

    /**
     * build hands these lists to Eth by reference, so later adds on this Builder also change a
     * built instance.
     */
    private val interceptors by lazy { arrayListOf<Interceptor>() }
    private val converters by lazy { arrayListOf<Converter>() }
    private val typeFactoriesDelegate = lazy { arrayListOf<TypeAdapterFactory>() }
    private val typeFactories by typeFactoriesDelegate

    private val callAdapterFactories = arrayListOf<CallAdapter.Factory>()

    fun setBaseUrl(url: String?): Builder {
      baseUrl = url
      return this
    }

    fun add(interceptor: Interceptor): Builder {
      interceptors += interceptor
      return this
    }

    fun add(converter: Converter): Builder {
      converters += converter
      return this
    }

    fun addTypeAdapterFactory(factory: TypeAdapterFactory): Builder {
      typeFactories += factory
      return this
    }

    fun addCallAdapterFactory(factory: CallAdapter.Factory): Builder {
      callAdapterFactories += (factory)
      return this
    }

    fun build(service: NetworkService): Eth {
      return Eth(service).apply {
        baseUrl = this@Builder.baseUrl
        if (this@Builder.converters.isNotEmpty()) converters = this@Builder.converters
        if (this@Builder.interceptors.isNotEmpty()) interceptors = this@Builder.interceptors
        // These go into the Builder's own list after user factories, so user factories are checked
        // first.
        this@Builder.callAdapterFactories += RxCallAdapterFactory()
        this@Builder.callAdapterFactories += CoroutinesCallAdapterFactory()
        this.callAdapterFactories = this@Builder.callAdapterFactories
        // Checking the delegate avoids creating the list; with no type adapter factories the
        // default codec is used.
        gson = if (typeFactoriesDelegate.isInitialized()) {
          JsonCodec.create(typeFactories)
        } else JsonCodec.create()
      }
    }
  }
}
