package solmetor;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import constraints.BatteryNotLowController;
import constraints.ChargingController;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;
import constraints.StorageNotLowController;

import java.util.ArrayList;
import java.util.List;

/**
 * A work id counts as met only when none of the seven controllers constrains it.
 */
public class SolmeTorTracker
  implements ConstraintController.ConstraintCallback
{
  private static final String TAG = Logger.tagWithPrefix("SolmeTorTracker");
  private final SolmeTorCallback callback;
  private final ConstraintController<?>[] constraintControllers;
  private final Object lock;
  
  public SolmeTorTracker(Context paramContext, TaskExecutor paramTrackerConfig, SolmeTorCallback paramSolmeTorCallback)
  {
    // The application context keeps controllers from holding a shorter-lived caller context.
    paramContext = paramContext.getApplicationContext();
    callback = paramSolmeTorCallback;
    constraintControllers = new ConstraintController[] { new ChargingController(paramContext, paramTrackerConfig), new BatteryNotLowController(paramContext, paramTrackerConfig), new StorageNotLowController(paramContext, paramTrackerConfig), new NetworkConnectedController(paramContext, paramTrackerConfig), new NetworkUnmeteredController(paramContext, paramTrackerConfig), new NetworkNotRoamingController(paramContext, paramTrackerConfig), new NetworkMeteredController(paramContext, paramTrackerConfig) };
    lock = new Object();
  }
  
  /**
   * Reports only the ids every controller allows; the callback can receive an empty list.
   */
  @Override
  public void onConstraintMet(List<String> paramList)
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
          Logger.get().debug(str2, str3);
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
  public void onConstraintNotMet(List<String> paramList)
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
   * Returns false at the first controller that constrains the id, and true when none are.
   */
  public boolean areConstraintsMet(String paramString)
  {
    synchronized (lock)
    {
      for (ConstraintController<?> localController : constraintControllers)
      {
        if (localController.isConstrained(paramString))
        {
          String str1 = TAG;
          Object[] arrayOfObject = new Object[2];
          arrayOfObject[0] = paramString;
          String str2 = localController.getClass().getSimpleName();
          arrayOfObject[1] = str2;
          String str3 = String.format("Work %s constrained by %s", arrayOfObject);
          Logger.get().debug(str1, str3);
          return false;
        }
      }
      return true;
    }
  }
  
  /**
   * Three separate passes: every controller loses its listener before any receives the new
   * work, and gets this tracker as listener only after all have it.
   */
  public void replaceTrackers(Iterable<WorkSpec> paramIterable)
  {
    synchronized (lock)
    {
      ConstraintController<?>[] localControllers = constraintControllers;
      for (ConstraintController<?> localConstraintController : localControllers) {
        localConstraintController.setListener(null);
      }
      localControllers = constraintControllers;
      for (ConstraintController<?> localConstraintController : localControllers) {
        localConstraintController.replaceWorkSpecs(paramIterable);
      }
      localControllers = constraintControllers;
      for (ConstraintController<?> localConstraintController : localControllers) {
        localConstraintController.setListener(this);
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
      ConstraintController<?>[] localControllers = constraintControllers;
      for (ConstraintController<?> localConstraintController : localControllers) {
        localConstraintController.reset();
      }
      return;
    }
  }
}
