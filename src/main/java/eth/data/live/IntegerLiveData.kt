package eth.data.live

/** 扩展一个 Integer 类型的 LiveData */
class IntegerLiveData(value: Int? = null) : NLive<Int>(value)
