@file:JvmName("a_2")

package f.z2.s

import f.k2.f_2
import f.r0
import f.z2.g
import f.z2.g_2
import f.z2.h
import f.z2.m_2
import java.time.Duration

/** Converts this [Duration] to a [g_2] made of its seconds plus its nanoseconds. */
@f_2
@r0(version = "1.3")
@m_2
inline fun Duration.a(): g_2 = getSeconds().h().f(getNano().g())

/** Converts this [g_2] to a [Duration] of its whole seconds and its nanoseconds. */
@f_2
@r0(version = "1.3")
@m_2
inline fun g_2.a(): Duration = Duration.ofSeconds(l().toLong(), n().toLong())
