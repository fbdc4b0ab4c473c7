/*
 * Passes an optional integer pageType into a ReplyFrag under the arguments key "pageType"; get
 * stores it with putInt when non-null, and inject returns it to setPageType when the key exists.
 */
package lxtx.cl.design.ui.frag.me;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ReplyFragCreator {
	private Integer pageType;

	private ReplyFragCreator() {

	}

	public static ReplyFragCreator create(@Nullable Integer pageType) {
		ReplyFragCreator creator = new ReplyFragCreator();
		creator.pageType = pageType;
        return creator;
	}

	public static void inject(ReplyFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("pageType")) {
			frag.setPageType(((Integer) extras.get("pageType")));
        }
	}

	public ReplyFrag get() {
		Bundle extras = new Bundle();
		// Skips null so putInt never unboxes it, and inject then leaves pageType unset.
		if (pageType != null) {
			extras.putInt("pageType", pageType);
		}

		ReplyFrag frag = new ReplyFrag();
		frag.setArguments(extras);
		return frag;
	}

}
