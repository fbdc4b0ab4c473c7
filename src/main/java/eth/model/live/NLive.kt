package eth.model.live

/** Names the callers use for the declared eth.data.live classes */
typealias NLive<T> = eth.data.live.NLive<T>
typealias NLiveList<T> = eth.data.live.ListLiveData<T>
typealias NLiveString = eth.data.live.StringLiveData
