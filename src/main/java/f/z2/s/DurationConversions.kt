@file:JvmName("DurationConversionsJDK8Kt")

package f.z2.s

import java.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

/** Converts this [Duration] to a [kotlin.time.Duration] made of its seconds plus its nanoseconds. */
@SinceKotlin("1.3")
@ExperimentalTime
inline fun Duration.toKotlinDuration(): kotlin.time.Duration = getSeconds().seconds.plus(getNano().nanoseconds)

/** Converts this [kotlin.time.Duration] to a [Duration] of its whole seconds and its nanoseconds. */
@SinceKotlin("1.3")
@ExperimentalTime
inline fun kotlin.time.Duration.toJavaDuration(): Duration = Duration.ofSeconds(inWholeSeconds, inWholeNanoseconds % 1_000_000_000)
