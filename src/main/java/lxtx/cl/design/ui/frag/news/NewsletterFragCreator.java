/*
 * Builds a NewsletterFrag whose arguments Bundle carries an optional coin name, and later copies
 * that name from the Bundle back onto the fragment. The caller chains create(), coinName() and
 * get(), and the fragment calls inject() once its arguments are attached.
 */
package lxtx.cl.design.ui.frag.news;

import android.os.Bundle;

public final class NewsletterFragCreator {
  private String coinName;

  private NewsletterFragCreator() {
  }

  public static NewsletterFragCreator create() {
    return new NewsletterFragCreator();
  }

  public static void inject(NewsletterFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("coinName")) {
      Object objCoinName = args.get("coinName");
      instance.setCoinName((String) objCoinName);
    }
  }

  public NewsletterFragCreator coinName(String coinName) {
    this.coinName = coinName;
    return this;
  }

  public NewsletterFrag get() {
    Bundle args = new Bundle();
    // A null name leaves the key out, so inject() never calls setCoinName.
    if (coinName != null) {
      args.putString("coinName", coinName);
    }
    NewsletterFrag fragment = new NewsletterFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
