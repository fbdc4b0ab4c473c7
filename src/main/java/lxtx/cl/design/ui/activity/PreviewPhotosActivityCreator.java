/*
 * Builds and reads the launch Intent for PreviewPhotosActivity, which carries up to eight optional
 * values as extras. A caller either sets values on an instance through the chained setters and
 * calls one of the two start methods, or gets a ready Intent from the static newIntent. The
 * activity then calls inject on its own Intent, which copies each extra that is present into the
 * matching setter. The writers and inject must agree on the string keys and value types. The two
 * list values travel as JSON strings from the codec returned by Eth.defaultGson(), and the rest go
 * in as plain extras.
 */
package lxtx.cl.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import app.bindings.Eth;
import eth.json.JsonCodec;

import java.lang.reflect.Type;
import java.util.ArrayList;

import vector.network.photo.ImageViewState;

/**
 * 图片预览
 */
final public class PreviewPhotosActivityCreator {
    /**
     * Every field starts null, and start leaves a null field's extra out of the Intent, so inject
     * never calls that property's setter.
     */
    private ArrayList<String> photos;
    /**
     * Boxed so that an unset index (null) differs from zero; only a non-null index writes the
     * "index" extra.
     */
    private Integer index;
    private ArrayList<ImageViewState> previews;
    private String name;
    private String avatarUrl;
    private String content;
    private Boolean isAvatar;
    private Boolean isLocalImg;


    private PreviewPhotosActivityCreator() {
    }

    /**
     * Create the PreviewPhotosActivityCreator.
     */
    public static PreviewPhotosActivityCreator create() {
        // Each call returns a fresh, empty builder, so values set on one instance never reach
        // another.
        return new PreviewPhotosActivityCreator();
    }

    /**
     * 图片预览
     * Applies the Intent's extras to the given PreviewPhotosActivity.
     * <pre><code>
     * protected void onCreate(Bundle savedInstanceState) {
     * 	 super.onCreate(savedInstanceState);
     *   PreviewPhotosActivityCreator.inject(previewPhotosActivity, getIntent());
     * }
     * </code></pre>
     *
     * @param previewPhotosActivity The object you want to inject with the values from Intent.
     */
    public static void inject(PreviewPhotosActivity previewPhotosActivity, Intent intent) {
        // With no extras at all, nothing is injected and every activity property keeps its own
        // default.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Each key is checked on its own, so an Intent carrying only some extras sets only those
        // properties.
        if (extras.containsKey("photos")) {
            // The anonymous TypeToken subclass keeps the generic element type, which a plain class
            // literal would lose, so the codec can rebuild a list of String rather than untyped
            // elements.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            JsonCodec gson = Eth.defaultGson();
            // The extra is expected to be the JSON string written by newIntent or start; the cast
            // sits outside the try block, so a non-String value under this key throws from inject
            // itself.
            String json = (String) extras.get("photos");
            try {
                // If decoding throws, the stack trace is printed and setPhotos is not called, so
                // the activity keeps whatever value it already had.
                previewPhotosActivity.setPhotos((ArrayList) gson.fromJson(json, type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (extras.containsKey("index")) {
            // The cast needs the stored value to be an Integer, as the writers put it from an
            // Integer field or parameter.
            previewPhotosActivity.setIndex((Integer) extras.get("index"));
        }
        if (extras.containsKey("previews")) {
            // Same JSON path as photos, with ImageViewState as the element type the codec
            // rebuilds.
            Type type = new TypeToken<ArrayList<ImageViewState>>() {
            }.getType();
            JsonCodec gson = Eth.defaultGson();
            String json = (String) extras.get("previews");
            try {
                previewPhotosActivity.setPreviews((ArrayList) gson.fromJson(json, type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (extras.containsKey("name")) {
            previewPhotosActivity.setName((String) extras.get("name"));
        }
        if (extras.containsKey("avatarUrl")) {
            previewPhotosActivity.setAvatarUrl((String) extras.get("avatarUrl"));
        }
        if (extras.containsKey("content")) {
            previewPhotosActivity.setContent((String) extras.get("content"));
        }
        if (extras.containsKey("isAvatar")) {
            // Example: a writer given isAvatar = Boolean.TRUE puts "isAvatar" as true, and this
            // line then passes true to setAvatar; a null isAvatar writes no key, so this branch is
            // skipped.
            previewPhotosActivity.setAvatar((Boolean) extras.get("isAvatar"));
        }
        if (extras.containsKey("isLocalImg")) {
            previewPhotosActivity.setLocalImg((Boolean) extras.get("isLocalImg"));
        }
    }

    /**
     * Creates a new Intent to start the {@link PreviewPhotosActivity PreviewPhotosActivity}
     * with the given values set as the Intent's extras.
     * You can use the Intent to {@link android.app.Activity#startActivityForResult(Intent, int) Activity.startActivityForResult} etc.
     *
     * @param context Any Android {@link android.content.Context Context}.
     * @param photos  查看图片集合
     * @param index   开始预览的相片索引
     */
    public static Intent newIntent(@NonNull final Context context, @Nullable ArrayList<String> photos, @Nullable final Integer index, @Nullable final ArrayList<ImageViewState> previews
            , @Nullable final String name, @Nullable final String avatarUrl, @Nullable final String content, @Nullable final Boolean isAvatar, @Nullable final Boolean isLocalImg) {
        // Writes the same keys in the same way as start, but takes every value as a parameter and
        // launches nothing, which leaves flags and the start call to the caller.
        final Intent intent = new Intent(context, PreviewPhotosActivity.class);
        if (photos != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                // If the codec throws, the "photos" extra is just absent and the Intent is still
                // returned.
                intent.putExtra("photos", gson.toJson(photos));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (index != null) {
            intent.putExtra("index", index);
        }
        if (previews != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("previews", gson.toJson(previews));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (name != null) {
            intent.putExtra("name", name);
        }
        if (avatarUrl != null) {
            intent.putExtra("avatarUrl", avatarUrl);
        }
        if (content != null) {
            intent.putExtra("content", content);
        }
        if (isAvatar != null) {
            intent.putExtra("isAvatar", isAvatar);
        }
        if (isLocalImg != null) {
            intent.putExtra("isLocalImg", isLocalImg);
        }
        return intent;
    }

    /**
     * 作者头像
     */
    public PreviewPhotosActivityCreator avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        // Returns this so calls can chain, for example
        // create().photos(list).index(2).start(context).
        return this;
    }

    /**
     * 发布内容
     */
    public PreviewPhotosActivityCreator content(String content) {
        this.content = content;
        return this;
    }

    /**
     * 开始预览的相片索引
     */
    public PreviewPhotosActivityCreator index(Integer index) {
        this.index = index;
        return this;
    }

    /**
     * 是设置作者头像
     */
    public PreviewPhotosActivityCreator isAvatar(Boolean isAvatar) {
        this.isAvatar = isAvatar;
        return this;
    }

    /**
     * 是否是本地图片
     */
    public PreviewPhotosActivityCreator isLocalImg(Boolean isLocalImg) {
        this.isLocalImg = isLocalImg;
        return this;
    }

    /**
     * 作者昵称
     */
    public PreviewPhotosActivityCreator name(String name) {
        this.name = name;
        return this;
    }

    /**
     * 查看图片集合
     */
    public PreviewPhotosActivityCreator photos(ArrayList<String> photos) {
        this.photos = photos;
        return this;
    }

    /**
     * 预览参数集合
     */
    public PreviewPhotosActivityCreator previews(ArrayList<ImageViewState> previews) {
        this.previews = previews;
        return this;
    }

    /**
     * Start the new Intent with this creator's values as extras.
     *
     * @param context Any Android {@link android.content.Context Context}.
     */
    public void start(@Nullable Context context) {
        // A null context makes start return without doing anything, rather than fail.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PreviewPhotosActivity.class);
        if (photos != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("photos", gson.toJson(photos));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (index != null) {
            intent.putExtra("index", index);
        }
        if (previews != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("previews", gson.toJson(previews));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (name != null) {
            intent.putExtra("name", name);
        }
        if (avatarUrl != null) {
            intent.putExtra("avatarUrl", avatarUrl);
        }
        if (content != null) {
            intent.putExtra("content", content);
        }
        if (isAvatar != null) {
            intent.putExtra("isAvatar", isAvatar);
        }
        if (isLocalImg != null) {
            intent.putExtra("isLocalImg", isLocalImg);
        }
        // A context that is not an Activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity; an Activity context launches into its own
        // task without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Start the new Intent with this creator's values as extras, for result.
     *
     * @param objectHost Any Android object which can startActivityForResult: {@link android.app.Activity Activity} or {@link androidx.fragment.app.Fragment Fragment} etc.
     */
    public void start(Object objectHost, int requestCode) {
        // The host supplies both the context for the Intent and the startActivityForResult call,
        // so the result goes back to that Activity or Fragment.
        final Context context;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            // Any other host type is rejected before an Intent is built.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, PreviewPhotosActivity.class);
        if (photos != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("photos", gson.toJson(photos));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (index != null) {
            intent.putExtra("index", index);
        }
        if (previews != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("previews", gson.toJson(previews));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (name != null) {
            intent.putExtra("name", name);
        }
        if (avatarUrl != null) {
            intent.putExtra("avatarUrl", avatarUrl);
        }
        if (content != null) {
            intent.putExtra("content", content);
        }
        if (isAvatar != null) {
            intent.putExtra("isAvatar", isAvatar);
        }
        if (isLocalImg != null) {
            intent.putExtra("isLocalImg", isLocalImg);
        }
        // The host type was checked above, so exactly one of these branches runs.
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
