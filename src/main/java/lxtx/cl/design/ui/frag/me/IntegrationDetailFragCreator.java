/*
 * Carries an optional isToday flag into an IntegrationDetailFrag through the arguments key
 * "isToday"; get stores it as a boolean, and inject passes it back to setToday when the key
 * exists.
 */
package lxtx.cl.design.ui.frag.me;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class IntegrationDetailFragCreator {
	private Boolean isToday;

	private IntegrationDetailFragCreator() {

	}

	public static IntegrationDetailFragCreator create(@Nullable Boolean isToday) {
		IntegrationDetailFragCreator creator = new IntegrationDetailFragCreator();
		creator.isToday = isToday;
        return creator;
	}

	public static void inject(IntegrationDetailFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("isToday")) {
			frag.setToday(((Boolean) extras.get("isToday")));
        }
	}

	public IntegrationDetailFrag get() {
		Bundle extras = new Bundle();
		// The null check stops putBoolean from unboxing null into a NullPointerException.
		if (isToday != null) {
			extras.putBoolean("isToday", isToday);
		}

		IntegrationDetailFrag frag = new IntegrationDetailFrag();
		frag.setArguments(extras);
		return frag;
	}

}
