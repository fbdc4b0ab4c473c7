package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import app.bindings.Eth;
import eth.json.JsonCodec;

import java.lang.reflect.Type;

import lxtx.cl.model.node.NotEffectiveModel;

/**
 * Builder for intents that open NodeApplySuccessActivity. bonusPercentModel travels as a JSON
 * string extra, and type travels as an Integer extra. Both are set through the chained setters.
 */
public final class NodeApplySuccessActivityCreator {
    private NotEffectiveModel bonusPercentModel;
    private Integer type;

    private NodeApplySuccessActivityCreator(){}

    /**
     * Starts with both fields null, so no extras are written until the setters are called.
     */
    public static NodeApplySuccessActivityCreator create(){
        NodeApplySuccessActivityCreator creator = new NodeApplySuccessActivityCreator();
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeApplySuccessActivity target , Intent intent){
        // A missing bundle skips both arguments.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        if (extras.containsKey("bonusPercentModel")) {
            // The TypeToken gives the codec the full model type to decode the JSON string back
            // into a NotEffectiveModel.
            Type __type_bonusPercentModel = 
                    new TypeToken<NotEffectiveModel >(){}.getType();
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            // The extra is stored as a JSON string (see newIntent), so the cast expects a String.
            // A non-String value throws here, outside the try.
            String __string_bonusPercentModel = (String) extras.get("bonusPercentModel");
            // Decode and setter failures are only printed. The activity then keeps its default
            // model, and "type" is still injected below.
            try {
                Object __json_bonusPercentModel = __codec_bonusPercentModel.fromJson(__string_bonusPercentModel, __type_bonusPercentModel);
                target.setBonusPercentModel((NotEffectiveModel ) __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        // Read independently of the model, so a failed model decode does not block it.
        if (extras.containsKey("type")) {
            target.setType((Integer) extras.get("type"));
        }
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeApplySuccessActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context ,@Nullable NotEffectiveModel bonusPercentModel,@Nullable Integer type){
        Intent __intent = new Intent(context, NodeApplySuccessActivity.class);
        // The model is sent as JSON text rather than as a Parcelable, so it must round-trip
        // through the same codec that inject uses.
        if (bonusPercentModel != null) {
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            try {
                String __json_bonusPercentModel = __codec_bonusPercentModel.toJson(bonusPercentModel);
                __intent.putExtra("bonusPercentModel", __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        if (type != null) __intent.putExtra("type",  type);
        return __intent;
    }
    /**
     * set argument for <code>bonusPercentModel</code>
     * @param bonusPercentModel argument for <code>bonusPercentModel</code>
     * @return The creator
     */
    public NodeApplySuccessActivityCreator bonusPercentModel(NotEffectiveModel bonusPercentModel){
        this.bonusPercentModel = bonusPercentModel;
        return this;
    }
    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeApplySuccessActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context returns silently.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeApplySuccessActivity.class);
        // This uses the same JSON encoding as newIntent, so inject decodes both paths alike.
        if (bonusPercentModel != null) {
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            try {
                String __json_bonusPercentModel = __codec_bonusPercentModel.toJson(bonusPercentModel);
                __intent.putExtra("bonusPercentModel", __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        if (type != null) __intent.putExtra("type",  type);

        // Starting from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            __intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(__intent);
    }
    /**
     * set argument for <code>type</code>
     * @param type argument for <code>type</code>
     * @return The creator
     */
    public NodeApplySuccessActivityCreator type(Integer type){
        this.type = type;
        return this;
    }
    /**
     * start activity for result, now only for instance of {@link Activity} and
     * {@link androidx.fragment.app.Fragment}, When context is Activity, the requestCode will be passed to
     * Activity.startActivityForResult method, when context is Fragment , The requestCode will be passed to
     * Fragment#startActivityForResult method
     * @param objectHost which is used to start <code>NodeApplySuccessActivity</code>
     * @param requestCode If >= 0, this code will be returned in
     *      onActivityResult() when the activity exits.
     * 
     */
    public void start(Object objectHost , int requestCode){
        Context context = null;
        boolean isInActivity = objectHost instanceof Activity;
        if (isInActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            // Null when the fragment is detached. It is used unchecked for the Intent.
            context = fragment.getContext();
        } else {
            // Any host other than Activity or androidx Fragment, or null, fails fast.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeApplySuccessActivity.class);
        if (bonusPercentModel != null) {
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            try {
                String __json_bonusPercentModel = __codec_bonusPercentModel.toJson(bonusPercentModel);
                __intent.putExtra("bonusPercentModel", __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        if (type != null) __intent.putExtra("type",  type);
        // The result is routed back to the calling host through its own startActivityForResult.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
