/*
 * Lets a Kotlin Function0 serve where AppBarConfiguration expects an OnNavigateUpListener.
 * onNavigateUp invokes the function and returns its Boolean result.
 */
package app.vivo.care.presentation.activity;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function0 as an OnNavigateUpListener. Equality and hash follow the wrapped function, so two
 * wrappers around one function are equal.
 */
public final class OnNavigateUpListenerAdapter implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
private final Function0 function;
public OnNavigateUpListenerAdapter(Function0 function){
		this.function = function;
        }

@Override public  final  boolean equals(Object other){
		if(other instanceof AppBarConfiguration.OnNavigateUpListener && other instanceof FunctionAdapter) {
		// Only another object that is both a listener and a FunctionAdapter can be equal. The
		// delegates compared are the wrapped functions.
		return Intrinsics.areEqual(getFunctionDelegate(),((FunctionAdapter)other).getFunctionDelegate());
		}
		return false;
		}

@Override public  final  boolean onNavigateUp(){
		// The cast throws if the function returns null or a non-Boolean.
		return (Boolean)function.invoke();
		}

@Override public  final  int hashCode(){
		// Hashes the delegate, matching equals, so equal wrappers share a hash.
		return getFunctionDelegate().hashCode();
		}

@Override
public final Function<?> getFunctionDelegate(){
		return function;
		}
		}
