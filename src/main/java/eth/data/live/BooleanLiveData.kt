package eth.data.live

/** 扩展一个 Boolean 类型的 LiveData */
class BooleanLiveData(value: Boolean? = null) : NLive<Boolean>(value)
