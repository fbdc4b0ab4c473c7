/*
 * Passes an optional Synopsis into a SynopsisFrag by storing it as JSON under the key "synopsis"
 * in the arguments Bundle, and decodes it back with inject. create(...).get() builds the fragment.
 * inject must run once the fragment's arguments are set, and it reads nothing when they are null
 * or the key is absent.
 */
package lxtx.cl.design.ui.frag;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.bindings.Eth;
import eth.json.JsonCodec;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import lxtx.cl.model.Synopsis;

public final class SynopsisFragCreator {
	private Synopsis synopsis;

	private SynopsisFragCreator() {

	}

	public static SynopsisFragCreator create(@Nullable Synopsis synopsis) {
		SynopsisFragCreator creator = new SynopsisFragCreator();
		creator.synopsis = synopsis;
        return creator;
	}

	public static void inject(SynopsisFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("synopsis")) {
			Type $type$ = new TypeToken<Synopsis>(){}.getType();
			JsonCodec __json = Eth.defaultGson();
			String json = (String) extras.get("synopsis");
			// If decoding throws, the trace is printed and setSynopsis is never called.
			try {
				frag.setSynopsis(__json.<Synopsis>fromJson(json, $type$));
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}

	public SynopsisFrag get() {
		Bundle extras = new Bundle();
		if (synopsis != null) {
			JsonCodec __json = Eth.defaultGson();
			try {
				extras.putString("synopsis", __json.toJson(synopsis));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		SynopsisFrag frag = new SynopsisFrag();
		frag.setArguments(extras);
		return frag;
	}

}
