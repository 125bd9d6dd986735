/*
 * Inflates the activity's layout with data binding and ties the binding to the activity's
 * lifecycle. The subclass hooks setupViews and loadData run once per creation path: onCreate runs
 * them only for a fresh start, and after a restore onRestoreInstanceState runs them instead.
 * onPostCreate runs in both cases. The Firebase helper subscribes to a messaging topic and stores
 * the device token.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.core.MyApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    private VB binding;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final String tag;


    public BaseActivity() {
        this.tag =   BaseActivity.class.getSimpleName();
    }
    public abstract int getLayoutId();


    private void initBinding() {
        // The binding is created from getLayoutId(), so subclasses must return a valid layout id.
        // getBinding throws a NullPointerException until this has run.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        getBinding().setLifecycleOwner(this);
        getBinding().executePendingBindings();
    }

    public void setupViews() {}
    public void loadData() {}
    public void onPostCreate() {}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        setContentView(getBinding().getRoot());
        if (savedInstanceState == null) {
            setupViews();
            loadData();
        }
        onPostCreate();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setupViews();
        loadData();
    }
    /**
     * The callback receives true only when the token request succeeds and the token is saved under
     * "firebase_token" in the private "HASHKSA" preferences. The topic subscription only logs its
     * outcome and does not affect the result.
     */
    public final void generateFirebaseToken(Function1<? super Boolean, Unit> result) {
        Log.d(tag, "generateFirebase: ");
        FirebaseApp.initializeApp(MyApplication.companion.getAppContext());

        FirebaseMessaging.getInstance().subscribeToTopic("vivo" ).addOnCompleteListener(task -> {
            String message;
            if (!task.isSuccessful()) {
                message = "Subscribe failed";
            }
            else{
                message = "Subscribed";
            }
            Log.d(tag, "generateFirebase: "+ message);
        });

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            Log.d(tag, "initFirebase: worked");
            Boolean tokenStored;
            if (!task.isSuccessful()) {
                tokenStored = false;
            }
            else {
                String token = task.getResult();
                SharedPreferences sharedPref = getSharedPreferences("HASHKSA", Context.MODE_PRIVATE);
                sharedPref.edit().putString("firebase_token" , token).apply();
                tokenStored = true;
            }
            result.invoke(tokenStored);
        });


    }
    public VB getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }


}
