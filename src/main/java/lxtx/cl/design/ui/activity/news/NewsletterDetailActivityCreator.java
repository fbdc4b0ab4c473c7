/*
 * Starts NewsletterDetailActivity with an optional String id and an optional NewsletterModel, and
 * rebuilds both on the receiving side. The model travels as a JSON string: the launch paths encode
 * it with the codec from Eth.defaultGson(), and inject decodes it with the same codec, using a
 * TypeToken for the target type. A launch is create(id, newsItem) followed by a start overload;
 * newIntent builds the same extras from arguments. Encoding or decoding failures are printed and
 * swallowed, so the intent or activity simply lacks the item.
 */
package lxtx.cl.design.ui.activity.news;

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

import lxtx.cl.model.news.NewsletterModel;

public final class NewsletterDetailActivityCreator {

    private String id;

    /**
     * Stored as an object here but only serialized to JSON when an intent is built, so changes
     * made to the model after create and before start are included.
     */
    private NewsletterModel newsItem;

    private NewsletterDetailActivityCreator() {
        super();
    }

    public static NewsletterDetailActivityCreator create(@Nullable String id, @Nullable NewsletterModel newsItem) {
        NewsletterDetailActivityCreator creator = new NewsletterDetailActivityCreator();
        creator.id = id;
        creator.newsItem = newsItem;
        return creator;
    }

    public static void inject(NewsletterDetailActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("id")) {
            obj.setId((String) extras.get("id"));
        }
        // The key holds a JSON string, not a parcelable object, so it is read as a String and
        // decoded into a NewsletterModel. If decoding throws, the stack trace is printed and
        // setNewsItem is never called, leaving the activity's item as it was while id is still
        // applied.
        if (extras.containsKey("newsItem")) {
            Type type = new TypeToken<NewsletterModel>() {
            }.getType();
            JsonCodec codec = Eth.defaultGson();
            String data = (String) extras.get("newsItem");
            try {
                obj.setNewsItem((NewsletterModel) codec.fromJson(data, type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same encoding as the start overloads, which keeps the intent readable by inject; a null
     * id or item leaves out its key.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String id, @Nullable NewsletterModel newsItem) {
        Intent intent = new Intent(context, NewsletterDetailActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (newsItem != null) {
            JsonCodec codec = Eth.defaultGson();
            // When toJson throws, the "newsItem" extra is skipped, but the intent is still
            // returned with the id. For example, newIntent(ctx, "12", item) with a failing encode
            // yields an intent holding only id "12".
            try {
                String data = codec.toJson(newsItem);
                intent.putExtra("newsItem", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewsletterDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }
        // The model is encoded at start time; a failed encode only drops this extra, and the
        // activity is still launched.
        if (this.newsItem != null) {
            JsonCodec codec = Eth.defaultGson();
            try {
                String data = codec.toJson(this.newsItem);
                intent.putExtra("newsItem", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without an Activity Context there is no task to join, so FLAG_ACTIVITY_NEW_TASK is set
        // for startActivity to succeed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Object objHost, int requestCode) {
        Context context;
        // The host type controls both the Context passed to the intent and where the requestCode
        // result returns; other types throw before any JSON encoding runs.
        if (objHost instanceof Activity) {
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, NewsletterDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }
        if (this.newsItem != null) {
            JsonCodec codec = Eth.defaultGson();
            try {
                String data = codec.toJson(this.newsItem);
                intent.putExtra("newsItem", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
