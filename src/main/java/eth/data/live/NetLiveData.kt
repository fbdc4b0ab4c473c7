package eth.data.live

/** The binders' name for [NLive] */
typealias NetLiveData<T> = NLive<T>
