package eth.data.live

/** 扩展一个 String 类型的 LiveData */
class StringLiveData(value: String? = null) : NLive<String>(value)
