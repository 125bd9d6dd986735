package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * An extendable and mutable key-value storage used for passing additional information
 * that are required for the creation of [ViewModel].
 */
public abstract class CreationExtras {

    /**
     * Returns the value associated with the given key [CreationExtras.Key].
     *
     * @param [key] key to identify the entry.
     * @param [T] generic type of the entry.
     * @return the entry associated with the [CreationExtras.Key]
     */
    public abstract <T> T get(Key<T> key);

    /**
     * Insertion-ordered map that holds every entry; EmptyExtras never writes to it.
     */
    private final Map<Key<?>,Object> entries = new LinkedHashMap<>();

    /**
     * Returns the live map rather than a copy, so writes through it change what later lookups on
     * this instance return.
     */
    public final Map<Key<?>, Object> getEntries() {
        return entries;
    }

    /**
     * Key for a map entry in [CreationExtras]
     *
     * @param [T] generic type of the value of this entry.
     */
    public interface Key<T> {
        // empty
    }

    /**
     * A default, empty implementation of `CreationExtras`.
     */
    public static final class EmptyExtras extends CreationExtras {

        /**
         * The private constructor keeps this the only instance.
         */
        public static final EmptyExtras EMPTY = new EmptyExtras();
        private EmptyExtras(){

        }
        @Override
        public <T> T get(Key<T> key) {
            // A null key is rejected even though every lookup returns null.
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }

}
