/*
 * Builds and fires the Intent that opens RegisterActivity with up to three optional extras: an
 * Integer pageStatus, a Boolean isToMain and a LoginModel. The LoginModel is not put into the
 * Intent as an object. It is turned into a JSON string with the codec from Eth.defaultGson(), and
 * inject parses that string back into a LoginModel on the receiving side. pageStatus is fixed when
 * create(pageStatus) builds the instance, while isToMain and loginModel are set by chained calls
 * before start. Every key written by newIntent and the start methods must match the key inject
 * reads.
 */
package lxtx.cl.design.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import app.bindings.Eth;
import eth.json.JsonCodec;

import java.lang.reflect.Type;

import lxtx.cl.model.login.LoginModel;

public final class RegisterActivityCreator {
    /**
     * Set only through create(); null leaves the "pageStatus" extra out of the Intent.
     */
    private Integer pageStatus;

    private Boolean isToMain;

    /**
     * Kept as an object here and serialized to JSON only when an Intent is built.
     */
    private LoginModel loginModel;

    private RegisterActivityCreator() {
    }

    public static void inject(RegisterActivity target, Intent intent) {
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }

        if (data.containsKey("pageStatus")) {
            target.setPageStatus((Integer) data.get("pageStatus"));
        }
        if (data.containsKey("isToMain")) {
            target.setToMain((Boolean) data.get("isToMain"));
        }
        if (data.containsKey("loginModel")) {
            // The TypeToken gives the codec the LoginModel type to build from the JSON string that
            // newIntent or start wrote.
            Type loginModelTypeToken = new TypeToken<LoginModel>(){}.getType();
            JsonCodec gsonInstance = Eth.defaultGson();
            String json = (String) data.get("loginModel");
            // A parse failure is printed and swallowed. setLoginModel is then not called, while
            // the pageStatus and isToMain values already applied above remain.
            try {
                target.setLoginModel((LoginModel) gsonInstance.fromJson(json, loginModelTypeToken));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * pageStatus is the one value taken at creation; passing null means no page status extra is
     * sent.
     */
    public static RegisterActivityCreator create(@Nullable Integer pageStatus) {
        RegisterActivityCreator creator = new RegisterActivityCreator();
        creator.pageStatus = pageStatus;
        return creator;
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Integer pageStatus, @Nullable Boolean isToMain, @Nullable LoginModel loginModel) {
        Intent intent = new Intent(context, RegisterActivity.class);

        if (pageStatus != null) {
            intent.putExtra("pageStatus", pageStatus);
        }

        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }

        if (loginModel != null) {
            JsonCodec gsonInstance = Eth.defaultGson();
            // If serializing fails, the exception is printed and the Intent is returned with the
            // other extras but without "loginModel".
            try {
                intent.putExtra("loginModel", gsonInstance.toJson(loginModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return intent;
    }

    public RegisterActivityCreator isToMain(Boolean isToMain) {
        this.isToMain = isToMain;
        return this;
    }

    public RegisterActivityCreator loginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RegisterActivity.class);
        if (pageStatus != null) {
            intent.putExtra("pageStatus", pageStatus);
        }
        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }
        if (loginModel != null) {
            JsonCodec gsonInstance = Eth.defaultGson();
            try {
                intent.putExtra("loginModel", gsonInstance.toJson(loginModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; an Activity
        // context launches in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Puts the same three extras as start(Context), with the same JSON handling, but launches for
     * a result. The host must be an Activity or androidx Fragment, or IllegalStateException is
     * thrown before any extra is built.
     */
    public void start(Object objectHost, int requestCode) {
        final Context context;
        boolean isActivity = false;

        if (objectHost instanceof Activity) {
            context = (Activity) objectHost;
            isActivity = true;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, RegisterActivity.class);
        if (pageStatus != null) {
            intent.putExtra("pageStatus", pageStatus);
        }
        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }
        if (loginModel != null) {
            JsonCodec gsonInstance = Eth.defaultGson();
            try {
                intent.putExtra("loginModel", gsonInstance.toJson(loginModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
