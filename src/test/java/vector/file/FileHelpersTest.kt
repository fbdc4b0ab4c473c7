package vector.file

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vector.ext.getFilePath
import vector.ext.isUri
import vector.ext.toInputStream
import vector.util.UriFileUtils
import java.io.File
import kotlin.io.writeBytes as ioWriteBytes
import kotlin.io.writeText as ioWriteText

@RunWith(RobolectricTestRunner::class)
class FileHelpersTest {

    // vector.file.writeBytes/writeText (this package) go through FileStoreProvider; the tree is
    // made with plain java.io so only the helpers under test run.
    @get:Rule
    val tmp = TemporaryFolder()

    private fun tree(): File {
        val root = tmp.newFolder("root")
        File(root, "a/b/c").mkdirs()
        File(root, "top.bin").ioWriteBytes(ByteArray(10))
        File(root, "a/mid.bin").ioWriteBytes(ByteArray(20))
        File(root, "a/b/c/deep.bin").ioWriteBytes(ByteArray(30))
        return root
    }

    @Test
    fun sizeCountsEveryFileInTheTree() {
        assertEquals(60L, tree().getSize())
    }

    @Test
    fun deleteRecursivelyRemovesNestedDirectories() {
        val root = tree()
        assertTrue(root.deleteRecursively())
        assertFalse(root.exists())
        assertFalse((null as File?).deleteRecursively())
        assertFalse(root.deleteRecursively())
    }

    @Test
    fun uriHelpersReadFileUrisAndCopyIntoTheTargetDirectory() {
        val source = tmp.newFile("photo.jpg").apply { ioWriteText("pixels") }
        val uri = Uri.fromFile(source)
        assertTrue(uri.toString().isUri)
        assertFalse(source.absolutePath.isUri)
        assertEquals("pixels", uri.toInputStream(RuntimeEnvironment.getApplication())!!.reader().readText())

        val dir = tmp.newFolder("cache")
        val copied = uri.getFilePath(dir.absolutePath, RuntimeEnvironment.getApplication())!!
        assertEquals(File(dir, "photo.jpg").absolutePath, copied)
        assertEquals("pixels", File(copied).readText())

        val cached = UriFileUtils.copyUriToCache(RuntimeEnvironment.getApplication(), dir.absolutePath, uri)
        assertEquals(File(dir, "photo.jpg").absolutePath, cached)
        assertEquals("photo.jpg", UriFileUtils.getDisplayName(RuntimeEnvironment.getApplication(), uri))
    }
}
