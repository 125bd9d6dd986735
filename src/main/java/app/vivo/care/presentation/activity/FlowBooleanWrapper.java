package app.vivo.care.presentation.activity;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality checks only the two interfaces and the wrapped function, so this can equal a
 * FlowBooleanAdapter that wraps the same function.
 */
public final class FlowBooleanWrapper implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
private final Function0 flow;
public FlowBooleanWrapper(Function0 flow){
		this.flow = flow;
        }

@Override public  final  boolean equals(Object other){
		if(other instanceof AppBarConfiguration.OnNavigateUpListener && other instanceof FunctionAdapter) {
		return Intrinsics.areEqual(getFunctionDelegate(),((FunctionAdapter)other).getFunctionDelegate());
		}
		return false;
		}

@Override public  final  boolean onNavigateUp(){
		// Unboxing throws when the function yields null or a non-Boolean.
		return (Boolean)flow.invoke();
		}

@Override public  final  int hashCode(){
		return getFunctionDelegate().hashCode();
		}

@Override
public final Function<?> getFunctionDelegate(){
		return flow;
		}
		}
