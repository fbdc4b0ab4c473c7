/*
 * Adds `unpackList` extensions to `Call` and `Observable`, mapping each `PackList` to its `data`
 * list.
 */
package lxtx.cl.model

import app.bindings.Call
import io.reactivex.Observable

fun <T> Call<PackList<T>>.unpackList(): Call<List<T>> = map { it.data }

fun <T> Observable<PackList<T>>.unpackList(): Observable<List<T>> = map { it.data }
