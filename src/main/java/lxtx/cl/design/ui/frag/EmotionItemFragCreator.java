/*
 * Passes an optional list of strings into an EmotionItemFrag by storing it as JSON under the key
 * "emotions" in the fragment's arguments Bundle, and restores the list with inject. Callers build
 * the fragment with create(...).get(). The fragment side calls inject once its arguments are set.
 * Both methods must use the same key and JSON form.
 */
package lxtx.cl.design.ui.frag;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.bindings.Eth;
import eth.json.JsonCodec;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class EmotionItemFragCreator {
	private ArrayList<String> emotions;

	private EmotionItemFragCreator() {

	}

	public static EmotionItemFragCreator create(@Nullable ArrayList<String> emotions) {
		EmotionItemFragCreator creator = new EmotionItemFragCreator();
		creator.emotions = emotions;
        return creator;
	}

	public static void inject(EmotionItemFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("emotions")) {
			Type $type$ = new TypeToken<ArrayList<String>>(){}.getType();
			JsonCodec __json = Eth.defaultGson();
			String json = (String) extras.get("emotions");
			// If decoding throws, the stack trace is printed and setEmotions is not called, so the
			// fragment's list stays as it was.
			try {
				frag.setEmotions(__json.<ArrayList<String>>fromJson(json, $type$));
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}

	public EmotionItemFrag get() {
		Bundle extras = new Bundle();
		// A null list writes no key, so inject later makes no setEmotions call.
		if (emotions != null) {
			JsonCodec __json = Eth.defaultGson();
			try {
				extras.putString("emotions", __json.toJson(emotions));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		EmotionItemFrag frag = new EmotionItemFrag();
		frag.setArguments(extras);
		return frag;
	}

}
