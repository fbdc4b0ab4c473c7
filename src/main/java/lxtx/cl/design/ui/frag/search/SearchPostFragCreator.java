/*
 * Builds a SearchPostFrag carrying an optional query in its arguments. create and get place the
 * query under the "query" key, and inject, given the same fragment, passes it back through
 * setQuery.
 */
package lxtx.cl.design.ui.frag.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchPostFragCreator {
  private String query;

  private SearchPostFragCreator() {
  }

  public static SearchPostFragCreator create(@Nullable String query) {
    SearchPostFragCreator creator = new SearchPostFragCreator();
    creator.query = query;
    return creator;
  }

  public static void inject(SearchPostFrag frag) {
    Bundle arguments = frag.getArguments();
    if (arguments==null) {
      return;
    }

    if (arguments.containsKey("query")) {
      frag.setQuery((String) arguments.get("query"));
    }
  }

  public SearchPostFrag get() {
    Bundle bundle = new Bundle();
    // Skipping null here means inject finds no key and leaves the fragment's query as it was.
    if (query!=null) {
      bundle.putString("query", query);
    }
    SearchPostFrag frag = new SearchPostFrag();
    frag.setArguments(bundle);
    return frag;
  }
}
