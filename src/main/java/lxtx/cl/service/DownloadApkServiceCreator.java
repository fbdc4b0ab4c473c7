/*
 * Passes an optional type and download URL to DownloadApkService as Intent extras named "type" and
 * "url". Chaining create, url and start launches the service, while newIntent builds the same
 * Intent without starting it. inject copies the extras back into the service's setters, and stop
 * ends the service through the given context.
 */
package lxtx.cl.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DownloadApkServiceCreator {
  private Integer type;
  private String url;

  private DownloadApkServiceCreator() {
  }

  public static DownloadApkServiceCreator create(@Nullable Integer type) {
    DownloadApkServiceCreator creator = new DownloadApkServiceCreator();
    creator.type = type;
    return creator;
  }

  /**
   * start and newIntent add a key only for a non-null value, so any value left out keeps the
   * service's own setting.
   */
  public static void inject(DownloadApkService service, Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras==null) {
      return;
    }

    if (extras.containsKey("type")) {
      service.setType(((Integer) extras.get("type")).intValue());
    }
    if (extras.containsKey("url")) {
      service.setUrl((String) extras.get("url"));
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable Integer type, @Nullable String url) {
    Intent intent = new Intent(context, DownloadApkService.class);
    if (type!=null) {
      intent.putExtra("type", type);
    }
    if (url!=null) {
      intent.putExtra("url", url);
    }
    return intent;
  }

  /**
   * Null contexts are ignored here and in start.
   */
  public static void stop(@Nullable Context context) {
    if (context==null) {
      return;
    }

    context.stopService(new Intent(context, DownloadApkService.class));
  }

  public void start(@Nullable Context context) {
    if (context==null) {
      return;
    }

    Intent intent = new Intent(context, DownloadApkService.class);
    if (type!=null) {
      intent.putExtra("type", type);
    }
    if (url!=null) {
      intent.putExtra("url", url);
    }
    context.startService(intent);
  }

  public DownloadApkServiceCreator url(String url) {
    this.url = url;
    return this;
  }
}
