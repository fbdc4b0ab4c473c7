/*
 * Creates a SearchUserFrag whose arguments hold an optional query under "query", and lets the
 * fragment read it back. Passing the fragment to inject calls setQuery with the stored value.
 */
package lxtx.cl.design.ui.frag.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchUserFragCreator {
  private String query;

  private SearchUserFragCreator() {
  }

  public static SearchUserFragCreator create(@Nullable String query) {
    SearchUserFragCreator creator = new SearchUserFragCreator();
    creator.query = query;
    return creator;
  }

  public static void inject(SearchUserFrag frag) {
    Bundle arguments = frag.getArguments();
    if (arguments==null) {
      return;
    }

    // An absent Bundle or key means setQuery is never called.
    if (arguments.containsKey("query")) {
      frag.setQuery((String) arguments.get("query"));
    }
  }

  public SearchUserFrag get() {
    Bundle bundle = new Bundle();
    if (query!=null) {
      bundle.putString("query", query);
    }
    SearchUserFrag frag = new SearchUserFrag();
    frag.setArguments(bundle);
    return frag;
  }
}
