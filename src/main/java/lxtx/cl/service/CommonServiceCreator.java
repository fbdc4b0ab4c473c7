/*
 * Carries up to four optional values, type, postId, shareType and sharePlatform, to CommonService
 * as Intent extras under keys matching their names. A caller either chains create, the setters and
 * start, or calls newIntent to get the same Intent without starting anything. Inside the service,
 * inject reads the extras back through its setters. stop ends the service no matter which values
 * it was started with.
 */
package lxtx.cl.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonServiceCreator {
  private String postId;
  private String sharePlatform;
  private String shareType;
  private Integer type;

  private CommonServiceCreator() {
  }

  public static CommonServiceCreator create(@Nullable Integer type) {
    CommonServiceCreator creator = new CommonServiceCreator();
    creator.type = type;
    return creator;
  }

  /**
   * Each key is checked separately, so any value absent from the extras leaves the service's
   * current value for it unchanged.
   */
  public static void inject(CommonService service, Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras==null) {
      return;
    }

    if (extras.containsKey("type")) {
      // type is put as an Integer extra, so the cast unboxes it for setType.
      service.setType(((Integer) extras.get("type")).intValue());
    }
    if (extras.containsKey("postId")) {
      service.setPostId((String) extras.get("postId"));
    }
    if (extras.containsKey("shareType")) {
      service.setShareType((String) extras.get("shareType"));
    }
    if (extras.containsKey("sharePlatform")) {
      service.setSharePlatform((String) extras.get("sharePlatform"));
    }
  }

  /**
   * Builds the same extras as start but returns the Intent, leaving it to the caller to decide
   * when and how to launch it.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable Integer type, @Nullable String postId,
      @Nullable String shareType, @Nullable String sharePlatform) {
    Intent intent = new Intent(context, CommonService.class);
    if (type!=null) {
      intent.putExtra("type", type);
    }
    if (postId!=null) {
      intent.putExtra("postId", postId);
    }
    if (shareType!=null) {
      intent.putExtra("shareType", shareType);
    }
    if (sharePlatform!=null) {
      intent.putExtra("sharePlatform", sharePlatform);
    }
    return intent;
  }

  /**
   * A null context makes this a no-op.
   */
  public static void stop(@Nullable Context context) {
    if (context==null) {
      return;
    }

    context.stopService(new Intent(context, CommonService.class));
  }

  public CommonServiceCreator postId(String postId) {
    this.postId = postId;
    return this;
  }

  public CommonServiceCreator sharePlatform(String sharePlatform) {
    this.sharePlatform = sharePlatform;
    return this;
  }

  public CommonServiceCreator shareType(String shareType) {
    this.shareType = shareType;
    return this;
  }

  /**
   * A null context returns silently; otherwise each non-null field becomes an extra before the
   * service is started.
   */
  public void start(@Nullable Context context) {
    if (context==null) {
      return;
    }

    Intent intent = new Intent(context, CommonService.class);
    if (type!=null) {
      intent.putExtra("type", type);
    }
    if (postId!=null) {
      intent.putExtra("postId", postId);
    }
    if (shareType!=null) {
      intent.putExtra("shareType", shareType);
    }
    if (sharePlatform!=null) {
      intent.putExtra("sharePlatform", sharePlatform);
    }
    context.startService(intent);
  }
}
