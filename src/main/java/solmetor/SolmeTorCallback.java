package solmetor;

import java.util.List;

/**
 * Told by {@link SolmeTorTracker} which work ids have all their constraints met, and which not.
 */
public interface SolmeTorCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
