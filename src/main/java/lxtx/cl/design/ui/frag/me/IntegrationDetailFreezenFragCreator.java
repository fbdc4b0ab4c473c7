/*
 * Carries an optional isToday flag into an IntegrationDetailFreezenFrag under the arguments key
 * "isToday", with the same key and flow as IntegrationDetailFragCreator: get stores the flag as a
 * boolean, and inject hands it to setToday.
 */
package lxtx.cl.design.ui.frag.me;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class IntegrationDetailFreezenFragCreator {
	private Boolean isToday;

	private IntegrationDetailFreezenFragCreator() {

	}

	public static IntegrationDetailFreezenFragCreator create(@Nullable Boolean isToday) {
		IntegrationDetailFreezenFragCreator creator = new IntegrationDetailFreezenFragCreator();
		creator.isToday = isToday;
        return creator;
	}

	public static void inject(IntegrationDetailFreezenFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("isToday")) {
			frag.setToday(((Boolean) extras.get("isToday")));
        }
	}

	public IntegrationDetailFreezenFrag get() {
		Bundle extras = new Bundle();
		// Skipping null avoids unboxing it in putBoolean and leaves the key absent, so inject
		// makes no setToday call.
		if (isToday != null) {
			extras.putBoolean("isToday", isToday);
		}

		IntegrationDetailFreezenFrag frag = new IntegrationDetailFreezenFrag();
		frag.setArguments(extras);
		return frag;
	}

}
