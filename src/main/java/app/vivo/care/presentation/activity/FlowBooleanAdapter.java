package app.vivo.care.presentation.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function0 as a v0.c_2.b_2. Equality and hash follow the wrapped function, so two
 * wrappers around one function are equal.
 */
public final class FlowBooleanAdapter implements v0.c_2.b_2, FunctionAdapter {
private final Function0 flow;
public FlowBooleanAdapter(Function0 flow){
		this.flow = flow;
        }

@Override public  final  boolean equals(Object other){
		if(other instanceof v0.c_2.b_2 && other instanceof FunctionAdapter) {
		return Intrinsics.areEqual(getFunctionDelegate(),((FunctionAdapter)other).getFunctionDelegate());
		}
		return false;
		}

@Override public  final  boolean b(){
		// The cast throws if the function returns null or a non-Boolean.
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
