package solmetor;

import android.content.Context;

import e1.g_2;

import constraints.e_2;
import constraints.f_2;
import constraints.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A work id counts as met only when none of the seven controllers constrains it.
 */
public class SolmeTorTracker
  implements h1.c_2.a_2
{
  private static final String TAG = g_2.e("SolmeTorTracker");
  private final SolmeTorCallback callback;
  private final h1.c_2<?>[] constraintControllers;
  private final Object lock;
  
  public SolmeTorTracker(Context paramContext, l1.a_2 paramTrackerConfig, SolmeTorCallback paramSolmeTorCallback)
  {
    // The application context keeps controllers from holding a shorter-lived caller context.
    paramContext = paramContext.getApplicationContext();
    callback = paramSolmeTorCallback;
    constraintControllers = new h1.c_2[] { new h1.a_2(paramContext, paramTrackerConfig), new h1.b_2(paramContext, paramTrackerConfig), new h_2(paramContext, paramTrackerConfig), new h1.d_2(paramContext, paramTrackerConfig), new h1.g_2(paramContext, paramTrackerConfig), new f_2(paramContext, paramTrackerConfig), new e_2(paramContext, paramTrackerConfig) };
    lock = new Object();
  }
  
  /**
   * Reports only the ids every controller allows; the callback can receive an empty list.
   */
  @Override
  public void a(List<String> paramList)
  {
    synchronized (lock)
    {
      ArrayList<String> localArrayList = new ArrayList<>();
      for (String str : paramList)
      {
        if (areConstraintsMet(str))
        {
          String str2 = TAG;
          Object[] arrayOfObject = new Object[1];
          arrayOfObject[0] = str;
          String str3 = String.format("Constraints met for %s", arrayOfObject);
          g_2.c().a(str2, str3);
          localArrayList.add(str);
        }
      }
      SolmeTorCallback localSolmeTorCallback = callback;
      // With no callback, the filtering still runs and its result is dropped.
      if (localSolmeTorCallback != null) {
        localSolmeTorCallback.onAllConstraintsMet(localArrayList);
      }
      return;
    }
  }
  
  /**
   * Ids are passed through as given, without checking the controllers again.
   */
  @Override
  public void b(List<String> paramList)
  {
    synchronized (lock)
    {
      SolmeTorCallback localSolmeTorCallback = callback;
      if (localSolmeTorCallback != null) {
        localSolmeTorCallback.onAllConstraintsNotMet(paramList);
      }
      return;
    }
  }
  
  /**
   * Returns false at the first controller whose d() is true, and true when none are.
   */
  public boolean areConstraintsMet(String paramString)
  {
    synchronized (lock)
    {
      for (h1.c_2 localController : constraintControllers)
      {
        if (localController.d(paramString))
        {
          String str1 = TAG;
          Object[] arrayOfObject = new Object[2];
          arrayOfObject[0] = paramString;
          String str2 = localController.getClass().getSimpleName();
          arrayOfObject[1] = str2;
          String str3 = String.format("Work %s constrained by %s", arrayOfObject);
          g_2.c().a(str1, str3);
          return false;
        }
      }
      return true;
    }
  }
  
  /**
   * Three separate passes: every controller gets g(null) before any receives the new work, and
   * gets g(this) only after all have it.
   */
  public void replaceTrackers(Iterable<j1.g_2> paramIterable)
  {
    synchronized (lock)
    {
      h1.c_2<?>[] localControllers = constraintControllers;
      for (h1.c_2<?> localConstraintController : localControllers) {
        localConstraintController.g(null);
      }
      localControllers = constraintControllers;
      for (h1.c_2<?> localConstraintController : localControllers) {
        localConstraintController.e(paramIterable);
      }
      localControllers = constraintControllers;
      for (h1.c_2<?> localConstraintController : localControllers) {
        localConstraintController.g(this);
      }
      return;
    }
  }
  
  /**
   * Holds the same lock as the checks, so no check runs in the middle of a reset.
   */
  public void reset()
  {
    synchronized (lock)
    {
      h1.c_2<?>[] localControllers = constraintControllers;
      for (h1.c_2<?> localConstraintController : localControllers) {
        localConstraintController.f();
      }
      return;
    }
  }
}
