/*
 * Reports the largest texture dimension the GPU allows, queried again on every access. On Lollipop
 * and later it builds a temporary EGL display, pbuffer surface and OpenGL ES 1 context so that
 * glGetIntegerv has a current context to query. On older releases it queries whatever context is
 * current on the calling thread. A result of 0 falls back to 4096.
 */
package app.util

import android.opengl.EGL14
import android.opengl.GLES10.GL_MAX_TEXTURE_SIZE
import android.opengl.GLES10.glGetIntegerv
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

/**
 * 读取显卡最大纹理尺寸
 *
 */
object TextureSizeUtil {

    private const val DEFAULT_MAX_SIZE = 4096

    val maxTextureSize: Int
        get() {
            val maxTextureSize = if (SDK_INT >= LOLLIPOP) readMaxTextureSizeEgl() else readMaxTextureSizeGles10()
            // A 0 result, such as a buffer left at its initial value, becomes 4096.
            return if (maxTextureSize == 0) DEFAULT_MAX_SIZE else maxTextureSize
        }

    private fun readMaxTextureSizeGles10(): Int {
        val buffer = IntArray(1)
        glGetIntegerv(GL_MAX_TEXTURE_SIZE, buffer, 0)
        return buffer[0]
    }

    private fun readMaxTextureSizeEgl(): Int {
        val egl = EGLContext.getEGL() as EGL10
        val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        // The array receives the EGL major and minor version, which are not used.
        egl.eglInitialize(display, IntArray(2))

        // an RGB config that supports pbuffer surfaces
        val configAttribs = intArrayOf(
            EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
            EGL10.EGL_LEVEL, 0,
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
            EGL10.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val configCount = IntArray(1)
        // Asks for at most one config; configs[0] stays null if none match.
        egl.eglChooseConfig(display, configAttribs, configs, 1, configCount)
        val config = configs[0]

        // A small 64 by 64 offscreen surface; nothing is drawn to it.
        val surface = egl.eglCreatePbufferSurface(display, config, intArrayOf(EGL10.EGL_WIDTH, 64, EGL10.EGL_HEIGHT, 64, EGL10.EGL_NONE))
        val context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE))

        egl.eglMakeCurrent(display, surface, surface, context)

        val buffer = IntArray(1)
        glGetIntegerv(GL_MAX_TEXTURE_SIZE, buffer, 0)

        // Unbinds the context before destroying the surface and context and terminating the
        // display, so the query leaves nothing current.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
        egl.eglDestroySurface(display, surface)
        egl.eglDestroyContext(display, context)
        egl.eglTerminate(display)

        return buffer[0]
    }

}
