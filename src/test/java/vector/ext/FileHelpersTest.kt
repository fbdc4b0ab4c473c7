/*
 * Builds real files under a TemporaryFolder rule, which JUnit makes fresh for each test and
 * deletes afterwards. Each helper's result is checked with plain java.io reads. Robolectric
 * supplies the application context needed by the Uri and FileStoreProvider calls.
 */
package vector.ext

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
import vector.storage.access.FileStoreProvider
import vector.util.UriFileUtils
import java.io.File
import java.io.ObjectInputStream
import java.io.SequenceInputStream

@RunWith(RobolectricTestRunner::class)
class FileHelpersTest {

    // The File and Uri helpers the screens import (vector.ext.getSize, deleteRecursively, getFilePath,
    // toInputStream, isUri) and UriFileUtils, on a real temporary tree.
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Three files at three depths: top.bin, a/mid.bin and a/b/c/deep.bin, holding 10, 20 and 30
     * bytes.
     */
    private fun tree(): File {
        val root = tmp.newFolder("root")
        File(root, "a/b/c").mkdirs()
        File(root, "top.bin").writeBytes(ByteArray(10))
        File(root, "a/mid.bin").writeBytes(ByteArray(20))
        File(root, "a/b/c/deep.bin").writeBytes(ByteArray(30))
        return root
    }

    @Test
    fun sizeCountsEveryFileInTheTree() {
        // 10 + 20 + 30 = 60, so every level of the tree must be counted.
        assertEquals(60L, tree().getSize())
    }

    @Test
    fun deleteRecursivelyRemovesNestedDirectories() {
        val root = tree()
        assertTrue(root.deleteRecursively())
        assertFalse(root.exists())
        // Called on a null File, the helper returns false and does not throw.
        assertFalse((null as File?).deleteRecursively())
        // A second delete of a tree already gone returns false.
        assertFalse(root.deleteRecursively())
    }

    @Test
    fun saveCreatesTheMissingDirectoriesOfItsFile() {
        // Neither new nor new/dir exists yet, so save has to create both.
        val file = File(tmp.root, "new/dir/note.txt")
        assertTrue(file.save("note"))
        assertEquals("note", file.readText())
    }

    @Test
    fun writesAndCopiesThroughTheContentResolverStoreTheirData() {
        val context = RuntimeEnvironment.getApplication()
        val text = tmp.newFile("note.txt")
        // newFile already made the file, so this writes into an existing file.
        assertTrue(FileStoreProvider.writeBytes(text, "note".toByteArray(), context))
        assertEquals("note", text.readText())
        val copy = File(tmp.root, "copy.txt")
        assertTrue(FileStoreProvider.copyFile(text, copy, context))
        assertEquals("note", copy.readText())
        val list = tmp.newFile("list.bin")
        assertTrue(FileStoreProvider.writeObject(list, arrayListOf("a"), context))
        // The list is read back with ObjectInputStream, so writeObject must use Java
        // serialization.
        assertEquals(listOf("a"), ObjectInputStream(list.inputStream()).use { it.readObject() })
        val other = tmp.newFile("other.bin")
        other.write(arrayListOf("b"))
        assertEquals(listOf("b"), ObjectInputStream(other.inputStream()).use { it.readObject() })
    }

    @Test
    fun readStringReadsPastWhatTheStreamReportsAvailable() {
        // available() tells only of the first part
        assertEquals("abcd", SequenceInputStream("ab".byteInputStream(), "cd".byteInputStream()).readString())
    }

    @Test
    fun uriHelpersReadFileUrisAndCopyIntoTheTargetDirectory() {
        val source = tmp.newFile("photo.jpg").apply { writeText("pixels") }
        val uri = Uri.fromFile(source)
        assertTrue(uri.toString().isUri)
        assertFalse(source.absolutePath.isUri)
        assertEquals("pixels", uri.toInputStream(RuntimeEnvironment.getApplication())!!.reader().readText())

        val dir = tmp.newFolder("cache")
        val copied = uri.getFilePath(dir.absolutePath, RuntimeEnvironment.getApplication())!!
        // The copy goes into the given directory under the source's own file name.
        assertEquals(File(dir, "photo.jpg").absolutePath, copied)
        assertEquals("pixels", File(copied).readText())

        val cached = UriFileUtils.copyUriToCache(RuntimeEnvironment.getApplication(), dir.absolutePath, uri)
        assertEquals(File(dir, "photo.jpg").absolutePath, cached)
        assertEquals("photo.jpg", UriFileUtils.getDisplayName(RuntimeEnvironment.getApplication(), uri))
    }
}
