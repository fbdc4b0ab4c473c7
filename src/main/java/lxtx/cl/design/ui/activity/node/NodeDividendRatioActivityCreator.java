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
 * Builder for intents that open NodeDividendRatioActivity. The model travels as a JSON string,
 * isModify as a Boolean, and type as an Integer. Any null value is omitted.
 */
public final class NodeDividendRatioActivityCreator {
    private NotEffectiveModel bonusPercentModel;
    private Boolean isModify;
    private Integer type;

    private NodeDividendRatioActivityCreator(){}

    /**
     * Sets the model and the flag up front. type is set separately through the chained setter.
     */
    public static NodeDividendRatioActivityCreator create(@Nullable NotEffectiveModel bonusPercentModel,@Nullable Boolean isModify){
        NodeDividendRatioActivityCreator creator = new NodeDividendRatioActivityCreator();
        creator.bonusPercentModel = bonusPercentModel;
        creator.isModify = isModify;
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeDividendRatioActivity target , Intent intent){
        // No bundle means none of the three setters run.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        if (extras.containsKey("bonusPercentModel")) {
            // The full model type for the codec, so the JSON decodes into a NotEffectiveModel.
            Type __type_bonusPercentModel = 
                    new TypeToken<NotEffectiveModel >(){}.getType();
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            // This cast expects the JSON string written by newIntent or start. Any other type
            // throws outside the try.
            String __string_bonusPercentModel = (String) extras.get("bonusPercentModel");
            // A decode or setter failure is printed and swallowed. isModify and type are still
            // injected afterwards.
            try {
                Object __json_bonusPercentModel = __codec_bonusPercentModel.fromJson(__string_bonusPercentModel, __type_bonusPercentModel);
                target.setBonusPercentModel((NotEffectiveModel ) __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        if (extras.containsKey("isModify")) {
            // The Boolean is set only when the key exists. A non-Boolean value fails the cast.
            target.setModify((Boolean) extras.get("isModify"));
        }
        if (extras.containsKey("type")) {
            target.setType((Integer) extras.get("type"));
        }
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeDividendRatioActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context ,@Nullable NotEffectiveModel bonusPercentModel,@Nullable Boolean isModify,@Nullable Integer type){
        Intent __intent = new Intent(context, NodeDividendRatioActivity.class);
        // The model must be encoded with the same codec that inject uses to decode it, or the
        // round trip breaks.
        if (bonusPercentModel != null) {
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            try {
                String __json_bonusPercentModel = __codec_bonusPercentModel.toJson(bonusPercentModel);
                __intent.putExtra("bonusPercentModel", __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        if (isModify != null) __intent.putExtra("isModify",  isModify);
        if (type != null) __intent.putExtra("type",  type);
        return __intent;
    }
    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeDividendRatioActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context makes this a silent no-op.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeDividendRatioActivity.class);
        if (bonusPercentModel != null) {
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            try {
                String __json_bonusPercentModel = __codec_bonusPercentModel.toJson(bonusPercentModel);
                __intent.putExtra("bonusPercentModel", __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        if (isModify != null) __intent.putExtra("isModify",  isModify);
        if (type != null) __intent.putExtra("type",  type);

        // Non-Activity contexts require a new task to start an activity.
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
    public NodeDividendRatioActivityCreator type(Integer type){
        this.type = type;
        return this;
    }
    /**
     * start activity for result, now only for instance of {@link Activity} and
     * {@link androidx.fragment.app.Fragment}, When context is Activity, the requestCode will be passed to
     * Activity.startActivityForResult method, when context is Fragment , The requestCode will be passed to
     * Fragment#startActivityForResult method
     * @param objectHost which is used to start <code>NodeDividendRatioActivity</code>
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
            // Null when the fragment is detached. It is used as-is for the Intent.
            context = fragment.getContext();
        } else {
            // Any other host type, or null, is rejected before encoding.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeDividendRatioActivity.class);
        if (bonusPercentModel != null) {
            JsonCodec __codec_bonusPercentModel = Eth.defaultGson();
            try {
                String __json_bonusPercentModel = __codec_bonusPercentModel.toJson(bonusPercentModel);
                __intent.putExtra("bonusPercentModel", __json_bonusPercentModel);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
        if (isModify != null) __intent.putExtra("isModify",  isModify);
        if (type != null) __intent.putExtra("type",  type);
        // The result goes back to the host through its own startActivityForResult.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
