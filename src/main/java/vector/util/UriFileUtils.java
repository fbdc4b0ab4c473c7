/*
 * Helpers that turn a content Uri into a usable file path, in one of three ways. The first
 * resolves it through a matching FileProvider installed on the device. The second reads its
 * display name. The third copies its bytes into a file in a given directory or the app cache.
 * copyUriToCache names the target with getDisplayName, then copyUriToFile streams the content
 * through copyStream and removes the target if the copy throws. Failures end in null rather than
 * an exception.
 */
package vector.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.List;

public class UriFileUtils {
    public static String getFilePathFromProvider(Context context, Uri uri) {
        try {
            // Scans the declared providers of every installed package for one whose authority
            // equals the Uri's. Any exception, including those from the reflective steps below, is
            // printed and ends in null.
            List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packs == null) {
                return null;
            }
            String className = FileProvider.class.getName();
            for (PackageInfo pack : packs) {
                if (pack.providers == null) {
                    continue;
                }
                for (ProviderInfo provider : pack.providers) {
                    // A Uri with no authority matches no provider, so the whole scan ends in null.
                    if (uri.getAuthority() == null || !uri.getAuthority().equals(provider.authority)) {
                        continue;
                    }
                    //判断是否为FileProvider
                    if (provider.name.equalsIgnoreCase(className)) {
                        Class<?>[] inputTypes = {Context.class, String.class};
                        // Invokes FileProvider's declared static method a(Context, String) with
                        // the authority. The result is then used as the receiver of the nested
                        // PathStrategy's getFileForUri, which maps the Uri to a File.
                        Method method = FileProvider.class.getDeclaredMethod("a", inputTypes);
                        method.setAccessible(true);
                        Object path = method.invoke(null, context, uri.getAuthority());
                        if (path != null) {
                            Method getFileForUri = Class.forName(FileProvider.class.getName() + "$PathStrategy").getDeclaredMethod("getFileForUri", Uri.class);
                            getFileForUri.setAccessible(true);
                            Object file = getFileForUri.invoke(path, uri);
                            if (file instanceof File) {
                                return ((File) file).getAbsolutePath();
                            }
                        }
                    }
                    // Stops at the first provider in this package with the matching authority,
                    // whether or not it resolved; other packages are still scanned.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDisplayName(Context context, Uri uri) {
        String result = null;
        // Only content Uris are queried for a display name; other schemes go straight to the path
        // fallback.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getApplicationContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                // A failed query or read is logged and treated like a missing name.
                Logger.log(e);
            }
        }
        if (result == null) {
            // Falls back to the last path segment: the path /docs/a/report.pdf gives report.pdf. A
            // path with no slash is used whole, and a null path stays null.
            result = uri.getPath();
            if (result != null) {
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }
        return result;
    }

    /**
     * @param parentPath 所在目录
     * @return 返回文件绝对路径
     */
    public static String copyUriToCache(Context context, String parentPath, Uri uri) {
        // A null parentPath means the app cache directory. If the given directory does not exist,
        // opening the output fails and the method returns null.
        File folder = parentPath == null ? context.getCacheDir() : new File(parentPath);
        String name = getDisplayName(context, uri);
        // Without a usable name there is no target file, so nothing is copied.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // 只取文件名部分，避免名字中的路径跳出目标目录
        File file = new File(folder + File.separator + new File(name).getName());
        // A failed copy removes the target file, so a missing file means the copy did not succeed.
        copyUriToFile(context, uri, file);
        if (!file.exists()) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private static void copyUriToFile(Context context, Uri uri, File file) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (null == inputStream) {
                // A null stream returns without writing anything.
                return;
            }
            // FileOutputStream creates the target, or truncates an existing file with the same
            // name, so an earlier copy under that name is replaced.
            OutputStream outputStream = new FileOutputStream(file);
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partly written or empty target so that the exists check in
            // copyUriToCache reports the failure.
            file.delete();
        }
    }

    /**
     * Copies in 2048-byte chunks through buffered wrappers and returns the byte total. count is an
     * int, so totals above Integer.MAX_VALUE wrap.
     */
    private static int copyStream(InputStream input, OutputStream output) throws Exception {
        final int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushing before the close sends the last buffered bytes to the file. Read or write
            // errors skip this and propagate to copyUriToFile.
            out.flush();
        } finally {
            try {
                // Closing the wrappers also closes the passed streams. Close failures are ignored
                // so they cannot hide a copy error or skip the other close.
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }
}
