package app.vivo.care.presentation.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality checks only the two interfaces and the wrapped function, so this can equal a
 * FlowBooleanAdapter that wraps the same function.
 */
public final class FlowBooleanWrapper implements v0.c_2.b_2, FunctionAdapter {
private final Function0 flow;
public FlowBooleanWrapper(Function0 flow){
		this.flow = flow;
        }

@Override public  final  boolean equals(Object other){
		if(other instanceof v0.c_2.b_2 && other instanceof FunctionAdapter) {
		return Intrinsics.areEqual(getFunctionDelegate(),((FunctionAdapter)other).getFunctionDelegate());
		}
		return false;
		}

@Override public  final  boolean b(){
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
