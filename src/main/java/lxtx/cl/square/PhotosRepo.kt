/*
 * Collects local images for a picker by walking the DCIM folder recursively and then querying
 * MediaStore for JPEG and PNG images, newest modified first. getPhotos runs that scan on an I/O
 * thread and hands the combined list to the photos live list on the main thread.
 */
package lxtx.cl.square

import android.content.ContentUris
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLiveList
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lxtx.cl.model.ChoicePhoto
import app.util.StoragePaths
import vector.AppState
import java.io.File

class PhotosRepo {
    val photos = NLiveList<ChoicePhoto>()

    private fun openAlbum(): List<ChoicePhoto> {
        val photos = ArrayList<ChoicePhoto>()
        val dcimFile = File(StoragePaths.getDcimPath())
        // DCIM files are added first, so they come before every MediaStore result in the list.
        if (dcimFile.exists()) addFile(photos, dcimFile)
        val selection = MediaStore.Images.Media.MIME_TYPE + "=\"image/jpeg\" or " +
                MediaStore.Images.Media.MIME_TYPE + "=\"image/jpg\" or " +
                MediaStore.Images.Media.MIME_TYPE + "=\"image/png\""
        val orderBy = MediaStore.Images.Media.DATE_MODIFIED + " desc"
        val resolver = AppState.appContext.contentResolver
        val cursor: Cursor? = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, null, orderBy)
        // If the cursor is null, the result holds only the DCIM files.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val photo = ChoicePhoto()
                photos.add(photo)
                val url: String
                // From API 29 on, images are referenced by content URI instead of file path
                if (Build.VERSION.SDK_INT >= 29) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val id = cursor.getLong(columnIndex)
                    url = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()
                } else {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    url = cursor.getString(columnIndex)
                }
                photo.url = url
            }
            cursor.close()
        }
        return photos
    }

    private fun addFile(list: ArrayList<ChoicePhoto>, file: File) {
        if (file.isDirectory) {
            // listFiles returns null for an unreadable directory, and that directory is then
            // skipped.
            val listFiles = file.listFiles() ?: return
            for (child in listFiles) {
                addFile(list, child)
            }
        } else if (isPhoto(file)) {
            val choicePhoto = ChoicePhoto()
            list.add(choicePhoto)
            choicePhoto.url = file.absolutePath
        }
    }

    private fun isPhoto(file: File): Boolean {
        // This takes the text after the last dot, e.g. "/DCIM/a.b.png" gives "png". With no dot
        // the whole path comes back and fails the check. The match is case-sensitive, so "IMG.JPG"
        // is left out.
        val type = file.absolutePath.substringAfterLast(".")
        return !(type != "png"
                && type != "jpg" &&
                type != "jpeg")
    }

    fun getPhotos(): RxBinder<List<ChoicePhoto>> {
        val bindable =
                Observable.create(ObservableOnSubscribe<List<ChoicePhoto>> { emitter ->
                    emitter.onNext(openAlbum())
                    emitter.onComplete()
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        return bindable.bind(photos)
    }
}
