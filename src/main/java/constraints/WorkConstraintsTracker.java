/*
 * Combines seven constraint controllers into a single verdict per work id and reports it to a
 * WorkConstraintsCallback. Callers hand the current work specs to replaceWorkSpecs, which also
 * registers this tracker as every controller's callback. Controllers then report through
 * onConstraintMet and onConstraintNotMet. Before being passed on, the met ids are rechecked
 * against every controller. One lock guards each public method, so checks, replacements and resets
 * never interleave.
 */
package constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * A work id counts as met only when none of the seven controllers constrains it.
 */
public class WorkConstraintsTracker
  implements ConstraintController.ConstraintCallback
{
  /**
   * Tag under which the debug lines for met and constrained work are logged.
   */
  private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
  /**
   * May be null; both report methods check it before calling.
   */
  private final WorkConstraintsCallback callback;
  /**
   * Fixed at construction. Checks run in array order, which affects only which controller the log
   * line names.
   */
  private final ConstraintController<?>[] constraintControllers;
  /**
   * Every public method takes this monitor, so a controller's report cannot run while
   * replaceWorkSpecs or reset is part way through.
   */
  private final Object lock;
  
  public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback)
  {
    // The application context keeps controllers from holding a shorter-lived caller context.
    context = context.getApplicationContext();
    this.callback = callback;
    // Every controller gets the same application context and task executor.
    constraintControllers = new ConstraintController[] { new ChargingController(context, taskExecutor), new BatteryNotLowController(context, taskExecutor), new StorageNotLowController(context, taskExecutor), new NetworkConnectedController(context, taskExecutor), new NetworkUnmeteredController(context, taskExecutor), new NetworkNotRoamingController(context, taskExecutor), new NetworkMeteredController(context, taskExecutor) };
    lock = new Object();
  }
  
  /**
   * Reports only the ids every controller allows; the callback can receive an empty list.
   */
  @Override
  public void onConstraintMet(List<String> workSpecIds)
  {
    synchronized (lock)
    {
      ArrayList<String> metWorkSpecIds = new ArrayList<>();
      for (String workSpecId : workSpecIds)
      {
        // Example: one controller reports ids a and b as met while ChargingController still
        // constrains b. Only a is passed on.
        if (areConstraintsMet(workSpecId))
        {
          Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
          metWorkSpecIds.add(workSpecId);
        }
      }
      // With no callback, the filtering still runs and its result is dropped.
      if (callback != null) {
        callback.onAllConstraintsMet(metWorkSpecIds);
      }
      return;
    }
  }
  
  /**
   * Ids are passed through as given, without checking the controllers again.
   */
  @Override
  public void onConstraintNotMet(List<String> workSpecIds)
  {
    synchronized (lock)
    {
      if (callback != null) {
        callback.onAllConstraintsNotMet(workSpecIds);
      }
      return;
    }
  }
  
  /**
   * Returns false at the first controller that constrains the id, and true when none are.
   */
  public boolean areConstraintsMet(String workSpecId)
  {
    synchronized (lock)
    {
      for (ConstraintController<?> controller : constraintControllers)
      {
        // The first controller that says yes ends the scan, so the later controllers are not
        // asked.
        if (controller.isConstrained(workSpecId))
        {
          Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
          return false;
        }
      }
      return true;
    }
  }
  
  /**
   * Three separate passes: every controller loses its callback before any receives the new
   * work, and gets this tracker as callback only after all have it.
   */
  public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs)
  {
    synchronized (lock)
    {
      for (ConstraintController<?> controller : constraintControllers) {
        // While callbacks are null, no report can reach this tracker through a controller's
        // callback during a half-finished replacement.
        controller.setCallback(null);
      }
      for (ConstraintController<?> controller : constraintControllers) {
        controller.replaceWorkSpecs(workSpecs);
      }
      for (ConstraintController<?> controller : constraintControllers) {
        controller.setCallback(this);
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
      for (ConstraintController<?> controller : constraintControllers) {
        // The tracker keeps no work state of its own, so resetting the controllers is the whole
        // reset.
        controller.reset();
      }
      return;
    }
  }
}
