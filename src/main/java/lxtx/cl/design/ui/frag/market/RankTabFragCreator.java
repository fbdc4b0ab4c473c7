/*
 * Passes an optional type string to a RankTabFrag under the key "type" in its arguments Bundle;
 * get writes it when non-null, and inject hands it to setType when the key is present.
 */
package lxtx.cl.design.ui.frag.market;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RankTabFragCreator {
	private String type;

	private RankTabFragCreator() {

	}

	public static RankTabFragCreator create(@Nullable String type) {
		RankTabFragCreator creator = new RankTabFragCreator();
		creator.type = type;
        return creator;
	}

	public static void inject(RankTabFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("type")) {
			frag.setType((String) extras.get("type"));
        }
	}

	public RankTabFrag get() {
		Bundle extras = new Bundle();
		// A null type adds no key, so inject leaves the fragment's type unset.
		if (type != null) {
			extras.putString("type", type);
		}

		RankTabFrag frag = new RankTabFrag();
		frag.setArguments(extras);
		return frag;
	}

}
