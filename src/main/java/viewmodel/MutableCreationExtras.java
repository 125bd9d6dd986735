/*
 * Holds extras as a key-value map that callers can change, seeded from another CreationExtras.
 * Lookups cast the stored value to the key's type.
 */
package viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(){
        // Mask bit 1 selects the default, so the no-arg form starts from the empty EMPTY extras.
        this(null,1,null);

    }

    public MutableCreationExtras(CreationExtras initialExtras){
        super();
        Intrinsics.checkNotNullParameter(initialExtras,"initialExtras");
        // Copies the source's entries into this map. Later calls to set change only this map and
        // leave the source alone.
        getEntries().putAll(initialExtras.getEntries());
    }

    public MutableCreationExtras(CreationExtras initialExtras,int mask,DefaultConstructorMarker defaultConstructorMarker ){
        this((mask & 1)!=0?CreationExtras.EmptyExtras.EMPTY:initialExtras);
    }
    @Override
    public <T> T get(Key<T> key){
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key returns null. A value stored with a mismatched type fails only where the
        // caller uses the result.
        return (T)getEntries().get(key);
    }

    public final <T>void set(Key<T> key,T t){
        Intrinsics.checkNotNullParameter(key,"key");
        // Setting a key that is already present replaces its earlier value.
        getEntries().put(key,t);
    }
}
