/*
 * Both a ViewModel and a data-binding Observable, keeping its own callback registry so bound
 * layouts can be told of property changes. It also holds a flow of request states, an RTL flag and
 * a one-shot string event that sendAction fills.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import base.Payload;
import resource.Resource;
import locale.LocaleUtil;
import app.util.SingleLiveEvent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class BaseViewModel extends ViewModel implements Observable {

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * True only when the language is "ar". It is read once, at construction.
     */
    private ObservableBoolean rtl =new ObservableBoolean(
            LocaleUtil.getLanguage().equals("ar")
            );

    /**
     * Starts at Resource.Idle, so collectors get a value before any request has run.
     */
    private final MutableStateFlow<Resource<Payload>> actionFlow = StateFlowKt.MutableStateFlow(Resource.Idle.INSTANCE);

    private SingleLiveEvent<Integer> intEvent = new SingleLiveEvent<>();

    private SingleLiveEvent<String> stringEvent = new SingleLiveEvent<>();


    public final void sendAction(@NonNull final String action) {
        stringEvent.setValue(action);
    }


    public final SingleLiveEvent<String> getStringEvent() {
        return stringEvent;
    }

    public final MutableStateFlow<Resource<Payload>> getActionFlow() {
        return actionFlow;
    }


    public final ObservableBoolean getRtl() {
        return rtl;
    }

    public final void notifyAllProperties() {
        // Property id 0 is the data-binding id for all properties, so every bound expression on
        // this object is refreshed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public final void notifyPropertyChanged(int propertyId) {
        callbacks.notifyCallbacks(this, propertyId, null);
    }

}
