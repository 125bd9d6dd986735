/*
 * Met lists arrive already checked against every controller; not-met lists arrive unfiltered.
 */
package constraints;

import java.util.List;

/**
 * Told by {@link WorkConstraintsTracker} which work ids have all their constraints met, and which not.
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
