package eth.bind

import app.bindings.Call
import io.reactivex.Observable

/** What [toLive] returns for an Observable: the source to bind to a live */
class ObservableToLive<T : Any>(val source: Observable<T>)

/** What [toLive] returns for a Call: the source to bind to a live */
class CallToLive<T>(val source: Call<T>)
